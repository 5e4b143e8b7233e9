/*
 * Shows a help screen whose layout depends on the "paramName" extra. Any of eight language names
 * swaps in its own layout, and any other name keeps the default. The banner ad then loads into
 * whichever layout is showing. The back key finishes the activity, and pausing requests an
 * interstitial.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdView;

import app.ui2.AdHelper;

public class HelpMainActivityT extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.helps);
		Bundle data = getIntent().getExtras();
		// Without extras, the default layout stays and no banner is loaded.
		if (data != null) {
			String language = data.getString("paramName");
			// Unknown languages keep the default help layout
			layout: {
				int l;
				if (language.equals("Telugu"))

					l = R.layout.telugu;

				else if (language.equals("Bangla"))

					l = R.layout.bengali;

				else if (language.equals("Gujarati"))

					l = R.layout.gujaranth;

				else if (language.equals("Tamil"))

					l = R.layout.tamil;

				else if (language.equals("Oriya"))

					l = R.layout.oriya;

				else if (language.equals("Kannada"))

					l = R.layout.kanada;

				else if (language.equals("Malayalam"))

					l = R.layout.malayalam;

				else if (language.equals("Punjabi"))

					l = R.layout.punjab;
				else
					break layout;
				setContentView(l);
			}
			AdView adView = (AdView) findViewById(R.id.adView);

			AdHelper.loadBanner(adView);
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		// Returning false reports every key, back included, as not consumed.
		return false;
	}

	@Override
	public final void onPause() {
		super.onPause();
		AdHelper.loadInterstitial(this);
	}

}
