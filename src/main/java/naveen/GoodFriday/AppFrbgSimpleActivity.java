/*
 * An Android screen for composing a picture. A photo, stickers and styled text are layered as
 * bitmap items on a DraggableImageView, over a banner background chosen by an intent extra. The
 * finished frame can then be shared or handed to a live wallpaper. Click handlers start
 * CropActivity with request code 6 or MainActivityT with request code 12. onActivityResult turns
 * result 6 into a new bitmap item, read from a path stored in preferences, and turns result 12
 * into a full-screen dialog for choosing the font and colors of the returned text. State shared
 * across these steps lives in fields: textView is rebound to the dialog's preview, colorMode must
 * be set before the color picker opens, and the visibility of the sticker strip, text layout and
 * scroll view is switched by each handler.
 */
package naveen.GoodFriday;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ktmt.vlcamera.custom.DraggableImageView;

import util.Utils;

import java.io.File;

import holder.BitmapHolder;

import base.BaseActivity;

import items.BitmapItem;

import app.ui2.AdLoadListener;
import app.ui2.CaptureClickListener;
import app.ui2.ColorPickerListener;
import app.ui2.ColorPickerDialog;
import app.ui2.EditTextWatcher;

public  class AppFrbgSimpleActivity extends BaseActivity
		implements OnClickListener, ColorPickerListener{
	public static String staticValue;
	/**
	 * Canvas for all layered items. Adding photos, stickers and flipped copies, and deleting, all
	 * go through addItem or removeSelectedItem followed by invalidate.
	 */
	public DraggableImageView editImage;
	public HorizontalScrollView scrollView;
	public LinearLayout textLayout;

	public  BitmapHolder bitmapHolder;
	public FrameLayout gestureOverlay;
	public TextView textView;
	public AdView adView;
	/**
	 * Text shown in the styling dialog's preview label. It starts as "Hindi" from the constructor
	 * and is replaced by the "hindi" extra of each request-12 result; if that extra is absent,
	 * getString yields null.
	 */
	public String language;
	public HorizontalScrollView stickerScroll;
	public ImageView bannerView;
	public FrameLayout gestureFrame;
	/**
	 * Tells onColorPicked what to color: 0 means the text color, and any other value means the
	 * shadow color. Button b1 sets it to 0 and b2 sets it to 1, each just before opening the
	 * picker.
	 */
	public int colorMode = 0;
	/**
	 * This default is overwritten in onCreate with the app_name string resource.
	 */
	public String folderName = "appztrends";
	public Button facebookButton;

	Matrix savedMatrix = new Matrix();
	Matrix matrix = new Matrix();
	PointF mid2 = new PointF();
	PointF mid = new PointF();
	/**
	 * Used inside the anonymous listeners, where `this` would mean the listener rather than the
	 * activity. Examples are getDefaultSharedPreferences(self) and new ColorPickerDialog(self,
	 * self, d).
	 */
	public final AppFrbgSimpleActivity self = this;
	/**
	 * Holds the file most recently produced by shares(). It is assigned before the content URI is
	 * built, so it is set even if the share later fails, and it is null when saveFrame returned
	 * null.
	 */
	public File shareFile;
	/** Used by AppToolbarClickListener, the save/menu dispatcher of another version of this screen. */
	public Button saveButton;
	public View loadingView;
	public LinearLayout menuLayout;
	public LinearLayout bottomLayout;
	public File savedFile;
	/**
	 * language begins as "Hindi" so the preview has text before any request-12 result replaces it.
	 */
	public AppFrbgSimpleActivity() {
		language = "Hindi";
	}

	/**
	 * Receives a picked color, stores it, and applies it to textView. Both picker buttons read the
	 * stored value back as their starting color, so a pick carries over to the next time the
	 * picker opens, even across launches.
	 */
	@Override
	public void onColorPicked(int color) {

		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// commit writes synchronously, so the value is stored before this method returns. Both
		// picker buttons default to Color.BLUE when nothing has been stored yet.
		settings.edit().putInt("color", color).commit();

		// Any colorMode other than 0 is treated as shadow mode. For example, with colorMode 1 and
		// red picked, the text keeps its color and gains a red shadow.
		if (colorMode == 0) {
			textView.setTextColor(color);
		} else {
			// Shadow of radius 1, offset one pixel right and one down; only its color changes with
			// each pick.
			textView.setShadowLayer(1, 1, 1, color);
		}

	}
	
	/**
	 * Removes whichever item the view reports as selected, then redraws so it disappears from the
	 * screen.
	 */
	public void delete(View v){
		editImage.removeSelectedItem();
		editImage.invalidate();
	}

	/**
	 * Replaces the selected item with a horizontally mirrored copy of its bitmap.
	 */
	public void flip(View v){
		
		try {
			// With no selected item, selectedItem.bitmap throws. The catch below then makes the
			// whole call a no-op.
			BitmapItem item =editImage.selectedItem;
			 Bitmap bit=item.bitmap;
		Bitmap flippedBitmap = null;
		Matrix m = new Matrix();
		// A scale of -1 on x and 1 on y mirrors left to right and leaves the vertical axis
		// unchanged.
		m.preScale(-1, 1);
		
		// Copies the full bitmap, from (0,0) across its width and height, through the mirror
		// matrix; true enables filtering. The result is a new bitmap, and the original is left
		// untouched.
		flippedBitmap = Bitmap.createBitmap(bit, 0, 0,bit.getWidth(), bit.getHeight(), m, true);
		// The old item is removed before the mirrored one is added, so the flip replaces the item
		// rather than stacking a second copy.
		editImage.removeSelectedItem();
		editImage.invalidate();
		BitmapItem bitmapItem = new BitmapItem(flippedBitmap);
		
		// The mirrored bitmap goes in as a brand-new BitmapItem, not as a change to the removed
		// one.
		editImage.addItem(bitmapItem);
		editImage.invalidate();
		} catch (Exception e) {
		}
 	}
	
	
		/**
		 * Handles results of the two launches this screen makes: 12 from facebookButton and 6 from
		 * the photo buttons. Any other request code, including the 0 used by set(), falls through
		 * both checks and is ignored.
		 */
		@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Both conditions must hold, so a cancelled MainActivityT launch shows no dialog.
		if (resultCode == RESULT_OK && requestCode == 12) {

			Bundle bu = data.getExtras();
			// Returned text becomes the preview text. It also stays in the language field for the
			// next dialog.
			language = bu.getString("hindi");
				// Each result builds a fresh dialog with the full-screen light theme. The platform
				// requires requestWindowFeature to come before setContentView.
				final Dialog dialog = new Dialog(self, android.R.style.Theme_Light);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.drawtextcustom);
				final LinearLayout lintext = (LinearLayout) dialog.findViewById(R.id.lintext);

				 // Rebinding the field to the dialog's preview means onColorPicked and every font
				 // tap below restyle this dialog's text. The previous binding is dropped.
				 textView = (TextView) dialog.findViewById(R.id.textView1);
						textView.setText(language);
				final EditText textbox = (EditText) dialog.findViewById(R.id.editText1);
				textbox.setHint("Type text here...");
				// The text box stays hidden, so the preview shows the returned language text
				// rather than typed input. The box is still passed to the listeners below.
				textbox.setVisibility(View.INVISIBLE);

				Button b1 = (Button) dialog.findViewById(R.id.button1);
				b1.setText("Set a Font Color");
				// Font-color button: colorMode is set to 0 before the picker opens, because
				// onColorPicked reads it to choose between text color and shadow color.
				b1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						colorMode = 0;
						SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(self);
						// Starts the picker at the last stored color, or at blue when none has
						// been stored.
						int d = settings1.getInt("color", Color.BLUE);

						// The activity is passed twice: once as the context and once as the
						// ColorPickerListener whose onColorPicked applies the color.
						ColorPickerDialog mColorPickerDialog = new ColorPickerDialog(self,self,
					    d);
					    mColorPickerDialog.show();
					}
				});
				Button b2 = (Button) dialog.findViewById(R.id.button2);
				b2.setText("Select Shadow Color");
				b2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Shadow button: colorMode 1 sends the next pick to setShadowLayer instead
						// of setTextColor.
						colorMode = 1;
						int d = PreferenceManager.getDefaultSharedPreferences(self).getInt(
								"color", Color.BLUE);

						ColorPickerDialog mColorPickerDialog = new ColorPickerDialog(self,self,
							    d);
							    mColorPickerDialog.show();
					}
				});

				final ImageView btn = (ImageView) dialog.findViewById(R.id.ok);
				final ImageView btnCancel = (ImageView) dialog.findViewById(R.id.cancel);
				TextView tv1 = (TextView) dialog.findViewById(R.id.txt1);
				// Each of the eighteen labels is drawn in its own asset font, txt1.ttf through
				// txt18.ttf, so the label previews the font. createFromAsset throws when an asset
				// is missing, and that would stop the dialog from being built.
				Typeface typeface1 = Typeface.createFromAsset(getAssets(), "txt1.ttf");
				tv1.setTypeface(typeface1);
				// The tap loads the same asset again and applies it to the preview. It does not
				// reuse typeface1 from the enclosing scope.
				tv1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface1 = Typeface.createFromAsset(getAssets(), "txt1.ttf");
						textView.setTypeface(typeface1);

					}
				});

				TextView tv2 = (TextView) dialog.findViewById(R.id.txt2);
				Typeface typeface2 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
				tv2.setTypeface(typeface2);
				tv2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface11 = Typeface.createFromAsset(getAssets(), "txt2.ttf");
						textView.setTypeface(typeface11);
					}
				});
				TextView tv3 = (TextView) dialog.findViewById(R.id.txt3);

				Typeface typeface3 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
				tv3.setTypeface(typeface3);
				tv3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface3 = Typeface.createFromAsset(getAssets(), "txt3.ttf");
						textView.setTypeface(typeface3);
					}
				});
				TextView tv4 = (TextView) dialog.findViewById(R.id.txt4);

				Typeface typeface4 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
				tv4.setTypeface(typeface4);
				tv4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface4 = Typeface.createFromAsset(getAssets(), "txt4.ttf");
						textView.setTypeface(typeface4);
					}
				});
				TextView tv5 = (TextView) dialog.findViewById(R.id.txt5);

				Typeface typeface5 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
				tv5.setTypeface(typeface5);
				tv5.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface5 = Typeface.createFromAsset(getAssets(), "txt5.ttf");
						textView.setTypeface(typeface5);
					}
				});
				TextView tv6 = (TextView) dialog.findViewById(R.id.txt6);

				Typeface typeface6 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
				tv6.setTypeface(typeface6);
				tv6.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface6 = Typeface.createFromAsset(getAssets(), "txt6.ttf");
						textView.setTypeface(typeface6);
					}
				});
				TextView tv7 = (TextView) dialog.findViewById(R.id.txt7);

				Typeface typeface7 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
				tv7.setTypeface(typeface7);
				tv7.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface7 = Typeface.createFromAsset(getAssets(), "txt7.ttf");
						textView.setTypeface(typeface7);
					}
				});
				TextView tv8 = (TextView) dialog.findViewById(R.id.txt8);

				Typeface typeface8 = Typeface.createFromAsset(getAssets(), "txt8.ttf");
				tv8.setTypeface(typeface8);
				tv8.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface8 = Typeface.createFromAsset(getAssets(), "txt8.ttf");
						textView.setTypeface(typeface8);
					}
				});
				TextView tv9 = (TextView) dialog.findViewById(R.id.txt9);

				Typeface typeface9 = Typeface.createFromAsset(getAssets(), "txt9.ttf");
				tv9.setTypeface(typeface9);
				tv9.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface9 = Typeface.createFromAsset(getAssets(), "txt9.ttf");
						textView.setTypeface(typeface9);
					}
				});
				TextView tv10 = (TextView) dialog.findViewById(R.id.txt10);

				Typeface typeface10 = Typeface.createFromAsset(getAssets(), "txt10.ttf");
				tv10.setTypeface(typeface10);
				tv10.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface10 = Typeface.createFromAsset(getAssets(), "txt10.ttf");
						textView.setTypeface(typeface10);
					}
				});
				TextView tv11 = (TextView) dialog.findViewById(R.id.txt11);

				Typeface typeface11 = Typeface.createFromAsset(getAssets(), "txt11.ttf");
				tv11.setTypeface(typeface11);
				tv11.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface11 = Typeface.createFromAsset(getAssets(), "txt11.ttf");
						textView.setTypeface(typeface11);
					}
				});
				TextView tv12 = (TextView) dialog.findViewById(R.id.txt12);

				Typeface typeface12 = Typeface.createFromAsset(getAssets(), "txt12.ttf");
				tv12.setTypeface(typeface12);
				tv12.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface12 = Typeface.createFromAsset(getAssets(), "txt12.ttf");
						textView.setTypeface(typeface12);
					}
				});
				TextView tv13 = (TextView) dialog.findViewById(R.id.txt13);

				Typeface typeface13 = Typeface.createFromAsset(getAssets(), "txt13.ttf");
				tv13.setTypeface(typeface13);
				tv13.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface13 = Typeface.createFromAsset(getAssets(), "txt13.ttf");
						textView.setTypeface(typeface13);
					}
				});
				TextView tv14 = (TextView) dialog.findViewById(R.id.txt14);

				Typeface typeface14 = Typeface.createFromAsset(getAssets(), "txt14.ttf");
				tv14.setTypeface(typeface14);
				tv14.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface14 = Typeface.createFromAsset(getAssets(), "txt14.ttf");
						textView.setTypeface(typeface14);
					}
				});
				TextView tv15 = (TextView) dialog.findViewById(R.id.txt15);

				Typeface typeface15 = Typeface.createFromAsset(getAssets(), "txt15.ttf");
				tv15.setTypeface(typeface15);
				tv15.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface15 = Typeface.createFromAsset(getAssets(), "txt15.ttf");
						textView.setTypeface(typeface15);
					}
				});
				TextView tv16 = (TextView) dialog.findViewById(R.id.txt16);

				Typeface typeface16 = Typeface.createFromAsset(getAssets(), "txt16.ttf");
				tv16.setTypeface(typeface16);
				tv16.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface16 = Typeface.createFromAsset(getAssets(), "txt16.ttf");
						textView.setTypeface(typeface16);
					}
				});
				TextView tv17 = (TextView) dialog.findViewById(R.id.txt17);

				Typeface typeface17 = Typeface.createFromAsset(getAssets(), "txt17.ttf");
				tv17.setTypeface(typeface17);
				tv17.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface17 = Typeface.createFromAsset(getAssets(), "txt17.ttf");
						textView.setTypeface(typeface17);
					}
				});
				TextView tv18 = (TextView) dialog.findViewById(R.id.txt18);
				final TextView textviewTransparent = tv18;

				Typeface typeface18 = Typeface.createFromAsset(getAssets(), "txt18.ttf");
				textviewTransparent.setTypeface(typeface18);
				textviewTransparent.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {

						Typeface typeface18 = Typeface.createFromAsset(getAssets(), "txt18.ttf");
						textView.setTypeface(typeface18);
					}
				});

				// The ok image hands the hidden text box, the dialog and 0 to
				// CaptureClickListener. Cancel only dismisses the dialog.
				btn.setOnClickListener(new CaptureClickListener(this, textbox, dialog, 0));
				btnCancel.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						dialog.dismiss();

					}
				});
				// The watcher is attached before show(), so it is in place for any change to the
				// box.
				textbox.addTextChangedListener(new EditTextWatcher(this, textbox, 0));
				dialog.show();
			}
		

		// This is a separate if rather than an else-if, but the request codes 6 and 12 cannot both
		// match.
		if (resultCode == RESULT_OK && requestCode == 6) {
			SharedPreferences photo = getSharedPreferences("Score",0);
			int i = photo.getInt("new", 3);
			// The "cpath" key in the "Score" preferences carries the path of the prepared image.
			// The default "3" has length 1, so the length test below skips decoding when no path
			// was stored.
			String path = photo.getString("cpath", "3");
			int len=path.length();
			// Only paths longer than three characters are decoded. For example, "/a.png" has 6
			// characters and is loaded, while the default "3" is not.
			if(len>3){
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			// A returned photo turns editing on and hides the text layout and scroll view. The
			// sticker strip keeps whatever visibility it had.
			editImage.setEnabled(true);
			textLayout.setVisibility(View.INVISIBLE);
			scrollView.setVisibility(View.INVISIBLE);

			BitmapItem bitmapItem = new BitmapItem(bitmap);
			editImage.addItem(bitmapItem);
			editImage.invalidate();
			}
		}
	}

	/**
	 * Builds the screen. It sets up the full-screen window and banner ad, picks the background
	 * from the "banner" extra, installs the base bitmap, sets the starting panel visibility, and
	 * wires the two launch buttons.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title bar must be removed before setContentView, or the platform rejects the
		// request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	       getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
	                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		setContentView(R.layout.appfrbgsimpleactivity);
		// Replaces the process VM policy with one that has no checks enabled.
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

		bitmapHolder = new BitmapHolder();
		
		editImage = (DraggableImageView) findViewById(R.id.edit_imageview);
		// The banner ad is created in code and appended to rootViewGroup, not declared in the
		// layout. loadAd then requests the first ad with an empty AdRequest.
		adView = new AdView(this);
	    adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
	    adView.setAdSize(AdSize.BANNER);
	    adView.setAdListener(new AdLoadListener(1));
		
	    LinearLayout layout_relation1 = (LinearLayout) findViewById(R.id.rootViewGroup);
	    RelativeLayout.LayoutParams params1 =  new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
	            RelativeLayout.LayoutParams.WRAP_CONTENT);       
	    layout_relation1.addView(adView,params1);
	   
	      adView.loadAd(new AdRequest.Builder().build());

		facebookButton = (Button) this.findViewById(R.id.facebook);
	

		
		// From here on, folderName holds the app_name string instead of its field default.
		folderName = getString(R.string.app_name);
		// gestureFrame is the view passed to saveFrame by both shares() and set(). gestureOverlay
		// is later looked up by the same id, so both fields refer to one view.
		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
		bannerView = (ImageView) findViewById(R.id.imageView1);
		// Editing starts disabled. A returned photo, setwall, set or addphotos turns it on.
		editImage.setEnabled(false);
		Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// getInt returns 0 when "banner" is absent. Any value outside 1 to 35, including
				// that 0, matches no branch and leaves the layout's own background.
				int i = extras.getInt("banner");
				
				// Each value n from 1 to 35 selects drawable sbn. For example, banner 7 sets sb7
				// as the background of bannerView.
				if(i==1){
					bannerView.setBackgroundResource(R.drawable.sb1); }
				else if(i==2){
				bannerView.setBackgroundResource(R.drawable.sb2);}
				else if(i==3){
					bannerView.setBackgroundResource(R.drawable.sb3); }
				else if(i==4){
					bannerView.setBackgroundResource(R.drawable.sb4); }
				else if(i==5){
					bannerView.setBackgroundResource(R.drawable.sb5); }
				else if(i==6){
					bannerView.setBackgroundResource(R.drawable.sb6); }
				else if(i==7){
					bannerView.setBackgroundResource(R.drawable.sb7); }
				else if(i==8){
					bannerView.setBackgroundResource(R.drawable.sb8);}
				else if(i==9){
					bannerView.setBackgroundResource(R.drawable.sb9); }
				else if(i==10){
					bannerView.setBackgroundResource(R.drawable.sb10); }
				else if(i==11){
					bannerView.setBackgroundResource(R.drawable.sb11); }
				else if(i==12){
					bannerView.setBackgroundResource(R.drawable.sb12);}
				else if(i==13){
					bannerView.setBackgroundResource(R.drawable.sb13); }
				else if(i==14){
					bannerView.setBackgroundResource(R.drawable.sb14); }
				else if(i==15){
					bannerView.setBackgroundResource(R.drawable.sb15); }
				else if(i==16){
					bannerView.setBackgroundResource(R.drawable.sb16); }
				else if(i==17){
					bannerView.setBackgroundResource(R.drawable.sb17);}
				else if(i==18){
					bannerView.setBackgroundResource(R.drawable.sb18); }
				else if(i==19){
					bannerView.setBackgroundResource(R.drawable.sb19);}
				else if(i==20){
					bannerView.setBackgroundResource(R.drawable.sb20); }
				
				else if(i==21){
					bannerView.setBackgroundResource(R.drawable.sb21); }
				else if(i==22){
					bannerView.setBackgroundResource(R.drawable.sb22); }
				else if(i==23){
					bannerView.setBackgroundResource(R.drawable.sb23); }
				else if(i==24){
					bannerView.setBackgroundResource(R.drawable.sb24); }
				else if(i==25){
					bannerView.setBackgroundResource(R.drawable.sb25); }
				else if(i==26){
					bannerView.setBackgroundResource(R.drawable.sb26); }
				else if(i==27){
					bannerView.setBackgroundResource(R.drawable.sb27); }
				else if(i==28){
					bannerView.setBackgroundResource(R.drawable.sb28); }
				else if(i==29){
					bannerView.setBackgroundResource(R.drawable.sb29); }
				else if(i==30){
					bannerView.setBackgroundResource(R.drawable.sb30); }
				else if(i==31){
					bannerView.setBackgroundResource(R.drawable.sb31); }
				else if(i==32){
					bannerView.setBackgroundResource(R.drawable.sb32); }
				else if(i==33){
					bannerView.setBackgroundResource(R.drawable.sb33); }
				else if(i==34){
					bannerView.setBackgroundResource(R.drawable.sb34); }
				else if(i==35){
					bannerView.setBackgroundResource(R.drawable.sb35); }
				
			}
			// Decodes the trans1200 drawable to serve as the base image under all added items.
			Bitmap bMapScaled1 = BitmapFactory.decodeResource(getResources(), R.drawable.trans1200);

		// A failure to set the base image is only logged, and setup continues with the remaining
		// views.
		try {
			editImage.setImageBitmap(bMapScaled1);
		
		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();
		}

		Log.i("EditActivityHelper", "display ok");

		scrollView = (HorizontalScrollView) findViewById(R.id.scroll);
		stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);

		textLayout = (LinearLayout) findViewById(R.id.lineartxt);
		// Starting panels: only the sticker strip is visible, and the text layout and scroll view
		// are hidden.
		textLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.VISIBLE);
		scrollView.setVisibility(View.INVISIBLE);
		gestureOverlay = (FrameLayout) findViewById(R.id.iv_gesture1);

		// button1 opens CropActivity with request code 6; the photo comes back through
		// onActivityResult.
		Button b = (Button) findViewById(R.id.button1);
		
		b.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(AppFrbgSimpleActivity.this, CropActivity.class);
				startActivityForResult(i, 6);
			}
		});
		// facebookButton opens MainActivityT with request code 12. Its result must carry a "hindi"
		// extra for the dialog's text.
		facebookButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent i = new Intent(AppFrbgSimpleActivity.this, MainActivityT.class);
				startActivityForResult(i, 12);
			}
		});

	}

	/**
	 * Present to satisfy OnClickListener and does nothing. Real handling goes through the
	 * per-button listeners and the named View methods.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * Saves the current frame to a new timestamped ".jpg" and offers it to other apps with a send
	 * intent. Any exception along the way, including a failed save, ends in a long toast instead.
	 */
	public void shares(View v) {

		try {
			// If saveFrame returns null, file.getPath() throws. The catch then turns the whole
			// share into the toast below.
			File file = shareFile = saveFrame(gestureFrame, editImage, getString(R.string.app_filename) + System.currentTimeMillis() + ".jpg");
			// The authority string must match a FileProvider declared for the app; otherwise
			// getUriForFile throws, and the catch shows the toast. The content URI, not a raw file
			// path, is what goes into the intent.
			Uri uri = FileProvider.getUriForFile(this, "naveen.GoodFriday.provider", new File(file.getPath()));

			Intent share = new Intent(Intent.ACTION_SEND);
			// The subject is the app's label. The body joins a fixed prefix, the recommand_message
			// string and a store address ending in this package's name.
			share.putExtra(Intent.EXTRA_SUBJECT, getApplicationInfo().loadLabel(getPackageManager()).toString());
			share.putExtra(Intent.EXTRA_TEXT, "Jesus Blessings App. "
					+ getString(R.string.recommand_message) + "  https://play.google.com/store/apps/details?id="
					+ getPackageName() + " \n");

			// The wildcard image type together with EXTRA_STREAM lets any app that accepts shared
			// images appear as a target.
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_STREAM, uri);
			startActivity(share);
		} catch (Exception e) {
			Toast.makeText(getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Only switches panels: it enables editing, shows the sticker strip and hides the text layout
	 * and scroll view. It saves nothing and changes no wallpaper.
	 */
	public void setwall(View v) {

		editImage.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textLayout.setVisibility(View.INVISIBLE);
		scrollView.setVisibility(View.INVISIBLE);

	}


	/**
	 * Switches to the text panel, saves the frame, records settings under "cube2settings", and
	 * then asks the system to show this app's live wallpaper.
	 */
	public void set(View v) {
		
		
		// The toast appears before the save, so it shows even when saving fails.
		Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
		editImage.setEnabled(true);

	        stickerScroll.setVisibility(View.INVISIBLE);
	        textLayout.setVisibility(View.VISIBLE);
	        scrollView.setVisibility(View.INVISIBLE);
		// The settings are committed synchronously before the chooser starts, so they are on disk
		// by the time it opens. The frame is saved first, and that file becomes the wallpaper
		// background ("ownkiss").
		getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
		SharedPreferences prefs = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs.edit();
		// "is" is set to false and "set_background" to "paths" on every call. These are fixed
		// values, independent of the save result.
		edit.putBoolean("is", false);
		edit.putString("set_background", "paths"); 
		File saved = saveFrame(gestureFrame, editImage, getString(R.string.app_filename) + System.currentTimeMillis() + ".jpg");
		// "ownkiss" is written only when the save produced a file. After a failed save, the path
		// stored by an earlier call stays in place.
		if (saved != null) edit.putString("ownkiss", saved.getPath());
		edit.commit();

		// One intent object serves both attempts, so the fallback still carries the component
		// extra set in the first try.
		Intent intent = new Intent();

		try {
			// The direct action, paired with the component extra, opens the preview for one
			// specific live wallpaper.
			intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
			// The component's package part is the application package.
			intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
					new ComponentName(getPackageName(),
							HuntFallWallpaper.class.getCanonicalName()));
			// Request code 0 is not matched in onActivityResult, so whatever this activity returns
			// is not acted on.
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				// Runs only when the first start threw, for example when no activity handles the
				// direct action. It swaps the action for the general chooser and keeps the same
				// extras.
				intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				startActivityForResult(intent, 0);
			} catch (Exception e2) {
			}
			}

	}

	/**
	 * Despite the name, it only finishes this activity, returning to whatever screen is below it
	 * in the task.
	 */
	public void rate(View v) {
		finish();
	}
	
	
