/*
 * Shows a grid of background thumbnails above a banner ad, with a TextToSpeech engine whose
 * start-up goes to TtsInitListener mode 0. GalleryAdapter is handed this activity, and imageIds
 * gives each grid position its image. A tap turns the position into a value for
 * HuntFallWallpaper.choose under the key ownkiss. Every pause asks AdHelper for an interstitial.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;
import app.ui2.GalleryAdapter;
import app.ui2.TtsInitListener;

/**
 * Grid of the thirty wallpaper backgrounds; a tap stores "bg3"+(position+1) as "ownkiss" in
 * cube2settings and opens the live-wallpaper preview.
 */
public class MainActivityBg extends Activity implements AdapterView.OnItemClickListener {

	public TextToSpeech textToSpeech;
	/**
	 * The images the wallpaper draws for "bg31" to "bg330" ("bg325" draws bg), at indices 0 to 29.
	 */
	public final Integer[] imageIds = { R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4, R.drawable.n5, R.drawable.n6,
			R.drawable.n7, R.drawable.n8, R.drawable.n9, R.drawable.n10, R.drawable.n11, R.drawable.n12,
			R.drawable.n13, R.drawable.n14, R.drawable.n15, R.drawable.n16, R.drawable.n17, R.drawable.n18,
			R.drawable.n19, R.drawable.n20, R.drawable.n21, R.drawable.n22, R.drawable.n23, R.drawable.n24,
			R.drawable.bg, R.drawable.n26, R.drawable.n27, R.drawable.n28, R.drawable.n29, R.drawable.n30 };

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdHelper.loadBanner(adView);

		// The application context keeps the engine from holding this activity; the engine is
		// released in onDestroy.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new TtsInitListener(this, 0));

		final GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new GalleryAdapter(this, this));
		gridView.setOnItemClickListener(this);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Position 0 becomes bg31 and position 29 becomes bg330, so the order of imageIds must
		// match what those values draw.
		HuntFallWallpaper.choose(this, "ownkiss", "bg3" + (position + 1));
	}

	@Override
	public final void onDestroy() {
		// Releases the speech engine; without this, its service connection would outlive the
		// screen.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen directly. Other keys skip the superclass handling, and false
		// reports every key as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		return false;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Runs on every pause, including the one caused by opening the wallpaper preview.
		AdHelper.loadInterstitial(this);
	}

}
