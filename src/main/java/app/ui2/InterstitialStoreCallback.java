/*
 * Receives the result of an interstitial ad load. A loaded ad is stored in AdHelper's static field
 * and given a full-screen callback; a failure is only logged.
 */
package app.ui2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the loaded interstitial ad in AdHelper.
 */
public final class InterstitialStoreCallback extends InterstitialAdLoadCallback {

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves the earlier AdHelper.interstitialAd in place.
        Log.e("dd", "");
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Overwrites any ad stored before, so AdHelper holds only the latest loaded one.
        AdHelper.interstitialAd = interstitialAd;
        // The callback is attached right after the ad is stored, so a dismissal reaches
        // AdHelper.callback.
        interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback());
    }

}
