/* Stand-in for the colour-picker library's saturation/value listener type: the interface SVPicker
 * registers its listeners under (SVPicker hands changes to them as app.picker.PickerListener). */
package listener;

public interface OnSVChangeListener {
    /** The colour under the saturation/value thumb changed. */
    void onSVChanged(int color, boolean fromUser);
}
