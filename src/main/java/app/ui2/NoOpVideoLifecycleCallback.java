/*
 * A video lifecycle callback that overrides none of the inherited methods.
 */
package app.ui2;

import com.google.android.gms.ads.VideoController;

public final class NoOpVideoLifecycleCallback extends VideoController.VideoLifecycleCallbacks {
}
