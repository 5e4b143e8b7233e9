/*
 * Shows a grid of inner-ring thumbnails above a banner ad, with a TextToSpeech engine whose
 * start-up goes to TtsInitListener mode 3. GalleryAdapter is handed this activity, and imageIds
 * gives each position its image. A tap passes the one-based position to HuntFallWallpaper.choose
 * under the key flowerrays. Every pause asks AdHelper for an interstitial.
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
 * Grid of the first (inner) ring images; a tap stores position+1 as "flowerrays" in cube2settings
 * and opens the live-wallpaper preview.
 */
public class MainActivityR extends Activity implements AdapterView.OnItemClickListener {

	public TextToSpeech textToSpeech;
	/**
	 * The images the wallpaper loads for "flowerrays" "1" to "24" ("6" is the empty transp).
	 */
	public final Integer[] imageIds = { R.drawable.loading, R.drawable.loading2, R.drawable.loading3, R.drawable.loading4, R.drawable.loading5, R.drawable.transp,
			R.drawable.loading7, R.drawable.loading8, R.drawable.loading9, R.drawable.loading10, R.drawable.loading11, R.drawable.loading12,
			R.drawable.loading13, R.drawable.loading14, R.drawable.loading15, R.drawable.loading16, R.drawable.loading17, R.drawable.loading18,
			R.drawable.loading19, R.drawable.loading20, R.drawable.loading21, R.drawable.loading22, R.drawable.loading23, R.drawable.loading24 };

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdHelper.loadBanner(adView);

		// The application context avoids holding this activity; the engine is shut down in
		// onDestroy.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new TtsInitListener(this, 3));

		final GridView gridView = (GridView) findViewById(R.id.gridview);
		gridView.setAdapter(new GalleryAdapter(this, this));
		gridView.setOnItemClickListener(this);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The value is one-based: position 0 stores "1", and position 5, the transp tile, stores
		// "6".
		HuntFallWallpaper.choose(this, "flowerrays", String.valueOf(position + 1));
	}

	@Override
	public final void onDestroy() {
		// Releases the speech engine before the activity goes away.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen itself. Other keys bypass the superclass, and false reports
		// every key as unhandled.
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
