/*
 * Wraps the ad SDK's AdListener so that one integer mode decides which callbacks are swallowed. In
 * mode 1 the loaded, opened and closed events skip the parent's handling. In mode 0 a load failure
 * only writes an empty error log line.
 */
package app.ui2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    /**
     * Fixed at construction; any value other than 0 and 1 passes every event on to the parent.
     */
    public final int mode;

    @Override
    public void onAdLoaded() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {
        switch (this.mode) {
            case 0:
                Log.e("dd", "");
                return;
            default:
                super.onAdFailedToLoad(i);
                return;
        }
    }

    @Override
    public void onAdOpened() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAdOpened();
                break;
        }
    }

    @Override
    public void onAdClosed() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onAdClosed();
                break;
        }
    }

    
    
    public AdLoadListener(int mode) {
        this.mode = mode;
    }
}
