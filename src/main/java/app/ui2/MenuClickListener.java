/*
 * Click handler for MainActivity menu buttons, selected by the action code given at construction.
 * 0 opens GestureImageActivity, 2 opens Backs, and any other value except 1 opens SelectPhoto. 1
 * toggles a shake setting, stored as the "ownkiss" string in the "cube2settings" preferences, and
 * updates the activity's level field and shakeButton text.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import naveen.GoodFriday.Backs;
import naveen.GoodFriday.GestureImageActivity;
import naveen.GoodFriday.MainActivity;
import naveen.GoodFriday.SelectPhoto;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MenuClickListener( MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view) {

        switch (this.action) {
            case 0:
                this.activity.startActivity(
                        new Intent(this.activity,
                        GestureImageActivity.class));
                return;
            case 1:
                SharedPreferences pre3 = this.activity.getSharedPreferences("cube2settings", 0);
                SharedPreferences.Editor editor3 = pre3.edit();
                // level is first derived from the stored value: "shake", which is also the default
                // when unset, gives 0, and anything else gives 1.
                if (pre3.getString("ownkiss", "shake").equals("shake")) {
                    this.activity.level = 0;
                } else {
                    this.activity.level = 1;
                }
                // A stored "shake" is switched to "bg31" with level 1; otherwise "shake" is stored
                // and level becomes 0. commit writes synchronously, so the next click reads the
                // new value.
                if (this.activity.level == 0) {
                    this.activity.shakeButton.setText("Enable Shake: On");
                    this.activity.level = 1;
                    Toast.makeText(this.activity.getApplicationContext(), "Enable Shake:  Stops", Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = this.activity.getSharedPreferences("cube2settings", 0).edit();
                    editor.putString("ownkiss", "bg31");
                    editor.commit();
                    return;
                }
                this.activity.shakeButton.setText("Disable Shake: Off");
                SharedPreferences.Editor editor2 = this.activity.getSharedPreferences("cube2settings", 0).edit();
                editor2.putString("ownkiss", "shake");
                editor2.commit();
                this.activity.level = 0;
                Toast.makeText(this.activity.getApplicationContext(), "Enable Shake:  Activate", Toast.LENGTH_SHORT).show();
                return;

            case 2:
                this.activity.startActivity(
                        new Intent(this.activity,
                                Backs.class));
                return;
            // Reached for action 3 and any other value outside 0 to 2.
            default:
                this.activity.startActivity(
                        new Intent(this.activity,
                                SelectPhoto.class));
        }
    }
}
