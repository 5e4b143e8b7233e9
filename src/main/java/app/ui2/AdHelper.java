package app.ui2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import naveen.GoodFriday.R;

/**
 * Centralized AdMob ad utilities.
 */
public abstract class AdHelper {

    /**
     * These static fields are shared by every caller. callback keeps the action from the most
     * recent showInterstitial call.
     */
    public static InterstitialAd interstitialAd;
    public static NativeAd nativeAd;
    public static ActionCallback callback;

    /**
     * Load a banner ad into an AdView.
     */
    public static void loadBanner(AdView adView) {
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Load an interstitial ad.
     */
    public static void loadInterstitial(Activity activity) {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the g_inr string resource. The load result is handed to
        // InterstitialStoreCallback.
        String id = activity.getString(R.string.g_inr);
        InterstitialAd.load(activity, id, adRequest, new InterstitialStoreCallback());
    }

    /**
     * Load a native ad into a FrameLayout container.
     */
    public static void loadNativeAd(Activity activity, FrameLayout adContainer) {
        // The native ad unit id comes from g_native. A loaded ad goes to NativeAdLoadedListener
        // along with the target container.
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getResources().getString(R.string.g_native))
                .forNativeAd(new NativeAdLoadedListener(activity, adContainer))
                .withAdListener(new AdLoadListener(0))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Show interstitial ad if available, otherwise invoke action immediately.
     */
    public static void showInterstitial(Activity activity, ActionCallback action) {
        // callback is stored even when an ad is shown. In that case the action is not invoked
        // here.
        callback = action;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // An interstitial is shown once; the next one comes from the next load.
            interstitialAd = null;
        } else {
            action.invoke();
        }
    }
}
