/*
 * Serves both buttons of the colour-picker dialog with one class. mode is fixed at construction,
 * and only mode 0 reads the picker's colour.
 */
package app.picker;

import android.content.DialogInterface;

/**
 * Buttons of the colour-picker dialog: 0 (OK) hands the picked colour with its alpha to the
 * picker's callback; 1 (cancel) only lets the dialog close.
 */
public final class PickerDialogClickListener implements DialogInterface.OnClickListener {
    public final PickerListener picker;
    public final int mode;

    public PickerDialogClickListener(PickerListener picker, int mode) {
        this.picker = picker;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Without a callback, the OK button also just lets the dialog close.
        if (mode == 0 && picker.callback != null) {
            picker.callback.onColorSelected(picker.pickedColor());
        }
    }
}
