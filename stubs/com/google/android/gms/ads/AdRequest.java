/* Stand-in for the Play Services ads library (not served by any registry): it serves no ad; every load reports a failed load. */
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
