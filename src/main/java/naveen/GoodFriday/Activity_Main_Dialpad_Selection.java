/*
 * Serves as a menu screen whose click handlers each take a View and start another activity.
 * onCreate sets the layout full screen, loads an interstitial and a native ad through AdHelper,
 * and sets the shake icon from the "ownkiss" preference in "cube2settings". Some handlers call
 * finish() after starting their target, so Back from there skips this screen. The others leave it
 * on the back stack.
 */
package naveen.GoodFriday;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import naveen.GoodFriday.Sevices.LaxmiPujaChalisa;
import naveen.GoodFriday.samplestickerapp.EntryActivity;

import app.ui2.ShakeToggleClickListener;
import app.ui2.AdHelper;

public class Activity_Main_Dialpad_Selection extends AppCompatActivity {


    /**
     * Starts the coloring screen and keeps this activity underneath it.
     */
    public void ColoringPagesClick(View v) {

        Intent intent = new Intent(Activity_Main_Dialpad_Selection.this, ClrngBlrLoadIMain.class);
        startActivity(intent);


    }

    public void dailorClick(View v) {

        Intent intent = new Intent(Activity_Main_Dialpad_Selection.this, MainActivityBg.class);
        startActivity(intent);
    }

    public void floatingClick(View v) {

        Intent i = new Intent(Activity_Main_Dialpad_Selection.this,SettingsActivity.class);
        startActivity(i);
    }

    /**
     * Replaces the default Back behaviour with a plain finish() of this screen.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dailor);
        // The full-screen flag goes on this activity's window once the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImageView btnBack = (ImageView) findViewById(R.id.img_back);
        // The back image and the shake icon share ShakeToggleClickListener and differ only by the
        // int passed in: 0 here, 1 for the shake icon.
        btnBack.setOnClickListener(new ShakeToggleClickListener(this, 0));

        // ========== LOAD ADS (shared helper) ==========
        AdHelper.loadInterstitial(this);
        AdHelper.loadNativeAd(this, (android.widget.FrameLayout) findViewById(R.id.native_frame));

        // ========== SHAKE KISS SETUP ==========
        shakeIcon = (ImageView) findViewById(R.id.moresha);
        // "ownkiss" falls back to "shake" when unset, so a first launch takes the shake branch and
        // writes "shake" back. That makes the default a stored value, and commit() saves it before
        // returning.
        SharedPreferences settings1 = getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = settings1.edit();

        String kissSetting = settings1.getString("ownkiss", "shake");
        // For example, a missing value or "shake" shows the shakeoff drawable, and any other
        // stored string shows shakeon.
        if (kissSetting.equals("shake")) {
            shakeIcon.setImageDrawable(getResources().getDrawable(R.drawable.shakeoff));
            editor1 = settings1.edit();
            editor1.putString("ownkiss", "shake");
            editor1.commit();
        } else {
            shakeIcon.setImageDrawable(getResources().getDrawable(R.drawable.shakeon));
        }

        shakeIcon.setOnClickListener(new ShakeToggleClickListener(this, 1));
    }

    public int toggleState = 1;
    /**
     * Set in onCreate to the "moresha" view. Its drawable mirrors the "ownkiss" preference.
     */
    public ImageView shakeIcon;

    /**
     * Starts the social banner gallery and finishes this screen, so it leaves the back stack.
     */
    public void photoCallerScrrenClick(View v) {
        Intent i = new Intent(Activity_Main_Dialpad_Selection.this, AppsGallerySocial.class);
        startActivity(i);
        finish();
    }


    /**
     * Tries the Play Store app URI for this package first. If no activity handles it, it falls
     * back to the web listing, and if that also fails it shows a toast.
     */
    public void ratings(View v) {
        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe2) {
                Toast.makeText(this, "You don't have Google Play installed",
                        Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Both setarchana and setmessage start SMSAndroidListViewActivity with a nested Bundle under
     * "bundle". The only difference is the int under "key": 123 here, 111 in setmessage.
     */
    public void setarchana(View v) {
        Bundle bundle = new Bundle();
        bundle.putInt("key", 123);
        Intent intent = new Intent(this, SMSAndroidListViewActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    /**
     * Starts the same Poster MainActivity as setposter and finishes this screen.
     */
    public void setalbum(View v) {
        Intent i = new Intent(this, naveen.GoodFriday.Poster.MainActivity.class);
        startActivity(i);
        finish();
    }

    public void setgod(View v) {
        Intent i = new Intent(this, MainActivityGd.class);
        startActivity(i);

    }

    /**
     * Asks the system to preview HuntFallWallpaper. Without a handler for that action, the live
     * wallpaper chooser opens instead.
     */
    public void settingclick(View v) {
        // The same Intent is reused in the fallback, so the component extra stays and only the
        // action changes.
        Intent LiveWallpaperIntent = new Intent();
        try {
            LiveWallpaperIntent
                    .setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The package comes from the package of Backs, and the class is the canonical (fully
            // qualified) name of HuntFallWallpaper. Together they form the component to preview.
            String packageName = Backs.class.getPackage().getName();
            String className = HuntFallWallpaper.class
                    .getCanonicalName();

            LiveWallpaperIntent.putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    new ComponentName(packageName, className));
            startActivityForResult(LiveWallpaperIntent, 0);
        } catch (Exception e) {
            // No activity for the direct action: fall back to the live wallpaper chooser.
            try {
                LiveWallpaperIntent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                startActivityForResult(LiveWallpaperIntent, 0);
            } catch (Exception e2) {
            }
        }

    }





    public void setposter(View v) {
        Intent i = new Intent(this, naveen.GoodFriday.Poster.MainActivity.class);
        startActivity(i);
        finish();
    }




    public void setmessage(View v) {

        Bundle bundle = new Bundle();
        bundle.putInt("key", 111);
        Intent intent = new Intent(this, SMSAndroidListViewActivity.class);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }


    /**
     * Starts LaxmiPujaChalisa from the Sevices package. This screen stays on the stack.
     */
    public void setsms(View v) {

        Intent intent = new Intent(this, LaxmiPujaChalisa.class);
        startActivity(intent);
    }



    public void setstickers(View v) {

        Intent intent = new Intent(this, EntryActivity.class);

        startActivity(intent);
    }


    public void setmycreations(View v) {

        Intent intent = new Intent(this, FrLoadTree.class);

        startActivity(intent);
    }

    public void settings(View v) {

        Intent intent = new Intent(this, BubbleSettingsActivity.class);

        startActivity(intent);
    }



}
