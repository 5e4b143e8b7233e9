/*
 * Custom view that draws host.shadedBitmap zoomed by host.scaleX and panned by transX and transY,
 * turns a tap into a flood fill at the touched image pixel, and keeps undo and redo bitmap lists
 * in the host's history and redoStack. Touch handling tracks host.lastState (0 for a tap, 1 for a
 * one-finger drag, 2 for multi-touch) and passes every event to the host's ScaleGestureDetector.
 * setColor and setShadeColor choose the stroke colour or configure the shader on host.drawPaint.
 * Most of the state lives on ClrngMain, so this view and that activity work as a pair.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import handlers.PaintScaleListener;
import naveen.GoodFriday.ClrngMain;

public final class PaintView extends View
{
    public final ClrngMain host;
    public final Paint strokePaint;
    public final Path path;
    public final Point touchPoint;
    public final Rect rect;
    public final ProgressDialog progressDialog;
    public int undoIndex = 0;
    public int redoIndex = 0;
    public float startX = 0.0f;
    public float startY = 0.0f;
    public float transX = 0.0f;
    public float transY = 0.0f;
    public float lastTransX = 0.0f;
    public float lastTransY = 0.0f;
    public float oldTransX = 0.0f;
    public float oldTransY = 0.0f;
    public Boolean blnMoved = false;

    /**
     * Creates host.drawPaint and host.mScaleDetector, so the host must build this view before it
     * uses either. It seeds history with a copy of originalBitmap, which sets undoIndex to 1, and
     * seeds redoStack with a blank bitmap of the same size. If originalBitmap is null or a bitmap
     * cannot be created, the exception is caught and that list is left unchanged.
     */
    public PaintView( ClrngMain clrngMain, Context context) {
        super(context);

        this.touchPoint = new Point();
        this.host = clrngMain;
        this.host.drawPaint = new Paint(Paint.DITHER_FLAG);
        Paint paint = new Paint();
        this.strokePaint = paint;
        paint.setAntiAlias(true);
        this.progressDialog = new ProgressDialog(context);

        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setStrokeWidth(5.0f);
        this.strokePaint.setColor(Color.RED);
        this.path = new Path();
        this.rect = new Rect();
        this.host.mScaleDetector = new ScaleGestureDetector(getContext(), new PaintScaleListener(this, 1));
        try {
            Bitmap pushBitmap = Bitmap.createBitmap(
                    this.host.originalBitmap.getWidth(),
                    this.host.originalBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvasView = new Canvas(pushBitmap);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            Paint paint2 = new Paint(1);
            canvasView.drawBitmap(this.host.originalBitmap, 0.0f, 0.0f, paint2);
            this.pushUndo(pushBitmap);
        } catch (Exception unused) {
        }

        try {
            Bitmap pushBitmap = Bitmap.createBitmap(
                    this.host.originalBitmap.getWidth(),
                    this.host.originalBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            this.pushRedo(pushBitmap);
        } catch (Exception unused) {
        }
    }

    /**
     * undoIndex counts the history entries up to the current state, so entry undoIndex minus 1 is
     * the one shown. From 3, undo moves to 2 and shows a mutable copy of entry 1; copying keeps
     * later edits out of the stored entry. At 0 or 1 the index is left unchanged and the view is
     * reset to a fresh copy of originalBitmap.
     */
    public final void undo() {
        int i = this.undoIndex;
        if (i > 1) {
            this.undoIndex = i - 1;
            this.host.shadedBitmap = ((Bitmap) this.host.history.get(this.undoIndex - 1)).copy(Bitmap.Config.ARGB_8888, true);
            invalidate();
            return;
        }
        // Nothing left to undo: fall back to a copy of the original image.
        try {
            Bitmap pushBitmap = Bitmap.createBitmap(
                    this.host.originalBitmap.getWidth(),
                    this.host.originalBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);

            Canvas canvasView = new Canvas(pushBitmap);
            Paint paint2 = new Paint(1);
            Bitmap bitmap = this.host.originalBitmap;
            canvasView.drawBitmap(bitmap, 0.0f, 0.0f, paint2);

            this.host.shadedBitmap = pushBitmap;

        } catch (Exception unused) {
        }

        invalidate();
    }

    /**
     * Appends when the index is at the end of the list; otherwise it overwrites the slot at
     * undoIndex and removes every entry after it. With size 5 and undoIndex 2, slot 2 is replaced,
     * the index becomes 3, and the loop removes index 3 twice, leaving size 3.
     */
    public final void pushUndo( Bitmap pushBitmap) {
        if (this.undoIndex == this.host.history.size()) {
            this.host.history.add(pushBitmap);
            this.undoIndex++;
            return;
        }
        this.host.history.set(this.undoIndex, pushBitmap);
        int i = this.undoIndex + 1;
        this.undoIndex = i;
        int size = this.host.history.size();
        while (i < size) {
            this.host.history.remove(this.undoIndex);
            i++;
        }
    }

    /**
     * Uses the same append-or-truncate bookkeeping as pushUndo, applied to redoStack and
     * redoIndex.
     */
    public final void pushRedo( Bitmap bitmap) {
        if (this.redoIndex == this.host.redoStack.size()) {
            this.host.redoStack.add(bitmap);
            this.redoIndex++;
            return;
        }
        this.host.redoStack.set(this.redoIndex, bitmap);
        int i = this.redoIndex + 1;
        this.redoIndex = i;
        int size = this.host.redoStack.size();
        while (i < size) {
            this.host.redoStack.remove(this.redoIndex);
            i++;
        }
    }

    /**
     * Captures what the view last rendered, including zoom and pan, through the drawing cache, and
     * copies it before the cache is switched off again.
     */
    public Bitmap getBitmap() {
        Bitmap createBitmap;
        setDrawingCacheEnabled(true);
        buildDrawingCache();
        createBitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return createBitmap;
    }

    public int getCurrentPaintColor() {
        return this.strokePaint.getColor();
    }

    @Override 
    public final void onDraw(Canvas canvas) {
        // The clip bounds are stored in rect so that onTouchEvent can map touches with the same
        // offsets.
        canvas.getClipBounds(this.rect);
        canvas.scale(this.host.scaleX, this.host.scaleX);
        // Keep the pan offset within the bounds of the scaled canvas.
        if (this.transX * -1.0f < 0.0f) {
            this.transX = 0.0f;
        } else if (this.transX * -1.0f > (this.host.scaleX - 1.0f) * this.host.canvasWidth) {
            // (1 - scale) * canvasWidth is the most negative pan allowed; with scale 2 and a width
            // of 500 it is -500, so transX stays between -500 and 0.
            this.transX = (1.0f - this.host.scaleX) * this.host.canvasWidth;
        }
        if (this.transY * -1.0f < 0.0f) {
            this.transY = 0.0f;
        } else if (this.transY * -1.0f > (this.host.scaleX - 1.0f) * this.host.canvasHeight) {
            this.transY = (1.0f - this.host.scaleX) * this.host.canvasHeight;
        }
        // The pan is divided by scale because it is applied after canvas.scale, while transX and
        // transY are in screen pixels.
        canvas.translate(this.transX / this.host.scaleX, this.transY / this.host.scaleX);

        canvas.drawBitmap(this.host.shadedBitmap, 0.0f, 0.0f, null);
        canvas.save();
        canvas.restore();
    }

    @Override 
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Maps the touch to bitmap coordinates: the screen position divided by scale, plus
        // rect.left times scale, minus the pan divided by scale. At scale 2 with transX -200,
        // rect.left 0 and a touch at x 300, this gives 150 + 100 = 250.
        float root = this.rect.left * this.host.scaleX;
        ClrngMain clrngMain = this.host;
        float x = root + motionEvent.getX() / clrngMain.scaleX;
        float root2 = this.rect.top * this.host.scaleX;
        ClrngMain clrngMain2 = this.host;
        float y = root2 + motionEvent.getY() / clrngMain2.scaleX;
        float f = x - (this.transX / this.host.scaleX);
        float f2 = y - (this.transY / this.host.scaleX);
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                ClrngMain clrngMain3 = this.host;
                clrngMain3.lastState = 1;
                // Subtracting the pan from earlier gestures lets MOVE set transX and transY
                // directly to the total pan.
                this.startX = motionEvent.getX() - this.oldTransX;
                this.startY = motionEvent.getY() - this.oldTransY;
                this.path.moveTo(f, f2);
                break;
            case MotionEvent.ACTION_UP:
                // An up after no movement, or any up while unzoomed, counts as a tap and sets
                // lastState to 0.
                if (!this.blnMoved || this.host.scaleX == 1.0f) {
                    this.host.lastState = 0;
                }
                this.blnMoved = false;
                ClrngMain clrngMain4 = this.host;
                // A tap without panning flood-fills the touched region.
                if (clrngMain4.lastState == 0) {
                    float root3 = this.rect.left * this.host.scaleX;
                    ClrngMain clrngMain5 = this.host;
                    float x2 = root3 + motionEvent.getX() / clrngMain5.scaleX;
                    float root4 = this.rect.top * this.host.scaleX;
                    ClrngMain clrngMain6 = this.host;
                    float y2 = root4 + motionEvent.getY() / clrngMain6.scaleX;
                    float f3 = x2 - (this.transX / this.host.scaleX);
                    float f4 = y2 - (this.transY / this.host.scaleX);

                    Point point = this.touchPoint;
                    point.x = (int) f3;
                    point.y = (int) f4;

                    try {
                        // The seed colour is read from originalBitmap, not shadedBitmap. getPixel
                        // throws for a point outside the bitmap, and the catch drops that tap.
                        int pixel = this.host.originalBitmap.getPixel(point.x, point.y);
                        int color = this.strokePaint.getColor();
                        Thread thread = new Thread();
                        // run() is called directly rather than start(), so the fill runs
                        // synchronously on the calling thread before this event returns.
                        new FillThread(
                                this.host,
                                this.progressDialog,
                                thread,
                                this.host.originalBitmap,
                                this.touchPoint,
                                pixel,
                                color)
                                .run();

                    } catch (Exception unused) {
                    }
                }
                // The finished pan becomes the base for the next gesture.
                this.oldTransX = this.transX;
                this.oldTransY = this.transY;
                break;
            case MotionEvent.ACTION_MOVE:
                this.path.lineTo(f, f2);
                this.transX = motionEvent.getX() - this.startX;
                this.transY = motionEvent.getY() - this.startY;
                // This is the distance from the down point, since startX plus oldTransX equals the
                // down x. Any non-zero distance sets blnMoved, so even a one-pixel jitter turns
                // the up into a drag instead of a tap.
                double pow = Math.pow(motionEvent.getX() - (this.startX + this.oldTransX), 2.0d);
                float y3 = motionEvent.getY();
                if (Math.sqrt(pow + Math.pow(y3 - (this.startY + this.oldTransY), 2.0d)) > 0.0d) {
                    this.blnMoved = true;
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                ClrngMain clrngMain7 = this.host;
                clrngMain7.lastState = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                ClrngMain clrngMain8 = this.host;
                clrngMain8.lastState = 1;
                // Lifting one of several fingers fixes the current pan as the base for the next
                // drag.
                this.oldTransX = this.transX;
                this.oldTransY = this.transY;
                break;
        }
        this.host.mScaleDetector.onTouchEvent(motionEvent);
        ClrngMain clrngMain9 = this.host;
        if (clrngMain9.lastState == 1 && clrngMain9.scaleX != 1.0f && this.blnMoved || this.host.lastState == 2) {
            invalidate();
        }
        invalidate();
        return true;
    }

    /**
     * A random stroke colour and pointerCount 0 are set first. A string starting with # is parsed
     * by Color.parseColor, which throws on a malformed value, and becomes the stroke colour with
     * isEnabled false. Any other string is looked up as a drawable name and becomes a mirrored
     * tile shader on host.drawPaint, with isEnabled true.
     */
    public void setColor( String str) {
        ClrngMain clrngMain = this.host;
        clrngMain.pointerCount = 0;
        this.strokePaint.setColor(clrngMain.randomColor());
        this.strokePaint.setShader(null);
        if (str.startsWith("#")) {
            ClrngMain clrngMain2 = this.host;
            clrngMain2.defaultColor = Color.parseColor(str);
            clrngMain2.isEnabled = false;
            this.strokePaint.setColor(clrngMain2.defaultColor);
            this.strokePaint.setShader(null);
            return;
        }

        // Otherwise the string names a drawable used as a texture.
        int identifier = getResources().getIdentifier(str, "drawable", this.host.getPackageName().toString());
        BitmapShader bitmapShader = new BitmapShader(
                BitmapFactory.decodeResource(getResources(), identifier),
                Shader.TileMode.MIRROR,
                Shader.TileMode.MIRROR);

        // Colour -1 is opaque white, so the shader is drawn at full opacity.
        this.host.drawPaint.setColor(-1);
        this.host.drawPaint.setShader(bitmapShader);

        this.host.isEnabled = true;
    }

    /**
     * Sets pointerCount to 1 and gives strokePaint a random colour, then configures host.drawPaint
     * by host.gradientMode: 1 a radial gradient of random colours, 2 a sweep from redColor to
     * whiteColor, 3 a mirrored linear gradient from the view centre, and 4 a two-colour radial
     * gradient. Any other mode leaves drawPaint and isEnabled unchanged.
     */
    public void setShadeColor( String str) {
        ClrngMain clrngMain = this.host;
        clrngMain.pointerCount = 1;
        try {
            this.strokePaint.setColor(clrngMain.randomColor());
            this.strokePaint.setShader(null);
        } catch (Exception unused) {
        }

        if (this.host.gradientMode == 1) {
            this.host.drawPaint.setShader(null);
            // Radial gradient of five random colours, radius 150, centred on defaultSize, maxSize and
            // mirrored outward.
            RadialGradient radialGradient = new RadialGradient(
                    this.host.defaultSize,
                    this.host.maxSize,
                    150.0f,
                    new int[]{this.host.randomColor(),
                            this.host.randomColor(),
                            this.host.randomColor(),
                            this.host.randomColor(),
                            this.host.randomColor()},
                    null,
                    Shader.TileMode.MIRROR);
            this.host.drawPaint.setColor(-1);
            this.host.drawPaint.setShader(radialGradient);

            this.host.isEnabled = true;
        } else if (this.host.gradientMode == 2) {
            this.host.isEnabled = true;
            this.host.drawPaint.setShader(null);
            this.host.drawPaint.setAntiAlias(true);
            this.host.drawPaint.setShader(new SweepGradient(this.host.defaultSize, this.host.maxSize, this.host.redColor, this.host.whiteColor));
        } else if (this.host.gradientMode == 3) {
            this.host.isEnabled = true;

            this.host.drawPaint.setShader(null);
            this.host.drawPaint.setAntiAlias(true);
            float width = getWidth();
            float height = getHeight();
            float f = width / 2.0f;
            float f2 = height / 2.0f;

            // The gradient runs diagonally from the centre across a quarter of the shorter side;
            // an 800 by 600 view gives a centre of (400, 300) and an end of (550, 450), then
            // mirrors beyond that.
            float root = width > height ? height / 4.0f : width / 4.0f;
            LinearGradient linearGradient2 = new LinearGradient(f, f2, f + root, f2 + root, this.host.redColor, this.host.whiteColor, Shader.TileMode.MIRROR);
            this.host.drawPaint.setShader(linearGradient2);
        } else if (this.host.gradientMode == 4) {
            this.host.isEnabled = true;
            this.host.drawPaint.setShader(null);
            this.host.drawPaint.setAntiAlias(true);
            // The gradient has a fixed radius of 150, centred at defaultSize and maxSize as in
            // mode 1.
            this.host.drawPaint.setShader(new RadialGradient(this.host.defaultSize, this.host.maxSize, 150.0f, this.host.redColor, this.host.whiteColor, Shader.TileMode.MIRROR));
        }
    }

}
