/*
 * Callback that receives a chosen color as a packed ARGB int.
 */
package app.ui2;

public interface ColorPickerListener {
    void onColorPicked(int color);
}
