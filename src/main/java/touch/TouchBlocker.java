/*
 * Returning true from every touch marks each event as handled, so views beneath this one never
 * receive it.
 */
package touch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes every touch on the view it is set on, so nothing under it (the poster tutorial layer)
 * reacts.
 */
public class TouchBlocker implements View.OnTouchListener {
    public final int kind;

    public TouchBlocker(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
