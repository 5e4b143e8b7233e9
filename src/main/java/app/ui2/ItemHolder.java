/*
 * Groups an ImageView and a CheckBox as two public fields.
 */
package app.ui2;

import android.widget.CheckBox;
import android.widget.ImageView;

public final class ItemHolder {
    public ImageView imageView;
    public CheckBox checkBox;
}
