/*
 * Activity for composing a picture and using it as a live-wallpaper background or sharing it. The
 * picture is built on a draggable canvas that starts with a fixed base bitmap; the user adds
 * numbered stickers, flips or deletes the selected item, and styles a line of text in a dialog.
 * rate(), setwall() and set() each show exactly one of three panels (frames, stickers, text) and
 * hide the other two, and set() also toggles whether the canvas is enabled. Result code 12 in
 * onActivityResult builds the text dialog and assigns previewText, which onColorPicked later
 * recolors according to colorTarget. set() and shares() both save gestureFrame with the canvas to
 * a timestamp-named file; set() then records that path in preferences and opens the wallpaper
 * picker, while shares() sends the file through a FileProvider URI.
 */
package naveen.GoodFriday;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import app.ui2.WallpaperActionListener;
import app.ui2.ThemeClickListener;
import app.ui2.CaptureClickListener;
import app.ui2.DialogClickListener;
import app.ui2.EditTextWatcher;
import app.ui2.ColorPickerListener;

public class ClrngHindiFrbgSimpleActivity extends BaseActivity implements  View.OnClickListener, ColorPickerListener {

    /**
     * shares() only logs this; set() and shares() save the frame under a new name. This class never
     * assigns it.
     */
    public String fileName;
    /**
     * Chooses what onColorPicked recolors: 0 means the preview text itself, and any other value
     * means its shadow. Nothing in this class assigns it, so it stays 0 unless code outside the
     * class sets it.
     */
    public int colorTarget;

    /**
     * Canvas that holds the bitmap items. The flip, delete and sticker methods all edit it. It
     * starts disabled in onCreate, setwall() and set() enable it, and rate() disables it again.
     */
    public DraggableImageView imageEditor;

    public ImageView imageView;

    public Button facebookButton;

    /**
     * Frame-choice panel, which rate() shows. stickerScrollView is the sticker strip shown by
     * setwall(), and textLayout is the text panel shown by set(); each of those three methods
     * hides the other two panels.
     */
    public HorizontalScrollView scrollView;
    public HorizontalScrollView stickerScrollView;
    public LinearLayout textLayout;

    /**
     * Being static, it is shared by every instance of this activity. No code in this class reads
     * or writes it.
     */
    public static String cachedText;

    public String appName = "app";

    public BitmapHolder bitmapHolder;
    /**
     * Always the same object as this. It is used as the Context for the text dialog and is passed
     * to Utils.createStickerBitmap by every stN method.
     */
    public final ClrngHindiFrbgSimpleActivity selfRef = this;

    /**
     * Frame passed to saveFrame by set() and shares(). In onCreate it and gestureFrameSecond are
     * both looked up by the id iv_gesture1, so they refer to the same view.
     */
    public FrameLayout gestureFrame;
    public FrameLayout gestureFrameSecond;
    /**
     * Shown in the preview until onActivityResult replaces it with the returned "hindi" extra
     * followed by a space.
     */
    public String hindiText = "Hindi";
    /**
     * Stays null until onActivityResult builds the text dialog. Because onColorPicked calls
     * methods on it, a color pick must only arrive after that dialog exists, or it will fail with
     * a NullPointerException.
     */
    public TextView previewText;

