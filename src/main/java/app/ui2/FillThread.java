/*
 * Runs a span-based flood fill off the UI thread and merges the result into ClrngMain's bitmaps.
 * run builds a FloodFill over the source bitmap, grows it from the seed through a queue of row
 * spans, then lays the filled pixels over shadedBitmap. When main.isEnabled is set, it also masks
 * drawPaint's fill to the filled region and composites that layer too, keeping the first such
 * layer as savedBitmap. Last, it pushes an undo snapshot taken at unit scale and posts message 0
 * to a main-looper handler.
 */
package app.ui2;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import android.os.Handler;

import java.util.LinkedList;

import naveen.GoodFriday.ClrngMain;

public final class FillThread extends Thread {
    public final ClrngMain main;
    public final Bitmap sourceBitmap;
    public final Runnable onFinish;
    public final ProgressDialog dialog;
    public final Point seed;
    public final int seedPixel;
    public final int fillColor;

    /**
     * The handler is bound to the main looper, so the final message is handled on the UI thread
     * rather than on this worker.
     */
    public final Handler handler = new Handler(android.os.Looper.getMainLooper());

    public FillThread(ClrngMain cm, ProgressDialog progress, Thread thread, Bitmap bitmap, Point point, int seedPixel, int fillColor) {
        this.main = cm;
        this.sourceBitmap = bitmap;
        this.seed = point;
        this.seedPixel = seedPixel;
        this.fillColor = fillColor;
        this.dialog = progress;
        this.onFinish = thread;
        // When isEnabled is set, the seed's x and y are kept in defaultSize and maxSize before run
        // ever starts.
        if (cm.isEnabled) {
            cm.defaultSize = point.x;
            ClrngMain clrngMain = cm;
            clrngMain.maxSize = point.y;
        }
    }

