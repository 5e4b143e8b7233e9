/*
 * Applies each move of the opacity bar directly to the selected photo layer held in MainActivity's
 * static viewToDraw; it keeps no state of its own.
 */
package actions;

import android.widget.SeekBar;

import naveen.GoodFriday.Poster.MainActivity;

/**
 * Opacity bar of the poster (0-255): sets the alpha of the selected photo layer's visible copy.
 */
public class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // No layer is selected until one is touched.
        if (MainActivity.viewToDraw != null) {
            // setImageAlpha takes 0 (transparent) to 255 (opaque), the bar's range, so progress is
            // used as is.
            MainActivity.viewToDraw.setImageAlpha(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