    public ClrngHindiFrbgSimpleActivity() {
        new Matrix();
        new Matrix();
        new PointF();
        new PointF();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must run before setContentView, or the framework throws.
        // setContentView in turn must run before any findViewById call below, which would
        // otherwise return null.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.clrngfrbgactivity_gesture);
        bitmapHolder = new BitmapHolder();
        Bitmap bitmapNew;
        imageEditor = (DraggableImageView) findViewById(R.id.edit_imageview);
        AdView mAdView;
        // The banner is created in code rather than in the layout. addView without an index
        // appends it, so it sits after the existing children of rootViewGroup.
        mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdListener(new AdLoadListener(1));
        // add mAdView to your view hierarchy.
        LinearLayout mInnerParentLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        mInnerParentLayout.addView(mAdView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        // to load an ad
        AdRequest.Builder adRequest = new AdRequest.Builder();
        AdRequest addd = adRequest.build();
        // The ad is requested only after the view has been attached and given its unit id, size
        // and listener.
        mAdView.loadAd(addd);
        facebookButton = (Button) findViewById(R.id.facebook);
        SparseArray<PointF> points = new SparseArray<PointF>();
        // appName (no longer used by set() or shares()) takes the app's name,
        // replacing the default "app".
        appName=getString(R.string.app_name);
        final String appName2 = getPackageName();
        Resources res = getResources();
        // The drawable trans480 is decoded as the canvas's starting image, which sits under every
        // sticker and text item.
        bitmapNew = BitmapFactory.decodeResource(res,
                R.drawable.trans480);
        // If setImageBitmap throws, the error is only logged and onCreate continues, leaving the
        // canvas without a base image.
        try {
            imageEditor.setImageBitmap(bitmapNew);
        } catch (Exception e) {
            Log.v("EditActivityHelper", "some error occur");
            e.printStackTrace();
        }
        Log.i("EditActivityHelper", "display ok");
        scrollView = (HorizontalScrollView) findViewById(R.id.scroll);
        stickerScrollView = (HorizontalScrollView) findViewById(R.id.scrollstk);
        textLayout=(LinearLayout) findViewById(R.id.lineartxt);
        // The text and sticker panels start hidden, and scrollView keeps whatever visibility the
        // layout gives it, so the frame panel is the one visible at launch.
        textLayout.setVisibility(View.INVISIBLE);
        stickerScrollView.setVisibility(View.INVISIBLE);
        gestureFrameSecond = (FrameLayout) findViewById(R.id.iv_gesture1);
        gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
        imageView = (ImageView) findViewById(R.id.imageView1);
        // Starts disabled; only setwall() and set() enable it.
        imageEditor.setEnabled(false);
        ImageButton button1 = (ImageButton) findViewById(R.id.fm1);
        ImageButton button2 = (ImageButton) findViewById(R.id.fm2);
        ImageButton button3 = (ImageButton) findViewById(R.id.fm3);
        ImageButton button4 = (ImageButton) findViewById(R.id.fm4);
        ImageButton button5 = (ImageButton) findViewById(R.id.fm5);
        ImageButton button6 = (ImageButton) findViewById(R.id.fm6);
        ImageButton button7 = (ImageButton) findViewById(R.id.fm7);
        ImageButton button8 = (ImageButton) findViewById(R.id.fm8);
        ImageButton button9 = (ImageButton) findViewById(R.id.fm9);
        ImageButton button10 = (ImageButton) findViewById(R.id.fm10);
        ImageButton button11 = (ImageButton) findViewById(R.id.fm11);
        ImageButton button12 = (ImageButton) findViewById(R.id.fm12);
        ImageButton button13 = (ImageButton) findViewById(R.id.fm13);
        ImageButton button14 = (ImageButton) findViewById(R.id.fm14);
        ImageButton button15 = (ImageButton) findViewById(R.id.fm15);
        ImageButton button16 = (ImageButton) findViewById(R.id.fm16);
        ImageButton button17 = (ImageButton) findViewById(R.id.fm17);
        ImageButton button18 = (ImageButton) findViewById(R.id.fm18);
        ImageButton button19 = (ImageButton) findViewById(R.id.fm19);
        ImageButton button20= (ImageButton) findViewById(R.id.fm20);
        // Each listener receives an integer code. Across onCreate and the text dialog,
        // WallpaperActionListener gets each code from 0 to 29 exactly once and ThemeClickListener
        // each code from 0 to 11 exactly once, so no code is registered twice with the same
        // listener class.
        button20.setOnClickListener(new WallpaperActionListener(this,20));
        // ThemeClickListener uses codes 1 and 6 through 11 here; codes 0 and 2 through 5 go to the
        // font labels in the text dialog.
        button19.setOnClickListener(new ThemeClickListener(this,1));
        button18.setOnClickListener(new ThemeClickListener(this,6));
        button17.setOnClickListener(new ThemeClickListener(this,7));
        button16.setOnClickListener(new ThemeClickListener(this,8));
        button15.setOnClickListener(new ThemeClickListener(this,9));
        button14.setOnClickListener(new ThemeClickListener(this,10));
        button13.setOnClickListener(new ThemeClickListener(this,11));
        button1.setOnClickListener(new WallpaperActionListener(this,0));
        button2.setOnClickListener(new WallpaperActionListener(this,1));
        button3.setOnClickListener(new WallpaperActionListener(this,2));
        button4.setOnClickListener(new WallpaperActionListener(this,3));
        button5.setOnClickListener(new WallpaperActionListener(this,4));
        button6.setOnClickListener(new WallpaperActionListener(this,5));
        button7.setOnClickListener(new WallpaperActionListener(this,6));
        button8.setOnClickListener(new WallpaperActionListener(this,7));
        button9.setOnClickListener(new WallpaperActionListener(this,8));
        button10.setOnClickListener(new WallpaperActionListener(this,9));
        button11.setOnClickListener(new WallpaperActionListener(this,10));
        button12.setOnClickListener(new WallpaperActionListener(this,11));
        Button button = (Button) findViewById(R.id.button1);
        // The plain button button1 gets code 12 and the facebook button gets code 13, continuing
        // after the frame buttons fm1 to fm12, which use codes 0 to 11.
        button.setOnClickListener(new WallpaperActionListener(this,12));
        facebookButton.setOnClickListener(new WallpaperActionListener(this,13));
    }

    /**
     * Does nothing. Clicks are handled by the separate listener objects registered in onCreate and
     * onActivityResult, and the activity never registers itself as a listener.
     */
    public void onClick(View v) {

    }

    @Override
    public final void onColorPicked(int color) {
        // commit() writes synchronously, so the color is already stored by the time the preview
        // changes.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).commit();
        // colorTarget 0 colors the text itself, anything else its shadow
        if (colorTarget == 0) {
            previewText.setTextColor(color);
        } else {
            previewText.setShadowLayer(1.0f, 1.0f, 1.0f, color);
        }
    }

    /**
     * Returns a mirrored copy of src at the same size and leaves src unchanged. Type 1 scales y by
     * -1, mirroring top to bottom; type 2 scales x by -1, mirroring left to right; any other type
     * returns null. For a 100 by 40 bitmap with type 2, the pixel at x 0 ends up at x 99 in the
     * same row.
     */
    public static Bitmap flipBitmap(int type, Bitmap src) {
        Matrix matrix = new Matrix();

        if (type == 1) {
            matrix.preScale(1.0f, -1.0f);
        } else if (type == 2) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return null;
        }

        // Passing true for the filter argument smooths the pixels during the transform.
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

    }

