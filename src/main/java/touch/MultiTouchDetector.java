/*
 * Turns raw motion events into step-by-step scale and rotation reports for a listener while two
 * pointers are down. The first two-pointer event stores the vector from pointer 0 to pointer 1 and
 * its length as a baseline. Each later move compares the new vector against that baseline, reports
 * the result, then makes the new vector the baseline, so the reports are deltas and not totals.
 * Any pointer going up, or a cancel, clears the flag.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

import gesture.MovementGestureCallback;
import naveen.GoodFriday.Poster.MyTouch.Vector2D;

/**
 * Two-pointer detector of the poster layers: while two fingers are down it reports, move by move,
 * how much their distance grew (scale factor) and how far the line between them turned (degrees).
 * Events are expected in the parent's coordinates, so the layer's own transform does not feed back.
 */
public class MultiTouchDetector {
    public final MovementGestureCallback listener;
    private boolean inProgress;
    private float previousSpan;
    private Vector2D previousVector;

    public MultiTouchDetector(MovementGestureCallback listener) {
        this.listener = listener;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_MOVE:
                // With one pointer left there is nothing to measure, so tracking stops and the
                // listener is not called.
                if (event.getPointerCount() < 2) {
                    inProgress = false;
                } else if (!inProgress || event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
                    previousVector = vector(event);
                    previousSpan = previousVector.length();
                    inProgress = true;
                } else {
                    Vector2D current = vector(event);
                    float span = current.length();
                    // Coincident fingers give a zero span, so scale 1 replaces the division.
                    // Example: a span of 150 after 100 reports 1.5.
                    float scale = previousSpan > 0 ? span / previousSpan : 1f;
                    listener.onScaleRotate(view, scale, Vector2D.getAngle(new Vector2D(previousVector.x, previousVector.y),
                            new Vector2D(current.x, current.y)));
                    previousVector = current;
                    previousSpan = span;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A remaining pair starts afresh on the next move.
                inProgress = false;
                break;
            default:
                break;
        }
        // True only while a pair is being tracked, including on the event that just set the
        // baseline.
        return inProgress;
    }

    private static Vector2D vector(MotionEvent event) {
        return new Vector2D(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
