/*
 * Drop-down adapter that shows each style name beside an image, using the same row for the closed
 * view and the list. Names come from the array given to the superclass and images from imageIds at
 * the same position, so imageIds must be at least as long as the names array.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import naveen.GoodFriday.NameArtActivity;
import naveen.GoodFriday.R;

public final class StyleAdapter extends ArrayAdapter {
    public final NameArtActivity activity;
    public final int[] imageIds;

    public StyleAdapter(NameArtActivity activity, Context context, String[] styles, int[] ids) {
        super(context, R.layout.style_item, styles);
        this.activity = activity;
        this.imageIds = ids;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getView(position, convertView, parent);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A row is inflated through the activity's inflater only when there is none to recycle.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.style_item, null);
        }
        ImageView imageView = view.findViewById(R.id.image_view);
        TextView textView = view.findViewById(R.id.text_view);
        imageView.setImageResource(imageIds[position]);
        textView.setText((CharSequence) getItem(position));
        return view;
    }
}
