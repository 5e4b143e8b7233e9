/*
 * Click handler for the dial-pad selection screen: mode 0 closes the screen, and any other mode
 * toggles the shake setting stored as "ownkiss" in the "cube2settings" preferences, updating the
 * icon, toggleState and a toast to match.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import naveen.GoodFriday.Activity_Main_Dialpad_Selection;
import naveen.GoodFriday.R;

public final class ShakeToggleClickListener implements View.OnClickListener {

    public final Activity_Main_Dialpad_Selection activity;
    /**
     * 0 finishes the activity; any other value toggles the shake setting.
     */
    public final int mode;

    public ShakeToggleClickListener(Activity_Main_Dialpad_Selection activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                // The saved "ownkiss" value decides the state, not the old toggleState. A missing
                // value counts as "shake", and anything other than "shake" counts as off.
                SharedPreferences settings = activity.getSharedPreferences("cube2settings", 0);
                SharedPreferences.Editor editor1 = settings.edit();
                String shake = settings.getString("ownkiss", "shake");
                if (shake.equals("shake")) {
                    activity.toggleState = 0;
                } else {
                    activity.toggleState = 1;
                }
                // Each click swaps "ownkiss" between "shake" and "bg31". The icon, toggleState and
                // toast all follow the value that was just read.
                if (activity.toggleState == 0) {
                    ImageView imageView = activity.shakeIcon;
                    Drawable drawable = activity.getResources().getDrawable(R.drawable.shakeon);
                    imageView.setImageDrawable(drawable);
                    // Trace: "shake" is read, the shakeon icon and "Stops" toast show, and "bg31"
                    // is stored with toggleState 1; the next click reads "bg31", shows shakeoff
                    // and "Activate" and stores "shake".
                    activity.toggleState = 1;
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity.getApplicationContext(), "Enable Shake:  Stops", 0).show();

                    SharedPreferences sharedPref = activity.getSharedPreferences("cube2settings", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("ownkiss", "bg31");
                    // commit writes synchronously, so the next click's getString sees the new
                    // value.
                    editor.commit();
                } else {
                    ImageView imageView1 = activity.shakeIcon;
                    Drawable drawable1 = activity.getResources().getDrawable(R.drawable.shakeoff);
                    imageView1.setImageDrawable(drawable1);
                    SharedPreferences sharedPref = activity.getSharedPreferences("cube2settings", 0);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("ownkiss", "shake");
                    editor.commit();
                    activity.toggleState = 0;
                    Toast.makeText(activity.getApplicationContext(), "Enable Shake:  Activate", 0).show();
                }
                break;
        }
    }
}
