/*
 * An Android activity for colouring a line drawing. onCreate builds a full-screen layout with a
 * banner ad, touch listeners on six image views, colour buttons and a colour-picker dialog with
 * five presets. It then reads the launching intent's extras to choose one of 25 drawable pages,
 * keeping an untouched copy in originalBitmap and an editable copy in shadedBitmap. When the
 * window first gains focus, the dashboard's measured size becomes the canvas size and a
 * BackgroundTask is started. Afterwards, clears rebuilds the page from originalBitmap through the
 * PaintView undo history, and shader opens a dialog of effect and gradient buttons.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import colorpicker.GWLatticeBackgroundImageView;
import colorpicker.HuePicker;
import colorpicker.SVPicker;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.callbacks.ActivityCallback;
import app.util.BitmapDecoder;

import app.tasks.BackgroundTask;
import app.ui2.AdLoadListener;
import app.ui2.ColorPickTouchListener;
import app.ui2.DialogClickListener;
import app.ui2.DismissClickListener;
import app.ui2.DialogShowListener;
import app.ui2.EditorClickListener;
import app.ui2.PaintView;
import app.ui2.PromptDialog;
import app.ui2.SweepCircleView;

import java.util.ArrayList;
import java.util.Random;

import app.picker.PickerDialogClickListener;
import app.picker.PickerListener;
import app.picker.PresetClickListener;

public class ClrngMain extends Activity {
	public static final int DEFAULT_MODE;

	static {
		DEFAULT_MODE = 0;
	}

	public float scaleX = 1.0f;
	public float scaleY = 1.0f;
	public ScaleGestureDetector mScaleDetector;

	/**
	 * Undo history of bitmaps, indexed by canvasView.undoIndex. clears either appends at that
	 * index or overwrites it, then drops every entry after it.
	 */
	public final ArrayList history = new ArrayList();
	public final ArrayList redoStack = new ArrayList();
	public final ArrayList snapshots = new ArrayList();
	/**
	 * onCreate replaces this with "ga" plus the stateId extra, the same prefix as the drawables
	 * ga1 to ga25 loaded there.
	 */
	public String stateTag = "ga1";
	public String pendingTag = "";
	public Boolean isEnabled = false;
	public SweepCircleView shaderPreview;

	public Button redButton, blueButton, greenButton, orangeButton, blur4Button,
			embossButton;

	public Paint drawPaint = new Paint();
	public PaintView canvasView;
	/**
	 * Opaque red. whiteColor is -1, which is 0xFFFFFFFF, opaque white. shader uses the pair to
	 * colour blur4Button and embossButton when its dialog opens.
	 */
	public int redColor = 0xFFFF0000;
	public int whiteColor = -1;
	public int mode = 0;
	public int defaultSize = 120;
	public int maxSize = 180;
	/**
	 * Stays 0 until the first focus change, so the dashboard measurement and the background task
	 * run once, even though dialogs take focus away and give it back.
	 */
	public int initialized = 0;
	/**
	 * Mutable ARGB_8888 copy of the chosen page. clears redraws from it and never draws on it, so
	 * it keeps the uncoloured page. It stays null if no page branch in onCreate matches.
	 */
	public Bitmap originalBitmap;
	public Bitmap savedBitmap;
	public int initialState = 0;
	/**
	 * Editable bitmap for the page, decoded separately from originalBitmap. clears stores it in
	 * history before resetting.
	 */
	public Bitmap shadedBitmap;
	public String state;
	public int dashWidth;
	public int dashHeight;
	/**
	 * Placeholder size until onWindowFocusChanged replaces it with the dashboard's measured width
	 * and height.
	 */
	public int canvasWidth = 320;
	public int canvasHeight = 530;
	public RelativeLayout dashBoard;
	public int defaultColor = 0xFF660000;
	public int gradientMode = 0;
	/**
	 * 1 while a gradient is chosen: each fill then re-centres it on the tapped point.
	 */
	public int pointerCount = 0;

	/**
	 * Filled in onCreate with five ARGB colours. The loop there reads presetViews at the same
	 * index, so this list must not grow beyond the five preset views.
	 */
	public final ArrayList presetArray;
	public final Random random;
	/**
	 * Both listeners are built with this activity and a mode: 0 for the six page image views in
	 * onCreate, 1 for the preview image in the shader dialog.
	 */
	public final ColorPickTouchListener imageTouchListener;
	public final ColorPickTouchListener shaderTouchListener;

	/**
	 * Runs before onCreate. The listeners therefore hold the activity before any view exists, and
	 * may only touch views once events arrive.
	 */
	public ClrngMain() {
		presetArray = new ArrayList();
		random = new Random();
		imageTouchListener = new ColorPickTouchListener(this, 0);
		shaderTouchListener = new ColorPickTouchListener(this, 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android rejects feature
		// requests once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int fullScreen = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		getWindow().setFlags(fullScreen, fullScreen);
		setContentView(R.layout.clrngactivity_main);

		// Create the adView
		AdView adView = new AdView(this);
		// The ad unit id comes from a string resource. AdLoadListener(1) receives the load
		// callbacks, and the banner is appended at full width below whatever rootViewGroup already
		// holds.
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdLoadListener(1));
		LinearLayout au = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		au.addView(adView, params);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		ImageView image = (ImageView) findViewById(R.id.imageView);

		// One listener instance serves all six image views, so any state it keeps is shared
		// between them.
		image.setOnTouchListener(imageTouchListener);
		((ImageView) findViewById(R.id.imageView2))
				.setOnTouchListener(imageTouchListener);
		((ImageView) findViewById(R.id.imageView3))
				.setOnTouchListener(imageTouchListener);
		((ImageView) findViewById(R.id.imageView13))
				.setOnTouchListener(imageTouchListener);
		((ImageView) findViewById(R.id.imageView14))
				.setOnTouchListener(imageTouchListener);
		((ImageView) findViewById(R.id.imageView15))
				.setOnTouchListener(imageTouchListener);
		// Preset colours offered by the colour picker
		presetArray.add(Color.BLUE);
		presetArray.add(Color.CYAN);
		// Opaque orange. The next preset is the same orange at alpha 128, about half transparent,
		// and the last is grey at alpha 10, almost fully transparent.
		presetArray.add(Color.argb(255, 222, 100, 18));
		presetArray.add(Color.argb(128, 222, 100, 18));
		presetArray.add(Color.argb(10, 128, 128, 128));
		redButton = (Button) this.findViewById(R.id.b_red);
		blueButton = (Button) this.findViewById(R.id.b_blue);
		greenButton = (Button) this.findViewById(R.id.b_green);
		orangeButton = (Button) this.findViewById(R.id.b_orange);
		redButton.setOnClickListener(new EditorClickListener(this, 5));

		blueButton.setOnClickListener(new EditorClickListener(this, 6));

		greenButton.setOnClickListener(new EditorClickListener(this, 7));

		// Build the colour picker dialog
		ActivityCallback callback = new ActivityCallback(15, this);
		PickerListener picker = new PickerListener();
		ArrayList presetViews = new ArrayList();
		picker.presetViews = presetViews;
		picker.alpha = 255;
		picker.callback = callback;
		// initialColor is declared further down, but instance field initializers run at
		// construction, before onCreate. Its value, Color.rgb(55,128,128), is 0xFF378080.
		picker.initialColor = initialColor;
		picker.rootView = (RelativeLayout) ((LayoutInflater) getSystemService("layout_inflater"))
				.inflate(R.layout.clrngcolor_picker, null);
		picker.previewBox = (GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.previewBox);
		picker.huePicker = (HuePicker) picker.rootView.findViewById(R.id.HueBar);
		picker.huePicker.setOnHueChangeListener(picker);
		picker.svPicker = (SVPicker) picker.rootView.findViewById(R.id.SVBox);
		picker.svPicker.setOnSVChangeListener(picker);
		picker.alphaSeekBar = (SeekBar) picker.rootView
				.findViewById(R.id.alphaSeekBar);
		// Alpha spans the full byte, 0 to 255. The progress is set again below from initialColor's
		// alpha.
		picker.alphaSeekBar.setMax(255);
		picker.alphaSeekBar.setProgress(255);
		picker.alphaSeekBar.setOnSeekBarChangeListener(picker);
		picker.huePicker.setInitialColor(initialColor);
		picker.svPicker.setInitialColor(initialColor);
		// ~0xFFFFFF is 0xFF000000, so the mask keeps only the alpha byte, and the unsigned shift
		// brings it to 0..255 without sign extension. For 0xFF378080 this gives 255.
		picker.alpha = (initialColor & ~0xFFFFFF) >>> 24;
		picker.alphaSeekBar.setProgress(picker.alpha);
		presetViews.add((GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.presetButton_1));
		presetViews.add((GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.presetButton_2));
		presetViews.add((GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.presetButton_3));
		presetViews.add((GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.presetButton_4));
		presetViews.add((GWLatticeBackgroundImageView) picker.rootView
				.findViewById(R.id.presetButton_5));
		picker.rootView.findViewById(R.id.oldColorBox).setBackgroundColor(
				initialColor);
		AlertDialog.Builder pickerBuilder = new AlertDialog.Builder(this);
		// Both buttons share one listener class, told apart by code 0 for positive and code 1 for
		// negative.
		pickerBuilder.setPositiveButton(R.string.positive,
				new PickerDialogClickListener(picker, 0));
		pickerBuilder.setNegativeButton(R.string.negative,
				new PickerDialogClickListener(picker, 1));
		pickerBuilder.setView(picker.rootView);
		picker.dialog = pickerBuilder.create();

		// Each preset view shows its colour. Clicking one pushes that colour into the hue bar, the
		// SV box and the alpha bar through its own PresetClickListener.
		for (int i = 0; i < presetArray.size(); i++) {
			((GWLatticeBackgroundImageView) picker.presetViews.get(i))
					.setBackgroundColor((Integer) presetArray.get(i));

			PresetClickListener presetListener = new PresetClickListener();
			presetListener.picker = picker;
			presetListener.huePicker = picker.huePicker;
			presetListener.svPicker = picker.svPicker;
			presetListener.color = (Integer) presetArray.get(i);
			presetListener.alphaSeekBar = picker.alphaSeekBar;
			((GWLatticeBackgroundImageView) picker.presetViews.get(i))
					.setOnClickListener(presetListener);
		}

		// The orange button does not set a colour directly; it opens the picker dialog built
		// above.
		DialogClickListener orangeListener = new DialogClickListener();
		orangeListener.dialog = picker.dialog;
		orangeButton.setOnClickListener(orangeListener);

		dashBoard = (RelativeLayout) this.findViewById(R.id.dashBoard);

		// This local int shadows the String field this.state, and it alone chooses which page
		// loads below.
		int state = 1;
		Bundle extras = getIntent().getExtras();
		try {
			// A bundle without "stateId" gives 0, which matches no branch below, and stateTag
			// becomes "ga0". Null extras throw here, so state stays 1 and stateTag stays "ga1".
			state = extras.getInt("stateId");
			stateTag = "ga" + state;
		} catch (Exception e) {
		}
		try {
			// getString gives null when "state" is missing, and length() then throws inside the
			// try, leaving the local state unchanged. A string longer than 3 characters sets it to
			// 1222, which matches no page, so no bitmap is loaded.
			this.state = extras.getString("state");
			if (this.state.length() > 3) {
				state = 1222;
			}

		} catch (Exception e) {
		}

		// Load the drawing for the requested state
		if (state == 1) {
			// decodeResource returns an immutable bitmap, so it is copied into a mutable ARGB_8888
			// bitmap that can be drawn from and edited.
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga1);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga1,
					Bitmap.Config.ARGB_8888, true);

		}
		// Branches 2 to 25 repeat the same pattern with drawable ga followed by the number. Only
		// one can match, because state is compared for equality.
		if (state == 2) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga2);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga2,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 3) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga3);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga3,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 4) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga4);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga4,
					Bitmap.Config.ARGB_8888, true);
		}
		if (state == 5) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga5);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga5,
					Bitmap.Config.ARGB_8888, true);
		}
		if (state == 6) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga6);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga6,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 7) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga7);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga7,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 8) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga8);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga8,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 9) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga9);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga9,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 10) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga10);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga10,
					Bitmap.Config.ARGB_8888, true);

		}

		// Adding a page means adding a branch of this form and a matching drawable. Values with no
		// branch, such as 0 or 1222, leave both bitmaps null.
		if (state == 11) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga11);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga11,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 12) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga12);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga12,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 13) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga13);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga13,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 14) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga14);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga14,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 15) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga15);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga15,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 16) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga16);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga16,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 17) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga17);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga17,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 18) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga18);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga18,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 19) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga19);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga19,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 20) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga20);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga20,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 21) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga21);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga21,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 22) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga22);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga22,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 23) {
			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga23);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga23,
					Bitmap.Config.ARGB_8888, true);

		}
		if (state == 24) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga24);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga24,
					Bitmap.Config.ARGB_8888, true);

		}
		// 25 is the highest page handled. A larger stateId leaves both bitmaps null, while
		// stateTag still reads "ga" followed by that number.
		if (state == 25) {

			Bitmap bm = BitmapFactory.decodeResource(getResources(),
					R.drawable.ga25);
			originalBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
			shadedBitmap = BitmapDecoder.decodeBitmap(this, R.drawable.ga25,
					Bitmap.Config.ARGB_8888, true);

		}
	}

	/**
	 * Views have no size during onCreate. Once the window gains focus, layout has run, so getWidth
	 * and getHeight return real values.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (initialized == 0) {
			RelativeLayout rl = (RelativeLayout) findViewById(R.id.dashBoard);
			dashWidth = rl.getWidth();
			dashHeight = rl.getHeight();
			// The page is scaled to the dashboard, so the pan is clamped to the dashboard size.
			canvasWidth = dashWidth;
			canvasHeight = dashHeight;
			// Started only after canvasWidth and canvasHeight hold the measured dashboard size, so
			// the task sees those values rather than the 320 by 530 defaults.
			new BackgroundTask(2, this).execute(new String[] { " " });
			initialized = 1;
		}
	}

	/**
	 * Pressed to restart the page. It first saves the current shadedBitmap in the undo history,
	 * then rebuilds the canvas from originalBitmap.
	 */
	public void clears(View view) {

		PaintView pView = canvasView;
		// Record the current bitmap in the undo history
		if (pView.undoIndex == pView.host.history.size()) {
			pView.host.history.add(pView.host.shadedBitmap);
			pView.undoIndex = pView.undoIndex + 1;
		} else {
			// Example: with history of size 5 and undoIndex 2, entry 2 is replaced, undoIndex
			// becomes 3, and the loop removes two entries, leaving size 3.
			pView.host.history.set(pView.undoIndex, pView.host.shadedBitmap);
			pView.undoIndex = pView.undoIndex + 1;

			// len is read once, so the loop runs history.size() minus undoIndex times. Each pass
			// removes at the same index because every removal shifts the later entries down by
			// one.
			for (int i = pView.undoIndex, len = pView.host.history.size(); i < len; i++) {

				pView.host.history.remove(pView.undoIndex);

			}

		}

		pView.invalidate();
		// undoIndex is reset only after the current bitmap has been stored, so the pushes below
		// begin from index 0.
		canvasView.undoIndex = 0;

		// Restore a fresh copy of the original drawing
		Bitmap bm = Bitmap.createBitmap(originalBitmap.getWidth(),
				originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bm);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		canvas.drawBitmap(originalBitmap, 0, 0, paint);
		// The same copy goes to pushUndo twice before a single undo. Keep this count and order if
		// PaintView's undo handling changes, because this method relies on the resulting state.
		canvasView.pushUndo(bm);
		canvasView.pushUndo(bm);
		canvasView.undo();
		canvasView.path.reset();
		canvasView.invalidate();
	}

	public int lastState;
	public final int initialColor = Color.rgb(55, 128, 128);

	public void shader(View view) {
		try {
			// Each opening of the dialog gives the stroke a new random opaque hue and clears any
			// gradient shader. The try lets the dialog still open if canvasView or its paint is
			// not yet available.
			int color = randomColor();
			canvasView.strokePaint.setColor(color);
			canvasView.strokePaint.setShader(null);

		} catch (Exception e) {
		}
		drawPaint.setShader(null);

		LayoutInflater layoutInflater = LayoutInflater.from(ClrngMain.this);
		final View promptView = layoutInflater.inflate(
				R.layout.clrngshadoemboseactivity, null);
		AlertDialog.Builder aletBuilder = new AlertDialog.Builder(
				ClrngMain.this, R.style.NewDialog);
		aletBuilder.setView(promptView);
		aletBuilder.setCancelable(true);
		AlertDialog alertDialog = aletBuilder.create();
		// The window attributes are read before show and written back below with dimming off and
		// centred gravity.
		Window window = alertDialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		final LinearLayout image = (LinearLayout) promptView
				.findViewById(R.id.ImageView01);

		final ImageView im = (ImageView) promptView.findViewById(R.id.imageViews);

		Button circleBu = (Button) promptView.findViewById(R.id.circle);
		Button antialiasBu = (Button) promptView.findViewById(R.id.antialias);
		Button shadowBu = (Button) promptView.findViewById(R.id.shadow);
		Button blurBu = (Button) promptView.findViewById(R.id.blur1);
		Button blurBu2 = (Button) promptView.findViewById(R.id.blur2);
		Button blurBu3 = (Button) promptView.findViewById(R.id.blur3);
		// blur4Button and embossButton are kept in fields rather than locals, so they can be
		// reached after this method returns.
		blur4Button = (Button) promptView.findViewById(R.id.blur4);

		embossButton = (Button) promptView.findViewById(R.id.emboss);

		Button sweepBu = (Button) promptView.findViewById(R.id.sweep);
		Button linearBu = (Button) promptView.findViewById(R.id.linear);
		Button radialBu = (Button) promptView.findViewById(R.id.radial);

		im.setOnTouchListener(shaderTouchListener);
		embossButton.setBackgroundColor(whiteColor);
		blur4Button.setBackgroundColor(redColor);

		// A new SweepCircleView is created and added to the dialog's layout each time shader runs.
		shaderPreview = new SweepCircleView(this, this);
		image.addView(shaderPreview);
		// The DismissClickListener buttons, codes 0 to 5, receive the dialog. The
		// EditorClickListener buttons, codes 0 to 4, receive the activity instead.
		circleBu.setOnClickListener(new DismissClickListener(alertDialog, 3));
		antialiasBu
				.setOnClickListener(new DismissClickListener(alertDialog, 4));
		shadowBu.setOnClickListener(new DismissClickListener(alertDialog, 5));
		blurBu.setOnClickListener(new DismissClickListener(alertDialog, 0));
		blurBu2.setOnClickListener(new DismissClickListener(alertDialog, 1));
		blurBu3.setOnClickListener(new DismissClickListener(alertDialog, 2));
		blur4Button.setOnClickListener(new EditorClickListener(this, 0));
		embossButton.setOnClickListener(new EditorClickListener(this, 1));
		sweepBu.setOnClickListener(new EditorClickListener(this, 2));
		linearBu.setOnClickListener(new EditorClickListener(this, 3));
		radialBu.setOnClickListener(new EditorClickListener(this, 4));
		// Do not dim the activity behind the dialog
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		// CENTER | CENTER is just CENTER, so the dialog is centred on both axes.
		wlp.gravity = Gravity.CENTER | Gravity.CENTER;
		// setup an OnShowListener
		alertDialog.setOnShowListener(new DialogShowListener(this,alertDialog));
		window.setAttributes(wlp);
		// ColorDrawable(0) is fully transparent, so only the inflated layout is visible, with no
		// dialog frame colour.
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		alertDialog.show();

	}

	public final int randomColor() {
		// hue is in degrees from 0 to 360 inclusive, and 360 gives the same colour as 0.
		// With full saturation and value, hue 120 yields 0xFF00FF00.
		int hue = random.nextInt(361);
		float s = 1;
		float v = 1;
		float[] hsv = { hue, s, v };
		// Alpha 255 makes every result opaque. HSVToColor takes hue in degrees, and saturation and
		// value from 0 to 1.
		int color = Color.HSVToColor(255, hsv);
		return color;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key shows PromptDialog with code 1. The method returns false for every key and
		// never calls super, so the base class's key handling is skipped here.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {

			new PromptDialog(ClrngMain.this, ClrngMain.this, 1).show();

		}
		return false;
	}

	// Sets the paint color from the tag of the clicked button
	public void paintClicked(View view) {
		// The tag must be set on the view, because a null tag makes toString throw. Its text is
		// passed to PaintView.setColor unchanged.
		String newColor = view.getTag().toString();
		canvasView.setColor(newColor);
	}

	public void paintGradient(View view) {
		// Set before the shade colour is applied, and not reset here, so gradient mode stays on
		// until other code clears it.
		gradientMode = 1;
		String newColor = view.getTag().toString();
		canvasView.setShadeColor(newColor);
	}

	public void ratep(View view) {
		final String appPackageName = this.getPackageName();
		// Opens the app's store listing through the market scheme. If no app handles it,
		// startActivity throws, and the catch opens the store's web page for the same package
		// instead.
		try {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=" + appPackageName)));
		} catch (Exception e) {
			startActivity(new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id="
							+ appPackageName)));
		}
	}

	public void setlock(View view) {
	}

}
