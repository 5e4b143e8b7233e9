/*
 * Click handler that snapshots the scroll view's drawing cache into a bitmap, adds it as a sticker
 * item to the edit view of the host's activity, and closes the dialog. The dialog is dismissed
 * even when the host has no activity.
 */
package app.ui2;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.app.AlertDialog;
import naveen.GoodFriday.AppFrbgSimpleActivity2;
import items.BitmapItem;

public final class ScrollShareClickListener implements View.OnClickListener {

    public final NameArtStyler host;
    public final ScrollView scrollView;
    public final AlertDialog dialog;

    public ScrollShareClickListener(NameArtStyler host, ScrollView scrollView, AlertDialog dialog) {
        this.host = host;
        this.scrollView = scrollView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Throws before any work if host is null.
        host.getClass();
        View v = this.scrollView;
        v.setDrawingCacheEnabled(true);
        // The bitmap is made while the cache is enabled, and the cache is switched off right
        // after.
        Bitmap resultingImage = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);

        Object activityRef = host.activity;
        if (activityRef != null) {
            AppFrbgSimpleActivity2 c = (AppFrbgSimpleActivity2) activityRef;
            c.editView.setEnabled(true);
            BitmapItem sticker = new BitmapItem(resultingImage);
            c.editView.addItem(sticker);
            c.editView.invalidate();
        }
        this.dialog.dismiss();
    }
}
