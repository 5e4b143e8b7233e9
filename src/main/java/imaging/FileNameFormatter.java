package imaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

/**
 * The sticker loader under the name AppFrbgSimpleActivity2 uses; see util.FileNameFormatter.
 */
public final class FileNameFormatter {
    private FileNameFormatter() {
    }

    public static Bitmap loadBitmap(View view, boolean fit, Context context, int drawableId) {
        return util.FileNameFormatter.createStickerBitmap(view, fit, context, drawableId);
    }
}
