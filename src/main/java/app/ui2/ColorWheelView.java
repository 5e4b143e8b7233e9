/*
 * Custom view that draws a gradient ring around a center swatch and turns touches into a color
 * choice. A touch outside the center circle sets the swatch color from the touch angle, blending
 * the same stops that feed the ring's sweep gradient. A press that starts and ends inside the
 * center reports the swatch color to the listener. The pressed and centerSelected flags carry
 * state from touch handling into onDraw, which outlines the swatch while a center press is active.
 * The geometry is fixed at a 320 px square centered on (160,160).
 */
package app.ui2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

import app.view.support.DelegatingCallbacks;

public final class ColorWheelView extends View {
    public final ColorPickerListener listener;
    public final Paint ringPaint;
    public final Paint centerPaint;
    /**
     * The sweep gradient gets null positions, so it spaces these nine stops evenly and the touch
     * math can map angle t to position t × 8. The first stop repeats as the seventh.
     */
    public final int[] gradientColors;
    public boolean pressed;
    public boolean centerSelected;

    public ColorWheelView(Context context, DelegatingCallbacks listener, int initialColor) {
        super(context);
        this.listener = listener;
        gradientColors = new int[]{-65536, -65281, -16776961, -16711681, -16711936, -256, -65536, -16777216, 16777215};
        // Centered at 0,0 because onDraw moves the canvas origin to the view center before
        // drawing.
        Shader shader = new SweepGradient(0.0F, 0.0F, gradientColors, null);

        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setShader(shader);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(100.0F);

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setColor(initialColor);
        centerPaint.setStrokeWidth(5.0F);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // A stroke straddles its path, so with width 100 the ring runs from radius 60 to 160 and
        // exactly fills the 320 px view.
        float radius = 160.0F - ringPaint.getStrokeWidth() * 0.5F;
        canvas.translate(160.0F, 160.0F);
        canvas.drawOval(new RectF(-radius, -radius, radius, radius), ringPaint);
        canvas.drawCircle(0.0F, 0.0F, 32.0F, centerPaint);
        // setAlpha changes the paint's color, so the saved color is restored afterwards. The style
        // goes back to FILL so the next frame's swatch is solid. The outline radius is 32 + 5 =
        // 37, at full alpha while the finger is inside the center and half alpha once it slides
        // out.
        if (pressed) {
            int color = centerPaint.getColor();
            centerPaint.setStyle(Paint.Style.STROKE);
            centerPaint.setAlpha(centerSelected ? 255 : 128);
            canvas.drawCircle(0.0F, 0.0F, 32.0F + centerPaint.getStrokeWidth(), centerPaint);
            centerPaint.setStyle(Paint.Style.FILL);
            centerPaint.setColor(color);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's constraints, because the drawing and touch math assume exactly this
        // size.
        setMeasuredDimension(320, 320);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - 160.0F;
        float dy = event.getY() - 160.0F;
        // Only the distance to the center is tested, so any touch outside the 32 px circle counts
        // as a hue pick, even one beyond the ring.
        boolean insideCenter = Math.sqrt((dx * dx + dy * dy)) <= 32.0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down outside the center falls through to the hue pick below, so a single tap
                // on the ring already changes the swatch.
                pressed = insideCenter;
                if (insideCenter) {
                    centerSelected = true;
                    invalidate();
                    return true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                // Reports only when the press both began and ended inside the center. Lifting
                // anywhere else just clears the outline.
                if (pressed) {
                    if (insideCenter) {
                        int selectedColor = centerPaint.getColor();
                        listener.onColorPicked(selectedColor);
                    }
                    pressed = false;
                    invalidate();
                }
                return true;
            default:
                return true;
        }

        // While a center press is active, moves only switch the outline strength and leave the
        // color alone.
        if (!pressed) {
            // atan2 divided by 2π gives -0.5 to 0.5 turns, and adding 1 to negatives maps this to
            // [0, 1). With y pointing down, the angle grows clockwise from the right, the same
            // direction the sweep gradient is drawn. Example: a touch at (160, 260) gives
            // atan2(100, 0) = π/2, so t = 0.25.
            float angle = (float) Math.atan2(dy, dx) / 6.283185F;
            if (angle < 0.0F) {
                angle += 1.0F;
            }

            int newColor;
            if (angle <= 0.0F) {
                newColor = gradientColors[0];
            } else if (angle >= 1.0F) {
                newColor = gradientColors[gradientColors.length - 1];
            } else {
                // Example: t = 0.3 gives position 2.4, so index 2 and fraction 0.4, and each
                // channel becomes start + round((end − start) × 0.4). Since t < 1, index is at
                // most 7 and index + 1 stays inside the array.
                float position = angle * (float) (gradientColors.length - 1);
                int index = (int) position;
                float fraction = position - (float) index;

                int startColor = gradientColors[index];
                int endColor = gradientColors[index + 1];

                int alpha = Color.alpha(startColor);
                int red = Color.red(startColor);
                int green = Color.green(startColor);
                int blue = Color.blue(startColor);

                int deltaAlpha = Math.round((float) (Color.alpha(endColor) - alpha) * fraction);
                int deltaRed = Math.round((float) (Color.red(endColor) - red) * fraction);
                int deltaGreen = Math.round((float) (Color.green(endColor) - green) * fraction);
                int deltaBlue = Math.round((float) (Color.blue(endColor) - blue) * fraction);

                newColor = Color.argb(alpha + deltaAlpha, red + deltaRed, green + deltaGreen, blue + deltaBlue);
            }

            centerPaint.setColor(newColor);
            invalidate();
        } else if (centerSelected != insideCenter) {
            centerSelected = insideCenter;
            invalidate();
        }

        return true;
    }
}
