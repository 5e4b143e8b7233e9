/*
 * Holds the state of one colour-picker dialog and listens to its three controls. A hue change
 * redraws the saturation/value box and passes on its new colour. A box change is forwarded through
 * the box's own listeners, and an alpha-bar move sets alpha and repaints the preview. pickedColor
 * merges the stored RGB with alpha; update and the OK button listener both read it.
 */
package app.picker;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.util.ArrayList;

import app.callbacks.ActivityCallback;
import colorpicker.GWLatticeBackgroundImageView;
import colorpicker.HuePicker;
import colorpicker.SVPicker;
import listener.OnSVChangeListener;

/**
 * State of one colour-picker dialog: the chosen colour (from the saturation/value box, set again
 * when the hue bar moves) and its alpha (seek bar), shown in previewBox.
 */
public final class PickerListener implements OnSVChangeListener, HuePicker.OnHueChangeListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * RGB of the chosen colour. pickedColor ignores its alpha byte, and the value 0 means no
     * colour has been chosen yet.
     */
    public int color;
    public ArrayList presetViews;
    /**
     * 0-255, set from the alpha bar or a preset and placed in the top byte by pickedColor.
     */
    public int alpha;
    public ActivityCallback callback;
    /**
     * Fallback RGB used while color is 0.
     */
    public int initialColor;
    public RelativeLayout rootView;
    public GWLatticeBackgroundImageView previewBox;
    public HuePicker huePicker;
    public SVPicker svPicker;
    public SeekBar alphaSeekBar;
    public AlertDialog dialog;

    /** The colour with the chosen alpha; initialColor until a colour has been chosen. */
    public int pickedColor() {
        int rgb = color != 0 ? color : initialColor;
        // For example, alpha 128 (0x80) with color 0xFF3366CC gives 0x803366CC: the mask drops the
        // stored alpha byte and the shift puts the new one in its place.
        return (alpha << 24) | (rgb & 0xFFFFFF);
    }

    /** Repaints the preview swatch with the colour and alpha. */
    public void update() {
        // Does nothing until previewBox has been set.
        if (previewBox != null) {
            previewBox.setBackgroundColor(pickedColor());
            previewBox.invalidate();
        }
    }

    @Override
    public void onSVChanged(int newColor, boolean fromUser) {
        // Passes the new colour on through the box's notifyListeners; color is not changed here.
        svPicker.notifyListeners(newColor, fromUser);
    }

    /** A new hue redraws the saturation/value box and takes the colour now under its thumb. */
    @Override
    public void onHueChanged(int hueColor, boolean fromUser) {
        svPicker.hueColor = hueColor;
        // The base bitmap is redrawn for the new hue before the thumb is moved back to its
        // unchanged position, so selectedColor reflects the new hue when it is passed on.
        svPicker.drawBaseBitmap();
        svPicker.moveThumb(svPicker.thumbX, svPicker.thumbY);
        svPicker.drawThumb();
        svPicker.invalidate();
        svPicker.notifyListeners(svPicker.selectedColor, fromUser);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar's progress becomes alpha unchanged, and the preview is repainted at once.
        alpha = progress;
        update();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    static int opaque(int c) {
        // Rebuilds the colour as fully opaque; for example, 0x803366CC becomes 0xFF3366CC.
        return Color.rgb(Color.red(c), Color.green(c), Color.blue(c));
    }
}
