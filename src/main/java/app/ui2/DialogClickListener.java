/*
 * Handles clicks that show or dismiss a dialog, or that delete the selected layer of the poster
 * screen. The mode picks the action: 3 shows the dialog, 0, 1, 2 and 4 dismiss it, and any other
 * value removes the layer held in MainActivity's static fields and then dismisses.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import naveen.GoodFriday.Poster.MainActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public Dialog dialog;
    /**
     * The no-argument form selects mode 3, the show branch, and leaves dialog unset, so the public
     * field must be assigned before a click.
     */
    public DialogClickListener() {
        mode = 3;
    }
    public DialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch(mode) {
            case 3:
                dialog.show();
                break;
            case 4:
                dialog.dismiss();
                break;
            // Modes 0, 1, 2 and 4 behave the same: they only dismiss.
            case 0:
            case 1:
            case 2:
                dialog.dismiss();
                break;
            default:
                // If no view is selected, nothing happens and the dialog stays open.
                if (MainActivity.viewToDraw != null) {
                    MainActivity.viewToDraw.setImageBitmap(null); //removes bitmap from imageview

                    //removes imageview from relative layout
                    RelativeLayout pendigViewParent = (RelativeLayout)MainActivity.viewToDraw.getParent();
                    // The whole layer goes: both its images, then the layer itself.
                    pendigViewParent.removeAllViews();
                    ((ViewGroup) pendigViewParent.getParent()).removeView(pendigViewParent);

                    // Resets the shared selection state so the screen no longer points at the
                    // removed layer, hides the delete and seek controls, and records through
                    // isBackgroundRemove that a removal happened.
                    pendigViewParent.setOnTouchListener(null);
                    MainActivity.viewToDraw = null;
                    MainActivity.bitmap_draw = null;
                    MainActivity.delete.setVisibility(View.INVISIBLE);
                    MainActivity.relativeforupseek.setVisibility(View.GONE);
                    MainActivity.isBackgroundRemove = true;
                    dialog.dismiss();
                }
        }
    }
}
