/*
 * Static wrappers that pass an input device id, axis and source straight to ViewConfiguration's
 * per-device fling velocity getters and return the scaled value unchanged.
 */
package app.view.support;

import android.view.ViewConfiguration;

public abstract class ViewConfigurationCompat {
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }
}
