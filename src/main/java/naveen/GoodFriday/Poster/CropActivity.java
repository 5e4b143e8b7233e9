/*
 * Lets the user crop a picture and hands the crop back to the screen that opened this activity.
 * onCreate hides the system bars, wires the buttons through initViews, decodes the file named by
 * the "uri" extra, scales it to the screen with fitBitmapToScreen and gives it to the crop view.
 * Each aspect-ratio button goes through onClick, which clears every highlight with resetSelection,
 * highlights its own option, swaps all nine icon drawables and sets the crop view's mode. Done
 * stores the crop in the static croppedBitmap and finishes with result code 5, while Cancel
 * finishes without setting a result.
 */
package naveen.GoodFriday.Poster;

import app.ui.SystemUiListener;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.isseiaoki.simplecropview.CropImageView;

import naveen.GoodFriday.R;

import com.isseiaoki.simplecropview.CropImageView.CropMode;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class CropActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The crop view that holds the screen-fitted picture, the current frame mode and any rotation
     * applied by the rotate buttons.
     */
    public CropImageView cropView;
    /**
     * Set twice in onCreate: first to the decoded file, then to its screen-fitted copy, which is
     * the one shown for cropping.
     */
    public Bitmap sourceBitmap;
    /**
     * One icon per crop option. onClick tints it and swaps its drawable to mark the chosen option,
     * and resetSelection clears the tint.
     */
    public ImageView freeIcon, originalIcon, ratio1x1Icon, ratio3x4Icon, ratio4x3Icon, ratio4x6Icon,
            ratio6x4Icon, ratio9x16Icon, ratio16x9Icon;
    /**
     * One text label per crop option, coloured with color_app when chosen and color_text
     * otherwise.
     */
    public TextView freeLabel, originalLabel, label1x1, label3x4, label4x3, label4x6, label6x4,
            label9x16, label16x9;
    /**
     * Static, so the crop outlives this activity and other code can read it after finish. It is
     * the only way the crop leaves this screen, because setResult in onClick passes the code 5
     * with no Intent data.
     */
    public static Bitmap croppedBitmap;

    /**
     * The icon and label fields must be assigned before resetSelection runs, since it dereferences
     * every one of them. It runs inside onCreate's try, so a failed lookup here also ends in the
     * toast and finish.
     */
    public final void initViews() {
        cropView = findViewById(R.id.cropImageView);
        LinearLayout freeLayout    = findViewById(R.id.lll_free);
        LinearLayout originalLayout = findViewById(R.id.lll_Original);
        LinearLayout ratio1x1Layout = findViewById(R.id.lll_1_1);
        LinearLayout ratio3x4Layout = findViewById(R.id.lll_3_4);
        LinearLayout ratio4x3Layout = findViewById(R.id.lll_4_3);
        LinearLayout ratio4x6Layout = findViewById(R.id.lll_4_6);
        LinearLayout ratio6x4Layout = findViewById(R.id.lll_6_4);
        LinearLayout ratio9x16Layout = findViewById(R.id.lll_9_16);
        LinearLayout ratio16x9Layout = findViewById(R.id.lll_16_9);
        // The whole layout row, not just the icon, receives the click, and onClick tells the
        // options apart by the row's id.
        freeLayout.setOnClickListener(this);
        originalLayout.setOnClickListener(this);
        ratio1x1Layout.setOnClickListener(this);
        ratio3x4Layout.setOnClickListener(this);
        ratio4x3Layout.setOnClickListener(this);
        ratio4x6Layout.setOnClickListener(this);
        ratio6x4Layout.setOnClickListener(this);
        ratio9x16Layout.setOnClickListener(this);
        ratio16x9Layout.setOnClickListener(this);
        freeIcon      = findViewById(R.id.ll_free);
        originalIcon  = findViewById(R.id.ll_Original);
        ratio1x1Icon  = findViewById(R.id.ll_1_1);
        ratio3x4Icon  = findViewById(R.id.ll_3_4);
        ratio4x3Icon  = findViewById(R.id.ll_4_3);
        ratio4x6Icon  = findViewById(R.id.ll_4_6);
        ratio6x4Icon  = findViewById(R.id.ll_6_4);
        ratio9x16Icon = findViewById(R.id.ll_9_16);
        ratio16x9Icon = findViewById(R.id.ll_16_9);
        freeLabel      = findViewById(R.id.tv_free);
        originalLabel  = findViewById(R.id.tv_Original);
        label1x1       = findViewById(R.id.tv_1_1);
        label3x4       = findViewById(R.id.tv_3_4);
        label4x3       = findViewById(R.id.tv_4_3);
        label4x6       = findViewById(R.id.tv_4_6);
        label6x4       = findViewById(R.id.tv_6_4);
        label9x16      = findViewById(R.id.tv_9_16);
        label16x9      = findViewById(R.id.tv_16_9);
        // Clears the highlight on every option, then the next two lines highlight Free to match
        // the FREE mode set on the crop view, so the screen opens with Free selected.
        resetSelection();
        freeIcon.setColorFilter(getResources().getColor(R.color.color_app));
        freeLabel.setTextColor(getResources().getColor(R.color.color_app));
        cropView.setCropMode(CropMode.FREE);
        ((ImageView) findViewById(R.id.buttonDone)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.buttonCancel)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.buttonRotateLeft)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.buttonRotateRight)).setOnClickListener(this);
    }

    /**
     * Only undoes tints and label colours and leaves each icon's drawable as it is. Each branch of
     * onClick sets all nine drawables itself, so a choice made earlier never stays marked.
     */
    public final void resetSelection() {
        freeIcon.setColorFilter(null);
        originalIcon.setColorFilter(null);
        ratio1x1Icon.setColorFilter(null);
        ratio3x4Icon.setColorFilter(null);
        ratio4x3Icon.setColorFilter(null);
        ratio4x6Icon.setColorFilter(null);
        ratio6x4Icon.setColorFilter(null);
        ratio9x16Icon.setColorFilter(null);
        ratio16x9Icon.setColorFilter(null);

        // Reset all label text colours
        freeLabel.setTextColor(getResources().getColor(R.color.color_text));
        // Each label goes back to the neutral color_text, and the caller then recolours only the
        // chosen one.
        originalLabel.setTextColor(getResources().getColor(R.color.color_text));
        label1x1.setTextColor(getResources().getColor(R.color.color_text));
        label3x4.setTextColor(getResources().getColor(R.color.color_text));
        label4x3.setTextColor(getResources().getColor(R.color.color_text));
        label4x6.setTextColor(getResources().getColor(R.color.color_text));
        label6x4.setTextColor(getResources().getColor(R.color.color_text));
        label9x16.setTextColor(getResources().getColor(R.color.color_text));
        label16x9.setTextColor(getResources().getColor(R.color.color_text));
    }

    /**
     * Scales the bitmap to the screen width or height while preserving its aspect ratio.
     */
    public final Bitmap fitBitmapToScreen(Bitmap originalBitmap) {
        // Screen pixel dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The full display size in pixels is read here on every call, so the target size always
        // follows the current display.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;

        // Original image dimensions and aspect ratios
        float imgWidth = originalBitmap.getWidth();
        float imgHeight = originalBitmap.getHeight();
        // Bitmaps always have positive width and height, so neither division can be by zero.
        float imgAspectRatio = imgWidth / imgHeight;   // width  / height
        float imgInverseRatio = imgHeight / imgWidth;  // height / width

        float targetWidth;
        float targetHeight;

        // Keep the aspect ratio
        if (imgAspectRatio < screenWidth / screenHeight) {

            // Resize based on height
            targetHeight = screenHeight;
            // For example, on a 1080x1920 screen an 800x2000 image becomes 768x1920.
            targetWidth = imgAspectRatio * targetHeight;

        } else {

            // Resize based on width
            targetWidth = screenWidth;
            // For example, on a 1080x1920 screen a 2000x1000 image becomes 1080x540, a 600x1000
            // image (ratio 0.6) 1080x1800, and a 500x500 image is enlarged to 1080x1080.
            targetHeight = imgInverseRatio * targetWidth;
        }

        // Scaled bitmap without filtering
        return Bitmap.createScaledBitmap(originalBitmap, (int) targetWidth, (int) targetHeight, false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity_crop);
        // Fixes the activity to portrait orientation for the whole session.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        WindowInsetsControllerCompat insetsController;
        // On newer platforms the controller comes from the decor view and may be null, which is
        // why the next block is guarded. Older versions build one directly from the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)  insetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        else insetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        if (insetsController != null) {
            // Hides both the status and navigation bars. With the behaviour on the next line, a
            // swipe brings them back only briefly.
            insetsController.hide(WindowInsetsCompat.Type.systemBars());
            insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Registers SystemUiListener for visibility changes of the decor view, passing this
            // activity and 1.
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, 1));
        }
        // decodeFile returns null for an unreadable path. fitBitmapToScreen then throws, and the
        // catch tells the user and closes the screen without a result. OutOfMemoryError is handled
        // the same way, because Error is caught.
        try {
            initViews();
            // decodeFile treats the "uri" extra as a filesystem path name. A content URI string or
            // a missing extra cannot be opened this way and leads to the failure path described
            // above.
            sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
            sourceBitmap = fitBitmapToScreen(sourceBitmap);
            // Hands over the fitted bitmap only when the crop view holds none, so an image already
            // in the view is not replaced.
            if (cropView.getImageBitmap() == null) {
                cropView.setImageBitmap(sourceBitmap);
            }
        } catch (Error | Exception e) {
            // Any failure in view setup, decoding or scaling ends here, and the activity closes
            // without calling setResult.
            Toast.makeText(this, "This photo can't be opened", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Every branch returns right away. Any throw, such as from getCroppedBitmap, is shown in a
     * toast, and the activity stays open.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.buttonDone:
                    // The crop is taken from the view's current frame and rotation. If this
                    // throws, setResult and finish are skipped and the user stays on the screen.
                    croppedBitmap = cropView.getCroppedBitmap();
                    // The caller receives only the code 5 and must fetch the picture from
                    // croppedBitmap.
                    setResult(5);
                    finish();
                    return;
                case R.id.buttonCancel:
                    finish();
                    return;
                case R.id.buttonRotateLeft:
                    // Turns the image 90 degrees counter-clockwise inside the crop view. This
                    // applies to the bitmap shown, not to sourceBitmap.
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                    return;
                case R.id.buttonRotateRight:
                    cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                    return;
                // Original marks itself by swapping its own drawable and recolouring its label,
                // with no tint. FIT_IMAGE makes the crop frame follow the image's own proportions.
                case R.id.lll_Original:
                    resetSelection();
                    originalIcon.setImageResource(R.drawable.original1);
                    originalLabel.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.FIT_IMAGE);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original1);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                // Free also marks itself by drawable and label colour rather than tint. Its row
                // restores the plain original drawable on the Original icon, which the other ratio
                // rows also do.
                case R.id.lll_free:
                    resetSelection();
                    freeIcon.setImageResource(R.drawable.free);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    freeLabel.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.FREE);
                    return;
                // Every fixed-ratio row follows the same order: clear all highlights, tint its own
                // icon and label, set the crop mode, then reset all nine drawables with only its
                // own swapped to its selected form.
                case R.id.lll_16_9:
                    resetSelection();
                    ratio16x9Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label16x9.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.RATIO_16_9);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable._6_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                case R.id.lll_9_16:
                    resetSelection();
                    ratio9x16Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label9x16.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.RATIO_9_16);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.__16);
                    return;
                case R.id.lll_6_4:
                    resetSelection();
                    ratio6x4Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label6x4.setTextColor(getResources().getColor(R.color.color_app));
                    // There is no 6:4 preset here, so the ratio is given as a custom width of 6 to
                    // a height of 4, giving a landscape frame.
                    cropView.setCustomRatio(6, 4);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.i_3_2);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                case R.id.lll_4_6:
                    resetSelection();
                    ratio4x6Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label4x6.setTextColor(getResources().getColor(R.color.color_app));
                    // The inverse of the 6:4 row: a custom ratio of 4 wide to 6 high gives a
                    // portrait frame.
                    cropView.setCustomRatio(4, 6);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.__6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                case R.id.lll_4_3:
                    resetSelection();
                    ratio4x3Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label4x3.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.RATIO_4_3);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.__3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                case R.id.lll_3_4:
                    resetSelection();
                    ratio3x4Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label3x4.setTextColor(getResources().getColor(R.color.color_app));
                    cropView.setCropMode(CropMode.RATIO_3_4);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.ic__1);
                    ratio3x4Icon.setImageResource(R.drawable.__4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                case R.id.lll_1_1:
                    resetSelection();
                    ratio1x1Icon.setColorFilter(getResources().getColor(R.color.color_app));
                    label1x1.setTextColor(getResources().getColor(R.color.color_app));
                    // SQUARE keeps the frame's width and height equal, which is the 1:1 choice.
                    cropView.setCropMode(CropMode.SQUARE);
                    freeIcon.setImageResource(R.drawable.ic_free_no);
                    originalIcon.setImageResource(R.drawable.original);
                    ratio1x1Icon.setImageResource(R.drawable.__1);
                    ratio3x4Icon.setImageResource(R.drawable.ic_3_4);
                    ratio4x3Icon.setImageResource(R.drawable.ic_4_3);
                    ratio4x6Icon.setImageResource(R.drawable.ic_4_6);
                    ratio6x4Icon.setImageResource(R.drawable.ic_6_4);
                    ratio16x9Icon.setImageResource(R.drawable.crop_16_9);
                    ratio9x16Icon.setImageResource(R.drawable.ic_9_16);
                    return;
                // Clicks from any other view fall through here and change nothing.
                default:
            }
        } catch (Error | Exception e) {
            // The message is shown and the activity stays open, so the user can try again or
            // cancel.
            Toast.makeText(this, "something went wrong try after some time", Toast.LENGTH_SHORT).show();
        }
    }
}
