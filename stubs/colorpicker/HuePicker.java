/* Stand-in for the colour-picker library's hue bar (the "HueBar" view next to colorpicker.SVPicker):
 * a horizontal bar of all hues; dragging along it reports the fully saturated colour of the touched
 * hue to its listener. Written from its callers. */
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HuePicker extends View {
    /** Receives the hue colour (saturation and value 1) chosen on the bar. */
    public interface OnHueChangeListener {
        void onHueChanged(int hueColor, boolean fromUser);
    }

    private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF,
            0xFFFF00FF, 0xFFFF0000};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnHueChangeListener listener;
    /** Current hue in degrees, 0..360. */
    public float hue;

    public HuePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(4f);
        thumbPaint.setColor(Color.BLACK);
        setClickable(true);
    }

    public void setOnHueChangeListener(OnHueChangeListener listener) {
        this.listener = listener;
    }

    /** Places the thumb on the hue of the colour, without telling the listener. */
    public void setInitialColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        invalidate();
    }

    public int getHueColor() {
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        barPaint.setShader(new LinearGradient(0, 0, Math.max(1, w), 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), barPaint);
        float x = hue / 360f * getWidth();
        canvas.drawRect(x - 3, 1, x + 3, getHeight() - 1, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE
                || action == MotionEvent.ACTION_UP) {
            float x = Math.max(0f, Math.min(event.getX(), getWidth()));
            hue = getWidth() > 0 ? Math.min(x / getWidth() * 360f, 359.9f) : 0f;
            invalidate();
            if (listener != null) {
                listener.onHueChanged(getHueColor(), true);
            }
        }
        return super.onTouchEvent(event);
    }
}
