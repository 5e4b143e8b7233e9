/*
 * Resolves the colour resource to an ARGB int through ContextCompat and fills the whole view
 * background with it.
 */
package util;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Paints a view's background with a colour resource (the poster maker's tool buttons).
 */
public final class ViewColors {
    private ViewColors() {
    }

    public static void setBackgroundColor(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
