package items;

import android.graphics.Bitmap;

/**
 * One overlay item (sticker, cropped photo, text snapshot) of the editors' DraggableImageView.
 * The view keeps the item's place and size; the item holds the picture.
 */
public class BitmapItem {
    public final Bitmap bitmap;

    public BitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
