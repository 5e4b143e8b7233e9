package app.view.support;

import android.view.ViewConfiguration;

/**
 * These platform overloads need API level 34 or newer, so callers must check first.
 */
public abstract class ViewConfigurationCompat {
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(n, n2, n3);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int n, int n2, int n3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(n, n2, n3);
    }
}
