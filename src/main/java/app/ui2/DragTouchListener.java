/*
 * Lets the user drag the floating view of a FloatWindowService. A press records where the window
 * and the finger started. Each move places the window at its start position plus the finger's
 * travel in raw screen pixels, then pushes the shared layout params to the window manager.
 */
package app.ui2;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import naveen.GoodFriday.FloatWindowService;

public final class DragTouchListener implements View.OnTouchListener {
    public int startX;
    public int startY;
    public float touchX;
    public float touchY;
    public final WindowManager.LayoutParams layoutParams;
    public final FloatWindowService service;
    
    public final WindowManager windowManager ;

    @Override
    public final boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.startX = this.layoutParams.x;
                this.startY = this.layoutParams.y;
                this.touchX = event.getRawX();
                this.touchY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the press, not from the last move, so rounding does
                // not build up. For example, start x 100, a press at raw x 300 and the finger at
                // 340 give x 140.
                this.layoutParams.x = this.startX + (int) (event.getRawX() - this.touchX);
                this.layoutParams.y = this.startY + (int) (event.getRawY() - this.touchY);
                this.windowManager.updateViewLayout(this.service.floatView, layoutParams);
                return true;
        }

        return false;
    }

    public DragTouchListener(final FloatWindowService service, final WindowManager.LayoutParams lp, final WindowManager wm) {
        this.service = service;
        this.layoutParams = lp;
        this.windowManager=wm;
    }

}