/**
 * Sticker handler, the pattern shared by every st and stck method: hide the sticker strip, build a
 * bitmap for one drawable through Utils, and add it as a new item. st1 through st40 map to p1
 * through p40, so st12 adds p12.
 */
public void st1(View v) {
		
		stickerScroll.setVisibility(View.INVISIBLE);
		// editImage and the activity are handed to the helper together with the drawable id; the
		// returned bitmap becomes the item.
		Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p1);
		BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
		editImage.addItem(bitmapItem);
		// Without invalidate the new item would not appear until something else triggered a
		// redraw.
		editImage.invalidate();
	}


public void st2(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p2);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}



public void st3(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p3);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st4(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p4);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st5(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p5);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st6(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p6);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st7(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p7);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st8(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p8);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st9(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p9);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st10(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p10);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st11(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p11);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st12(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p12);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st13(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p13);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st14(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p14);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st15(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p15);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st16(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p16);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st17(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p17);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st18(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p18);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st19(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p19);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st20(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p20);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st21(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p21);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st22(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p22);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st23(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p23);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st24(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p24);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st25(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p25);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st26(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p26);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st27(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p27);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st28(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p28);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st29(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p29);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st30(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p30);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st31(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p31);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st32(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p32);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st33(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p33);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st34(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p34);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st35(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p35);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st36(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p36);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st37(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p37);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st38(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p38);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st39(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p39);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st40(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.p40);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

