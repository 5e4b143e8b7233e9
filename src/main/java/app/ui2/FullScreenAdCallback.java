package app.ui2;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for the interstitial ad; dismissal and a failed show run app code.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Runs whatever was stored in AdHelper.callback once the ad is closed.
        AdHelper.callback.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("dd", "");
        // The action still runs when the ad cannot be shown.
        AdHelper.callback.invoke();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.e("dd", "");
    }
}
