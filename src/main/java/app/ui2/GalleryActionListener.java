/*
 * Handles the Share, Next and Previous buttons of a FrGaleryListImageshowSave screen. Share sends
 * the file at the activity's imagePath. Next and Previous move the activity's position through its
 * paths array and decode that file into previewView. The listener keeps no state: position, paths
 * and imagePath live on the activity and are shared by every listener that points at it.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

import naveen.GoodFriday.FrGaleryListImageshowSave;
import naveen.GoodFriday.R;

/**
 * Click handlers for the saved-image gallery screen.
 */
public final class GalleryActionListener implements View.OnClickListener {

    public final int action;
    public final FrGaleryListImageshowSave activity;

    // action 0: Share
    // action 1: Next
    // other: Previous
    public GalleryActionListener(FrGaleryListImageshowSave activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                FrGaleryListImageshowSave a = activity;
                try {
                    File f = new File(a.imagePath);
                    // The authority is the package name plus ".provider", so it must match a
                    // FileProvider declared under that name. getUriForFile throws if the file is
                    // outside that provider's configured paths, and the catch block then shows the
                    // toast.
                    Uri uri = FileProvider.getUriForFile(a, a.getPackageName() + ".provider", f);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.putExtra(Intent.EXTRA_SUBJECT, a.getApplicationInfo().loadLabel(a.getPackageManager()).toString());
                    // The message text ends with a store link built from the lowercased package
                    // name.
                    i.putExtra(Intent.EXTRA_TEXT, "Jesus Blessings App. " + a.getString(R.string.recommand_message) + "  https://play.google.com/store/apps/details?id=" + a.getPackageName().toLowerCase() + " \n");
                    i.setType("image/*");
                    i.putExtra(Intent.EXTRA_STREAM, uri);
                    a.startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(a.getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
                }
            }
                break;
            case 1: {
                FrGaleryListImageshowSave a = activity;
                // This check still allows a step past the last index. For example, with 3 paths
                // and position 2, position becomes 3 and paths[3] throws. The catch block then
                // resets position to 0 and shows the first image, so Next wraps around.
                if (a.position < a.paths.length) {
                    try {
                        a.position = a.position + 1;
                        Bitmap bitmap = BitmapFactory.decodeFile(a.paths[a.position]);
                        a.previewView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        a.position = 0;
                        Bitmap bitmap = BitmapFactory.decodeFile(a.paths[a.position]);
                        a.previewView.setImageBitmap(bitmap);
                    }
                }
            }
                break;
            default: {
                FrGaleryListImageshowSave a = activity;
                // Previous stops at index 0 and does not wrap. The catch block falls back to the
                // first image if decoding throws.
                if (a.position > 0) {
                    try {
                        a.position = a.position - 1;
                        Bitmap bitmap = BitmapFactory.decodeFile(a.paths[a.position]);
                        a.previewView.setImageBitmap(bitmap);
                    } catch (Exception e) {
                        a.position = 0;
                        Bitmap bitmap = BitmapFactory.decodeFile(a.paths[a.position]);
                        a.previewView.setImageBitmap(bitmap);
                    }
                }
            }
                break;
        }
    }
}
