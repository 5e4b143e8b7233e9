/*
 * Caches a grid cell's label and icon views between getView calls.
 */
package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

public final class GridViewHolder {
    public TextView label;
    public ImageView icon;

}
