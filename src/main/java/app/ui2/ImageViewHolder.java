package app.ui2;

import android.view.View;
import android.widget.ImageView;

/**
 * thumbnail is null until ImageAdapter assigns it after construction.
 */
public final class ImageViewHolder extends androidx.recyclerview.widget.f1_2 {
    public ImageView thumbnail;

    public ImageViewHolder( View view) {
        super(view);
    }
}
