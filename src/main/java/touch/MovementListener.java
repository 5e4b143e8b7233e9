/*
 * Handles touches on one layer view. Each event is copied and mapped through the view's matrix so
 * positions are in the parent's space. The copy goes to an optional MultiTouchDetector and then
 * drives one-finger dragging, which adds the pointer's movement to the view's translation. On
 * touch down, select pushes the layer's state into MainActivity's static fields and controls, so
 * activity must be set before touches arrive.
 */
package touch;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import naveen.GoodFriday.Poster.MainActivity;

/**
 * Touch listener of a poster photo layer (a layout holding the invisible original at child 0 and
 * the soft-edged visible copy at child 1). A touch selects the layer for the opacity and edge-blur
 * bars and the delete button; one finger drags it, two fingers scale and rotate it.
 */
public class MovementListener implements View.OnTouchListener {
    /** Pointer that drags the layer, -1 while none. */
    public int activePointerId = -1;
    /**
     * Optional; when it is null, only dragging works.
     */
    public MultiTouchDetector gestureDetector;
    /**
     * Must be set before the first touch, because select reads its seekBarListener and writes its
     * blurRadius.
     */
    public MainActivity activity;
    /**
     * Last position of the dragging pointer, in parent coordinates.
     */
    private float lastX, lastY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Work in the parent's coordinates: they do not move with the layer's own transform.
        MotionEvent parentEvent = MotionEvent.obtain(event);
        // The view matrix holds the layer's translation, rotation and scale, so the mapped points
        // are in the parent. A delta between two events is then a move in the parent.
        parentEvent.transform(view.getMatrix());
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(view, parentEvent);
        }
        switch (parentEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                select((ViewGroup) view);
                track(parentEvent, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                // An id of -1, or one no longer in the event, gives -1, so nothing moves.
                int index = parentEvent.findPointerIndex(activePointerId);
                // While a scale or rotate gesture runs, the detector owns the layer and the
                // translation is left alone.
                if (index != -1 && (gestureDetector == null || !gestureDetector.isInProgress())) {
                    view.setTranslationX(view.getTranslationX() + parentEvent.getX(index) - lastX);
                    view.setTranslationY(view.getTranslationY() + parentEvent.getY(index) - lastY);
                }
                // The last point also follows the finger during a gesture, so the drag resumes
                // from there without jumping by the distance moved meanwhile.
                if (index != -1) {
                    lastX = parentEvent.getX(index);
                    lastY = parentEvent.getY(index);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When the dragging finger lifts, another one takes over from where it is.
                int up = parentEvent.getActionIndex();
                // Example: fingers at indices 0 and 1 are down and finger 0, the dragging one,
                // lifts. up is 0, so tracking moves to index 1 and its current point.
                if (parentEvent.getPointerId(up) == activePointerId) {
                    track(parentEvent, up == 0 ? 1 : 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                break;
            default:
                break;
        }
        // The copy from obtain is recycled on every call; the original event belongs to the
        // framework.
        parentEvent.recycle();
        // Returning true claims the whole gesture, so the later move and up events keep coming
        // here.
        return true;
    }

    private void track(MotionEvent event, int index) {
        activePointerId = event.getPointerId(index);
        lastX = event.getX(index);
        lastY = event.getY(index);
    }

    /**
     * Makes the layer the selected one: the seek bars and delete act on its visible copy, re-blurred
     * from its original, and show its radius (kept in the copy's content description) and alpha.
     */
    public void select(ViewGroup layer) {
        // A layer without both children is ignored and nothing is selected.
        if (layer.getChildCount() < 2) return;
        ImageView original = (ImageView) layer.getChildAt(0);
        MainActivity.viewToDraw = (ImageView) layer.getChildAt(1);
        MainActivity.bitmap_draw = ((BitmapDrawable) original.getDrawable()).getBitmap();
        // The copy's content description must hold a number, or parsing it throws here.
        int radius = Integer.parseInt(MainActivity.viewToDraw.getContentDescription().toString());
        // Same range as a new layer gets: up to a third of the shorter side.
        MainActivity.sideBlurSeek.setOnSeekBarChangeListener(null);
        // For example, a 900 x 600 original gives a max of 600 / 3 = 200.
        MainActivity.sideBlurSeek.setMax(Math.min(MainActivity.bitmap_draw.getWidth(), MainActivity.bitmap_draw.getHeight()) / 3);
        MainActivity.sideBlurSeek.setProgress(radius);
        MainActivity.sideBlurSeek.setOnSeekBarChangeListener(activity.seekBarListener);
        // Keeps the activity's radius in step with the bar for this layer.
        activity.blurRadius = radius;
        // The opacity bar takes the copy's image alpha, from 0 to 255.
        MainActivity.seekBar.setProgress(MainActivity.viewToDraw.getImageAlpha());
        MainActivity.relativeforupseek.setVisibility(View.VISIBLE);
        MainActivity.delete.setVisibility(View.VISIBLE);
    }
}
