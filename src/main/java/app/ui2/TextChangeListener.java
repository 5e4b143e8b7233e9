package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text changes of the app's text screens; the mode picks the screen that target is.
 */
public final class TextChangeListener implements TextWatcher {
    public final Object target;
    public final int mode;

    public TextChangeListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 2:
                // MainActivityT: one transliteration step for the text as it now stands.
                new app.view.support.DelegatingCallbacks((naveen.GoodFriday.MainActivityT) target, s.toString(), true);
                break;
            case 3:
                // NameArtActivity: rebuild the name art from the new text.
                naveen.GoodFriday.NameArtActivity.buildStickerArt((naveen.GoodFriday.NameArtActivity) target, s.toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
