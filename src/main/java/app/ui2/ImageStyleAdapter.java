/*
 * Spinner adapter that pairs each label with an image, using one layout for both the closed
 * spinner and its dropdown rows.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import naveen.GoodFriday.R;

public final class ImageStyleAdapter extends ArrayAdapter {
  /**
   * Indexed by the same position as the labels, so it needs at least as many entries as the label
   * array.
   */
  public final int[] imageIds;

  public ImageStyleAdapter(Context context, String[] strArr, int[] iArr) {
    super(context, R.layout.style_item, strArr);
    this.imageIds = iArr;
  }

  public final View bindView(View view, int i) {
    if (view == null) {
      // Reuses the recycled row when one is given, and inflates a new row only when there is none.
      view = LayoutInflater.from(getContext()).inflate(R.layout.style_item, null);
    }
    ((ImageView) view.findViewById(R.id.image_view)).setImageResource(this.imageIds[i]);
    ((TextView) view.findViewById(R.id.text_view)).setText((CharSequence) getItem(i));
    return view;
  }

  @Override
  public final View getDropDownView(int i, View view, ViewGroup viewGroup) {
    return bindView(view, i);
  }

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    return bindView(view, i);
  }
}
