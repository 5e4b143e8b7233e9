/*
 * Runs a picture editor: a background chosen by the incoming "banner" number sits under a
 * DraggableImageView that holds stickers, cropped photos and flipped copies as separate items.
 * Sticker handlers, delete and flip change that view directly. Photos and text come back through
 * onActivityResult: request 6 through a path saved in shared preferences, and request 12 through a
 * text dialog whose preview colors onColorPicked sets. Each action shows or hides mainScroll,
 * stickerScroll and textLayout. onCreate disables editView, and set, setwall, addphotos and a
 * request 6 result enable it again. set and shares both read imageFile, set to hand its path to
 * the live wallpaper and shares to send it through FileProvider.
 */
package naveen.GoodFriday;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import app.ui2.NameArtStyler;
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
import app.ui2.DialogClickListener;
import app.ui2.EditTextWatcher;
import app.ui2.ImageStyleAdapter;
import app.ui2.ScrollShareClickListener;
import app.ui2.SpinnerTextWatcher;
import app.ui2.StyleSeekBarListener;
import app.ui2.StyleSpinnerSelectListener;
import app.ui2.ToolbarClickListener;


/**
 * Editor screen that layers stickers, cropped photos and styled text over a chosen background. It
 * also carries a banner ad and share and live-wallpaper actions. Picked colors arrive through
 * ColorPickerListener and go to the preview text or its shadow.
 */
public class AppFrbgSimpleActivity2 extends BaseActivity implements View.OnClickListener, ColorPickerListener {
    /**
     * Created in onCreate and not used by this class afterwards.
     */
    public BitmapHolder editHelper;
    /**
     * Banner ad built in onCreate and added to rootViewGroup at runtime rather than declared in
     * the layout.
     */
    public AdView adView;
    /**
     * Nothing in this class assigns imageFile; set writes its path only when it is non-null, and
     * shares fails into its catch while it is null.
     */
    public File imageFile;
    public String appFolder;
    /**
     * Shown by set, hidden by onCreate, setwall and a request 6 result.
     */
    public LinearLayout textLayout;

    /**
     * The same instance as this; used as the Context for the request 12 text dialog.
     */
    public final AppFrbgSimpleActivity2 self;

    /**
     * Bound in onCreate to R.id.facebook and given toolbar action code 15.
     */
    public Button facebookButton;

    /**
     * Receives the background chosen in onCreate, either a drawable resource or the cropped poster
     * bitmap.
     */
    public ImageView backgroundView;

    /**
     * Points at the same R.id.iv_gesture1 view as gestureLayout; both are assigned in onCreate.
     */
    public FrameLayout gestureFrame;

    /**
     * Hidden by every action in this class, including onCreate, set, setwall and a request 6
     * result.
     */
    public HorizontalScrollView mainScroll;
    /**
     * Sticker strip: visible after onCreate and setwall, hidden by each sticker handler and by
     * set.
     */
    public HorizontalScrollView stickerScroll;

    /**
     * Canvas that holds every added item; delete and flip act on its selectedItem.
     */
    public DraggableImageView editView;

    /**
     * Starts as "Hindi" and is replaced by the "hindi" extra of a request 12 result before it is
     * copied into previewText.
     */
    public String hindiText;

    // 0 colors the preview text, any other value its shadow
    public int colorTarget;
    /**
     * Bound to R.id.iv_gesture1, the same view that gestureFrame gets later in onCreate.
     */
    public FrameLayout gestureLayout;
    /**
     * Only assigned when a request 12 result builds the text dialog, so onColorPicked needs that
     * dialog to have opened first.
     */
    public TextView previewText;

    /**
     * Field defaults only; onCreate replaces appFolder, and onActivityResult replaces hindiText.
     */
    public AppFrbgSimpleActivity2() {
        // Nothing in this class changes colorTarget after this, so shadow coloring needs it set
        // from outside before a color is picked.
        this.colorTarget = 0;
        this.appFolder = "samplestudio";
        this.self = this;
        this.hindiText = "Hindi";
    }

