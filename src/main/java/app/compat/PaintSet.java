/*
 * Creates the colour picker's three thumb paints once per process, on first request, and gives
 * every caller the same instance through getInstance.
 */
package app.compat;

import android.graphics.Color;
import android.graphics.Paint;

/**
 * The colour picker's shared thumb paints: the fill (its colour is set before each draw) and two
 * contrasting rings, so the thumb shows on light and dark colours alike.
 */
public final class PaintSet {
    /**
     * Built on the first getInstance call; that method is synchronized, so two threads calling at
     * once cannot create two sets.
     */
    private static PaintSet instance;

    public final Paint fillPaint;
    public final Paint ringPaint;
    public final Paint contrastRingPaint;

    private PaintSet() {
        fillPaint = solid(Color.WHITE);
        ringPaint = solid(Color.BLACK);
        contrastRingPaint = solid(Color.WHITE);
    }

    private static Paint solid(int color) {
        // Anti-aliased and filled, so both the fill and the rings draw as smooth solid shapes.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    public static synchronized PaintSet getInstance() {
        if (instance == null) {
            instance = new PaintSet();
        }
        return instance;
    }
}
