/*
 * Holds a list cell's view; thumbnail stays null until the adapter assigns it.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;

    public ImageViewHolder( View view) {
        super(view);
    }
}
