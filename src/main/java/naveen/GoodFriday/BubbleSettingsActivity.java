/*
 * Runs a preference screen stored in the "cube2settings" shared-preferences file. It shows each
 * list setting's current choice in its summary, and it turns image rows into launchers for
 * sharing, the live-wallpaper chooser and several other activities of this package. onCreate
 * registers the activity as a listener on that same file, so each saved edit reaches
 * onSharedPreferenceChanged, which rebuilds the matching summary through the update*Summary
 * methods. onDestroy removes the listener. The ListPreference fields must be looked up before any
 * summary method runs, because each method writes to its field.
 */
package naveen.GoodFriday;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;

public class BubbleSettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	public ListPreference mLeafNumberPref;
	public ListPreference mLeafSpeedPref;
	public ListPreference mLeafDirectionPref;
	public BubbleImagePreference mSharePref;
	public ListPreference flower;
	public BubbleImagePreference set_as_bgd;
	public BubbleImagePreference set_as_flr;
	public BubbleImagePreference set_as_bg;
	public BubbleImagePreference mSetAsLiveWallpaperPref;

	public BubbleImagePreference mSetAsbgR;
	public BubbleImagePreference mSetAsbgR2;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Setting the file name before addPreferencesFromResource makes the inflated preferences
		// read and write "cube2settings" rather than the default file, which is the file the
		// listener below watches.
		getPreferenceManager().setSharedPreferencesName("cube2settings");
		addPreferencesFromResource(R.xml.wallpaper_setting);

		getWindow().setBackgroundDrawableResource(R.drawable.sb23);

		SharedPreferences prefs = this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		// The registration lasts until onDestroy, so summaries refresh while the screen is open.
		prefs.registerOnSharedPreferenceChangeListener(this);

		mLeafNumberPref = (ListPreference) findPreference("leaf_number");
		mLeafSpeedPref = (ListPreference) findPreference("leaf_falling_speed");
		mLeafDirectionPref = (ListPreference) findPreference("leaf_moving_direction");
		flower = (ListPreference) findPreference("flower");

		// These defaults map to the medium speed, normal count and downward direction labels, so
		// an empty file still gets full summaries, for example the speed prefix + ": " + medium
		// text.
		updateLeafSpeedSummary(prefs.getString("leaf_falling_speed", "20"));
		updateLeafNumberSummary(prefs.getString("leaf_number", "50"));
		updateLeafDirectionSummary(prefs.getString("leaf_moving_direction", "0"));

		// the background name is looked up but not shown anywhere
		String paperBg = prefs.getString("paper_background", "0");
		if (paperBg.equals("0")) {
			getString(R.string.paper_bg_1);
		} else if (paperBg.equals("1")) {
			getString(R.string.paper_bg_2);
		} else if (paperBg.equals("2")) {
			getString(R.string.paper_bg_3);
		} else if (paperBg.equals("3")) {
			getString(R.string.paper_bg_4);
		} else if (paperBg.equals("4")) {
			getString(R.string.paper_bg_5);
		}

		// "0" picks the leaf_sound_upward text and "1" the downward text; any other stored value
		// leaves the note empty, so the summary ends in ": ".
		String flowerValue = prefs.getString("flower", "0");
		String flowerNoteText = "";
		if (flowerValue.equals("0")) {
			flowerNoteText = getString(R.string.leaf_sound_upward);
		} else if (flowerValue.equals("1")) {
			flowerNoteText = getString(R.string.leaf_sound_downward);
		}
		flower.setSummary(getString(R.string.leaf_fall_summary_prefix)
				+ ": " + flowerNoteText);

		prefs.getString("flowerbg", "0");

		// Each image row gets this activity as its click listener, plus a label and an image
		// resource written straight into its fields. Every key must exist in wallpaper_setting,
		// because findPreference returns null for an unknown key and the next line would then
		// throw.
		mSharePref = (BubbleImagePreference) findPreference("sharing");
		mSharePref.setOnPreferenceClickListener(this);
		mSharePref.label = getResources().getString(R.string.paper_share_to);
		mSharePref.imageRes = R.drawable.sharethis;

		mSetAsLiveWallpaperPref = (BubbleImagePreference) findPreference("set_as_live");
		mSetAsLiveWallpaperPref.setOnPreferenceClickListener(this);
		mSetAsLiveWallpaperPref.label = getResources().getString(
				R.string.set_as_live);
		mSetAsLiveWallpaperPref.imageRes = R.drawable.ic_launcher;

		set_as_bg = (BubbleImagePreference) findPreference("bgT");
		set_as_bg.setOnPreferenceClickListener(this);
		set_as_bg.label = getResources().getString(
				R.string.set_as_bg);
		set_as_bg.imageRes = R.drawable.icon200;

		set_as_bgd = (BubbleImagePreference) findPreference("bgGD");
		set_as_bgd.setOnPreferenceClickListener(this);
		set_as_bgd.label = getResources().getString(
				R.string.set_as_bgd);
		set_as_bgd.imageRes = R.drawable.p26;

		set_as_flr = (BubbleImagePreference) findPreference("flowerstyle");
		set_as_flr.setOnPreferenceClickListener(this);
		set_as_flr.label = getResources().getString(
				R.string.set_as_flr);
		set_as_flr.imageRes = R.drawable.iconflower;

		mSetAsbgR = (BubbleImagePreference) findPreference("bgR");
		mSetAsbgR.setOnPreferenceClickListener(this);
		mSetAsbgR.label = getResources().getString(
				R.string.set_as_bgR);
		mSetAsbgR.imageRes = R.drawable.loading;

		mSetAsbgR2 = (BubbleImagePreference) findPreference("bgR2");
		mSetAsbgR2.setOnPreferenceClickListener(this);
		mSetAsbgR2.label = getResources().getString(
				R.string.set_as_bgR2);
		mSetAsbgR2.imageRes = R.drawable.loading2;
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			event.getRepeatCount();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		if (preference == mSharePref) {
			String title = getString(R.string.share_title);
			String shareTextPrefix = getString(R.string.share_text_prefix);
			String shareTextContent = getString(R.string.share_text_content);
			// Sends plain text whose subject is share_title and whose body is the prefix and
			// content strings joined with nothing between them, shown through a chooser titled
			// with this activity's title.
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, title);
			intent.putExtra(Intent.EXTRA_TEXT, shareTextPrefix
					+ shareTextContent);
			startActivity(Intent.createChooser(intent, getTitle()));
		} 
		else if (preference ==  set_as_bg) {
			// Each of these rows opens one activity of this package with no extras.
			Intent i3 = new Intent(this, MainActivityBg.class);
			startActivity(i3);
		} 
		else if (preference ==  mSetAsbgR) {
			Intent i3 = new Intent(this, MainActivityR.class);
			startActivity(i3);
		} 
		else if (preference ==  mSetAsbgR2) {
			Intent i3 = new Intent(this, MainActivityR2.class);
			startActivity(i3);
		} 
		else if (preference ==  set_as_bgd) {
			Intent i3 = new Intent(this,MainActivityGd.class);
			startActivity(i3);
		}  
		else if (preference ==  set_as_flr) {
			Intent i3 = new Intent(this,MainActivityF.class);
			startActivity(i3);
		} 

		else if (preference == mSetAsLiveWallpaperPref) {
			// First tries startActivity. If no handler exists, it retries once with
			// startActivityForResult and request code 0. The flag is set only when both attempts
			// throw ActivityNotFoundException.
			boolean bNook = false;
			try{
				Intent intent = new Intent();
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				startActivity(intent);
			} 
			catch (ActivityNotFoundException ane) {
				try {
					Intent intent = new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivityForResult(intent, 0);
				} 
				catch (ActivityNotFoundException ane2) {
					bNook = true;
				}

			}
			// fall back to the Nook wallpaper changer
			if (bNook) {
				Intent intent = new Intent();

				intent.setAction("com.bn.nook.CHANGE_WALLPAPER");
				try {
					// A missing handler for the custom action is swallowed, so the click ends with
					// no screen change rather than a crash.
					startActivity(intent);

				} catch (android.content.ActivityNotFoundException ane) {
				}
			}
		} 
		else if (preference == null) {
			Uri uriUrl = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		} else if (preference == null) {
			Uri uriUrl = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		} else if (preference == null) {
			Uri uriUrl = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		} else if (preference == null) {
			Uri uriUrl = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		} else if (preference == null) {
			Uri uriUrl = Uri
					.parse("https://play.google.com/store/apps/details?id=com.ca");
			Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
			startActivity(launchBrowser);
		}



		return false;
	}
	/**
	 * Maps "100" to many, "50" to normal and "20" to few. Other values give an empty note after
	 * the prefix. A null argument throws at equals.
	 */
	public final void updateLeafNumberSummary(String leafNumber) {
		String leafNumberNoteText = "";
		if (leafNumber.equals("100")) {
			leafNumberNoteText = getString(R.string.leaf_number_many);
		} else if (leafNumber.equals("50")) {
			leafNumberNoteText = getString(R.string.leaf_number_normal);
		} else if (leafNumber.equals("20")) {
			leafNumberNoteText = getString(R.string.leaf_number_few);
		}
		String summary = getString(R.string.leaf_number_summary_prefix)
				+ ": " + leafNumberNoteText;
		mLeafNumberPref.setSummary(summary);
	}

	/**
	 * "0" maps to downward and "1" to upward.
	 */
	public final void updateLeafDirectionSummary(String leafDirection) {
		// Any value other than "0" or "1" leaves the note empty.
		String leafDirectionNoteText = "";
		if (leafDirection.equals("0")) {
			leafDirectionNoteText = getString(R.string.leaf_direction_downward);
		} else if (leafDirection.equals("1")) {
			leafDirectionNoteText = getString(R.string.leaf_direction_upward);
		}
		String summary = getString(R.string.leaf_moving_direction_summary_prefix)
				+ ": " + leafDirectionNoteText;
		mLeafDirectionPref.setSummary(summary);
	}

	/**
	 * A smaller stored value picks a faster label: "10" is fast, "20" medium and "50" slow.
	 */
	public final void updateLeafSpeedSummary(String leafSpeed) {
		String leafSpeedNoteText = "";
		if (leafSpeed.equals("10")) {
			leafSpeedNoteText = getString(R.string.leaf_speed_fast);
		} else if (leafSpeed.equals("20")) {
			leafSpeedNoteText = getString(R.string.leaf_speed_medium);
		} else if (leafSpeed.equals("50")) {
			leafSpeedNoteText = getString(R.string.leaf_speed_slow);
		}
		String summary = getString(R.string.leaf_falling_speed_summary_prefix)
				+ ": " + leafSpeedNoteText;
		mLeafSpeedPref.setSummary(summary);
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		 if (key.equals("leaf_number")) {
			 String leafNumber = mLeafNumberPref.getValue();
			 updateLeafNumberSummary(leafNumber);
		 } 
		 else if (key.equals("leaf_falling_speed")) {
			 String leafSpeed = mLeafSpeedPref.getValue();
			 updateLeafSpeedSummary(leafSpeed);
		 } 
		 else if (key.equals("leaf_moving_direction")) {
			 String leafDirection = mLeafDirectionPref.getValue();
			 updateLeafDirectionSummary(leafDirection);
		 } 
		 else if (key.equals("sound")) {
			 // no preference is bound to this key
			 throw new NullPointerException();
		 }
		 else if (key.equals("flower")) {
			 // Repeats the mapping from onCreate, so the summary follows each change.
			 String flowersound = flower.getValue();
			 String flowersoundNoteText = "";
			 if (flowersound.equals("0")) {
				 flowersoundNoteText = getString(R.string.leaf_sound_upward);
			 } else if (flowersound.equals("1")) {
				 flowersoundNoteText = getString(R.string.leaf_sound_downward);
			 }
			 flowersoundNoteText = getString(R.string.leaf_fall_summary_prefix)
					 + ": " + flowersoundNoteText;
			 flower.setSummary(flowersoundNoteText);
		 }

	}

	@Override
	public final void onDestroy() {
		// Unregisters from the same named file it registered with, before the activity is torn
		// down.
		SharedPreferences prefs = this.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

}
