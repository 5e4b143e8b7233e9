/*
 * Reacts to the floating-window switch on the settings screen. Turning it on without overlay
 * permission asks for permission instead; with permission it starts FloatWindowService and colours
 * the switch text green, unless the window already runs. Turning it off stops the service and
 * colours the text red, only if it is running.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.widget.CompoundButton;

import naveen.GoodFriday.FloatWindowService;
import naveen.GoodFriday.SettingsActivity;

public final class OverlayToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity settings;

    public OverlayToggleListener(SettingsActivity activity) {
        this.settings = activity;
    }


    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity activity = settings;
        if (isChecked) {
            if (Settings.canDrawOverlays(activity)) {
                // A window that is already running is left alone, text colour included.
                if (!activity.isFloatWindowRunning()) {
                    activity.floatWindowSwitch.setTextColor(Color.parseColor("#4CAF50"));
                    activity.startService(new Intent(activity, FloatWindowService.class));
                }
            } else {
                // The service is not started in this path.
                activity.requestOverlayPermission();
            }
        } else if (activity.isFloatWindowRunning()) {
            activity.floatWindowSwitch.setTextColor(Color.parseColor("#F44336"));
            activity.stopService(new Intent(activity, FloatWindowService.class));
        }
    }
}
