package gesture;

import android.view.View;

import touch.MovementListener;

/**
 * Applies the two-finger deltas of touch.MultiTouchDetector to the touched poster layer: scales it
 * about its centre (kept between MIN_SCALE and MAX_SCALE) and turns it by the angle.
 */
public class MovementGestureCallback {
    public static final float MIN_SCALE = 0.2f;
    public static final float MAX_SCALE = 10f;
    public final MovementListener listener;

    public MovementGestureCallback(MovementListener listener) {
        this.listener = listener;
    }

    public void onScaleRotate(View view, float scaleFactor, float deltaAngle) {
        float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, view.getScaleX() * scaleFactor));
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setRotation(view.getRotation() + deltaAngle);
    }
}
