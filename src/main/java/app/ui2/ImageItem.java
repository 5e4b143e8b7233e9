/*
 * Pairs a file path with a Bitmap in two public fields.
 */
package app.ui2;

import android.graphics.Bitmap;

public final class ImageItem {
    public String path;
    public Bitmap bitmap;
}