/**
 * From st41 on, the drawables follow love-named resources rather than the method number. st41 to
 * st44 use love1a to love4a, st46 uses love6a, st47 uses love12a and st50 uses love20a.
 */
public void st41(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love1a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}

public void st42(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love2a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st43(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love3a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st44(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love4a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st45(View v) {
	
}
public void st46(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love6a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st47(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love12a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st48(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love8a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st49(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love9a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void st50(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.love20a);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}



/**
 * A separate set of six handlers, stck1 to stck6, each adding the matching ck1 to ck6 drawable in
 * the same way.
 */
public void stck1(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck1);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void stck2(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck2);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void stck3(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck3);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void stck4(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck4);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void stck5(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck5);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	editImage.invalidate();
}
public void stck6(View v) {
	
	stickerScroll.setVisibility(View.INVISIBLE);
	Bitmap bMapScaled1 = Utils.createStickerBitmap(editImage,true, this, R.drawable.ck6);
	BitmapItem bitmapItem = new BitmapItem(bMapScaled1);
	editImage.addItem(bitmapItem);
	// Same redraw step as the other sticker handlers. Each tap adds another item, so tapping twice
	// stacks two copies.
	editImage.invalidate();
}

	
	/**
	 * Does the same as button1 in onCreate: opens CropActivity with request 6. Here editing is
	 * enabled before the launch, rather than only when a photo comes back.
	 */
	public void addphotos(View v){
		editImage.setEnabled(true);

		Intent i = new Intent(AppFrbgSimpleActivity.this, CropActivity.class);
		startActivityForResult(i, 6);
		
	}
	

}
