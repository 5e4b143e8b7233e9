/*
 * Grid screen of background images with a banner ad, an interstitial request on pause, and a
 * text-to-speech engine created at start. The adapter and the item listener both receive this
 * activity, whose imageIds, textToSpeech and pageIndex fields are public.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.GridView;

import app.ui2.ItemClickListener;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;
import app.ui2.GalleryAdapter;
import app.ui2.TtsInitListener;

public class MainActivityGd extends Activity {

	public static int pageIndex;
	public TextToSpeech textToSpeech;
	/**
	 * Fourteen drawables: index 0 is bg1 and index 13 is bg14.
	 */
	public final Integer[] imageIds = { R.drawable.bg1, R.drawable.bg2,
			R.drawable.bg3, R.drawable.bg4, R.drawable.bg5, R.drawable.bg6,
			R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
			R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14 };

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdHelper.loadBanner(adView);

		// TextToSpeech initialises asynchronously; TtsInitListener receives this activity and code
		// 2 for that callback.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new TtsInitListener(this, 2));

		final GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new GalleryAdapter(this, this));

		gridView.setOnItemClickListener(new ItemClickListener(9, this));
	}

	@Override
	public final void onDestroy() {
		// Releases the engine created in onCreate, before super.onDestroy runs.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		return false;
	}

	@Override
	public final void onPause() {
		super.onPause();
		AdHelper.loadInterstitial(this);
	}

}
