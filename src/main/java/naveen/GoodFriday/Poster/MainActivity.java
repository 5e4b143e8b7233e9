/*
 * Builds a poster editor screen. A template bitmap fills the background layout rel, and cropped
 * photos are layered into rel1 with soft blurred edges. The rendered rel is then saved as a JPEG
 * into the media store, and the next screen is opened. onCreate wires every view to listener
 * objects in other packages, using integer action codes. Crop results come back through
 * onActivityResult as static bitmaps on the crop activities. Many views are static fields, so
 * those listeners and other classes share them with this activity instead of holding its own
 * references.
 */
package naveen.GoodFriday.Poster;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import actions.MainClickListener;
import actions.OpacitySeekListener;

import app.ui.SystemUiListener;
import app.ui2.SeekBarListener;
import app.ui2.SnackbarMakeClickListener;

import gesture.MovementGestureCallback;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import util.ViewColors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import naveen.GoodFriday.AppFrbgSimpleActivity2;
import naveen.GoodFriday.R;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import touch.MovementListener;
import touch.MultiTouchDetector;

/**
 * Static view fields point at the views of the most recently created instance, because onCreate
 * reassigns each of them on every creation.
 */
public class MainActivity extends AppCompatActivity {

    public static ImageView backsImage;
    public static RelativeLayout backsrel;
    public static ImageView camgal;
    public static TextView clickadjust;
    public static TextView clickback;
    public static TextView clickdelete;
    public static TextView clickdone;
    public static TextView clickonphoto;
    public static TextView clickphoto;

    public static TextView clickstartOver;
    /**
     * Set by post_wall to the captured poster just before the next screen is started.
     */
    public static Bitmap croppedBitmap;
    public static TextView doneText;
    public static ImageView opacity;
    public static SharedPreferences sharedPreferences;
    public static Boolean isBackgroundRemove = true;
    public static ImageView viewToDraw = null;
    public SharedPreferences installPrefs;
    public ImageView b2;
    public ImageView b3;
    public ImageView b4;
    public ImageView b5;
    public ImageView b6;
    public ImageView b7;
    public ImageView b8;
    public ImageView b9;
    public ImageView b10;
    public ImageView b11;
    public ImageView bg_v1;
    public ImageView bg_v2;
    public ImageView bg_v3;
    public ImageView bg_v4;
    public ImageView bg_v5;
    public ImageView bg_v6;
    public ImageView bg_v7, bg_v8, bg_v9;
    public ImageView bg_v10;
    /**
     * Current background bitmap, already scaled by fitToScreen; rel is resized to its width and
     * height each time it changes.
     */
    public Bitmap f_bitmap;
    public static ImageView back;
    public static Button delete;
    public ImageView cam1;
    public ImageView gal1;
    public LinearLayout footer;

    public RelativeLayout forcalrel;
    public ImageView colorback;
    public ImageView post1;
    public RelativeLayout rel;
    public RelativeLayout rel1;
    public SeekBarListener seekBarListener;
    /**
     * Starts at 150, matching the side blur seek bar's initial progress; onActivityResult replaces
     * it with half the seek bar maximum computed for each new photo.
     */
    public int blurRadius = 150;
    /**
     * Cleared on every resume; nothing in this class sets it to true.
     */
    public boolean backgroundTouch = false;
    public static LinearLayout ll_bg;
    public static LinearLayout ll_blend;
    public static LinearLayout ll_image;
    public static LinearLayout ll_next;
    public static TextView tv_Image;
    public static TextView tv_Blend;
    public static TextView tv_Bg;


    public static Bitmap bitmap_draw;
    public static SeekBar seekBar;
    public static RelativeLayout relativeforupseek;
    public static SeekBar sideBlurSeek;
    public static TextView clickphoto1;
    public static TextView clickseek;
   public static RelativeLayout tutrel;
   public static RelativeLayout tutrel1;
     public static View line;
    public static View line2;
    public static View line3;

    /**
     * Fixed at -1 by the constructor and written to two preference keys by post_wall.
     */
    public final int selectedPosition;

