/* Stand-in for the SimpleCropView crop view (com.isseiaoki.simplecropview), which no registry serves: an
 * ImageView that shows a bitmap under a crop frame the user moves (drag inside) and resizes (drag a corner),
 * kept to the chosen ratio; rotates the image by 90 degrees and returns the framed part in source pixels.
 * Only the members the app calls. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    public enum CropMode { FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    private static final int NONE = 0, MOVE = 1, CORNER = 2;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int customX = 1, customY = 1;
    /** Crop frame in bitmap pixels. */
    private final RectF frame = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f, offsetX, offsetY;
    private int touchMode = NONE;
    private float anchorX, anchorY, lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetFrame();
    }

    /** The image being cropped, null while none is set. */
    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        resetFrame();
    }

    public void setCustomRatio(int x, int y) {
        customX = x;
        customY = y;
        cropMode = CropMode.CUSTOM;
        resetFrame();
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees.degrees);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true));
    }

    /** The framed part of the image in its own pixels, or null while no image is set. */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(frame.left)), top = Math.max(0, Math.round(frame.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frame.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frame.height()));
        return Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
    }

    /** Width / height the frame keeps, or 0 when free. */
    private float ratio() {
        switch (cropMode) {
            case FIT_IMAGE: return bitmap == null ? 0 : (float) bitmap.getWidth() / bitmap.getHeight();
            case RATIO_4_3: return 4f / 3;
            case RATIO_3_4: return 3f / 4;
            case SQUARE: return 1;
            case RATIO_16_9: return 16f / 9;
            case RATIO_9_16: return 9f / 16;
            case CUSTOM: return (float) customX / customY;
            default: return 0;
        }
    }

    /** The largest frame of the current ratio, centred on the image. */
    private void resetFrame() {
        if (bitmap == null) {
            frame.setEmpty();
        } else {
            float w = bitmap.getWidth(), h = bitmap.getHeight(), r = ratio();
            if (r > 0 && w / h > r) w = h * r;
            else if (r > 0) h = w / r;
            float left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
            frame.set(left, top, left + w, top + h);
        }
        updateMatrix();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        offsetX = (getWidth() - bitmap.getWidth() * scale) / 2;
        offsetY = (getHeight() - bitmap.getHeight() * scale) / 2;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(offsetX, offsetY);
        setImageMatrix(imageMatrix);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF f = new RectF(offsetX + frame.left * scale, offsetY + frame.top * scale,
                offsetX + frame.right * scale, offsetY + frame.bottom * scale);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), f.top, paint);
        canvas.drawRect(0, f.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, f.top, f.left, f.bottom, paint);
        canvas.drawRect(f.right, f.top, getWidth(), f.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3);
        canvas.drawRect(f, paint);
        paint.setStyle(Paint.Style.FILL);
        float r = handleRadius();
        canvas.drawCircle(f.left, f.top, r / 2, paint);
        canvas.drawCircle(f.right, f.top, r / 2, paint);
        canvas.drawCircle(f.left, f.bottom, r / 2, paint);
        canvas.drawCircle(f.right, f.bottom, r / 2, paint);
    }

    private float handleRadius() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || scale <= 0) return false;
        // Pointer in bitmap pixels.
        float x = (event.getX() - offsetX) / scale, y = (event.getY() - offsetY) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = NONE;
                float slop = handleRadius() / scale;
                float[][] corners = {{frame.left, frame.top, frame.right, frame.bottom},
                        {frame.right, frame.top, frame.left, frame.bottom},
                        {frame.left, frame.bottom, frame.right, frame.top},
                        {frame.right, frame.bottom, frame.left, frame.top}};
                for (float[] c : corners) {
                    if (Math.abs(x - c[0]) <= slop && Math.abs(y - c[1]) <= slop) {
                        touchMode = CORNER;
                        anchorX = c[2];
                        anchorY = c[3];
                        break;
                    }
                }
                if (touchMode == NONE && frame.contains(x, y)) touchMode = MOVE;
                lastX = x;
                lastY = y;
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == MOVE) moveFrame(x - lastX, y - lastY);
                else if (touchMode == CORNER) resizeFrame(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
            default:
                return true;
        }
    }

    private void moveFrame(float dx, float dy) {
        dx = Math.max(-frame.left, Math.min(bitmap.getWidth() - frame.right, dx));
        dy = Math.max(-frame.top, Math.min(bitmap.getHeight() - frame.bottom, dy));
        frame.offset(dx, dy);
    }

    /** Drags the corner opposite the anchor to (x, y), keeping the ratio and the image bounds. */
    private void resizeFrame(float x, float y) {
        float r = ratio();
        float min = Math.max(1, handleRadius() / scale);
        boolean right = x >= anchorX, down = y >= anchorY;
        float maxW = right ? bitmap.getWidth() - anchorX : anchorX;
        float maxH = down ? bitmap.getHeight() - anchorY : anchorY;
        float w = Math.max(min, Math.abs(x - anchorX)), h = Math.max(min, Math.abs(y - anchorY));
        if (r > 0) {
            if (w / h > r) w = h * r;
            else h = w / r;
        }
        if (w > maxW) {
            w = maxW;
            if (r > 0) h = w / r;
        }
        if (h > maxH) {
            h = maxH;
            if (r > 0) w = h * r;
        }
        frame.set(right ? anchorX : anchorX - w, down ? anchorY : anchorY - h,
                right ? anchorX + w : anchorX, down ? anchorY + h : anchorY);
    }
}
