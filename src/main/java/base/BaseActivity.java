package base;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import storage.StorageDirs;

/**
 * Common base of the photo-frame editors. They use the plain Activity API; the app theme is an
 * AppCompat one, so the androidx AlertDialog of the name-art dialog works on top of it.
 */
public class BaseActivity extends Activity {

    /**
     * Writes the edited frame as it looks (JPEG, quality 100) to `name` in the app's picture
     * folder, for sharing or as the live wallpaper's background. The editor view is disabled while
     * the frame is drawn, so its selection outline stays out of the picture. Returns the file, or
     * null when the frame can't be drawn or written.
     */
    public File saveFrame(View frame, View editor, String name) {
        boolean editing = editor.isEnabled();
        editor.setEnabled(false);
        frame.setDrawingCacheEnabled(true);
        File file = new File(Build.VERSION.SDK_INT < 30 ? StorageDirs.legacyDir() : StorageDirs.scopedDir(this), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            Log.e("BaseActivity", "frame not saved", e);
            file = null;
        } finally {
            frame.setDrawingCacheEnabled(false);
            editor.setEnabled(editing);
        }
        return file;
    }
}
