/*
 * Particle for a falling-image effect: one randomly scaled copy of a source bitmap that moves down
 * or up the canvas with a small sideways sway, wraps around at the edges and fades by position.
 * fall() advances it one step, and scatter() pushes it away from a touch point with a shrinking
 * step. Both end by calling updateAlpha(), which writes into the paint shared by every instance,
 * so that paint holds the alpha of whichever instance updated last.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.Random;

public final class FallingBitmap {
    /**
     * Static, so an alpha set here belongs only to the instance that set it most recently.
     */
    public static final Paint sharedPaint = new Paint();
    public final Bitmap bitmap;
    /**
     * Bitmap height plus canvas height, so an image fully leaves one edge before it is placed back
     * at the other.
     */
    public final int wrapHeight;
    /**
     * Pixels moved per fall() step, in [1, 4).
     */
    public final float speed;
    public float x;
    public float y;
    public final float originX;
    /**
     * Current scatter step: it starts at 8 and shrinks by 10% per scatter() call.
     */
    public float drift;
    /**
     * Sideways pixels per fall() step, in [-1.5, 1.5).
     */
    public float swayStep;
    public boolean downward;
    public boolean swiping;

    public FallingBitmap(int canvasHeight, int canvasWidth, Bitmap sourceBitmap) {
        Random rnd = new Random();
        this.speed = rnd.nextFloat() * 3.0F + 1.0F;

        float scaleRatio = rnd.nextFloat() * 0.5F;
        // The ratio lies in [0, 0.5), and near-zero values jump to 0.1. For example, a 200 px wide
        // source then becomes 20 px. A side that would round down to 0 px keeps 1 px.
        if (scaleRatio <= 0.01) {
            scaleRatio = 0.1F;
        }

        int scaledWidth = Math.max(1, (int) ((float) sourceBitmap.getWidth() * scaleRatio));
        int scaledHeight = Math.max(1, (int) ((float) sourceBitmap.getHeight() * scaleRatio));

        Bitmap scaled = null;
        try {
            scaled = Bitmap.createScaledBitmap(sourceBitmap, scaledWidth, scaledHeight, true);
        } catch (Exception ignored) {
        }
        this.bitmap = scaled;

        this.originX = rnd.nextFloat() * (float) canvasWidth;
        this.x = this.originX;
        // Starts one bitmap height above the top edge, fully out of view.
        this.y = -((float) this.bitmap.getHeight());

        this.wrapHeight = this.bitmap.getHeight() + canvasHeight;
        this.drift = 8.0F;
        this.swiping = false;

        this.swayStep = rnd.nextFloat() * 3.0F;
        // Values in [1.5, 3) shift to [-1.5, 0), so the sway goes both ways; for example, 2.1
        // becomes -0.9.
        if ((double) this.swayStep >= 1.5) {
            this.swayStep -= 3.0F;
        }

        sharedPaint.setAlpha(255);
    }

    public final void fall(boolean goingDown) {
        // Stored for updateAlpha(), which picks its fade bands by direction.
        this.downward = goingDown;

        float immutableOriginX = this.originX;
        Bitmap immutableBitmap = this.bitmap;
        int immutableWrapHeight = this.wrapHeight;
        float immutableSwayStep = this.swayStep;
        float immutableSpeed = this.speed;

        if (goingDown) {
            // Falling down
            this.y += immutableSpeed;
            this.x += immutableSwayStep;
            this.updateAlpha();
            // Example: a canvas of 800 px and a bitmap of 40 px give wrapHeight 840. A downward
            // image travels from y = -40 to 840, then restarts at -40 with x back at originX,
            // dropping the sway it built up.
            if (this.y >= (float) immutableWrapHeight) {
                this.y = -((float)immutableBitmap.getHeight());
                this.x = immutableOriginX;
            }
        } else {
            // Falling up
            this.y -= immutableSpeed;
            this.x += immutableSwayStep;
            this.updateAlpha();
            // Upward mirror: once the image is fully above the top, it re-enters from y =
            // wrapHeight.
            if (this.y <= -((float)immutableBitmap.getHeight())) {
                this.y = (float) immutableWrapHeight;
                this.x = immutableOriginX;
            }
        }
    }

    public final void scatter(float touchX, float touchY) {
        // Uses the bitmap center, not its top-left corner, to decide which side of the touch the
        // image lies on.
        float bitmapCenterX = this.x + (this.bitmap.getWidth() / 2.0F);
        float bitmapCenterY = this.y + (this.bitmap.getHeight() / 2.0F);

        // Both axes move by the full drift, so the push is diagonal away from the touch. A center
        // exactly level with the touch moves up and left.
        if (bitmapCenterX <= touchX) {
            // Bitmap is to the left of touch point
            this.x -= this.drift;
            if (bitmapCenterY <= touchY) {
                // Bitmap is above touch point
                this.y -= this.drift;
            } else {
                // Bitmap is below touch point
                this.y += this.drift;
            }
        } else {
            // Bitmap is to the right of touch point
            this.x += this.drift;
            if (bitmapCenterY <= touchY) {
                // Bitmap is above touch point
                this.y -= this.drift;
            } else {
                // Bitmap is below touch point
                this.y += this.drift;
            }
        }

        this.updateAlpha();
        // From 8 the step shrinks to 7.2, 6.48 and so on. The 20th call brings it below 1 (about
        // 0.97), so one scatter run moves about 70 px on each axis before the step resets to 8 and
        // swiping is cleared.
        this.drift = (float) ((double) this.drift * 0.9);
        if (this.drift < 1.0F) {
            this.drift = 8.0F;
            this.swiping = false;
        }
    }

    /**
     * Maps y to an alpha in bands that get narrower and fainter toward the end of the travel in
     * the current direction. A y past the last band gets 0. Band limits use int division of
     * wrapHeight.
     */
    public final void updateAlpha() {
        boolean immutablePull = this.downward;
        int immutableWrapHeight = this.wrapHeight;

        if (immutablePull) {
            // Falling down - check lower thresholds first
            if (this.y <= (float) (immutableWrapHeight / 2)) {
                sharedPaint.setAlpha(255);
                return;
            }

            if (this.y > (float) (immutableWrapHeight / 2) && this.y <= (float) (immutableWrapHeight * 2 / 3)) {
                sharedPaint.setAlpha(220);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 2 / 3) && this.y <= (float) (immutableWrapHeight * 3 / 4)) {
                sharedPaint.setAlpha(190);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 3 / 4) && this.y <= (float) (immutableWrapHeight * 4 / 5)) {
                sharedPaint.setAlpha(160);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 4 / 5) && this.y <= (float) (immutableWrapHeight * 5 / 6)) {
                sharedPaint.setAlpha(140);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 5 / 6) && this.y <= (float) (immutableWrapHeight * 6 / 7)) {
                sharedPaint.setAlpha(120);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 6 / 7) && this.y <= (float) (immutableWrapHeight * 7 / 8)) {
                sharedPaint.setAlpha(90);
                return;
            }

            if (this.y > (float) (immutableWrapHeight * 7 / 8) && this.y <= (float) (immutableWrapHeight * 8 / 9)) {
                sharedPaint.setAlpha(25);
                return;
            }
        } else {
            // Falling up - check upper thresholds first
            if (this.y >= (float) (immutableWrapHeight / 2)) {
                sharedPaint.setAlpha(255);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 2) && this.y >= (float) (immutableWrapHeight / 3)) {
                sharedPaint.setAlpha(220);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 3) && this.y >= (float) (immutableWrapHeight / 4)) {
                sharedPaint.setAlpha(190);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 4) && this.y >= (float) (immutableWrapHeight / 5)) {
                sharedPaint.setAlpha(160);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 5) && this.y >= (float) (immutableWrapHeight / 6)) {
                sharedPaint.setAlpha(140);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 6) && this.y >= (float) (immutableWrapHeight / 7)) {
                sharedPaint.setAlpha(120);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 7) && this.y >= (float) (immutableWrapHeight / 8)) {
                sharedPaint.setAlpha(100);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 8) && this.y >= (float) (immutableWrapHeight / 9)) {
                sharedPaint.setAlpha(80);
                return;
            }

            if (this.y < (float) (immutableWrapHeight / 9) && this.y >= (float) (immutableWrapHeight / 10)) {
                sharedPaint.setAlpha(25);
                return;
            }
        }

        sharedPaint.setAlpha(0);
    }
}
