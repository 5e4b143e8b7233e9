/*
 * Main menu that opens the app's other screens and store pages, and keeps a shake toggle label in
 * step with the "cube2settings" preferences. The label depends only on the "ownkiss" string. The
 * value "shake", which is also the default, gives "Disable Shake: Off"; anything else, such as an
 * image path saved by GestureImageActivity, gives "Enable Shake: On". onCreate, onResume, onPause
 * and onSharedPreferenceChanged each recompute the label the same way. The four main buttons share
 * MenuClickListener with codes 0 to 3, and setwalls requests the HuntFallWallpaper preview.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;
import app.ui2.MenuClickListener;

public class MainActivity extends Activity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	public Button shakeButton;
	public Button imageMapButton;
	public Button moreButton;
	public Button gestureButton;
	public int level = 1;

	/**
	 * Opens this app's own store listing, using market: first and the https page if that start
	 * throws; nave does the same.
	 */
	public void world(View v) {
		String ourapp = this.getPackageName().toString();
		try {
			String Appstring = "market://details?id=" + ourapp;
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse(Appstring));
			startActivity(i);
		} catch (Exception e) {
			String uris = "https://play.google.com/store/apps/details?id="
					+ ourapp;
			Intent i = new Intent(android.content.Intent.ACTION_VIEW);
			i.setData(Uri.parse(uris));
			startActivity(i);
		}
	}

	public void banner(View v) {
		startActivity(new Intent(MainActivity.this, AppsGallerySocial.class));
	}

	public void falsettings(View v) {
		startActivity(new Intent(MainActivity.this, BubbleSettingsActivity.class));
	}

	/**
	 * Uses the same two-step store link, but for a fixed package id rather than this app's.
	 */
	public void frames(View v) {
		String rate0 = null;
		try {
			rate0 = "market://details?id=appshunt.ramzan.ramadanphotoframes";
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse(rate0));
			startActivity(rateIntent);
		} catch (Exception e) {
			rate0 = "https://play.google.com/store/apps/details?id=appshunt.ramzan.ramadanphotoframes";
			Intent rateIntent = new Intent(Intent.ACTION_VIEW);
			rateIntent.setData(Uri.parse(rate0));
			startActivity(rateIntent);
		}

	}

	/**
	 * A missing activity is ignored, so the tap then does nothing.
	 */
	public void galery(View v) {
		try {
			startActivity(new Intent().setClass(MainActivity.this, GaleryList.class));

		} catch (ActivityNotFoundException e) {
		}

	}

	public void nave(View v) {
		String val = "market://details?id=" + MainActivity.this.getPackageName().toString();

		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(val));
			startActivity(intent);
		} catch (Exception e) {
			String bro = "https://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName().toString();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(bro));
			startActivity(intent);
		}
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		// A VmPolicy built with no detect or penalty options replaces any existing VM policy, so
		// no VM-level StrictMode checks apply to the process afterwards.
		StrictMode.VmPolicy policy = new StrictMode.VmPolicy.Builder().build();
		StrictMode.setVmPolicy(policy);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdHelper.loadBanner(adView);

		String past_preferences = "cube2settings";
		SharedPreferences pref = getSharedPreferences(past_preferences, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		// For example, on a fresh install the key is absent, so "shake" is read, the label shows
		// "Disable Shake: Off", and "shake" is committed so the key exists from then on.
		String ht = pref.getString("ownkiss", "shake");
		shakeButton = (Button) findViewById(R.id.moresha);
		if (ht.equals("shake")) {
			shakeButton.setText("Disable Shake: Off");
			editor = pref.edit();
			editor.putString("ownkiss", "shake");
			editor.commit();
		} else {
			shakeButton.setText("Enable Shake: On");
		}
		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		moreButton = (Button) findViewById(R.id.more);
		// Each button gets the same listener class with this activity and a distinct code from 0
		// to 3.
		gestureButton.setOnClickListener(new MenuClickListener(this, 0));
		this.imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);

		shakeButton.setOnClickListener(new MenuClickListener(this, 1));
		moreButton.setOnClickListener(new MenuClickListener(this, 2));
		imageMapButton.setOnClickListener(new MenuClickListener(this, 3));
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity; false is returned for every key, so none is reported as
		// consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		return false;
	}

	@Override
	public final void onPause() {

		AdHelper.loadInterstitial(this);

		String past_preferences = "cube2settings";
		SharedPreferences pref = getSharedPreferences(past_preferences, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		// The same rule as in onCreate, applied before super.onPause, but the default is not
		// written back here.
		String ht = pref.getString("ownkiss", "shake");
		shakeButton = (Button) findViewById(R.id.moresha);
		if (ht.equals("shake")) {
			shakeButton.setText("Disable Shake: Off");
		} else {
			shakeButton.setText("Enable Shake: On");
		}
		super.onPause();
	}

	@Override
	public final void onResume() {

		String past_preferences = "cube2settings";
		SharedPreferences pref = getSharedPreferences(past_preferences, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		String ht = pref.getString("ownkiss", "shake");
		shakeButton = (Button) findViewById(R.id.moresha);
		if (ht.equals("shake")) {
			shakeButton.setText("Disable Shake: Off");
		} else {
			shakeButton.setText("Enable Shake: On");
		}

		super.onResume();
	}

	@Override
	public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
		// Ignores which key changed and rereads "ownkiss" from cube2settings itself rather than
		// from the passed preferences.
		String past_preferences = "cube2settings";
		SharedPreferences pref = getSharedPreferences(past_preferences, MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		String ht = pref.getString("ownkiss", "shake");
		shakeButton = (Button) findViewById(R.id.moresha);
		if (ht.equals("shake")) {
			shakeButton.setText("Disable Shake: Off");
		} else {
			shakeButton.setText("Enable Shake: On");
		}

	}

	/**
	 * Same live wallpaper request as in GestureImageActivity, but it saves no image first. If no
	 * activity takes the direct action, the live wallpaper chooser opens instead.
	 */
	public void setwalls(View v) {

		Intent intent = new Intent();
		try {
			// The component's package is the Java package of Backs, naveen.GoodFriday, which Backs
			// shares because it is used without an import; GestureImageActivity uses
			// getPackageName() instead.
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(Backs.class.getPackage().getName(),
							HuntFallWallpaper.class.getCanonicalName()));
			// Request code 0 has no onActivityResult handler in this class.
			startActivityForResult(intent, 0);
		} catch (Exception e) {
			// No activity for the direct action: fall back to the live wallpaper chooser.
			try {
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivityForResult(intent, 0);
			} catch (Exception e2) {
			}
		}
	}

	public void sms2(View v) {
		startActivity(new Intent(MainActivity.this,
				SMSAndroidListViewActivity.class));
	}
}
