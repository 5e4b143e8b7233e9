/*
 * Scanline flood-fill support: the constructor copies the bitmap's pixels into a flat row-major
 * array and records the seed alpha, matches tests one pixel against seedColor within a per-channel
 * tolerance, and fillSpan paints a horizontal run into both pixels and filled, marks it visited
 * and queues it as a Span. visited and queue must be assigned before fillSpan is called.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.LinkedList;

import naveen.GoodFriday.ClrngMain;

public final class FloodFill
{
    public boolean[] visited;
    public LinkedList queue;
    public Bitmap bitmap;
    public int width;
    public int height;
    public int[] pixels;
    public int[] filled;
    public int fillColor;
    public int[] tolerance;
    public final int[] seedColor;

    public FloodFill( ClrngMain clrngMain,  Bitmap b,  int pixel,  int fillColor) {

        this.tolerance = new int[]{0, 0, 0, 0};
        this.seedColor = new int[]{0, 0, 0, 0};
        this.width = b.getWidth();
        this.height = b.getHeight();
        this.bitmap = b;
        this.pixels = new int[this.width * this.height];
        b.getPixels(this.pixels, 0, this.width, 1, 1, this.width - 1, this.height - 1);
        this.filled = new int[this.width * this.height];
        this.fillColor = fillColor;
        this.seedColor[3] = Color.alpha(pixel);
    }

    /**
     * Unpacks the ARGB int at a row-major position and accepts it only when every channel lies
     * within seed plus or minus tolerance, inclusive. With tolerance all zero, as the constructor
     * sets it, each channel must equal the seed exactly; a seed red of 100 with tolerance 5 would
     * accept 95 to 105.
     */
    public final boolean matches( int position) {
        int pixel = this.pixels[position];
        int red = (pixel >>> 16) & 255;
        int green = (pixel >>> 8) & 255;
        int blue = pixel & 255;
        int alpha = Color.alpha(pixel);
        return red >= this.seedColor[0] - this.tolerance[0] && red <= this.seedColor[0] + this.tolerance[0] &&
                green >= this.seedColor[1] - this.tolerance[1] && green <= this.seedColor[1] + this.tolerance[1] &&
                blue >= this.seedColor[2] - this.tolerance[2] && blue <= this.seedColor[2] + this.tolerance[2] &&
                alpha >= this.seedColor[3] - this.tolerance[3] && alpha <= this.seedColor[3] + this.tolerance[3];
    }

    public final void fillSpan( int startX,  int row) {
        // Fill leftwards from the start, then rightwards, and queue the filled span.
        int offset = (this.width * row) + startX;
        int i = startX;
        // The start pixel is painted without a matches check, so the caller must pass a matching,
        // unvisited start.
        do {
            this.pixels[offset] = this.fillColor;
            this.filled[offset] = this.fillColor;
            this.visited[offset] = true;
            i--;

        } while ((i >= 0) && !this.visited[--offset] && matches(offset));
        // The left loop stops at column 0, a visited pixel or the first mismatch. Starting at 5
        // and stopping at a mismatch at 2, it leaves i at 2, so leftX is 3, the last filled
        // column.
        int leftX = i + 1;
        int rightOffset = (row * this.width) + startX;
        int i2 = startX;
        // Column startX is painted again here and the loop then advances. From a start of 5 with a
        // mismatch at 7, i2 ends at 7, so rightX is 6 and the queued span is 3..6.
        do {
            this.pixels[rightOffset] = this.fillColor;
            this.filled[rightOffset] = this.fillColor;
            this.visited[rightOffset] = true;
            i2++;
            rightOffset++;

        } while (i2 < this.width && !this.visited[rightOffset] && matches(rightOffset));
        int rightX = i2 - 1;
        Span span = new Span();
        span.startX = leftX;
        span.endX = rightX;
        span.row = row;
        this.queue.offer(span);
    }
}
