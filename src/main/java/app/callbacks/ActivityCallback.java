/*
 * Hands a colour from the picker to the screen given as target. kind selects how the colour is
 * applied, and every kind, not only 15, takes the colouring-screen path.
 */
package app.callbacks;

import naveen.GoodFriday.ClrngMain;

/**
 * Receives the colour chosen in a screen's colour picker; kind 15 is the colouring screen, where
 * the colour becomes the fill colour, as a palette colour does.
 */
public final class ActivityCallback {
    public final int kind;
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onColorSelected(int color) {
        switch (kind) {
            case 15:
            default:
                ClrngMain main = (ClrngMain) target;
                main.isEnabled = false;
                main.defaultColor = color;
                // canvasView may not exist yet; the colour is still kept in defaultColor.
                if (main.canvasView != null) {
                    // The shader is cleared first, because a shader on the paint would override
                    // its plain colour.
                    main.canvasView.strokePaint.setShader(null);
                    main.canvasView.strokePaint.setColor(color);
                }
                break;
        }
    }
}
