package app.ui2;

import android.content.DialogInterface;

/**
 * Language list of the CurlActivity share dialog: remembers the choice in the activity's flag,
 * "A" for the first item (Hindi) and "B" for English; ConfirmDialogListener case 2 reads it.
 */
public final class LanguageChoiceListener implements DialogInterface.OnClickListener {
    public final ConfirmDialogListener listener;
    public final CharSequence[] items;

    public LanguageChoiceListener(ConfirmDialogListener listener, CharSequence[] items) {
        this.listener = listener;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((SlokaButtonListener) listener.target).activity.flag = which == 0 ? "A" : "B";
    }
}
