/*
 * Dispatches a click to a screen method chosen by mode. target is cast to that screen's type, and
 * every mode other than 4 ignores the click.
 */
package app.ui2;

import android.view.View;

import naveen.GoodFriday.SettingsActivity;

/**
 * Button clicks of the app's screens; the mode picks the screen that target is.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ButtonClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 4:
                // SettingsActivity: opens the overlay-permission screen.
                ((SettingsActivity) target).requestOverlayPermission();
                break;
            default:
                break;
        }
    }
}