    /**
     * Replaces the selected canvas item with a copy flipped top to bottom, via flipBitmap type 1.
     */
    public void flipv(View v)
    {
        try {
            // The selection is refreshed before selectedItem is read, so the flip uses the item
            // the canvas currently considers selected.
            imageEditor.refreshSelection();
            imageEditor.invalidate();
            Bitmap fliB;
            // The flipped copy is built before removeSelectedItem runs. If reading the selection
            // or building the copy throws, the empty catch ends the method and the original item
            // stays on the canvas.
            fliB = flipBitmap(1, imageEditor.selectedItem.bitmap);
            imageEditor.removeSelectedItem();
            imageEditor.invalidate();
            // The result is a brand-new BitmapItem. Its placement is whatever addItem gives a new
            // item, not necessarily the old item's position.
            BitmapItem item = new BitmapItem(fliB);
            imageEditor.addItem(item);
            imageEditor.invalidate();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Same steps as flipv but with flipBitmap type 2, so the selected item is mirrored left to
     * right. An exception during the copy likewise leaves the original in place.
     */
    public void flip(View v)
    {
        try {
            imageEditor.refreshSelection();
            imageEditor.invalidate();
            Bitmap fliB;
            fliB = flipBitmap(2, imageEditor.selectedItem.bitmap);
            imageEditor.removeSelectedItem();
            imageEditor.invalidate();
            BitmapItem item = new BitmapItem(fliB);
            imageEditor.addItem(item);
            imageEditor.invalidate();
        }
        catch (Exception e)
        {

        }
    }
    /**
     * Removes the selected item and redraws. Unlike the flip methods, this has no try/catch.
     */
    public void delete(View v)
    {
        imageEditor.removeSelectedItem();
        imageEditor.invalidate();
    }
    /**
     * Each stN method follows the same steps: hide the sticker strip so one tap adds one sticker,
     * build a sticker bitmap from drawable pN with Utils.createStickerBitmap, wrap it in a
     * BitmapItem and add it to the canvas. The View parameter fits the signature that a layout
     * onClick attribute requires.
     */
    public void st1(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p1);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    /**
     * Same as st1 but with drawable p2. Every stN from st2 to st40 differs only in loading pN.
     */
    public void st2(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p2);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st3(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p3);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st4(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p4);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st5(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p5);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st6(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p6);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st7(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p7);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st8(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p8);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st9(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p9);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st10(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p10);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st11(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p11);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st12(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p12);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st13(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p13);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st14(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p14);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st15(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p15);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st16(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p16);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st17(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p17);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st18(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p18);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st19(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p19);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    /**
     * Drawable p20; unlike the button code 20 in onCreate, this index refers to a sticker image.
     */
    public void st20(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p20);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st21(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p21);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st22(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p22);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st23(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p23);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st24(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p24);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st25(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p25);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st26(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p26);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st27(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p27);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st28(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p28);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st29(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p29);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st30(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p30);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st31(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p31);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st32(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p32);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st33(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p33);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st34(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p34);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st35(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p35);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }

    public void st36(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p36);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st37(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p37);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st38(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p38);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    public void st39(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p39);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    /**
     * Highest sticker index. Adding a sticker means another method of this shape with the next pN
     * drawable.
     */
    public void st40(View v)
    {
        stickerScrollView.setVisibility(View.INVISIBLE);
        Bitmap newImage;
        newImage = Utils.createStickerBitmap(imageEditor, true, selfRef,R.drawable.p40);
        BitmapItem item = new BitmapItem(newImage);
        imageEditor.addItem(item);
        imageEditor.invalidate();
    }
    /**
     * Shows the frame panel and hides the text and sticker panels. The canvas is disabled while
     * this panel is shown.
     */
    public void rate(View v)
    {
        imageEditor.setEnabled(false);
        textLayout.setVisibility(View.INVISIBLE);
        stickerScrollView.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.VISIBLE);
    }
    /**
     * Shows the sticker strip, hides the other two panels and enables the canvas so items can be
     * added and selected.
     */
    public void setwall(View v)
    {
        imageEditor.setEnabled(true);
        stickerScrollView.setVisibility(View.VISIBLE);
        textLayout.setVisibility(View.INVISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
    }
    /**
     * Shows the text panel and enables the canvas. It then saves the current frame, stores that
     * file's path in the "cube2settings" preferences, and asks the system to open the live
     * wallpaper picker for this app's wallpaper service.
     */
    public void set(View v) {
        imageEditor.setEnabled(true);
        stickerScrollView.setVisibility(View.INVISIBLE);
        textLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        SharedPreferences settings2 = getSharedPreferences("cube2settings", MODE_PRIVATE);
        SharedPreferences.Editor editor2 = settings2.edit();
        settings2 = getSharedPreferences("cube2settings", MODE_PRIVATE);
        editor2 = settings2.edit();
        // "is" is set to false and "set_background" to "paths" in the same edit that stores the
        // image path, so all three values are written together by the commit below.
        editor2.putBoolean("is", false);
        editor2.putString("set_background", "paths");
        // The frame is saved first, and that file becomes the wallpaper background ("ownkiss").
        File saved = saveFrame(gestureFrame, imageEditor, Long.toString(System.currentTimeMillis()) + "no.jpg");
        // If saveFrame returns null, "ownkiss" is not written and keeps any path stored by an
        // earlier call.
        if (saved != null) editor2.putString("ownkiss", saved.getPath());
        // commit() is synchronous, so the preferences are on disk before the picker starts below.
        editor2.commit();
        Intent settingsActivity;
        settingsActivity = new Intent();
        try {
            settingsActivity
                    .setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            // The component to preselect is HuntFallWallpaper in this application's package.
            settingsActivity
                    .putExtra(
                            android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                            new ComponentName(getPackageName(),
                                    HuntFallWallpaper.class.getCanonicalName()));
            // Request code 0. onActivityResult only handles code 12, so the picker's result is
            // ignored.
            startActivityForResult(settingsActivity, 0);
        } catch (Exception e) {
            // No activity for the direct action: fall back to the live wallpaper chooser.
            try {
                settingsActivity
                        .setAction(android.app.WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                // If the chooser cannot be started either, the exception is swallowed and the
                // method ends with the preferences written but no picker shown.
                startActivityForResult(settingsActivity, 0);
            } catch (Exception e2) {
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                // Assumes data is non-null and has extras whenever the result is OK for request
                // 12.
                Bundle bu = data.getExtras();
                // The "hindi" extra and a single space are passed to Utils.concat, and the result
                // becomes the preview text.
                hindiText = Utils.concat(bu.getString("hindi")," ");
                // here you handle the responce from the sub activity
                final Dialog dialog = new Dialog(selfRef,
                        android.R.style.Theme_Light);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.drawtextcustom);
                LinearLayout lin = (LinearLayout) dialog.findViewById(R.id.lintext);
                // This is the only place previewText is assigned. Each time this branch runs, it
                // points to the new dialog's TextView, and later onColorPicked calls recolor that
                // view.
                previewText = (TextView) dialog.findViewById(R.id.textView1);
                previewText.setText(hindiText);
                EditText mEditTextInput = (EditText) dialog.findViewById(R.id.editText1);
                mEditTextInput.setHint("Type text here...");
                // The input field is hidden, but it is still handed to CaptureClickListener and
                // EditTextWatcher below, which receive it along with the dialog.
                mEditTextInput.setVisibility(View.INVISIBLE);


                Button mButtonTextColor = (Button) dialog
                        .findViewById(R.id.button1);
                mButtonTextColor.setText("Select a Font Color");
                // Code 14 goes to the font-color button and code 15 to the shadow-color button.
                // These are the only two color buttons in the dialog.
                mButtonTextColor.setOnClickListener(new WallpaperActionListener(this,14));
                Button mButtonShadowColor = (Button) dialog
                        .findViewById(R.id.button2);
                mButtonShadowColor.setText("Select Shadow Color");
                mButtonShadowColor.setOnClickListener(new WallpaperActionListener(this,15));
                ImageView bok = (ImageView) dialog
                        .findViewById(R.id.ok);
                ImageView canc = (ImageView) dialog
                        .findViewById(R.id.cancel);
                TextView txtBlackout = (TextView) dialog
                        .findViewById(R.id.txt1);
                // createFromAsset throws if the asset file is missing, and that would abort the
                // dialog before it is shown. The labels txt1 to txt8 use fonts txt1.ttf to
                // txt8.ttf in order.
                Typeface myfont = Typeface.createFromAsset(getAssets(),
                        "txt1.ttf");
                txtBlackout.setTypeface(myfont);
                txtBlackout.setOnClickListener(new WallpaperActionListener(this,16));
                TextView txtBlackout2 = (TextView) dialog
                        .findViewById(R.id.txt2);
                Typeface myfont2 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtBlackout2.setTypeface(myfont2);
                txtBlackout2.setOnClickListener(new WallpaperActionListener(this,17));
                TextView txtBlackout3 = (TextView) dialog
                        .findViewById(R.id.txt3);
                Typeface myfont3 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtBlackout3.setTypeface(myfont3);
                txtBlackout3.setOnClickListener(new WallpaperActionListener(this,18));
                TextView txtBlackout4 = (TextView) dialog
                        .findViewById(R.id.txt4);
                Typeface myfont4 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtBlackout4.setTypeface(myfont4);
                txtBlackout4.setOnClickListener(new WallpaperActionListener(this,19));
                TextView txtBlackout5 = (TextView) dialog
                        .findViewById(R.id.txt5);
                Typeface myfont5 = Typeface.createFromAsset(getAssets(),
                        "txt5.ttf");
                txtBlackout5.setTypeface(myfont5);
                // Code 20 is skipped here, jumping from 19 to 21, because button20 in onCreate
                // already uses it.
                txtBlackout5.setOnClickListener(new WallpaperActionListener(this,21));
                TextView txtBlackout6 = (TextView) dialog
                        .findViewById(R.id.txt6);
                Typeface myfont6 = Typeface.createFromAsset(getAssets(),
                        "txt6.ttf");
                txtBlackout6.setTypeface(myfont6);
                txtBlackout6.setOnClickListener(new WallpaperActionListener(this,22));
                TextView txtBlackout7 = (TextView) dialog
                        .findViewById(R.id.txt7);
                Typeface myfont7 = Typeface.createFromAsset(getAssets(),
                        "txt7.ttf");
                txtBlackout7.setTypeface(myfont7);
                txtBlackout7.setOnClickListener(new WallpaperActionListener(this,23));
                TextView txtBlackout8 = (TextView) dialog
                        .findViewById(R.id.txt8);
                Typeface myfont8 = Typeface.createFromAsset(getAssets(),
                        "txt8.ttf");
                txtBlackout8.setTypeface(myfont8);
                txtBlackout8.setOnClickListener(new WallpaperActionListener(this,24));
                // Labels txt9 to txt13 reuse fonts txt2.ttf to txt6.ttf and continue with
                // WallpaperActionListener codes 25 to 29.
                TextView txtBlackout9 = (TextView) dialog
                        .findViewById(R.id.txt9);
                Typeface myfont9 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtBlackout9.setTypeface(myfont9);
                txtBlackout9.setOnClickListener(new WallpaperActionListener(this,25));
                TextView txtBlackout10 = (TextView) dialog
                        .findViewById(R.id.txt10);
                Typeface myfont10 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtBlackout10.setTypeface(myfont10);
                txtBlackout10.setOnClickListener(new WallpaperActionListener(this,26));
                TextView txtBlackout11 = (TextView) dialog
                        .findViewById(R.id.txt11);
                Typeface myfont11 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtBlackout11.setTypeface(myfont11);
                txtBlackout11.setOnClickListener(new WallpaperActionListener(this,27));
                TextView txtBlackout12 = (TextView) dialog
                        .findViewById(R.id.txt12);
                Typeface myfont12 = Typeface.createFromAsset(getAssets(),
                        "txt5.ttf");
                txtBlackout12.setTypeface(myfont12);
                txtBlackout12.setOnClickListener(new WallpaperActionListener(this,28));
                TextView txtBlackout13 = (TextView) dialog
                        .findViewById(R.id.txt13);
                Typeface myfont13 = Typeface.createFromAsset(getAssets(),
                        "txt6.ttf");
                txtBlackout13.setTypeface(myfont13);
                txtBlackout13.setOnClickListener(new WallpaperActionListener(this,29));
                TextView txtBlackout14 = (TextView) dialog
                        .findViewById(R.id.txt14);
                Typeface myfont14 = Typeface.createFromAsset(getAssets(),
                        "txt7.ttf");
                txtBlackout14.setTypeface(myfont14);
                // Labels txt14 to txt18 switch to ThemeClickListener with codes 0, 2, 3, 4 and 5,
                // using fonts txt7, txt4, txt3, txt2 and txt1.
                txtBlackout14.setOnClickListener(new ThemeClickListener(this,0));
                TextView txtBlackout15 = (TextView) dialog
                        .findViewById(R.id.txt15);
                Typeface myfont15 = Typeface.createFromAsset(getAssets(),
                        "txt4.ttf");
                txtBlackout15.setTypeface(myfont15);
                txtBlackout15.setOnClickListener(new ThemeClickListener(this,2));
                TextView txtBlackout16 = (TextView) dialog
                        .findViewById(R.id.txt16);
                Typeface myfont16 = Typeface.createFromAsset(getAssets(),
                        "txt3.ttf");
                txtBlackout16.setTypeface(myfont16);
                txtBlackout16.setOnClickListener(new ThemeClickListener(this,3));
                TextView txtBlackout17 = (TextView) dialog
                        .findViewById(R.id.txt17);
                Typeface myfont17 = Typeface.createFromAsset(getAssets(),
                        "txt2.ttf");
                txtBlackout17.setTypeface(myfont17);
                txtBlackout17.setOnClickListener(new ThemeClickListener(this,4));
                TextView txtBlackout18 = (TextView) dialog
                        .findViewById(R.id.txt18);
                Typeface myfont18 = Typeface.createFromAsset(getAssets(),
                        "txt1.ttf");
                txtBlackout18.setTypeface(myfont18);
                txtBlackout18.setOnClickListener(new ThemeClickListener(this,5));
                // The OK, cancel and text-watcher listeners all receive the code 2, and the OK and
                // cancel listeners also receive the dialog object.
                bok.setOnClickListener(new CaptureClickListener(this,mEditTextInput,dialog,2));
                canc.setOnClickListener(new DialogClickListener(dialog,2));
                mEditTextInput.addTextChangedListener(new EditTextWatcher(this, mEditTextInput,2));
                // The dialog is shown only after every control has been wired.
                dialog.show();

            }
        }
    }


    /**
     * Saves the frame and shares that file through the app's FileProvider, with type image/jpg.
     */
    public void shares(View view) {
        // Any exception in this block, such as a null file from saveFrame or a provider not set up
        // for the authority, ends the method silently without opening the chooser.
        try {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("image/jpg");
        // EXTRA_EMAIL gets a store search address built from the package name, passed as a single
        // String.
        emailIntent
                .putExtra(
                        Intent.EXTRA_EMAIL,
                        "https://play.google.com/store/search?q="+getPackageName());
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "Greetings Photo Frames camera & More apps by Example Studio");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Thanks");
        // The frame is saved under a new name, as set() does.
        File saved = saveFrame(gestureFrame, imageEditor, Long.toString(System.currentTimeMillis()) + "no.jpg");
        // The authority string must match a FileProvider declared for this app. Otherwise
        // getUriForFile throws, and the catch drops the share.
        Uri myUri = FileProvider.getUriForFile(this, "naveen.GoodFriday.provider", saved);
        Log.d("imageopen", "" + fileName);
        // The content URI, not a file path, is what the receiving app gets as the stream.
        emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);
         // Wraps the send intent in a system chooser titled "Send Email", so the user picks the
         // target app each time.
         startActivity(Intent.createChooser(emailIntent,
                "Send Email"));
        }
        catch (Exception e){

        }
    }
}
