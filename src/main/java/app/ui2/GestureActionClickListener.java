/*
 * Handles the buttons of a GestureImageActivity. Most actions set a drawable as the background of
 * the activity's imageView. Action 3 saves the gesture frame as a timestamped JPEG under the app's
 * folder on external storage and adds it to the MediaStore. Action 4 shares that file through a
 * FileProvider content URI. Save and share are linked by the activity's fileName field: save
 * writes it, and share reads it to rebuild the same path. Share runs a save first when no file
 * name is set yet.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import naveen.GoodFriday.GestureImageActivity;
import naveen.GoodFriday.R;

/**
 * Click handlers for gesture image editor buttons.
 */
public final class GestureActionClickListener implements View.OnClickListener {

    public final int action;
    public final GestureImageActivity activity;

    // action 0: Background bg10   1: Background bg11   2: Background bg12
    // action 3: Save button       4: Share button      5: Background bg2
    // action 6: Background bg3    7: Background bg4    8: Background bg5
    // action 9: Background bg6    10: Background bg7   11: Background bg8
    // action 12: Background bg1   other: Background bg9
    public GestureActionClickListener(GestureImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GestureImageActivity a = activity;
        // Background mapping: action 12 gives bg1, actions 5 to 11 give bg2 to bg8, actions 0 to 2
        // give bg10 to bg12, and any other value gives bg9.
        switch (action) {
            case 0:
                a.imageView.setBackgroundResource(R.drawable.bg10);
                break;
            case 1:
                a.imageView.setBackgroundResource(R.drawable.bg11);
                break;
            case 2:
                a.imageView.setBackgroundResource(R.drawable.bg12);
                break;
            case 3: {
                // Both views are looked up again and stored on the activity before the frame is
                // captured.
                a.gestureFrame = (FrameLayout) a.findViewById(R.id.iv_gesture1);
                a.imageView = (ImageView) a.findViewById(R.id.imageView1);
                a.gestureFrame.setDrawingCacheEnabled(true);
                Bitmap bitmap = a.gestureFrame.getDrawingCache();
                try {
                    // The folder is external storage followed by "/" and appName. mkdirs creates
                    // it, along with any missing parents, when it does not exist yet.
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + a.appName + "/");
                    file.mkdirs();
                    // The name is the current time in milliseconds plus ".jpg". It is kept on the
                    // activity so that action 4 can find the same file later.
                    a.fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
                    Log.d("image", "" + a.fileName);
                    file = new File(file, a.fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // This also inserts the image into the MediaStore images collection, with the
                    // file name as title and description.
                    MediaStore.Images.Media.insertImage(a.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
                    Toast.makeText(a.getApplicationContext(), "File is Saved in  " + file, 1000).show();
                    Log.d("post wall", "" + bitmap);
                    a.gestureFrame.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    a.gestureFrame.setDrawingCacheEnabled(false);
                    Toast.makeText(a.getApplicationContext(), "File is not Saved", 1000).show();
                }
            }
                break;
            case 4: {
                try {
                    // Nothing saved yet: save first, so there is a file to share.
                    if (a.fileName == null) {
                        // This runs the save branch synchronously on a new listener for the same
                        // activity, so fileName is set before the share path is built.
                        new GestureActionClickListener(a, 3).onClick(v);
                    }
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.setType("image/jpg");
                    shareIntent.putExtra(android.content.Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q=" + a.getPackageName());
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Greetings Photo Frames camera & More apps by Sample Studio");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Thanks");
                    // The path is rebuilt from the same folder and fileName that the save branch
                    // used.
                    File file = new File(Environment.getExternalStorageDirectory() + "/" + a.appName + "/", a.fileName);
                    Log.d("imageopen", "" + a.fileName);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(a, a.getPackageName() + ".provider", file));
                    // This lets the app that receives the intent read the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    a.startActivity(Intent.createChooser(shareIntent, "Send Email"));
                } catch (Exception e) {
                    Toast.makeText(a.getApplicationContext(), "File is not Shared", 1000).show();
                }
            }
                break;
            case 5:
                a.imageView.setBackgroundResource(R.drawable.bg2);
                break;
            case 6:
                a.imageView.setBackgroundResource(R.drawable.bg3);
                break;
            case 7:
                a.imageView.setBackgroundResource(R.drawable.bg4);
                break;
            case 8:
                a.imageView.setBackgroundResource(R.drawable.bg5);
                break;
            case 9:
                a.imageView.setBackgroundResource(R.drawable.bg6);
                break;
            case 10:
                a.imageView.setBackgroundResource(R.drawable.bg7);
                break;
            case 11:
                a.imageView.setBackgroundResource(R.drawable.bg8);
                break;
            case 12:
                a.imageView.setBackgroundResource(R.drawable.bg1);
                break;
            default:
                a.imageView.setBackgroundResource(R.drawable.bg9);
                break;
        }
    }
}
