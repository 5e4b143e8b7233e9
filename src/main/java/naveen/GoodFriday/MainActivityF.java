/*
 * Shows a grid of falling-leaf thumbnails above a banner ad, with a TextToSpeech engine whose
 * start-up goes to TtsInitListener mode 1. GalleryAdapter is handed this activity, and imageIds
 * gives each position its image. A tap passes the plain position to HuntFallWallpaper.choose under
 * the key flowerbg. Every pause asks AdHelper for an interstitial.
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
 * Grid of the falling-leaf images; a tap stores the position as "flowerbg" in cube2settings and
 * opens the live-wallpaper preview.
 */
public class MainActivityF extends Activity implements AdapterView.OnItemClickListener {

	public TextToSpeech textToSpeech;
	/**
	 * The images the wallpaper loads for "flowerbg" "0" to "39": p1 to p24, then p50 to p65.
	 */
	public final Integer[] imageIds = { R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5, R.drawable.p6,
			R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p11, R.drawable.p12,
			R.drawable.p13, R.drawable.p14, R.drawable.p15, R.drawable.p16, R.drawable.p17, R.drawable.p18,
			R.drawable.p19, R.drawable.p20, R.drawable.p21, R.drawable.p22, R.drawable.p23, R.drawable.p24,
			R.drawable.p50, R.drawable.p51, R.drawable.p52, R.drawable.p53, R.drawable.p54, R.drawable.p55,
			R.drawable.p56, R.drawable.p57, R.drawable.p58, R.drawable.p59, R.drawable.p60, R.drawable.p61,
			R.drawable.p62, R.drawable.p63, R.drawable.p64, R.drawable.p65 };

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.gridlayout);

		AdView adView = (AdView) findViewById(R.id.adView);
		AdHelper.loadBanner(adView);

		// The application context keeps the engine from holding this activity; onDestroy shuts it
		// down.
		textToSpeech = new TextToSpeech(getApplicationContext(),
				new TtsInitListener(this, 1));

		final GridView gridView = (GridView) findViewById(R.id.gridview);
		// Grid positions follow imageIds, so the jump from p24 to p50 is invisible here: position
		// 24 is p50.
		gridView.setAdapter(new GalleryAdapter(this, this));
		gridView.setOnItemClickListener(this);
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The value is the zero-based position with no offset; for example, the p50 tile at
		// position 24 stores "24" and the last tile stores "39".
		HuntFallWallpaper.choose(this, "flowerbg", String.valueOf(position));
	}

	@Override
	public final void onDestroy() {
		// Shutting down the speech engine keeps its service connection from outliving the screen.
		textToSpeech.shutdown();
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen itself. Other keys bypass the superclass, and false marks every
		// key as unhandled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		return false;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Runs on every pause, including the one when the wallpaper preview opens.
		AdHelper.loadInterstitial(this);
	}

}
