/*
 * Reads the color under a touch from the view's drawing cache and hands it to ClrngMain. Action 0
 * sets the canvas stroke color. Any other action stores the color as redColor or whiteColor, shows
 * both colors on two buttons, and rebuilds drawPaint's gradient shader when gradientMode is 2, 3
 * or 4. Every touch is reported as consumed, so the view gets no further handling of it.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import naveen.GoodFriday.ClrngMain;

public final class ColorPickTouchListener implements View.OnTouchListener {
    public final ClrngMain main;
    /**
     * Action 0 picks a stroke color. Every other value takes the gradient-color branch.
     */
    public final int action;

    public ColorPickTouchListener(ClrngMain main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.action){
            case 0:
                ClrngMain clrngMain = this.main;

                try {
                    // take the touched pixel as the stroke color
                    clrngMain.isEnabled = false;
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    Bitmap bmp = v.getDrawingCache();
                    // The cache bitmap is copied before the cache is switched off, because
                    // switching it off frees the cache. The copy is recycled once its pixel has
                    // been read.
                    Bitmap fabricBitmap = Bitmap.createBitmap(bmp);
                    v.setDrawingCacheEnabled(false);
                    int X = (int) event.getX();
                    int Y = (int) event.getY();
                    // Here the coordinates are not clamped. A touch outside the bitmap makes
                    // getPixel throw, the empty catch drops it, and the stroke color stays as it
                    // was.
                    clrngMain.canvasView.strokePaint.setColor(fabricBitmap.getPixel(X, Y));
                    fabricBitmap.recycle();
                } catch (Exception e) {
                }
                return true;

            default:
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache();
                Bitmap bitmapImage = v.getDrawingCache();
                Bitmap canvasImage = Bitmap.createBitmap(bitmapImage);
                v.setDrawingCacheEnabled(false);
                // Each coordinate is clamped to 0..size-1. For a 300-pixel-wide image, x = 350
                // becomes min(350, 299) = 299, and x = -5 becomes max(0, -5) = 0.
                int touchColor = canvasImage.getPixel(Math.max(0, Math.min((int) event.getX(), canvasImage.getWidth() - 1)), Math.max(0, Math.min((int) event.getY(), canvasImage.getHeight() - 1)));

                // Mode 0 replaces redColor. Any other mode replaces whiteColor.
                if (main.mode == 0) {
                    main.redColor = touchColor;
                } else {
                    main.whiteColor = touchColor;
                }

                // The buttons are recolored from both fields, so the one that was not touched
                // keeps showing its old value.
                main.embossButton.setBackgroundColor(main.whiteColor);
                main.blur4Button.setBackgroundColor(main.redColor);

                try {
                    // The shader is rebuilt only for gradientMode 2, 3 or 4, and only those modes
                    // set isEnabled. Other modes change just the two colors and the buttons.
                    if (main.gradientMode == 2) {
                        main.isEnabled = true;

                        main.drawPaint.setShader(null);
                        main.drawPaint.setAntiAlias(true);

                        // The sweep turns around (120, 90), which is the centre of the circle
                        // SweepCircleView draws.
                        main.drawPaint.setShader(new SweepGradient(60 * 2, 45 * 2, main.redColor, main.whiteColor));

                    } else if (main.gradientMode == 3) {
                        main.isEnabled = true;
                        main.drawPaint.setShader(null);
                        main.drawPaint.setAntiAlias(true);

                        // The line runs from (8, 100) to (30, 70) and mirrors beyond those ends.
                        main.drawPaint.setShader(new LinearGradient(4 * 2, 50 * 2, 15 * 2, 35 * 2, main.redColor, main.whiteColor, Shader.TileMode.MIRROR));

                    } else if (main.gradientMode == 4) {
                        main.isEnabled = true;
                        main.drawPaint.setShader(null);
                        main.drawPaint.setAntiAlias(true);
                        // The radial gradient is centred at (40, 30) with radius 90 and mirrors
                        // outward.
                        main.drawPaint.setShader(new RadialGradient(20 * 2, 15 * 2, 45 * 2, main.redColor, main.whiteColor, Shader.TileMode.MIRROR));
                    }
                } catch (Exception e) {
                }

                // The preview is redrawn so that it shows the new shader.
                main.shaderPreview.invalidate();
                canvasImage.recycle();
                return true;
        }

    }
}
