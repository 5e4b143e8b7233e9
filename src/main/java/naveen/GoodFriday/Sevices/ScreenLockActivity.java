/*
 * Puts a full-screen overlay window over everything when the screen turns on. onCreate first runs
 * setupFullscreen, which also calls super.onCreate. It then records in MyPref that the lock has
 * been shown, so LockReceiver stops relaunching it. Finally it adds an inflated layout through
 * WindowManager, but only when overlay permission is granted. onDestroy removes that overlay, and
 * onWindowFocusChanged reapplies the immersive flags whenever focus comes back.
 */
package naveen.GoodFriday.Sevices;

import app.ui.SystemUiListener;
import app.ui.ClickHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import naveen.GoodFriday.R;

public class ScreenLockActivity extends AppCompatActivity {
    public ScreenLockActivity activity;


    public View mOverlayView;
    public WindowManager.LayoutParams params;
    public WindowManager mWindowManager;

    public ScreenLockActivity() {
	new SimpleDateFormat("HHmm", Locale.getDefault()).format(new Date());
	new SimpleDateFormat("hhmm", Locale.getDefault()).format(new Date());
    }

    public int sdkVersion;
    /**
     * Calls super.onCreate itself, so onCreate must call this first and must not call
     * super.onCreate again.
     */
    public void setupFullscreen(Bundle savedInstanceState) {
	sdkVersion = Build.VERSION.SDK_INT;

	// Immersive sticky mode hides both bars, and bars revealed by a swipe hide again on their own.
	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

	final View decorView = getWindow().getDecorView();
	decorView.setOnSystemUiVisibilityChangeListener(new SystemUiListener(decorView,0));

	super.onCreate(savedInstanceState);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
	setupFullscreen(savedInstanceState);
	getWindow().setFlags(
		WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

	activity = this;

	SharedPreferences.Editor editor = activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();

	// LockReceiver reads this 1 and skips launching this screen on later screen-ons.
	editor.putInt("checkPin", 1);
	editor.apply();


	// TYPE_APPLICATION_OVERLAY is the overlay type apps use from Android O on; older versions use
	// TYPE_PHONE. The window fills the screen and is translucent.
	params = new WindowManager.LayoutParams(
			WindowManager.LayoutParams.MATCH_PARENT,
			WindowManager.LayoutParams.MATCH_PARENT,
			Build.VERSION.SDK_INT>=Build.VERSION_CODES.O? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY: WindowManager.LayoutParams.TYPE_PHONE,
			WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			PixelFormat.TRANSLUCENT ); // Allows window to be transparent
	mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	try {
	     // Inflated with no parent, since the view becomes the root of its own window.
	     mOverlayView = LayoutInflater.from(activity).inflate(R.layout.activity_splash_screen, null);
	}catch (Exception e){
		Log.i("screenlock","error"+e.getMessage());
	}

	// Without the overlay permission addView throws, so the screen closes instead.
	if (mOverlayView == null || !Settings.canDrawOverlays(this)) {
	    finish();
	    return;
	}
	mWindowManager.addView(mOverlayView, params);
	RelativeLayout linearLayout = mOverlayView.findViewById(R.id.main);


	ImageView iv_mic=mOverlayView.findViewById(R.id.iv_mic);

	iv_mic.setOnClickListener(new ClickHandler(0,this));
    }


    @Override
    public void onDestroy() {
	super.onDestroy();
	// The overlay window outlives the activity unless it is removed here.
	if (mOverlayView != null && mOverlayView.isAttachedToWindow()) {
	    mWindowManager.removeView(mOverlayView);
	}
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
	// API 19 is where immersive sticky mode exists; the flags are reapplied because showing the
	// bars can clear them.
	if (sdkVersion >= 19 && hasFocus) {
	    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
    }






}
