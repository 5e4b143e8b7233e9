/*
 * Handles the Share, Next and Previous buttons of a GaleryListImageshow screen. Every branch works
 * on the activity's paths array and its position index. Share sends the file at paths[position].
 * Next and Previous move position and decode the new file into previewView.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import naveen.GoodFriday.GaleryListImageshow;

/**
 * Click handlers for image viewer navigation (prev/next/share).
 */
public final class ImageViewerClickListener implements View.OnClickListener {

    public final int action;
    public final GaleryListImageshow activity;

    // action 0: Share button
    // action 1: Next button
    // other: Previous button
    public ImageViewerClickListener(GaleryListImageshow activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                GaleryListImageshow a = activity;
                // Shares a content URI for the path at the current position, which is the image
                // being shown.
                shareIntent.putExtra(Intent.EXTRA_STREAM, androidx.core.content.FileProvider.getUriForFile(a, a.getPackageName() + ".provider", new java.io.File(a.paths[a.position])));
                a.startActivity(Intent.createChooser(shareIntent, "Share Image!"));
            }
                break;
            case 1: {
                // Next can go one past the last index. For example, with 4 paths and position 3,
                // position becomes 4 and paths[4] throws. The catch block then sets position to 0
                // and shows the first image.
                if (activity.position < activity.paths.length) {
                    try {
                        activity.position = activity.position + 1;
                        Bitmap bitmap = BitmapFactory.decodeFile(activity.paths[activity.position]);
                        activity.previewView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        activity.position = 0;
                        Bitmap bitmap = BitmapFactory.decodeFile(activity.paths[activity.position]);
                        activity.previewView.setImageBitmap(bitmap);
                    }
                }
            }
                break;
            default: {
                // Previous stops at index 0. Unlike Next it has no catch block, so an exception
                // from decoding or displaying propagates to the caller.
                if (activity.position > 0) {
                    activity.position = activity.position - 1;
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.paths[activity.position]);
                    activity.previewView.setImageBitmap(bitmap);
                }
            }
                break;
        }
    }
}
