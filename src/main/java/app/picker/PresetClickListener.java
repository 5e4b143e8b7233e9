/*
 * Pushes one preset colour into each part of the picker in turn, then stores it in the shared
 * PickerListener, with the RGB in color and the alpha byte in alpha.
 */
package app.picker;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import colorpicker.HuePicker;
import colorpicker.SVPicker;

/**
 * A preset swatch of the colour picker: tapping it moves the hue bar, the saturation/value box and
 * the alpha bar to the preset colour and shows it in the preview.
 */
public final class PresetClickListener implements View.OnClickListener {
    public PickerListener picker;
    public HuePicker huePicker;
    public SVPicker svPicker;
    public int color;
    public SeekBar alphaSeekBar;

    @Override
    public void onClick(View v) {
        huePicker.setInitialColor(color);
        svPicker.setInitialColor(color);
        // The thumb position is derived from the colour before the bitmap is redrawn and the thumb
        // moved, the same order as on a hue change.
        svPicker.setThumbFromColor(color);
        svPicker.drawBaseBitmap();
        svPicker.moveThumb(svPicker.thumbX, svPicker.thumbY);
        svPicker.drawThumb();
        svPicker.invalidate();
        // For example, 0x80FF0000 stores 0xFFFF0000 in color and 128 in alpha.
        picker.color = PickerListener.opaque(color);
        picker.alpha = Color.alpha(color);
        alphaSeekBar.setProgress(picker.alpha);
        picker.update();
    }
}
