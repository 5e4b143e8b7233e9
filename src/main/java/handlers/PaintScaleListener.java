package handlers;

import android.view.ScaleGestureDetector;

import app.ui2.PaintView;

/**
 * Pinch zoom of the colouring canvas: multiplies the host's zoom by the gesture's factor, never
 * below 1 (the canvas pan clamp assumes a zoom of at least 1).
 */
public final class PaintScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final PaintView view;
    public final int kind;

    public PaintScaleListener(PaintView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = view.host.scaleX * detector.getScaleFactor();
        view.host.scaleX = Math.max(1.0f, scale);
        view.invalidate();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
