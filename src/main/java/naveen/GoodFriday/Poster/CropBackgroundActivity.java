/*
 * Lets the user crop an image file whose path arrives in the launching intent's "uri" extra.
 * onCreate hides the system bars, locks portrait, binds the ratio rows and action buttons, decodes
 * the file, shrinks it to fit the display and hands it to the crop view. Each ratio row sets the
 * crop view's frame shape and recolours the options so only the chosen one shows the app colour.
 * Done keeps the cropped image in a static field and finishes with result code 6; the rotate
 * buttons turn the image by 90 degrees, and Cancel finishes without a result.
 */
package naveen.GoodFriday.Poster;

import app.ui.SystemUiListener;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;

import com.isseiaoki.simplecropview.CropImageView.CropMode;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import naveen.GoodFriday.R;

/**
 * The activity is its own click listener, so every row and button registered in bindViews lands in
 * the single onClick switch, keyed by view id.
 */
public class CropBackgroundActivity extends AppCompatActivity implements View.OnClickListener {
    public CropImageView cropImageView;
    /**
     * Static so the crop outlives this activity after finish(); only the Done button writes it,
     * and it keeps the last crop until the next Done replaces it.
     */
    public static Bitmap croppedBitmap;
    /**
     * Holds the decoded file only briefly: onCreate overwrites it with the screen-sized copy,
     * which is what the crop view shows and crops from.
     */
    public Bitmap sourceBitmap;

    /**
     * Each ratio option has an icon and a label; resetRatioHighlights clears all of them so a
     * click case can tint just the chosen one.
     */
    public TextView ratio16x9Text, ratio1x1Text;
    public ImageView ratio16x9Icon, ratio1x1Icon;

    public ImageView freeIcon, originalIcon, ratio3x4Icon, ratio4x3Icon,
            ratio4x6Icon, ratio6x4Icon, ratio9x16Icon;
    public TextView freeText, originalText, ratio3x4Text, ratio4x3Text,
            ratio4x6Text, ratio6x4Text, ratio9x16Text;


    /**
     * Must run after setContentView, since every lookup reads that layout; a missing id yields
     * null and the first call on it throws, which onCreate's catch turns into a toast and finish.
     */
    public final void bindViews() {
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);

        LinearLayout free = (LinearLayout) findViewById(R.id.lll_free);
        LinearLayout original = (LinearLayout) findViewById(R.id.lll_Original);
        LinearLayout ratio1x1 = (LinearLayout) findViewById(R.id.lll_1_1);
        LinearLayout ratio3x4 = (LinearLayout) findViewById(R.id.lll_3_4);
        LinearLayout ratio4x3 = (LinearLayout) findViewById(R.id.lll_4_3);
        LinearLayout ratio4x6 = (LinearLayout) findViewById(R.id.lll_4_6);
        LinearLayout ratio6x4 = (LinearLayout) findViewById(R.id.lll_6_4);
        LinearLayout ratio9x16 = (LinearLayout) findViewById(R.id.lll_9_16);
        LinearLayout ratio16x9 = (LinearLayout) findViewById(R.id.lll_16_9);

        // The whole LinearLayout rows are the click targets, so onClick matches the lll_ ids,
        // never the icon or label ids.
        free.setOnClickListener(this);
        original.setOnClickListener(this);
        ratio1x1.setOnClickListener(this);
        ratio3x4.setOnClickListener(this);
        ratio4x3.setOnClickListener(this);
        ratio4x6.setOnClickListener(this);
        ratio6x4.setOnClickListener(this);
        ratio9x16.setOnClickListener(this);
        ratio16x9.setOnClickListener(this);

        freeIcon = findViewById(R.id.ll_free);
        originalIcon = findViewById(R.id.ll_Original);
        ratio1x1Icon = findViewById(R.id.ll_1_1);
        ratio3x4Icon = findViewById(R.id.ll_3_4);
        ratio4x3Icon = findViewById(R.id.ll_4_3);
        ratio4x6Icon = findViewById(R.id.ll_4_6);
        ratio6x4Icon = findViewById(R.id.ll_6_4);
        ratio9x16Icon = findViewById(R.id.ll_9_16);
        ratio16x9Icon = findViewById(R.id.ll_16_9);

