/*
 * Shows a saturation/value square for one hue, with a gradient running from white to the hue
 * across and darkening to black downwards, inset by the thumb radius, and a ringed circular thumb
 * drawn on top. baseBitmap holds the gradient alone, and pickerBitmap holds a copy with the thumb
 * that becomes the displayed image. On a size change the code places the thumb from initialColor,
 * draws the gradient, clamps the thumb, samples the color under it and draws the thumb, in that
 * order, because moveThumb reads pixels from baseBitmap. Touches repeat the last three steps and
 * pass the sampled color to the registered listeners.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Iterator;

import app.view.support.DelegatingCallbacks;

import app.compat.PaintSet;

import app.picker.PickerListener;
import listener.OnSVChangeListener;

public class SVPicker extends ImageView {

    public Bitmap baseBitmap;

    /**
     * Zero until onSizeChanged sets it from callbacks.dpToPx(15); it is also the inset of the
     * gradient square on every side.
     */
    public float thumbRadius;

    public Bitmap pickerBitmap;

    /**
     * Only read in onSizeChanged, so a new value takes effect at the next size change.
     */
    public int initialColor;

    /**
     * Right-hand end color of the horizontal gradient.
     */
    public int hueColor;

    public int width;

    public int height;

    public LinearGradient verticalGradient;

    public int thumbX;

    public int thumbY;

    /**
     * The baseBitmap pixel under the thumb, set by moveThumb and returned by drawThumb.
     */
    public int selectedColor;

    /**
     * Raw list; notifyListeners casts each entry to PickerListener, and duplicate entries are
     * notified once per entry.
     */
    public final ArrayList listeners;

    public final PaintSet circlePaints;

    /**
     * Used to size the thumb radius.
     */
    public DelegatingCallbacks callbacks;

    /**
     * Carries the composed gradient shader, which drawBaseBitmap replaces on each call.
     */
    public final Paint paint;

    public SVPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint();
        this.listeners = new ArrayList();
        this.width = 1;
        this.height = 1;
        // Opaque green is the hue shown until setInitialColor replaces it.
        this.hueColor = 0xFF00FF00;
        this.circlePaints = PaintSet.getInstance();
 
        // Need a WindowManager object to grab display metrics
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
 
        // Request current metrics of the display
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(metrics);
 
        init();
    }

    public SVPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.paint = new Paint();
        this.listeners = new ArrayList();
        this.width = 1;
        this.height = 1;
        this.hueColor = 0xFF00FF00;
        this.circlePaints = PaintSet.getInstance();
        init();
    }

    /**
     * Starts from a fresh copy of baseBitmap so the previous thumb disappears, then draws four
     * concentric circles, each 2 px smaller: with radius 30, rings at 30, 28 and 26 and the
     * selected color filling 24. The fill paint of circlePaints is recolored before drawing.
     */
    public final int drawThumb() {
        this.pickerBitmap = Bitmap.createBitmap(this.baseBitmap);
        Canvas c = new Canvas(this.pickerBitmap);

        PaintSet paints = this.circlePaints;
        ((Paint) paints.fillPaint).setColor(this.selectedColor);
        c.drawCircle(this.thumbX, this.thumbY, this.thumbRadius, (Paint) paints.ringPaint);
        c.drawCircle(this.thumbX, this.thumbY, this.thumbRadius - 2f, (Paint) paints.contrastRingPaint);
        c.drawCircle(this.thumbX, this.thumbY, this.thumbRadius - 4f, (Paint) paints.ringPaint);
        c.drawCircle(this.thumbX, this.thumbY, this.thumbRadius - 6f, (Paint) paints.fillPaint);

        return this.selectedColor;
    }

    /**
     * The initialising method.
     */
    public final void init() {
        // At construction thumbRadius is 0 and height is 1, so this gradient only serves until
        // drawBaseBitmap rebuilds it for the real size.
        this.callbacks = new DelegatingCallbacks(getContext());

        // vertical gradient from transparent to black
        this.verticalGradient = new LinearGradient(0, this.thumbRadius, 0,
            this.height - this.thumbRadius, 0, 0xFF000000, Shader.TileMode.CLAMP);

        // smooth the edges of drawn shapes
        this.paint.setAntiAlias(true);
    }

    /**
     * Saturation maps to x and value to y across the gradient, with value 1 at the top. For
     * example, with height 200 and radius 30, value 1 gives y = 30 and value 0 gives y = 169.
     * moveThumb clamps the result afterwards.
     */
    public final void setThumbFromColor(int color) {
        float[] pos = new float[3];
        Color.colorToHSV(color, pos);

        // Example for x: width 200, radius 30 and saturation 0.5 give 0.5 * 139 + 30 = 99.5,
        // truncated to 99.
        this.thumbX = (int) (pos[1] * (this.width - 2f * this.thumbRadius - 1f) + this.thumbRadius);
        this.thumbY = (int) (this.height - 2f * this.thumbRadius - 1f - (this.height - 2f * this.thumbRadius - 1f)
            * pos[2] + this.thumbRadius);
    }

    public final void drawBaseBitmap() {
        // Construct a Canvas and the Bitmap it will draw on
        Canvas c = new Canvas();
        this.baseBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        c.setBitmap(this.baseBitmap);

        // Colors run from white to the hue only between the inset edges; CLAMP extends the end
        // colors beyond them.
        LinearGradient horizontalGradient = new LinearGradient(this.thumbRadius, 0,
            this.width - this.thumbRadius, 0, 0xFFFFFFFF, this.hueColor, Shader.TileMode.CLAMP);
        // the vertical gradient must match the current size and thumb radius
        this.verticalGradient = new LinearGradient(0, this.thumbRadius, 0,
            this.height - this.thumbRadius, 0, 0xFF000000, Shader.TileMode.CLAMP);
        // DARKEN keeps the darker layer at each pixel: at the top the vertical layer is
        // transparent, so the horizontal one shows, and toward the bottom black takes over.
        ComposeShader composedGradient = new ComposeShader(horizontalGradient, 
            this.verticalGradient, PorterDuff.Mode.DARKEN);

        this.paint.setShader(composedGradient);
        // The square is inset by thumbRadius on every side, leaving a transparent border that the
        // thumb can overlap at the extremes.
        c.drawRect(this.thumbRadius, this.thumbRadius, this.width - this.thumbRadius, this.height
            - this.thumbRadius, this.paint);
    }

    public final void notifyListeners(int color, boolean fromUser) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            // Each entry must be a PickerListener or this cast throws, so the OnSVChangeListener
            // objects added by setOnSVChangeListener must be castable to it.
            PickerListener listener = (PickerListener) it.next();
            // Only user changes write the color into the listener before update; otherwise update
            // runs with whatever color the listener already holds.
            if (fromUser) {
                listener.color = color;
                listener.update();
            } else {
                listener.update();
            }
        }
    }

    /**
     * Clamps the thumb position inside the picker and samples the color under it.
     */
    public final void moveThumb(int x, int y) {
        // x is kept within thumbRadius and width - thumbRadius - 1: with width 200 and radius 30,
        // x = 5 becomes 30 and x = 180 becomes 169, and y is handled the same way with height.
        // This keeps getPixel inside baseBitmap as long as width and height exceed twice the
        // radius.
        if (x < this.thumbRadius) {
            x = (int) this.thumbRadius;
        }
        if (x > this.width - this.thumbRadius) {
            x = (int) (this.width - this.thumbRadius - 1f);
        }
        if (y < this.thumbRadius) {
            y = (int) this.thumbRadius;
        }
        if (y > this.height - this.thumbRadius) {
            y = (int) (this.height - this.thumbRadius - 1f);
        }

        this.thumbX = x;
        this.thumbY = y;
        // Requires drawBaseBitmap to have run first, since the color comes from the gradient
        // pixels rather than from HSV arithmetic.
        this.selectedColor = this.baseBitmap.getPixel(x, y);
    }

    /**
     * Sets the initial color and derives the fully saturated hue color from it.
     */
    public void setInitialColor(int color) {
        this.initialColor = color;
        float[] pos = new float[3];
        Color.colorToHSV(color, pos);
        // Forcing saturation and value to 1 keeps only the hue, so a dark red becomes the opaque
        // pure red 0xFFFF0000.
        pos[1] = 1f;
        pos[2] = 1f;
        this.hueColor = Color.HSVToColor(pos);
    }

    public void setOnSVChangeListener(OnSVChangeListener listener) {
        // Appends without checking for duplicates.
        this.listeners.add(listener);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Re-applies pickerBitmap on every draw so that a thumb redrawn by a touch is shown.
        setImageBitmap(this.pickerBitmap);
    }

    @Override
    public final void onFinishInflate() {
        // otherwise view won't receive touch events
        setClickable(true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // As in the lattice view, the spec parameters are reused with swapped meanings and
        // restored by the argument order of setMeasuredDimension; AT_MOST reports the stored size.
        switch (heightMode) {
            default:
                widthMeasureSpec = 0;
            break;
            case MeasureSpec.UNSPECIFIED:
                widthMeasureSpec = specHeight;
            break;
            case MeasureSpec.AT_MOST:
                widthMeasureSpec = this.height;
            break;
            case MeasureSpec.EXACTLY:
                widthMeasureSpec = specHeight;
            break;
        }

        switch (widthMode) {
            default:
                heightMeasureSpec = 0;
            break;
            case MeasureSpec.UNSPECIFIED:
                heightMeasureSpec = specWidth;
            break;
            case MeasureSpec.AT_MOST:
                heightMeasureSpec = this.width;
            break;
            case MeasureSpec.EXACTLY:
                heightMeasureSpec = specWidth;
            break;
        }

        setMeasuredDimension(heightMeasureSpec, widthMeasureSpec);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();
        // The radius must be set before the thumb is placed and the gradient is drawn, because
        // both use it.
        this.thumbRadius = this.callbacks.dpToPx(15);

        // setting selector position
        setThumbFromColor(this.initialColor);

        // creating base bitmap (without selector)
        drawBaseBitmap();

        // drawing selector
        moveThumb(this.thumbX, this.thumbY);
        drawThumb();

        setImageBitmap(this.pickerBitmap);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Down, move and up events each move the thumb, redraw it and notify listeners as a user
        // change.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                moveThumb((int) event.getX(), (int) event.getY());
                final int colour = drawThumb();
                notifyListeners(colour, true);
            }
            break;
        }

        // For a clickable view the superclass returns true on down, which keeps the following move
        // and up events coming to this method.
        return super.onTouchEvent(event);
    }
}
