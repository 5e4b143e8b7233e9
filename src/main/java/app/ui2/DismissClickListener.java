/*
 * Closes the AlertDialog it was built with when its view is clicked, whatever action number it
 * holds.
 */
package app.ui2;

import android.app.AlertDialog;
import android.view.View;

/**
 * Dismiss click handlers for alert dialogs.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final int action;
    public final AlertDialog dialog;

    // All are: dialog.dismiss()
    public DismissClickListener(AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Every branch, including default, calls dialog.dismiss(), so the value of action does not
        // change the result.
        switch (action) {
            case 0: dialog.dismiss(); break;
            case 1: dialog.dismiss(); break;
            case 2: dialog.dismiss(); break;
            case 3: dialog.dismiss(); break;
            case 4: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
