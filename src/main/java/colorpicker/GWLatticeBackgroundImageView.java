/*
 * Paints a checkerboard of light-gray and white tiles into a bitmap sized to the view, then covers
 * the whole bitmap with the chosen background color, so any transparency in that color lets the
 * tiles show through. onSizeChanged records the measured size and builds the bitmap,
 * setBackgroundColor rebuilds it with the new color, and onDraw hands whichever bitmap is current
 * to the image. width, height and backgroundColor are the state these steps share, and buildBitmap
 * needs width and height to be at least 1.
 */
package colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageButton;

/**
 * Widget that constructs a lattice background image representing the current
 * background color. This is primarily used to help show transparency without
 * an actual image to go with it.
 */
public class GWLatticeBackgroundImageView extends ImageButton {
    /**
     * Latest result of buildBitmap; each rebuild replaces it with a new bitmap rather than drawing
     * into the old one.
     */
    public Bitmap bitmap;

    /**
     * Starts at 1 so a bitmap can be created before the first size change; onMeasure also reports
     * this stored value under AT_MOST.
     */
    public int height = 1;

    public int width = 1;

    /**
     * The default of 0 is fully transparent, which leaves the whole lattice visible.
     */
    public int backgroundColor = 0;

    public GWLatticeBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GWLatticeBackgroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getSettingColor() {
        return this.backgroundColor;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Re-applies the current bitmap on every draw, which is how a bitmap rebuilt by
        // setBackgroundColor reaches the screen.
        setImageBitmap(this.bitmap);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int specWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int specHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The spec parameters are reused as scratch: widthMeasureSpec ends up holding the height
        // and heightMeasureSpec the width, and the swapped arguments of setMeasuredDimension put
        // them back in order. AT_MOST reports the size stored at the last size change rather than
        // the offered limit.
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
        // Uses the measured size rather than w and h; values of 0 or less are raised to 1 because
        // Bitmap.createBitmap rejects non-positive dimensions.
        this.width = getMeasuredWidth();
        this.height = getMeasuredHeight();

        if (this.width <= 0) {
            this.width = 1;
        }
        if (this.height <= 0) {
            this.height = 1;
        }

        setImageBitmap(buildBitmap());
    }

    public final Bitmap buildBitmap() {
        this.bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);

        // Construct a Canvas and the Bitmap it will draw on
        Canvas canvas = new Canvas();
        canvas.setBitmap(this.bitmap);
 
        // Need a WindowManager object to grab display metrics
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
 
        // Request current metrics of the display
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = wm.getDefaultDisplay();
        d.getMetrics(metrics);
 
        // Constants for width and height of bitmap
        final int WIDTH = canvas.getWidth();
        final int HEIGHT = canvas.getHeight();
 
        // How many pixels wide the alternating pattern tiles are (5dp)
        final int PIXELS_PER_TILE = (int) ((float) 5 * metrics.densityDpi / 160.0f);
 
        // Control color and style of tile fill
        Paint grayPaint = new Paint();
        Paint whitePaint = new Paint();
        grayPaint.setColor(Color.LTGRAY);
        whitePaint.setColor(Color.WHITE);
 
        // Draw alternating tiles in a checkerboard pattern
        for (int i = 0; i < (WIDTH / PIXELS_PER_TILE) + 1; i++) {
            for (int j = 0; j < (HEIGHT / PIXELS_PER_TILE) + 1; j++) {
                Rect r = new Rect(i * PIXELS_PER_TILE, j * PIXELS_PER_TILE,
                        (i * PIXELS_PER_TILE) + PIXELS_PER_TILE, (j * PIXELS_PER_TILE)
                                + PIXELS_PER_TILE);
                // Tiles whose column and row indices sum to an even number are gray, so horizontal
                // and vertical neighbours always differ.
                if ((i + j) % 2 == 0) {
                    canvas.drawRect(r, grayPaint);
                } else {
                    canvas.drawRect(r, whitePaint);
                }
            }
        }

        // Painted over the full bitmap: an opaque color hides the lattice completely, while a
        // partly transparent one only tints it.
        Paint p = new Paint();
        p.setColor(this.backgroundColor);
        canvas.drawRect(0f, 0f, this.width, this.height, p);

        return this.bitmap;
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        buildBitmap();
    }
}
