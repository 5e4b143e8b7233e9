/*
 * Stateless static helpers: prefix-number-suffix strings, plain concatenation, and decoding a
 * drawable into a bitmap that can be shrunk to fit a laid-out view.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Small string and bitmap helpers shared by the editors and the colouring screens.
 */
public final class Utils {
    private Utils() {
    }

    /** prefix + n + suffix: (5, "ga", ".jpg") gives "ga5.jpg". */
    public static String format(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /**
     * Decodes the drawable as a sticker for an editor view. With fit set and the view laid out, a
     * picture larger than the view is scaled down (aspect kept) so it fits inside it.
     */
    public static Bitmap createStickerBitmap(View view, boolean fit, Context context, int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        // A failed decode, fit turned off, or a view not yet measured returns the decoded bitmap
        // as is. A picture is never enlarged.
        if (bitmap == null || !fit || view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return bitmap;
        }
        // The smaller ratio keeps both sides inside the view. A 400x200 picture in a 100x100 view
        // gives min(0.25, 0.5) = 0.25, which makes it 100x50.
        float scale = Math.min((float) view.getWidth() / bitmap.getWidth(), (float) view.getHeight() / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        // The floor of 1 stops a very thin side from rounding to a zero size.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
