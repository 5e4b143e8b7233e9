package app.ui2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Puts a loaded native ad into the screen's `native_frame` container and keeps it in AdHelper.
 */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout container;

    public NativeAdLoadedListener(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the screen has gone is not shown.
        if (activity.isFinishing()) {
            return;
        }
        AdHelper.nativeAd = nativeAd;
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }
}
