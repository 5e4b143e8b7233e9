/*
 * Background picker that stores the chosen number and opens the camera screen. Each bgN handler
 * writes "N" under "cam" and false under "is" in the private "cam" preference file, then starts
 * MyCuteTeddyCamera, which reads that value to choose its overlay bitmap. onCreate loads a banner
 * ad and gives the two record buttons to OpenCameraClickListener with codes 0 and 1. The handlers
 * take a View, the signature the platform needs for methods named in a layout's onClick attribute.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import app.ui2.OpenCameraClickListener;
import app.ui2.AdHelper;

public class SelectPhoto extends Activity {
    /**
     * Picks background 3. commit writes synchronously before the camera screen starts, so its
     * onCreate reads "3"; the boolean result is not checked.
     */
    public void bg3(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        // Also sets the "is" flag to false in the same file.
        editor.putBoolean("is", false);
        editor.putString("cam", "3");
        editor.commit();
        // An explicit intent aimed at MyCuteTeddyCamera.
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    /**
     * Same steps with "4"; each handler below differs only in its number, up to bg12 with "12".
     */
    public void bg4(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "4");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    /**
     * Stores "5", which the camera screen maps to bg5.
     */
    public void bg5(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "5");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    public void bg6(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "6");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    /**
     * Stores "7", which the camera screen maps to bg7.
     */
    public void bg7(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "7");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    public void bg8(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "8");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    public void bg9(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "9");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    /**
     * Stores "10", matched as a whole string, so it maps to bg10 and not bg1.
     */
    public void bg10(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "10");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    public void bg11(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "11");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    /**
     * Stores "12", the highest value the camera screen maps, to bg12.
     */
    public void bg12(View view) {
        SharedPreferences.Editor editor = getSharedPreferences("cam", 0).edit();
        editor.putBoolean("is", false);
        editor.putString("cam", "12");
        editor.commit();
        Intent i = new Intent().setClass(this, MyCuteTeddyCamera.class);
        startActivity(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Layout holding the ad view and both record buttons.
        setContentView(R.layout.selectsanta);
        // Banner
        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdHelper.loadBanner(mAdView);

        Button startStopButton = (Button) findViewById(R.id.record_start_stop);
        Button startStopButton1 = (Button) findViewById(R.id.record_start_stop1);

        // The same listener class gets code 0 here and 1 below, one instance per button.
        startStopButton.setOnClickListener(new OpenCameraClickListener(this, 0));

        startStopButton1.setOnClickListener(new OpenCameraClickListener(this, 1));
    }

    /**
     * Back only finishes this screen, returning to whatever lies beneath it.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }
}
