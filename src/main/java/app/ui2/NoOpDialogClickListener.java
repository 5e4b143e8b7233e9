/*
 * Dialog button listener whose click does nothing, so pressing the button only triggers the
 * dialog's own default handling.
 */
package app.ui2;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoOpDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
