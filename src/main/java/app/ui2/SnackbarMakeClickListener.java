package app.ui2;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a snackbar from the clicked view (every mode; the poster's colour button uses mode 1).
 */
public final class SnackbarMakeClickListener implements View.OnClickListener {

    public final int mode;

    public SnackbarMakeClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                // The action is left out (null listener), so the bar shows only its message.
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                break;
        }
    }

}
