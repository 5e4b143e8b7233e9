/*
 * Resolves and creates the picture folder. legacyDir sits under the shared external storage root.
 * scopedDir sits under the app's external Pictures folder or, when that is unavailable, a Pictures
 * folder in internal storage. Both go through made, which also creates missing parents; callers
 * choose which one to use.
 */
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The one folder where the app keeps the pictures it saves (coloured pages, edited frames) and
 * from which the colouring grid and "My creations" read them back. Below API 30 it is the shared
 * folder {@code <external storage>/<app name>}; from API 30 on it is the same name under the app's
 * own external pictures folder. Both are created when absent.
 */
public final class StorageDirs {
    /** Folder name, the same as the app_name string. */
    public static final String FOLDER = "Good Friday";

    /**
     * Only static helpers are offered, so there are no instances.
     */
    private StorageDirs() {
    }

    /** Below API 30: {@code <external storage>/Good Friday}. */
    public static File legacyDir() {
        return made(new File(Environment.getExternalStorageDirectory(), FOLDER));
    }

    /** From API 30: {@code <app external files>/Pictures/Good Friday}. */
    public static File scopedDir(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so the folder falls
        // back to internal storage.
        if (base == null) {
            base = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return made(new File(base, FOLDER));
    }

    private static File made(File dir) {
        if (!dir.exists()) {
            // The mkdirs result is not checked, so callers get the File whether or not the folder
            // could be created.
            dir.mkdirs();
        }
        return dir;
    }
}
