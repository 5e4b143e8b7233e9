package j2;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * Paints a view's background with a colour resource (the poster maker's tool buttons).
 */
public final class FileNameFormatter {
    private FileNameFormatter() {
    }

    public static void n(Context context, int colorRes, View view) {
        view.setBackgroundColor(ContextCompat.getColor(context, colorRes));
    }
}