        freeText = (TextView) findViewById(R.id.tv_free);
        originalText = (TextView) findViewById(R.id.tv_Original);
        ratio1x1Text = (TextView) findViewById(R.id.tv_1_1);
        ratio3x4Text = (TextView) findViewById(R.id.tv_3_4);
        ratio4x3Text = (TextView) findViewById(R.id.tv_4_3);
        ratio4x6Text = (TextView) findViewById(R.id.tv_4_6);
        ratio6x4Text = (TextView) findViewById(R.id.tv_6_4);
        ratio9x16Text = (TextView) findViewById(R.id.tv_9_16);
        ratio16x9Text = (TextView) findViewById(R.id.tv_16_9);

        // Starts in free mode: all highlights are cleared, then only the Free option is tinted,
        // matching the FREE mode set next.
        resetRatioHighlights();
        freeIcon.setColorFilter(getResources().getColor(R.color.color_app));
        freeText.setTextColor(getResources().getColor(R.color.color_app));
        cropImageView.setCropMode(CropMode.FREE);

        // The four action buttons share the same onClick as the ratio rows.
        findViewById(R.id.buttonDone).setOnClickListener(this);
        findViewById(R.id.buttonCancel).setOnClickListener(this);
        findViewById(R.id.buttonRotateLeft).setOnClickListener(this);
        findViewById(R.id.buttonRotateRight).setOnClickListener(this);
    }
    /**
     * Clears the tint on all nine icons and resets all nine labels to the plain text colour; it
     * changes colours only, so icon images set by an earlier click stay until a click case swaps
     * them.
     */
    public final void resetRatioHighlights() {
        freeIcon.setColorFilter(null);
        originalIcon.setColorFilter(null);
        ratio1x1Icon.setColorFilter(null);
        ratio3x4Icon.setColorFilter(null);
        ratio4x3Icon.setColorFilter(null);
        ratio4x6Icon.setColorFilter(null);
        ratio6x4Icon.setColorFilter(null);
        ratio9x16Icon.setColorFilter(null);
        ratio16x9Icon.setColorFilter(null);

        freeText.setTextColor(getResources().getColor(R.color.color_text));
        originalText.setTextColor(getResources().getColor(R.color.color_text));
        ratio1x1Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio3x4Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio4x3Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio4x6Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio6x4Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio9x16Text.setTextColor(getResources().getColor(R.color.color_text));
        ratio16x9Text.setTextColor(getResources().getColor(R.color.color_text));
    }


    /**
     * Returns a new bitmap with the input's aspect ratio that fits inside the display's pixel
     * size, reading the display metrics afresh on each call.
     */
    public final Bitmap scaleToScreen(Bitmap bitmap) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        float imgWidth = bitmap.getWidth();
        float imgHeight = bitmap.getHeight();
        float imgRatio = imgWidth / imgHeight;
        float invertRatio = imgHeight / imgWidth;
        // An image at least as wide for its height as the screen is fitted to width, any other to
        // height, so 3000x9000 gives 640x1920 and the copy never exceeds the screen.
        if (imgRatio >= screenWidth / screenHeight) {
            // Wide case keeps the screen width and derives the height: a 4000x3000 image on a
            // 1080x1920 display has ratio 1.33, at least 0.5625, so it becomes 1080x810.
            screenHeight = screenWidth * invertRatio;
        } else {
            // Tall case keeps the screen height and derives the width from the image's
            // width-to-height ratio.
            screenWidth = screenHeight * imgRatio;
        }
        // The int casts drop fractions, and false turns off filtering, so pixels are sampled
        // without smoothing. A source smaller than the display is scaled up, e.g. 500x500 becomes
        // 1080x1080. A very thin image whose short side truncates to 0 makes createScaledBitmap
        // throw, which onCreate's catch reports as a photo that can't be opened.
        return Bitmap.createScaledBitmap(bitmap, (int) screenWidth, (int) screenHeight, false);
    }


    /**
     * Dispatches on the clicked view's id; an id with no case passes through the switch and does
     * nothing.
     */
    @Override
    public void onClick(View view) {
        // Every Error or Exception from a click is shown in a toast. If cropping fails, the
        // activity stays open and no result is set.
        try {
            switch (view.getId()) {
                case R.id.buttonDone:
                    // The crop is taken from the bitmap the view holds, the screen-sized copy
                    // rather than the file, so its resolution is bounded by the display.
                    croppedBitmap = cropImageView.getCroppedBitmap();
                    // Result code 6 carries no data intent; the image is reachable only through
                    // croppedBitmap.
                    setResult(6);
                    finish();
                    break;
                case R.id.buttonCancel:
                    // No setResult here, so the caller receives RESULT_CANCELED.
                    finish();
                    break;
                case R.id.buttonRotateLeft:
                    // rotate to the left
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    break;
                case R.id.buttonRotateRight:
                    // rotate to the right
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    break;
                // Every ratio case follows one pattern: clear all highlights, tint this option's
                // icon and label, set the frame shape, then give every icon its drawable for this
                // choice, the chosen one its selected image and the rest their plain ones.
                case R.id.lll_16_9:
                    resetRatioHighlights();
                    ratio16x9Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio16x9Text.setTextColor(getResources().getColor(R.color.color_app));

                    cropImageView.setCropMode(CropMode.RATIO_16_9);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio16x9Icon.setImageResource(R.drawable._6_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_1_1:
                    resetRatioHighlights();
                    ratio1x1Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio1x1Text.setTextColor(getResources().getColor(R.color.color_app));

                    // SQUARE is the library's 1:1 frame mode.
                    cropImageView.setCropMode(CropMode.SQUARE);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.__1);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_3_4:
                    resetRatioHighlights();
                    ratio3x4Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio3x4Text.setTextColor(getResources().getColor(R.color.color_app));

                    cropImageView.setCropMode(CropMode.RATIO_3_4);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.__4);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_4_3:
                    resetRatioHighlights();
                    ratio4x3Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio4x3Text.setTextColor(getResources().getColor(R.color.color_app));

                    cropImageView.setCropMode(CropMode.RATIO_4_3);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio4x3Icon.setImageResource(R.drawable.__3);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_4_6:
                    resetRatioHighlights();
                    ratio4x6Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio4x6Text.setTextColor(getResources().getColor(R.color.color_app));

                    // custom 4:6 ratio
                    cropImageView.setCustomRatio(4, 6);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio4x6Icon.setImageResource(R.drawable.__6);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_6_4:
                    resetRatioHighlights();
                    ratio6x4Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio6x4Text.setTextColor(getResources().getColor(R.color.color_app));

                    // custom 6:4 ratio
                    cropImageView.setCustomRatio(6, 4);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio6x4Icon.setImageResource(R.drawable.i_3_2);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                case R.id.lll_9_16:
                    resetRatioHighlights();
                    ratio9x16Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    ratio9x16Text.setTextColor(getResources().getColor(R.color.color_app));

                    cropImageView.setCropMode(CropMode.RATIO_9_16);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio9x16Icon.setImageResource(R.drawable.__16);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    break;
                // Unlike the ratio cases, the Original icon gets no tint; it switches to its
                // selected drawable instead, and only the label takes the app colour. FIT_IMAGE
                // makes the frame follow the image's own proportions.
                case R.id.lll_Original:
                    resetRatioHighlights();
                    originalIcon.setImageResource(R.drawable.original1);
                    originalText.setTextColor(getResources().getColor(R.color.color_app));
                    cropImageView.setCropMode(CropMode.FIT_IMAGE);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original1);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    break;
                // Like Original, Free swaps its icon to the selected drawable rather than tinting
                // it, and only its label gets the app colour; FREE lets the frame take any
                // proportions.
                case R.id.lll_free:
                    resetRatioHighlights();
                    freeIcon.setImageResource(R.drawable.free);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    freeText.setTextColor(getResources().getColor(R.color.color_app));
                    cropImageView.setCropMode(CropMode.FREE);
                    break;
            }
        } catch (Error | Exception e) {
            Toast.makeText(this, "something went wrong try after some time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * bindViews must run before the bitmap is loaded, since the load ends by handing the image to
     * cropImageView.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mainactivity_crop);
        WindowInsetsControllerCompat controller;
        // From API 30 the controller wraps the window's decor view. Below that it is built from
        // the window and its decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        }
        if (controller != null) {
            // Hides the status and navigation bars; a swipe shows them briefly, after which they
            // hide again.
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, 2));
        }
        // Portrait only, whatever the device's rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        try {
            bindViews();
            // decodeFile yields null for a missing or unreadable file. scaleToScreen then throws,
            // and the catch tells the user and closes the screen without a result.
            sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
            sourceBitmap = scaleToScreen(sourceBitmap);
            // Sets the image only when the view holds none yet, so a bitmap the view already has
            // is not replaced.
            if (cropImageView.getImageBitmap() == null) {
                cropImageView.setImageBitmap(sourceBitmap);
            }
        } catch (Error | Exception e) {
            Toast.makeText(this, "This photo can't be opened", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