    // Draws the bitmap through a blurred rectangle inset by the radius, softening its edges.
    public static Bitmap applyBlurMask(int blurRadius, Bitmap inputBitmap) {
        // The output matches the input's size and config, and starts fully transparent, so only
        // the masked area receives pixels.
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
                inputBitmap.getHeight(), inputBitmap.getConfig());
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));

        // The rectangle is inset by the radius on every side. For a 1080x1350 bitmap with radius
        // 150, it runs from (150,150) to (930,1200), which leaves the blur room to fade out before
        // the bitmap edges.
        Path path = new Path();
        path.moveTo(blurRadius, blurRadius);
        path.lineTo(canvas.getWidth() - blurRadius, blurRadius);
        path.lineTo(canvas.getWidth() - blurRadius, canvas.getHeight() - blurRadius);
        path.lineTo(blurRadius, canvas.getHeight() - blurRadius);
        path.lineTo(blurRadius, blurRadius);
        path.close();

        canvas.drawPath(path, paint);
        // SRC_IN keeps input pixels only where the blurred rectangle left alpha, scaled by that
        // alpha, so the photo's centre stays solid and its borders fade.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(inputBitmap, 0, 0, paint);
        return outputBitmap;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before any findViewById call below, or every lookup returns
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        int currentApiVersion = Build.VERSION.SDK_INT;
        WindowInsetsControllerCompat windowInsetsController = null;

        // From API 30 the controller comes from the decor view; on older versions one is built
        // from the window, so both paths can hide the bars.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            windowInsetsController = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            windowInsetsController = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        }
        if (windowInsetsController != null) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
            // The bars reappear only temporarily when the user swipes from an edge, then hide
            // again.
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            final View decorView = getWindow().getDecorView();

            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, 5));
        }

        ll_bg = findViewById(R.id.ll_bg);
        ll_image = findViewById(R.id.ll_image);
        ll_blend = findViewById(R.id.ll_blend);
        ll_next = findViewById(R.id.ll_next);
        tv_Bg = findViewById(R.id.tv_Bg);
        tv_Image = findViewById(R.id.tv_Image);
        tv_Blend = findViewById(R.id.tv_Blend);
        line = findViewById(R.id.v1);
        line2 = findViewById(R.id.v2);
        line3 = findViewById(R.id.v3);


        // Resets the VM policy to a default one with no checks
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        post1 = findViewById(R.id.image);
        camgal = findViewById(R.id.camgal);
        backsImage = findViewById(R.id.backs);
        opacity = findViewById(R.id.opacity);
        doneText = findViewById(R.id.done_text);
        back = findViewById(R.id.back);
        delete = findViewById(R.id.delete);
        colorback = findViewById(R.id.colorback);
        cam1 = findViewById(R.id.cam1);
        gal1 = findViewById(R.id.gal1);
        forcalrel = findViewById(R.id.forcalrel);
        footer = findViewById(R.id.footer);
        footer.setVisibility(View.INVISIBLE);

        seekBar = findViewById(R.id.seek);
        // The opacity seek range 0 to 255 matches the image alpha range; the starting value 125
        // equals the alpha given to new photo layers in onActivityResult.
        seekBar.setMax(255);
        seekBar.setProgress(125);

        sideBlurSeek = findViewById(R.id.sideblur_seek);
        // This maximum and progress only apply until a photo arrives; onActivityResult then
        // resizes the range to the photo.
        sideBlurSeek.setMax(300);
        sideBlurSeek.setProgress(blurRadius);

        rel = findViewById(R.id.rel);
        rel1 = findViewById(R.id.rel1);
        backsrel = findViewById(R.id.backs_rel);
        relativeforupseek = findViewById(R.id.seek_rel);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);
        b5 = findViewById(R.id.b5);
        b6 = findViewById(R.id.b6);
        b7 = findViewById(R.id.b7);
        b8 = findViewById(R.id.b8);
        b9 = findViewById(R.id.b9);
        b10 = findViewById(R.id.b10);
        b11 = findViewById(R.id.b11);

        bg_v1 = findViewById(R.id.bg_v1);
        bg_v2 = findViewById(R.id.bg_v2);
        bg_v3 = findViewById(R.id.bg_v3);
        bg_v4 = findViewById(R.id.bg_v4);
        bg_v5 = findViewById(R.id.bg_v5);
        bg_v6 = findViewById(R.id.bg_v6);
        bg_v7 = findViewById(R.id.bg_v7);
        bg_v8 = findViewById(R.id.bg_v8);
        bg_v9 = findViewById(R.id.bg_v9);
        bg_v10 = findViewById(R.id.bg_v10);

        // Because && binds tighter than ||, export is enabled when both legacy storage permissions
        // are held, or on API 33 and above when READ_MEDIA_IMAGES is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || currentApiVersion >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            doneText.setEnabled(true);
            doneText.setBackgroundResource(R.drawable.bg_export);
        } else {
            doneText.setBackgroundResource(R.drawable.bg_export_none);
            if (currentApiVersion >= Build.VERSION_CODES.TIRAMISU) {
                // Request code 100 is the one onRequestPermissionsResult checks before re-enabling
                // the export button.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}, 100);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            }
            doneText.setEnabled(false);
        }

        tv_Bg.setTextColor(getColor(R.color.color_app));
        line.setVisibility(View.VISIBLE);
        backsImage.setImageResource(R.drawable.icon);
        backsImage.setImageResource(R.drawable.icon);
        tutrel = findViewById(R.id.tutrel);
        tutrel1 = findViewById(R.id.tutrel1);
        clickback = findViewById(R.id.clickback);
        clickphoto = findViewById(R.id.clickphoto);
        clickphoto1 = findViewById(R.id.clickphoto1);
        clickadjust = findViewById(R.id.clickadjust);
        clickstartOver = findViewById(R.id.clickstartover);
        clickdelete = findViewById(R.id.clickdelete);
        clickdone = findViewById(R.id.clickdone);
        clickonphoto = findViewById(R.id.clickonphoto);
        clickseek = findViewById(R.id.clickseek);


        //font style

        Typeface barbatrick = Typeface.createFromAsset(getAssets(), "barbatrick.ttf");
        Typeface arabella = Typeface.createFromAsset(getAssets(), "Arabella.ttf");

        footer.setVisibility(View.VISIBLE);


        //one time


        installPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        // The shortcut broadcast is sent only while the isAppInstalled flag is absent or false;
        // setting it afterwards limits it to one attempt per install.
        if (!(installPrefs.getBoolean("isAppInstalled", false))) {

            // The launcher install-shortcut action carries a name, an icon resource and the intent
            // that reopens this activity.
            Intent s = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");

            //duplicate

            s.putExtra("duplicate", false);

            //app name

            s.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));

            Intent.ShortcutIconResource icon = Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_launcher);

            //add Icon

            s.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);

            //add intent

            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            s.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            sendBroadcast(s);
            SharedPreferences.Editor editor = installPrefs.edit();
            editor.putBoolean("isAppInstalled", true);
            // commit writes synchronously, so the flag is stored before onCreate goes on.
            editor.commit();
        }


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        //one time tutorial

        SharedPreferences.Editor ed_ = sharedPreferences.edit();
        // This runs on every creation, so "tut" reads 4 from here on; the tutorial branches below
        // and in showTemplate run only when "tut" reads 0.
        ed_.putInt("tut", 4);
        ed_.commit();

        // Each MainClickListener gets an action code. b2 to b8 take 3 to 9, but b9 to b11 take 11
        // to 13, because 10 already belongs to ll_image.
        ll_image.setOnClickListener(new MainClickListener(this, 10));
        back.setOnClickListener(new MainClickListener(this, 14));
        ll_bg.setOnClickListener(new MainClickListener(this, 15));
        ll_next.setOnClickListener(new MainClickListener(this, 16));
        ll_blend.setOnClickListener(new MainClickListener(this, 17));

        seekBar.setOnSeekBarChangeListener(new OpacitySeekListener());
        // The listener is kept in a field so onActivityResult can detach it while changing the
        // range and reattach the same instance afterwards.
        sideBlurSeek.setOnSeekBarChangeListener(seekBarListener = new SeekBarListener(this, 1));
        colorback.setOnClickListener(new SnackbarMakeClickListener(1));
        cam1.setOnClickListener(new MainClickListener(this, 18));
        gal1.setOnClickListener(new MainClickListener(this, 0));
        delete.setOnClickListener(new MainClickListener(this, 1));
        doneText.setOnClickListener(new MainClickListener(this, 2));
        b2.setOnClickListener(new MainClickListener(this, 3));
        b3.setOnClickListener(new MainClickListener(this, 4));
        b4.setOnClickListener(new MainClickListener(this, 5));
        b5.setOnClickListener(new MainClickListener(this, 6));
        b6.setOnClickListener(new MainClickListener(this, 7));
        b7.setOnClickListener(new MainClickListener(this, 8));
        b8.setOnClickListener(new MainClickListener(this, 9));
        b9.setOnClickListener(new MainClickListener(this, 11));
        b10.setOnClickListener(new MainClickListener(this, 12));
        b11.setOnClickListener(new MainClickListener(this, 13));

        // MULTIPLY with white leaves the icon's colours unchanged, which marks it as not selected;
        // accent is used for the selected state.
        colorback.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);

        // b2 starts highlighted and the rest white; showTemplate switches the highlight to b11.
        b2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        b3.setBackgroundColor(getResources().getColor(R.color.white));
        b4.setBackgroundColor(getResources().getColor(R.color.white));
        b5.setBackgroundColor(getResources().getColor(R.color.white));
        b6.setBackgroundColor(getResources().getColor(R.color.white));
        b7.setBackgroundColor(getResources().getColor(R.color.white));
        b8.setBackgroundColor(getResources().getColor(R.color.white));
        b9.setBackgroundColor(getResources().getColor(R.color.white));
        b10.setBackgroundColor(getResources().getColor(R.color.white));
        b11.setBackgroundColor(getResources().getColor(R.color.white));

        // n1 is the default background. rel takes the scaled bitmap's exact size, so the later
        // drawing cache capture in post_wall matches the poster.
        f_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n1);
        f_bitmap = fitToScreen(f_bitmap);

        post1.setImageBitmap(f_bitmap);
        rel.setLayoutParams(new RelativeLayout.LayoutParams(f_bitmap.getWidth(), f_bitmap.getHeight()));
        rel.setBackgroundColor(getResources().getColor(R.color.white));
        if (sharedPreferences.getInt("tut", 0) == 0) {
            backsrel.setVisibility(View.GONE);
            clickback.setVisibility(View.GONE);
            clickphoto.setVisibility(View.VISIBLE);
            backsImage.setEnabled(false);
            camgal.setEnabled(true);
            opacity.setEnabled(false);
            delete.setEnabled(false);
            doneText.setEnabled(false);
            SharedPreferences.Editor ed = sharedPreferences.edit();
            ed.putInt("tut", 1);
            ed.commit();
        }
        // Only the first background marker starts visible; showTemplate and a background crop hide
        // all ten.
        bg_v1.setVisibility(View.VISIBLE);
        bg_v2.setVisibility(View.INVISIBLE);
        bg_v3.setVisibility(View.INVISIBLE);
        bg_v4.setVisibility(View.INVISIBLE);
        bg_v5.setVisibility(View.INVISIBLE);
        bg_v6.setVisibility(View.INVISIBLE);
        bg_v7.setVisibility(View.INVISIBLE);
        bg_v8.setVisibility(View.INVISIBLE);
        bg_v9.setVisibility(View.INVISIBLE);
        bg_v10.setVisibility(View.INVISIBLE);


    }

       /**
        * The only place selectedPosition is assigned, because it is final.
        */
       public MainActivity() {
        selectedPosition = -1;
    }

    /**
     * Resets every icon tint and button highlight, then highlights b11 and hides all background
     * markers. It then decodes the given drawable, scales it to the screen and sizes rel to match.
     * The transparent background lets the template's own pixels show instead of the white set in
     * onCreate.
     */
    public final void showTemplate(int resId) {
        cam1.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);
        gal1.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);
        colorback.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);
        ViewColors.setBackgroundColor(this, R.color.white, b2);
        ViewColors.setBackgroundColor(this, R.color.white, b3);
        ViewColors.setBackgroundColor(this, R.color.white, b4);
        ViewColors.setBackgroundColor(this, R.color.white, b5);
        ViewColors.setBackgroundColor(this, R.color.white, b6);
        ViewColors.setBackgroundColor(this, R.color.white, b7);
        ViewColors.setBackgroundColor(this, R.color.white, b8);
        ViewColors.setBackgroundColor(this, R.color.white, b9);
        ViewColors.setBackgroundColor(this, R.color.white, b10);
        ViewColors.setBackgroundColor(this, R.color.colorAccent, b11);

        bg_v1.setVisibility(View.INVISIBLE);
        bg_v2.setVisibility(View.INVISIBLE);
        bg_v3.setVisibility(View.INVISIBLE);
        bg_v4.setVisibility(View.INVISIBLE);
        bg_v5.setVisibility(View.INVISIBLE);
        bg_v6.setVisibility(View.INVISIBLE);
        bg_v7.setVisibility(View.INVISIBLE);
        bg_v8.setVisibility(View.INVISIBLE);
        bg_v9.setVisibility(View.INVISIBLE);
        bg_v10.setVisibility(View.INVISIBLE);

        // resId must name a decodable bitmap resource; otherwise decodeResource yields null and
        // fitToScreen fails on it.
        f_bitmap = BitmapFactory.decodeResource(getResources(), resId);
        f_bitmap = fitToScreen(f_bitmap);

        post1.setImageBitmap(f_bitmap);
        rel.setLayoutParams(new RelativeLayout.LayoutParams(f_bitmap.getWidth(), f_bitmap.getHeight()));
        rel.setBackgroundColor(Color.TRANSPARENT);

        if (sharedPreferences.getInt("tut", 0) == 0) {
            backsrel.setVisibility(View.GONE);
            clickback.setVisibility(View.GONE);
            clickphoto.setVisibility(View.VISIBLE);
            backsImage.setEnabled(false);
            camgal.setEnabled(true);
            opacity.setEnabled(false);
            delete.setEnabled(false);
            doneText.setEnabled(false);
            SharedPreferences.Editor ed = sharedPreferences.edit();
            ed.putInt("tut", 1);
            ed.commit();
        }
    }

    /**
     * Saves the on-screen poster and moves on. The first try block captures rel, writes a JPEG and
     * registers it with the media store; any exception there shows its text in a toast. The second
     * try block then starts AppFrbgSimpleActivity2 and stores selectedPosition under two keys.
     */
    public final void post_wall() {


        try {
            // The drawing cache has to be enabled before getDrawingCache can return the rendered
            // layout.
            rel.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(rel.getDrawingCache());
            // The editor opened below shows this poster as its background.
            croppedBitmap = bitmap;

            Calendar calendar = Calendar.getInstance();
            // Appending the current epoch milliseconds gives each save a distinct file name,
            // unless two saves happen in the same millisecond.
            String date = String.valueOf(calendar.getTimeInMillis());
            String fileName = getString(R.string.app_name) + date + ".jpg";


            File file;
            // Below API 30 the file goes in a folder at the root of shared external storage; from
            // API 30 it goes in this app's own pictures directory, which needs no storage
            // permission.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                File newFile = new File(
                        Environment.getExternalStorageDirectory(),
                        "/Devotional Card Maker/");

                // mkdirs runs only when the folder is missing; if creation fails, the
                // FileOutputStream below throws and control reaches the catch.
                if (!newFile.isDirectory())
                    newFile.mkdirs();
                file = new File(newFile, fileName);
            } else {
                File newFile = new File(
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "Devotional Cards");
                newFile.mkdirs();
                file = new File(newFile, fileName);
            }

            try (FileOutputStream saveFile = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality setting. compress reports a failed write,
                // such as a full storage, by returning false.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, saveFile))
                    throw new IOException("Poster not saved");
                saveFile.flush();
            }
            // insertImage reads the saved file and adds a new entry for it in the media store's
            // image collection, using the file name as both title and description.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
            Log.d("post wall", "" + bitmap);

            rel.setDrawingCacheEnabled(false);

        } catch (Exception e) {

            e.printStackTrace();
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();

        }

        // This block runs even when saving failed, after the toast above, so the next screen
        // always opens after a save attempt.
        try {

            Intent intent = new Intent(this, AppFrbgSimpleActivity2.class);
            // The extras carry fixed values: position 0, type "create_card" and banner 99.
            intent.putExtra("position", 0);
            intent.putExtra("type", "create_card");
            intent.putExtra("banner", 99);
            startActivity(intent);

            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor edit = mPrefs.edit();
            // Both keys receive the same value, -1, because selectedPosition never changes.
            edit.putInt("selected_position", selectedPosition);
            edit.apply();

            mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            edit = mPrefs.edit();
            edit.putInt("selected_position1", selectedPosition);
            edit.apply();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "" + e.toString(), Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * Deletes media store image rows whose _data column equals the file's path; errors are only
     * printed, so a failed delete leaves the row and the caller is not told.
     */
    public final void deleteFromGallery(File file) {
        try {
            ContentResolver contentResolver = getContentResolver();
            contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{file.getPath()});
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    // Scales the bitmap to the screen width, or to the space above the bottom bar for tall images.
    public final Bitmap fitToScreen(Bitmap bitmap) {
        // The height of forcalrel is subtracted from the screen height. During onCreate, forcalrel
        // has not been laid out yet, so its height reads 0 and the full screen height is used.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(metrics);

            float screenWidth = metrics.widthPixels;
            float screenHeight = metrics.heightPixels - forcalrel.getHeight();

            float imageWidth = bitmap.getWidth(), imageHeight = bitmap.getHeight();
            float ratio = imageWidth / imageHeight;

            // Tall images are fitted to the height, all others to the width. Take a 1080x2000
            // area. An 800x1600 image has ratio 0.5 and 1/ratio 2 > 1.5, so it becomes 1000x2000.
            // A 1200x900 image is wider than the screen, so it becomes 1080x810.
            if (imageWidth <= screenWidth && (imageHeight > screenHeight || ratio <= 0.75F && 1 / ratio > 1.5F)) {
                imageWidth = screenHeight * ratio;
                imageHeight = screenHeight;
            } else {
                imageHeight = screenWidth / ratio;
                imageWidth = screenWidth;
            }

            // Sizes are rounded to whole pixels. Filtering is off, so scaling picks nearest pixels
            // rather than blending them.
            return Bitmap.createScaledBitmap(bitmap, Math.round(imageWidth), Math.round(imageHeight), false);
        } else {
            // Without a WindowManager the bitmap is returned at its original size.
            return bitmap;
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result code 5 mark a finished photo crop; the static bitmap on CropActivity
        // must be non-null for anything to happen.
        if (requestCode == 5
                && resultCode == 5 && CropActivity.croppedBitmap != null) {



            relativeforupseek.setVisibility(View.GONE);

            Bitmap croppedPhotoImg = fitToScreen(CropActivity.croppedBitmap);


            // Each returned photo gets its own layout holding two views at the same top-left
            // corner. The unblurred original is kept invisible, so it still takes up layout space,
            // and the blurred copy is drawn over it.
            final RelativeLayout layout = new RelativeLayout(getApplicationContext());

            final ImageView original = new ImageView(getApplicationContext());
            original.setImageBitmap(croppedPhotoImg);
            original.setVisibility(View.INVISIBLE);
            layout.addView(original);
            final ImageView second_ = new ImageView(getApplicationContext());
            // Detaching the listener first keeps the setMax and setProgress calls below from
            // reaching SeekBarListener as progress changes.
            sideBlurSeek.setOnSeekBarChangeListener(null);
            int photoWidth = croppedPhotoImg.getWidth();
            int photoHeight = croppedPhotoImg.getHeight();

            // The range is a third of the shorter side and the radius half of that. A 1080x720
            // photo gets a maximum of 240 and a radius of 120. A photo shorter than 6 pixels on
            // its short side would give a radius of 0.
            if (photoHeight < photoWidth) {
                sideBlurSeek.setMax(photoHeight / 3);
                sideBlurSeek.setProgress(sideBlurSeek.getMax() / 2);
                blurRadius = sideBlurSeek.getProgress();
            } else {
                sideBlurSeek.setMax(photoWidth / 3);
                sideBlurSeek.setProgress(sideBlurSeek.getMax() / 2);
                blurRadius = sideBlurSeek.getProgress();
            }

            second_.setImageBitmap(applyBlurMask(blurRadius, croppedPhotoImg));
            // The radius used for this copy is stored as text on the view itself.
            second_.setContentDescription("" + blurRadius);
            // Alpha 125 matches the opacity seek bar's starting progress set in onCreate.
            second_.setImageAlpha(125);
            layout.addView(second_);
            sideBlurSeek.setOnSeekBarChangeListener(seekBarListener);
            MovementListener touchListener = new MovementListener();

            touchListener.activePointerId = -1;
            // The touch listener routes multi-touch gestures on this layer to the movement
            // callback and keeps a reference to this activity.
            touchListener.gestureDetector = new MultiTouchDetector(new MovementGestureCallback(touchListener));
            touchListener.activity = MainActivity.this;
            layout.setOnTouchListener(touchListener);

            backsImage.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);
            camgal.setColorFilter(ContextCompat.getColor(this, R.color.white),PorterDuff.Mode.MULTIPLY);
            opacity.setColorFilter(ContextCompat.getColor(this, R.color.colorAccent),PorterDuff.Mode.MULTIPLY);

            // Each accepted crop adds a new layer to rel1, so several photos can be stacked, each
            // with its own touch listener.
            rel1.addView(layout);
        } else if (requestCode == 6
                && resultCode == 6 && CropBackgroundActivity.croppedBitmap != null) {
            // The background crop is fitted to the screen like a template, and rel takes its size.
            post1.setImageBitmap(f_bitmap = fitToScreen(CropBackgroundActivity.croppedBitmap));
            rel.setLayoutParams(new RelativeLayout.LayoutParams(f_bitmap.getWidth(), f_bitmap.getHeight()));

            bg_v1.setVisibility(View.INVISIBLE);
            bg_v2.setVisibility(View.INVISIBLE);
            bg_v3.setVisibility(View.INVISIBLE);
            bg_v4.setVisibility(View.INVISIBLE);
            bg_v5.setVisibility(View.INVISIBLE);
            bg_v6.setVisibility(View.INVISIBLE);
            bg_v7.setVisibility(View.INVISIBLE);
            bg_v8.setVisibility(View.INVISIBLE);
            bg_v9.setVisibility(View.INVISIBLE);
            bg_v10.setVisibility(View.INVISIBLE);
        }else if (requestCode==1 && resultCode == Activity.RESULT_OK ){
            finish();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        backgroundTouch = false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked. In the order requested, that is READ_MEDIA_IMAGES on
        // API 33 and above, or READ_EXTERNAL_STORAGE below.
        if (requestCode == 100 && (grantResults.length > 0)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                doneText.setEnabled(true);
                doneText.setBackgroundResource(R.drawable.bg_export);
            }
            else
            {
                Toast.makeText(this, "" + MainActivity.this.getText(R.string.per_miss), Toast.LENGTH_SHORT).show();
                doneText.setEnabled(false);
                doneText.setBackgroundResource(R.drawable.bg_export_none);
            }
        }

        // The superclass still receives every result, including ones for other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * bn1 to bn31 each pass the matching drawable, db1 to db31, to showTemplate; their single View
     * parameter suits a click handler named in a layout.
     */
    public void bn1(View view) {

        showTemplate(R.drawable.db1);

    }

    public void bn2(View view) {

        showTemplate(R.drawable.db2);

    }

    public void bn3(View view) {
        showTemplate(R.drawable.db3);

    }

    public void bn4(View view) {
        showTemplate(R.drawable.db4);

    }

    public void bn5(View view) {

        showTemplate(R.drawable.db5);
    }

    public void bn6(View view) {

        showTemplate(R.drawable.db6);
    }

    public void bn7(View view) {

        showTemplate(R.drawable.db7);

    }

    public void bn8(View view) {

        showTemplate(R.drawable.db8);
    }

    public void bn9(View view) {

        showTemplate(R.drawable.db9);
    }

    public void bn10(View view) {

        showTemplate(R.drawable.db10);
    }

    public void bn11(View view) {

        showTemplate(R.drawable.db11);
    }

    public void bn12(View view) {

        showTemplate(R.drawable.db12);

    }

    public void bn13(View view) {

        showTemplate(R.drawable.db13);
    }

    public void bn14(View view) {

        showTemplate(R.drawable.db14);
    }

    public void bn15(View view) {

        showTemplate(R.drawable.db15);
    }

    public void bn16(View view) {

        showTemplate(R.drawable.db16);

    }

    public void bn17(View view) {

        showTemplate(R.drawable.db17);

    }

    public void bn18(View view) {

        showTemplate(R.drawable.db18);
    }

    public void bn19(View view) {

        showTemplate(R.drawable.db19);
    }

    /**
     * The remaining handlers behave the same way as the ones above, each pointing at the next
     * numbered template drawable.
     */
    public void bn20(View view) {
        showTemplate(R.drawable.db20);
    }

    public void bn21(View view) {
        showTemplate(R.drawable.db21);
    }

    public void bn22(View view) {
        showTemplate(R.drawable.db22);
    }

    public void bn23(View view) {
        showTemplate(R.drawable.db23);
    }

    public void bn24(View view) {
        showTemplate(R.drawable.db24);
    }

    public void bn25(View view) {
        showTemplate(R.drawable.db25);
    }

    public void bn26(View view) {
        showTemplate(R.drawable.db26);
    }

    public void bn27(View view) {
        showTemplate(R.drawable.db27);
    }

    public void bn28(View view) {
        showTemplate(R.drawable.db28);
    }

    public void bn29(View view) {
        showTemplate(R.drawable.db29);
    }

    public void bn30(View view) {
        showTemplate(R.drawable.db30);
    }

    public void bn31(View view) {
        // The last handler shows db31.
        showTemplate(R.drawable.db31);
    }

}
