/*
 * Fills grid cells with an image thumbnail and its path text. A cell is inflated only when no
 * recycled view is offered; otherwise the GridViewHolder stored in the view's tag is reused, which
 * skips repeated findViewById lookups.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import naveen.GoodFriday.R;

public final class GridAdapter extends ArrayAdapter {
    public List items;
    public Context context;
    public int layoutResId;
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GridViewHolder wrapper;
        if (row == null) {
            // The context must be an Activity, because its layout inflater is reached through a
            // cast.
            row = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            wrapper = new GridViewHolder();
            wrapper.label = (TextView) row.findViewById(R.id.grid_text);
            wrapper.icon = (ImageView) row.findViewById(R.id.grid_image);
            row.setTag(wrapper);
        } else {
            wrapper = (GridViewHolder) row.getTag();
        }
        // Each list element must be an ImageItem; the label shows its path and the icon shows its
        // bitmap.
        ImageItem item = (ImageItem) items.get(position);
        wrapper.label.setText(item.path);
        wrapper.label.setSelected(true);
        wrapper.icon.setImageBitmap(item.bitmap);
        return row;
    }

    public GridAdapter(Context context, int layoutResourceId, List items) {
        super(context, layoutResourceId, items);
        this.context = context;
        this.layoutResId = layoutResourceId;
        this.items = items;
    }
}
