/*
 * When the dialog appears, looks up the platform's title divider view by its resource name and
 * makes it transparent.
 */
package app.ui2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import naveen.GoodFriday.ClrngMain;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final ClrngMain activity;

    public DialogShowListener(ClrngMain activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface arg0) {
        // getIdentifier returns 0 when the platform has no id of that name; the null check below
        // skips the recolouring whenever no divider view is found.
        int dividerId = activity.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
