/* Stand-in for the Play Services ads library (not served by any registry): it serves no ad; every load reports a failed load. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The code of a request that found no ad to serve. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No ad to show (stand-in).");
    }
}