    /**
     * Saves the picked color under "color" in the default preferences with a blocking commit, then
     * applies it. colorTarget is read at pick time: with 0, the preview text takes the color; with
     * any other value, the shadow does, with radius 1 and offsets of 1 pixel right and down.
     */
    @Override
    public final void onColorPicked(final int color) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).commit();
        if (this.colorTarget == 0) {
            this.previewText.setTextColor(color);
        } else {
            this.previewText.setShadowLayer(1.0f, 1.0f, 1.0f, color);
        }
    }

    /**
     * Opens a dialog for styled name art. A NameArtStyler holds the shared state, and the spinner,
     * text field and seek bar listeners all receive that one instance along with the result
     * layout. The save button gets the scroll view and the dialog, so it can act on the finished
     * art and dismiss the dialog.
     */
    public void addNameArt(View mView) {

        NameArtStyler nameArtEditor = new NameArtStyler();
        // letterSize starts at 150, and the seek bar below is initialised from letterSize / 3.
        nameArtEditor.letterSize = 150;
        // The styler keeps a reference back to this activity.
        nameArtEditor.activity = this;
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_name_art, null);
        alertDialogBuilder.setView(dialogView);

        // The dialog is shown before its views are looked up; that works because findViewById is
        // called on the inflated dialogView, not on the dialog.
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

        EditText editText = dialogView.findViewById(R.id.edit_text);
        Spinner styleSpinner = dialogView.findViewById(R.id.spinner_style);
        SeekBar latinSeekBar = dialogView.findViewById(R.id.seek_bar);
        LinearLayout resultLayout = dialogView.findViewById(R.id.name_art_layout);
        Button addButton = dialogView.findViewById(R.id.save_button);
        ScrollView scrollView = dialogView.findViewById(R.id.scroll_view);

        // Add more styles here as needed
        String[] styles = {"Style 1", "Style 2", "Style 3", "Style 4"};
        // Preview images for the spinner rows; style labels and drawables are passed to the
        // adapter side by side.
        int[] images = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4};

        ImageStyleAdapter adapter = new ImageStyleAdapter(this, styles, images);
        styleSpinner.setAdapter(adapter);

        // A style change uses the current text, read from editText, to fill resultLayout.
        styleSpinner.setOnItemSelectedListener(new StyleSpinnerSelectListener(nameArtEditor, editText, resultLayout));


        // Typing goes through a watcher that also sees the spinner, so the chosen style is applied
        // to each edit.
        editText.addTextChangedListener(new SpinnerTextWatcher(nameArtEditor, styleSpinner, resultLayout));

        // Setup SeekBar

        latinSeekBar.setMax(100);
        // With letterSize 150, progress starts at 150 / 3 = 50, the middle of the 0 to 100 range
        // set just above.
        latinSeekBar.setProgress(nameArtEditor.letterSize / 3);
        // The seek bar listener gets the text field and the spinner as well, so a size change can
        // redraw with the current text and style.
        latinSeekBar.setOnSeekBarChangeListener(new StyleSeekBarListener(nameArtEditor, editText, styleSpinner, resultLayout));

        // Saving hands the scroll view and dialog to ScrollShareClickListener.
        addButton.setOnClickListener(new ScrollShareClickListener(nameArtEditor, scrollView, alertDialog));

    }

    /**
     * Removes whichever item the canvas has selected, then redraws.
     */
    public void delete(View mView) {
        this.editView.removeSelectedItem();
        this.editView.invalidate();
    }

    /**
     * Replaces the selected item with a horizontally mirrored copy. preScale(-1, 1) flips the x
     * axis, and createBitmap applies that matrix with filtering to the full width and height. The
     * old item is removed and a new item is built from the mirrored bitmap and added.
     */
    public void flip(View mView) {
        try {
            // If nothing is selected, reading the bitmap throws here before anything is removed,
            // and the catch leaves the canvas unchanged.
            final Bitmap bitmap = this.editView.selectedItem.bitmap;
            final Matrix matrix = new Matrix();
            matrix.preScale(-1.0f, 1.0f);
            final Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            this.editView.removeSelectedItem();
            this.editView.invalidate();
            // The new item is built from the mirrored bitmap alone and added as a fresh item.
            final BitmapItem bitmapDrawable = new BitmapItem(bitmap2);
            this.editView.addItem(bitmapDrawable);
            this.editView.invalidate();
        } catch (Exception ex) {
        }
    }

    public static String sharedText;

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Two independent request codes are handled below; any other code, including 0 from set,
        // does nothing here.
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled results open nothing. A request 12 result must carry a
        // "hindi" string extra, which becomes the starting preview text.
        if (resultCode == RESULT_OK && requestCode == 12) {
            // getExtras() must be non-null here; a result with no extras throws.
            this.hindiText = intent.getExtras().getString("hindi");
            // Theme_Light without a title gives the text editor a full dialog window.
            final Dialog dialog = new Dialog(this.self, android.R.style.Theme_Light);
            // Window features have to be requested before
            // setContentView, or the platform throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.drawtextcustom);
            // Looked up but not used again in this method.
            final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
            (this.previewText = (TextView) dialog.findViewById(R.id.textView1)).setText(this.hindiText);
            final EditText editText = (EditText) dialog.findViewById(R.id.editText1);
            editText.setHint("Type text here...");
            // 4 is View.INVISIBLE: the field stays hidden but still takes a watcher and goes to
            // the OK listener below.
            editText.setVisibility(4);
            final Button button = (Button) dialog.findViewById(R.id.button1);
            button.setText("Set a Font Color");
            // Codes 16 and 17 go to the font color and shadow color buttons, the two actions that
            // lead to onColorPicked.
            button.setOnClickListener(new ToolbarClickListener(this, 16));
            final Button button2 = (Button) dialog.findViewById(R.id.button2);
            button2.setText("Select Shadow Color");
            button2.setOnClickListener(new ToolbarClickListener(this, 17));
            final ImageView imageView = (ImageView) dialog.findViewById(R.id.ok);
            final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.cancel);
            // Each font preview shows its own asset, txt1.ttf through txt18.ttf. createFromAsset
            // throws if an asset is absent, which would stop the dialog from opening. The listener
            // codes are not in file order: txt1 to txt4 use 18 to 21, and txt5 to txt18 use 0 to
            // 13.
            final TextView textView = (TextView) dialog.findViewById(R.id.txt1);
            textView.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt1.ttf"));
            textView.setOnClickListener(new ToolbarClickListener(this, 18));
            final TextView textView2 = (TextView) dialog.findViewById(R.id.txt2);
            textView2.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt2.ttf"));
            textView2.setOnClickListener(new ToolbarClickListener(this, 19));
            final TextView textView3 = (TextView) dialog.findViewById(R.id.txt3);
            textView3.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt3.ttf"));
            textView3.setOnClickListener(new ToolbarClickListener(this, 20));
            final TextView textView4 = (TextView) dialog.findViewById(R.id.txt4);
            textView4.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt4.ttf"));
            textView4.setOnClickListener(new ToolbarClickListener(this, 21));
            final TextView textView5 = (TextView) dialog.findViewById(R.id.txt5);
            textView5.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt5.ttf"));
            // From txt5 onward the code is the file number minus 5, for example txt5 to 0 and
            // txt18 to 13.
            textView5.setOnClickListener(new ToolbarClickListener(this, 0));
            final TextView textView6 = (TextView) dialog.findViewById(R.id.txt6);
            textView6.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt6.ttf"));
            textView6.setOnClickListener(new ToolbarClickListener(this, 1));
            final TextView textView7 = (TextView) dialog.findViewById(R.id.txt7);
            textView7.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt7.ttf"));
            textView7.setOnClickListener(new ToolbarClickListener(this, 2));
            final TextView textView8 = (TextView) dialog.findViewById(R.id.txt8);
            textView8.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt8.ttf"));
            textView8.setOnClickListener(new ToolbarClickListener(this, 3));
            final TextView textView9 = (TextView) dialog.findViewById(R.id.txt9);
            textView9.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt9.ttf"));
            textView9.setOnClickListener(new ToolbarClickListener(this, 4));
            final TextView textView10 = (TextView) dialog.findViewById(R.id.txt10);
            textView10.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt10.ttf"));
            textView10.setOnClickListener(new ToolbarClickListener(this, 5));
            final TextView textView11 = (TextView) dialog.findViewById(R.id.txt11);
            textView11.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt11.ttf"));
            textView11.setOnClickListener(new ToolbarClickListener(this, 6));
            final TextView textView12 = (TextView) dialog.findViewById(R.id.txt12);
            textView12.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt12.ttf"));
            textView12.setOnClickListener(new ToolbarClickListener(this, 7));
            final TextView textView13 = (TextView) dialog.findViewById(R.id.txt13);
            textView13.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt13.ttf"));
            textView13.setOnClickListener(new ToolbarClickListener(this, 8));
            final TextView textView14 = (TextView) dialog.findViewById(R.id.txt14);
            textView14.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt14.ttf"));
            textView14.setOnClickListener(new ToolbarClickListener(this, 9));
            final TextView textView15 = (TextView) dialog.findViewById(R.id.txt15);
            textView15.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt15.ttf"));
            textView15.setOnClickListener(new ToolbarClickListener(this, 10));
            final TextView textView16 = (TextView) dialog.findViewById(R.id.txt16);
            textView16.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt16.ttf"));
            textView16.setOnClickListener(new ToolbarClickListener(this, 11));
            final TextView textView17 = (TextView) dialog.findViewById(R.id.txt17);
            textView17.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt17.ttf"));
            textView17.setOnClickListener(new ToolbarClickListener(this, 12));
            final TextView textView18 = (TextView) dialog.findViewById(R.id.txt18);
            textView18.setTypeface(Typeface.createFromAsset(this.getAssets(), "txt18.ttf"));
            textView18.setOnClickListener(new ToolbarClickListener(this, 13));
            // OK gets the hidden field and the dialog with mode 1; cancel gets only the dialog
            // with the same mode.
            imageView.setOnClickListener(new CaptureClickListener(this, editText, dialog, 1));
            imageView2.setOnClickListener(new DialogClickListener(dialog, 1));
            // Edits to the hidden field reach the activity through EditTextWatcher with mode 1.
            editText.addTextChangedListener(new EditTextWatcher(this, editText, 1));
            // Everything is wired before show, so no tap can reach a view that has no listener
            // yet.
            dialog.show();
        }
        // A request 6 result comes from CropActivity (see addphotos). The path arrives through the
        // "Score" preferences under "cpath", not through the result intent.
        if (resultCode == RESULT_OK && requestCode == 6) {
            final SharedPreferences sharedPreferences = this.getSharedPreferences("Score", 0);
            // The default "3" stands for a missing path.
            final String string = sharedPreferences.getString("cpath", "3");
            // Length above 3 filters out the default: "3" has length 1 and is skipped, while any
            // path of four or more characters is decoded.
            if (string.length() > 3) {
                // BitmapFactory.decodeFile returns null if the file can't be read or decoded, and
                // that null is then wrapped as an item.
                final Bitmap decodeFile = BitmapFactory.decodeFile(string);
                // Adding a photo enables editing and hides the text and main strips, leaving the
                // sticker strip as it was.
                this.editView.setEnabled(true);
                this.textLayout.setVisibility(4);
                this.mainScroll.setVisibility(4);
                final BitmapItem bitmapDrawable = new BitmapItem(decodeFile);
                this.editView.addItem(bitmapDrawable);
                this.editView.invalidate();
            }
        }
    }

    /**
     * Builds the full-screen editor, attaches and loads the banner ad, then sets the background
     * from the "banner" extra. It then puts the transparent base image into the canvas and sets
     * the initial strip visibility. Only after this have mainScroll, stickerScroll and textLayout
     * been assigned, so every handler that touches them needs onCreate to have run.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView.
        this.requestWindowFeature(1);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, so this sets full-screen mode.
        this.getWindow().setFlags(1024, 1024);
        this.setContentView(R.layout.appfrbgsimpleactivity3);
        // Installs a VM policy with no detections enabled, replacing any VM policy set earlier in
        // the process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.editHelper = new BitmapHolder();
        this.editView = (DraggableImageView) this.findViewById(R.id.edit_imageview);
        (this.adView = new AdView(this)).setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new AdLoadListener(1));
        ((LinearLayout) this.findViewById(R.id.rootViewGroup)).addView(this.adView, new RelativeLayout.LayoutParams(-1, -2));
        // Loading starts straight away with a default request; AdLoadListener(1) receives its
        // callbacks.
        this.adView.loadAd(new AdRequest.Builder().build());
        this.facebookButton = (Button) this.findViewById(R.id.facebook);
        // Replaces the "samplestudio" default with the app name. set does not use it to build the
        // wallpaper path.
        this.appFolder = this.getString(R.string.app_name);
        this.gestureLayout = (FrameLayout) this.findViewById(R.id.iv_gesture1);
        this.backgroundView = (ImageView) this.findViewById(R.id.imageView1);

        // The canvas starts disabled; set, setwall, addphotos and a request 6 result enable it
        // again.
        this.editView.setEnabled(false);
        // With no extras, the background is never set.
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // getInt gives 0 when "banner" is absent, and 0 matches no branch below. Values 1 to
            // 34 select drawable sbN with the same number, for example 7 to sb7. Any other value
            // except 99 leaves the background unset.
            final int int1 = extras.getInt("banner");
            if (int1 == 1) {
                this.backgroundView.setBackgroundResource(R.drawable.sb1);
            } else if (int1 == 2) {
                this.backgroundView.setBackgroundResource(R.drawable.sb2);
            } else if (int1 == 3) {
                this.backgroundView.setBackgroundResource(R.drawable.sb3);
            } else if (int1 == 4) {
                this.backgroundView.setBackgroundResource(R.drawable.sb4);
            } else if (int1 == 5) {
                this.backgroundView.setBackgroundResource(R.drawable.sb5);
            } else if (int1 == 6) {
                this.backgroundView.setBackgroundResource(R.drawable.sb6);
            } else if (int1 == 7) {
                this.backgroundView.setBackgroundResource(R.drawable.sb7);
            } else if (int1 == 8) {
                this.backgroundView.setBackgroundResource(R.drawable.sb8);
            } else if (int1 == 9) {
                this.backgroundView.setBackgroundResource(R.drawable.sb9);
            } else if (int1 == 10) {
                this.backgroundView.setBackgroundResource(R.drawable.sb10);
            } else if (int1 == 11) {
                this.backgroundView.setBackgroundResource(R.drawable.sb11);
            } else if (int1 == 12) {
                this.backgroundView.setBackgroundResource(R.drawable.sb12);
            } else if (int1 == 13) {
                this.backgroundView.setBackgroundResource(R.drawable.sb13);
            } else if (int1 == 14) {
                this.backgroundView.setBackgroundResource(R.drawable.sb14);
            } else if (int1 == 15) {
                this.backgroundView.setBackgroundResource(R.drawable.sb15);
            } else if (int1 == 16) {
                this.backgroundView.setBackgroundResource(R.drawable.sb16);
            } else if (int1 == 17) {
                this.backgroundView.setBackgroundResource(R.drawable.sb17);
            } else if (int1 == 18) {
                this.backgroundView.setBackgroundResource(R.drawable.sb18);
            } else if (int1 == 19) {
                this.backgroundView.setBackgroundResource(R.drawable.sb19);
            } else if (int1 == 20) {
                this.backgroundView.setBackgroundResource(R.drawable.sb20);
            } else if (int1 == 21) {
                this.backgroundView.setBackgroundResource(R.drawable.sb21);
            } else if (int1 == 22) {
                this.backgroundView.setBackgroundResource(R.drawable.sb22);
            } else if (int1 == 23) {
                this.backgroundView.setBackgroundResource(R.drawable.sb23);
            } else if (int1 == 24) {
                this.backgroundView.setBackgroundResource(R.drawable.sb24);
            } else if (int1 == 25) {
                this.backgroundView.setBackgroundResource(R.drawable.sb25);
            } else if (int1 == 26) {
                this.backgroundView.setBackgroundResource(R.drawable.sb26);
            } else if (int1 == 27) {
                this.backgroundView.setBackgroundResource(R.drawable.sb27);
            } else if (int1 == 28) {
                this.backgroundView.setBackgroundResource(R.drawable.sb28);
            } else if (int1 == 29) {
                this.backgroundView.setBackgroundResource(R.drawable.sb29);
            } else if (int1 == 30) {
                this.backgroundView.setBackgroundResource(R.drawable.sb30);
            }
            // This chain is separate from the one above, but the values are distinct, so at most
            // one branch across both chains runs.
            if (int1 == 31) {
                this.backgroundView.setBackgroundResource(R.drawable.sb31);
            } else if (int1 == 32) {
                this.backgroundView.setBackgroundResource(R.drawable.sb32);
            } else if (int1 == 33) {
                this.backgroundView.setBackgroundResource(R.drawable.sb33);
            } else if (int1 == 34) {
                this.backgroundView.setBackgroundResource(R.drawable.sb34);
            }

            // Poster Category
            if (int1 == 99) {
                this.backgroundView
                        .setBackgroundResource(R.drawable.sb34);
                // Get the Bitmap from MainActivity
                Bitmap bitmap = naveen.GoodFriday.Poster.MainActivity.croppedBitmap;
// Wrap it in a Drawable
              BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), bitmap);
// Set as background
                this.backgroundView.setBackground(bitmapDrawable);
            }

        }

        // trans480 becomes the canvas's own image, and stickers and photos are added on top of it
        // as items.
        final Bitmap decodeResource = BitmapFactory.decodeResource(this.getResources(), R.drawable.trans480);
        this.editHelper.getClass();
        // A failure here is logged and the screen carries on; the "display ok" log below is
        // written either way.
        try {
            this.editView.setImageBitmap(decodeResource);
        } catch (Exception ex) {
            Log.v("EditActivityHelper", "some error occur");
            ex.printStackTrace();
        }
        Log.i("EditActivityHelper", "display ok");
        // The strips are looked up only here, so their visibility can't be changed before this
        // point.
        this.mainScroll = (HorizontalScrollView) this.findViewById(R.id.scroll);
        this.stickerScroll = (HorizontalScrollView) this.findViewById(R.id.scrollstk);
        this.textLayout = (LinearLayout) this.findViewById(R.id.lineartxt);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE: the editor opens with only the sticker strip
        // showing.
        this.textLayout.setVisibility(4);
        this.stickerScroll.setVisibility(0);
        this.mainScroll.setVisibility(4);
        this.gestureFrame = (FrameLayout) this.findViewById(R.id.iv_gesture1);
        ((Button) this.findViewById(R.id.button1)).setOnClickListener(new ToolbarClickListener(this, 14));
        this.facebookButton.setOnClickListener(new ToolbarClickListener(this, 15));
    }

    /**
     * Required by View.OnClickListener; any view that uses the activity itself as its listener
     * gets no action, since the toolbar uses ToolbarClickListener.
     */
    @Override
    public void onClick(final View view) {
    }

    /**
     * Only closes this screen and goes back to the previous one.
     */
    public void rate(final View view) {
        this.finish();
    }

    /**
     * Makes the current frame the live wallpaper. It runs toolbar action 14 first, shows the text
     * strip, and saves settings to "cube2settings". It then asks the system to open the preview
     * for this app's wallpaper service, and uses the general chooser if that fails.
     */
    public void set(final View view) {
        new ToolbarClickListener(this, 14).onClick(view);
        this.editView.setEnabled(true);
        this.stickerScroll.setVisibility(4);
        this.textLayout.setVisibility(0);
        this.mainScroll.setVisibility(4);
        // Not used; the values below are written through edit2.
        final SharedPreferences.Editor edit = this.getSharedPreferences("cube2settings", 0).edit();
        final SharedPreferences.Editor edit2 = this.getSharedPreferences("cube2settings", 0).edit();
        // Both keys are written on every call; when imageFile is null, "ownkiss" keeps whatever
        // value it had from before.
        edit2.putBoolean("is", false);
        edit2.putString("set_background", "paths");
        // The frame is saved first, as the save button does, and that file becomes the background.
        if (this.imageFile != null) edit2.putString("ownkiss", this.imageFile.getPath());
        // commit writes synchronously, so the values are on disk before the wallpaper screen
        // starts.
        edit2.commit();
        final Intent intent = new Intent();
        try {
            intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            // The component is HuntFallWallpaper in this application's package.
            intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(this.getPackageName(), HuntFallWallpaper.class.getCanonicalName()));
            // Request code 0 has no branch in onActivityResult.
            this.startActivityForResult(intent, 0);
        } catch (Exception ex) {
            // No activity for the direct action: fall back to the live wallpaper chooser.
            try {
                intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                this.startActivityForResult(intent, 0);
            } catch (Exception ex2) {
            }
        }
    }

    /**
     * Returns to sticker mode: enables editing, shows the sticker strip and hides the text and
     * main strips.
     */
    public void setwall(final View view) {
        this.editView.setEnabled(true);
        this.stickerScroll.setVisibility(0);
        this.textLayout.setVisibility(4);
        this.mainScroll.setVisibility(4);
    }

    /**
     * Shares imageFile as an image with a subject and a recommendation text. Any failure shows a
     * toast and sends nothing, including a null imageFile, a file outside the provider's paths, or
     * no app able to receive it.
     */
    public void shares(final View view) {
        try {
            // The authority must match the FileProvider declared in the manifest; getUriForFile
            // throws IllegalArgumentException for a file outside its configured paths.
            final Uri d = FileProvider.getUriForFile(this, "naveen.GoodFriday.provider", new File(this.imageFile.getPath()));
            final Intent intent = new Intent("android.intent.action.SEND");
            // The subject is the app label as shown on the device.
            intent.putExtra("android.intent.extra.SUBJECT", this.getApplicationInfo().loadLabel(this.getPackageManager()).toString());
            intent.putExtra("android.intent.extra.TEXT", "Jesus Blessings App. Let Me Recommend you This Application!   https://play.google.com/store/apps/details?id=" + this.getPackageName() + " \n");
            // A wildcard image type lets any app that accepts images receive the share.
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", d);
            this.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(this.getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each stN and stckN handler hides the sticker strip and loads one drawable through
     * Utils.createStickerBitmap, with the editor as the first argument. It then adds the result
     * as a new item and redraws. These public methods taking one View have the shape
     * android:onClick needs, so renaming one breaks any layout that refers to it by name.
     */
    public void st1(final View view) {
        // Hiding the strip after each pick means the user reopens it, for example through setwall,
        // before choosing another sticker.
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p1);
        // Each tap builds a new bitmap and item, so picking the same sticker twice stacks two
        // separate copies.
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        // Redraws the canvas so the new item appears at once.
        this.editView.invalidate();
    }

    public void st10(final View view) {
        this.stickerScroll.setVisibility(4);
        // st1 to st40 load the drawable with the same number, so st10 loads p10.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p10);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st11(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p11);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st12(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p12);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st13(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p13);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st14(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p14);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st15(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p15);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st16(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p16);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st17(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p17);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st18(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p18);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st19(final View view) {
        this.stickerScroll.setVisibility(4);
        // The methods are kept in name order, so st2 sits between st19 and st20; the number is
        // what matches the drawable.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p19);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st2(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p2);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st20(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p20);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st21(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p21);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st22(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p22);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st23(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p23);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st24(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p24);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st25(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p25);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st26(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p26);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st27(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p27);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st28(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p28);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st29(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p29);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st3(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p3);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st30(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p30);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st31(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p31);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st32(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p32);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st33(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p33);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st34(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p34);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st35(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p35);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st36(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p36);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st37(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p37);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st38(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p38);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st39(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p39);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st4(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p4);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st40(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p40);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st41(final View view) {
        this.stickerScroll.setVisibility(4);
        // From here on the method number no longer names the drawable: st41 to st44 load love1a to
        // love4a.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love1a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st42(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love2a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st43(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love3a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st44(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love4a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st45(final View view) {
    }

    public void st46(final View view) {
        this.stickerScroll.setVisibility(4);
        // st46 loads love6a, and st47 to st50 load love12a, love8a, love9a and love20a in that
        // order.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love6a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st47(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love12a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st48(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love8a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st49(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love9a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st5(final View view) {
        this.stickerScroll.setVisibility(4);
        // st5 to st9 follow the st1 pattern and load p5 to p9.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p5);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st50(final View view) {
        this.stickerScroll.setVisibility(4);
        // st50 loads love20a, the last drawable in the love series used here.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.love20a);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st6(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p6);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st7(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p7);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st8(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p8);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void st9(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.p9);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    /**
     * The stck handlers load ck1 to ck6 in order and otherwise match the stN handlers.
     */
    public void stck1(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck1);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void stck2(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck2);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void stck3(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck3);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void stck4(final View view) {
        this.stickerScroll.setVisibility(4);
        // Like every handler above, this one does not enable editView, so after a sticker in a
        // fresh screen the canvas stays in whatever enabled state it had.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck4);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void stck5(final View view) {
        this.stickerScroll.setVisibility(4);
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck5);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    public void stck6(final View view) {
        this.stickerScroll.setVisibility(4);
        // Last of the ck series; ck6 goes onto the canvas like the others.
        final Bitmap b = Utils.createStickerBitmap(this.editView, true, this, R.drawable.ck6);
        final BitmapItem bitmapDrawable = new BitmapItem(b);
        this.editView.addItem(bitmapDrawable);
        this.editView.invalidate();
    }

    /**
     * Starts CropActivity for request code 6. The cropped result is not read from the returned
     * intent: onActivityResult reads the path that CropActivity left under "cpath" in the "Score"
     * preferences.
     */
    public void addphotos(final View view) {
        // Editing is enabled before the crop screen opens, so the canvas is already active when
        // the result adds the photo.
        this.editView.setEnabled(true);
        final Intent intent = new Intent(this, CropActivity.class);
        this.startActivityForResult(intent, 6);
    }

}
