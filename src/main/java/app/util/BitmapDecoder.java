package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable into a bitmap copy of the given config (ClrngMain's colouring pages).
 */
public final class BitmapDecoder {
    private BitmapDecoder() {
    }

    public static Bitmap decodeBitmap(Context context, int drawableId, Bitmap.Config config, boolean mutable) {
        return BitmapFactory.decodeResource(context.getResources(), drawableId).copy(config, mutable);
    }
}
