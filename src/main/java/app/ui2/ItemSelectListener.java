package app.ui2;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner selections of the app's text screens; the mode picks the screen that target is.
 */
public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object target;

    public ItemSelectListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 2: {
                // MainActivityT: the chosen language names the transliteration tables used next.
                naveen.GoodFriday.MainActivityT activity = (naveen.GoodFriday.MainActivityT) target;
                activity.selectedLanguage = activity.languageNames[position];
                break;
            }
            case 3: {
                // NameArtActivity: rebuild the name art in the chosen style (read inside).
                naveen.GoodFriday.NameArtActivity nameArt = (naveen.GoodFriday.NameArtActivity) target;
                naveen.GoodFriday.NameArtActivity.buildStickerArt(nameArt, nameArt.textInput.getText().toString());
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
