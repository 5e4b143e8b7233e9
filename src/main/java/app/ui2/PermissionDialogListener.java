/*
 * Reacts to an alert dialog button by asking for READ_EXTERNAL_STORAGE when its action is 0. The
 * system reports the answer to the activity under request code 123.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;


import androidx.core.app.ActivityCompat;

/**
 * Alert dialog button listeners.
 */
public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    /**
     * 0 requests storage read permission. Any other value does nothing.
     */
    public final int action;
    /**
     * For action 0 this must be an Activity, because the cast below throws otherwise.
     */
    public final Context context;

    // action 0: request storage permission
    public PermissionDialogListener(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The clicked button (which) is ignored; only the action fixed at construction decides
        // what happens.
        switch (action) {
            case 0: {
                ActivityCompat.requestPermissions((Activity) context, new String[] {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }, 123);
            }
                break;
        }
    }
}
