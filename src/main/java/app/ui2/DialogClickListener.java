package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import naveen.GoodFriday.Poster.MainActivity;

/**
 * Mode 3, also set by the no-argument constructor, shows the dialog. Modes 0, 1, 2 and 4 dismiss
 * it. Any other mode removes the pending image.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public Dialog dialog;
    /**
     * This constructor leaves dialog null, so it must be assigned before a click.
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
            case 0:
            case 1:
            case 2:
                dialog.dismiss();
                break;
            default:
                // With no pending image nothing happens, and the dialog stays open.
                if (MainActivity.pendingImage != null) {
                    MainActivity.pendingImage.setImageBitmap(null); //removes bitmap from imageview

                    //removes imageview from relative layout
                    RelativeLayout pendigViewParent = (RelativeLayout)MainActivity.pendingImage.getParent();
                    // This clears every child of that layout, not just the pending image.
                    pendigViewParent.removeAllViews();

                    pendigViewParent.setOnTouchListener(null);
                    MainActivity.pendingImage = null;
                    MainActivity.deleteButton.setVisibility(View.INVISIBLE);
                    MainActivity.seekRelLayout.setVisibility(View.GONE);
                    MainActivity.enabledFlag = true;
                    dialog.dismiss();
                }
        }
    }
}
