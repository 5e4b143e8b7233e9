/*
 * Keeps a preview text view in step with an EditText as the user types. After each edit it copies
 * the whole current text into the owner activity's preview view, chosen by mode.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import naveen.GoodFriday.AppFrbgSimpleActivity;
import naveen.GoodFriday.AppFrbgSimpleActivity2;
import naveen.GoodFriday.ClrngHindiFrbgSimpleActivity;
import base.BaseActivity;

public final class EditTextWatcher implements TextWatcher {
    public final BaseActivity owner;

    public final EditText text;
    /**
     * The value 0 targets AppFrbgSimpleActivity, 1 targets AppFrbgSimpleActivity2, and any other
     * value targets ClrngHindiFrbgSimpleActivity; the owner must be of that class or the cast
     * throws.
     */
    public final int mode;

    public EditTextWatcher(BaseActivity owner, EditText text, int mode) {
        this.mode = mode;

        this.owner = owner;
        this.text = text;
    }

    private void onEditStart(int start, int before, int count, CharSequence s) {

    }

    private void onEditCommit(int start, int before, int count, CharSequence s) {

    }

    private void onEditCancel(int start, int before, int count, CharSequence s) {

    }

    private void onEditPreview(int start, int before, int count, CharSequence s) {

    }

    private void onEditRevert(int start, int before, int count, CharSequence s) {

    }

    private void onEditFinish(int start, int before, int count, CharSequence s) {

    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // The text is read back from the watched EditText rather than from the Editable argument;
        // both hold the same content once the edit has been applied.
        switch (mode) {
            case 0:
                ((AppFrbgSimpleActivity) owner).textView.setText(text.getText().toString());
                break;
            case 1:
                ((AppFrbgSimpleActivity2) owner).previewText.setText(text.getText().toString());
                break;
            default:
                ((ClrngHindiFrbgSimpleActivity) owner).previewText.setText(text.getText().toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
