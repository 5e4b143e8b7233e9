/*
 * Copies the text the user typed into the owning editor activity, renders its preview view to a
 * bitmap and adds that bitmap as a new item of the activity's image editor. The mode chosen at
 * construction decides which activity class owner is cast to and which of its views are captured.
 * Each branch follows the same order: store the text, snapshot the view's drawing cache, copy the
 * pixels into a new bitmap, turn the cache off, add the copy, redraw and dismiss the dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import naveen.GoodFriday.AppFrbgSimpleActivity;
import naveen.GoodFriday.AppFrbgSimpleActivity2;
import naveen.GoodFriday.ClrngHindiFrbgSimpleActivity;
import base.BaseActivity;
import items.BitmapItem;

public final class CaptureClickListener implements View.OnClickListener {

    /**
     * Any mode other than these two takes the default branch, which expects a
     * ClrngHindiFrbgSimpleActivity owner.
     */
    static final int MODE_ANDHATTAN = 0;
    static final int MODE_SANTAHATTAN = 1;

    public final BaseActivity owner;
    public final EditText text;
    public final Dialog dialog;
    public final int mode;
    public CaptureClickListener(BaseActivity owner, EditText text, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_ANDHATTAN:
                // The text goes into a static field of the activity class, so it remains readable
                // after this listener and its dialog are gone; the log line below prints it back.
                AppFrbgSimpleActivity.staticValue = text.getText().toString();
                // The owner must be the class that belongs to the mode; any other activity makes
                // this cast throw ClassCastException.
                AppFrbgSimpleActivity activity = (AppFrbgSimpleActivity) owner;
                activity.textView.buildDrawingCache(true);
                activity.textView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = activity.textView.getDrawingCache(true);

                int width = drawingCache.getWidth();
                int height = drawingCache.getHeight();

                // One ARGB int per pixel, so a 200 by 50 capture needs 10,000 ints; the stride
                // passed to getPixels and setPixels is the width, so rows are packed with no gap.
                int[] pixs = new int[width * height];
                drawingCache.getPixels(pixs, 0, width, 0, 0, width, height);

                // The new bitmap has the cache's size and config but its own pixels, so it stays
                // valid after the drawing cache is turned off two steps later.
                Bitmap cachedBitmap = Bitmap.createBitmap(width, height, drawingCache.getConfig());
                cachedBitmap.setPixels(pixs, 0, width, 0, 0, width, height);

                activity.textView.setDrawingCacheEnabled(false);
                // The editor is enabled before the item is added, and invalidate makes the next
                // frame draw the new bitmap.
                activity.editImage.setEnabled(true);
                BitmapItem dtb = new BitmapItem(cachedBitmap);
                activity.editImage.addItem(dtb);

                activity.editImage.invalidate();
                Log.v("ok", "" + AppFrbgSimpleActivity.staticValue);
                // The dialog closes only after the item has been added.
                dialog.dismiss();
                break;

            // Same steps as above, using previewText as the source view and editView as the target
            // editor.
            case MODE_SANTAHATTAN:
                AppFrbgSimpleActivity2.sharedText = text.getText().toString();
                AppFrbgSimpleActivity2 activity2 = (AppFrbgSimpleActivity2) owner;
                activity2.previewText.buildDrawingCache(true);
                activity2.previewText.setDrawingCacheEnabled(true);
                Bitmap drawingCache2 = activity2.previewText.getDrawingCache(true);

                int width2 = drawingCache2.getWidth();
                int height2 = drawingCache2.getHeight();

                int[] pixs2 = new int[width2 * height2];
                drawingCache2.getPixels(pixs2, 0, width2, 0, 0, width2, height2);

                Bitmap cachedBitmap2 = Bitmap.createBitmap(width2, height2, drawingCache2.getConfig());
                cachedBitmap2.setPixels(pixs2, 0, width2, 0, 0, width2, height2);

                activity2.previewText.setDrawingCacheEnabled(false);
                activity2.editView.setEnabled(true);
                BitmapItem dtb2 = new BitmapItem(cachedBitmap2);
                activity2.editView.addItem(dtb2);

                activity2.editView.invalidate();
                Log.v("ok", "" + AppFrbgSimpleActivity2.sharedText);
                this.dialog.dismiss();
                break;

            // Same steps again, using previewText and imageEditor of ClrngHindiFrbgSimpleActivity.
            default:
                ClrngHindiFrbgSimpleActivity.cachedText = text.getText().toString();
                ClrngHindiFrbgSimpleActivity activity3 = (ClrngHindiFrbgSimpleActivity) owner;
                activity3.previewText.buildDrawingCache(true);
                activity3.previewText.setDrawingCacheEnabled(true);
                Bitmap drawingCache3 = activity3.previewText.getDrawingCache(true);

                int width3 = drawingCache3.getWidth();
                int height3 = drawingCache3.getHeight();

                int[] pixs3 = new int[width3 * height3];
                drawingCache3.getPixels(pixs3, 0, width3, 0, 0, width3, height3);

                Bitmap cachedBitmap3 = Bitmap.createBitmap(width3, height3, drawingCache3.getConfig());
                cachedBitmap3.setPixels(pixs3, 0, width3, 0, 0, width3, height3);

                activity3.previewText.setDrawingCacheEnabled(false);
                activity3.imageEditor.setEnabled(true);
                BitmapItem dtb3 = new BitmapItem(cachedBitmap3);
                activity3.imageEditor.addItem(dtb3);

                activity3.imageEditor.invalidate();
                Log.v("ok", "" + ClrngHindiFrbgSimpleActivity.cachedText);
                this.dialog.dismiss();
                break;
        }
    }
}
