/*
 * Opens the MyCuteTeddyCamera screen after recording in the "cam" preferences which camera to use.
 * Mode 0 stores "1" and any other mode stores "2"; both clear the "is" flag and commit before the
 * activity starts.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import naveen.GoodFriday.MyCuteTeddyCamera;
import naveen.GoodFriday.SelectPhoto;

public final class OpenCameraClickListener implements View.OnClickListener {

    /**
     * 0 selects camera "1"; any other value selects camera "2".
     */
    public final int mode;
    public final SelectPhoto activity;

    public OpenCameraClickListener(SelectPhoto activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Context context = activity;
                SharedPreferences sp = context.getSharedPreferences("cam", 0);
                SharedPreferences.Editor spe = sp.edit();
                spe.putBoolean("is", false);
                spe.putString("cam", "1");
                // commit writes synchronously, so the values are stored before the activity is
                // started.
                spe.commit();
                Intent intent = new Intent().setClass(context, MyCuteTeddyCamera.class);
                context.startActivity(intent);
                break;
            default:
                context = activity;
                sp = context.getSharedPreferences("cam", 0);
                spe = sp.edit();
                spe.putBoolean("is", false);
                spe.putString("cam", "2");
                spe.commit();
                intent = new Intent().setClass(context, MyCuteTeddyCamera.class);
                context.startActivity(intent);
        }
    }
}