    @Override
    public final void run() {
        FloodFill floodFill = new FloodFill(this.main, this.sourceBitmap, this.seedPixel, this.fillColor);
        // All four tolerance entries are 100.
        int[] iArr = {100, 100, 100, 100};
        floodFill.tolerance = iArr;
        int x = this.seed.x;
        int y = this.seed.y;
        // visited has one flag per pixel and the queue starts empty. fillSpan and the loop below
        // both use them, so they must exist before the first fillSpan.
        floodFill.visited = new boolean[floodFill.pixels.length];
        floodFill.queue = new LinkedList<>();
        int[] startColor = floodFill.seedColor;
        // without a preset start color, use the color of the seed pixel
        if (startColor[0] == 0) {
            int seedPixel = floodFill.pixels[floodFill.width * y + x];
            // The channels are split by shifting. For a pixel 0xFF336699 this gives 0x33 = 51,
            // 0x66 = 102 and 0x99 = 153.
            startColor[0] = seedPixel >> 16 & 0xff;
            startColor[1] = seedPixel >> 8 & 0xff;
            startColor[2] = seedPixel & 0xff;
        }
        // The queue is empty before this call, so every span drained below was queued by fillSpan.
        floodFill.fillSpan(x, y);
        // check the rows above and below every queued range
        while (floodFill.queue.size() > 0) {
            Span range = (Span) floodFill.queue.remove();
            int width = floodFill.width;
            int rowY = range.row;
            int downY = rowY + 1;
            int px = range.startX;
            // The indices start at the span's first column in the neighbouring rows. With width
            // 100, row 5 and startX 10, downIndex = 6*100+10 = 610 and upIndex = 4*100+10 = 410.
            int downIndex = downY * width + px;
            int upY = rowY - 1;
            int upIndex = width * upY + px;
            for (; px <= range.endX; px++) {
                int currentY = range.row;
                // The row test comes first, so upIndex is never used as an index when the span is
                // on row 0, where it would be negative. The same holds for downIndex on the last
                // row.
                if (currentY > 0 && !floodFill.visited[upIndex] && floodFill.matches(upIndex)) {
                    floodFill.fillSpan(px, upY);
                }
                if (currentY < floodFill.height - 1 && !floodFill.visited[downIndex] && floodFill.matches(downIndex)) {
                    floodFill.fillSpan(px, downY);
                }
                downIndex++;
                upIndex++;
            }
        }
        try {
            Bitmap fillLayerBitmap = Bitmap.createBitmap(floodFill.bitmap.getWidth(), floodFill.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // The filled pixels are written at (1, 1) with stride width, so they land one pixel
            // right and one pixel down. Row 0 and column 0 of the layer stay transparent.
            fillLayerBitmap.setPixels(floodFill.filled, 0, floodFill.width, 1, 1, floodFill.width - 1, floodFill.height - 1);
            Bitmap fillLayerBitmap2 = this.main.shadedBitmap;
            Canvas cFill = new Canvas(fillLayerBitmap2);
            Paint pFill = new Paint(1);
            cFill.drawBitmap(this.main.shadedBitmap, 0.0f, 0.0f, pFill);
            // Paint flag 1 turns on anti-aliasing. Any failure in this block is dropped and the
            // thread carries on.
            cFill.drawBitmap(fillLayerBitmap, 0.0f, 0.0f, pFill);
        } catch (Exception e) {
        }
        try {
            if (this.main.isEnabled) {
                try {
                    if (this.main.pointerCount == 1) {
                        this.main.canvasView.setShadeColor("sf");
                    }
                } catch (Exception e2) {
                }
                // This is the same shifted copy of filled as above, used here as the mask.
                Bitmap original = Bitmap.createBitmap(floodFill.bitmap.getWidth(), floodFill.bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                original.setPixels(floodFill.filled, 0, floodFill.width, 1, 1, floodFill.width - 1, floodFill.height - 1);
                Bitmap mutableBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
                Bitmap clearBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas mutableCanvas = new Canvas(mutableBitmap);
                Path path0 = new Path();
                float w2 = floodFill.width;
                float h2 = floodFill.height;
                // For w = 400 the path is a trapezoid whose top edge runs from 108 to 292 and
                // whose bottom edge runs from 32 to 368.
                path0.moveTo(w2 * 0.27f, 0.0f * h2);
                path0.lineTo(0.73f * w2, 0.0f * h2);
                path0.lineTo(0.92f * w2, h2 * 1.0f);
                path0.lineTo(0.08f * w2, h2 * 1.0f);
                path0.lineTo(w2 * 0.27f, h2 * 0.0f);
                this.main.drawPaint.setColor(Color.rgb(128, 0, 0));
                mutableCanvas.drawPath(path0, this.main.drawPaint);
                mutableCanvas.drawCircle(100 * 2, 100 * 2, 100 * 2.0f, this.main.drawPaint);
                // The full rectangle covers the whole bitmap, so every pixel of mutableBitmap ends
                // up painted with drawPaint, whatever the path and circle covered.
                mutableCanvas.drawRect(0, 0, floodFill.width, floodFill.height, this.main.drawPaint);
                Canvas cTransparent = new Canvas(mutableBitmap);
                Paint pTransparent = new Paint(1);
                PorterDuff.Mode transparentMode = PorterDuff.Mode.DST_IN;
                pTransparent.setXfermode(new PorterDuffXfermode(transparentMode));
                cTransparent.drawBitmap(clearBitmap, 0.0f, 0.0f, null);
                // Drawing the fully transparent clearBitmap with the default mode leaves
                // mutableBitmap unchanged. DST_IN then keeps mutableBitmap's pixels only where
                // original has alpha, which masks the paint to the filled region.
                cTransparent.drawBitmap(original, 0.0f, 0.0f, pTransparent);
                pTransparent.setXfermode(null);
                // The first layer produced while savedBitmap is null is kept in savedBitmap. In
                // both branches the layer is also drawn over shadedBitmap.
                if (this.main.savedBitmap != null) {
                    Canvas cFill2 = new Canvas(this.main.shadedBitmap);
                    Paint pFill2 = new Paint(1);
                    cFill2.drawBitmap(this.main.shadedBitmap, 0.0f, 0.0f, pFill2);
                    cFill2.drawBitmap(mutableBitmap, 0.0f, 0.0f, pFill2);
                } else {
                    this.main.savedBitmap = mutableBitmap;
                    Canvas cFill3 = new Canvas(this.main.shadedBitmap);
                    Paint pFill3 = new Paint(1);
                    cFill3.drawBitmap(this.main.shadedBitmap, 0.0f, 0.0f, pFill3);
                    cFill3.drawBitmap(mutableBitmap, 0.0f, 0.0f, pFill3);
                }
                // mutableBitmap is not recycled, because savedBitmap may now refer to it.
                original.recycle();
                clearBitmap.recycle();
            }
        } catch (Exception e4) {
        }
        try {
            this.main.canvasView.invalidate();
            // scaleY holds the current scaleX while the scale is reset to 1, and scaleX is
            // restored from it once the snapshot has been pushed.
            this.main.scaleY = this.main.scaleX;
            PaintView paintView = this.main.canvasView;
            // keep the current offsets while the unscaled bitmap is pushed
            paintView.lastTransX = paintView.transX;
            paintView.lastTransY = paintView.transY;
            this.main.scaleX = 1.0f;
            paintView.transX = 0.0f;
            paintView.transY = 0.0f;
            // The snapshot is taken with scale 1 and zero offsets, so the undo entry does not
            // depend on the current zoom or pan.
            Bitmap bitmap = paintView.getBitmap();
            paintView.pushUndo(bitmap);
            this.main.scaleX = this.main.scaleY;
            PaintView paintView2 = this.main.canvasView;
            // The offsets come back only after pushUndo, so the view returns to where the user
            // left it.
            paintView2.transX = paintView2.lastTransX;
            paintView2.transY = paintView2.lastTransY;
            paintView2.invalidate();
        } catch (Exception e5) {
        }
        // Message 0 is sent whether or not any step above failed.
        this.handler.sendEmptyMessage(0);
    }
}
