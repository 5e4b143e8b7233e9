/*
 * Starts every activity the manifest declares, one at a time, and gathers each failure into a
 * single assertion message, so one broken screen does not hide the others. Before the loop it
 * marks external storage as mounted and registers an empty media provider, so screens that read
 * pictures at start get a cursor with no rows. Each activity is given the intent the app would
 * send, and is taken through its full start-up lifecycle.
 */
package naveen.GoodFriday;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Every activity the manifest declares opens, as the app starts it, without an exception. */
@RunWith(RobolectricTestRunner.class)
public class ManifestActivitiesTest {

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        // GET_ACTIVITIES is needed: without that flag PackageInfo.activities is null and the loop
        // would throw before any activity is tried.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(NoPictures.class, "media");
        List<String> failures = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                // asSubclass throws ClassCastException for a declared name that is not an
                // Activity; the catch below records it like any other failure.
                Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
                Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
                if (type == FrGaleryListImageshow.class || type == GaleryListImageshow.class) {
                    // The viewers open on a list of saved pictures, as the galleries' item clicks start them.
                    intent.putExtra("pos", 0).putExtra("patharr", new String[]{"/pics/1.jpg"});
                }
                // setup() runs create, start, postCreate, resume and makes the activity visible,
                // so errors in any of those steps are caught.
                Robolectric.buildActivity(type, intent).setup();
            } catch (Throwable e) {
                // Catches Throwable, not Exception, so Errors such as a missing class or a failed
                // layout inflation are reported too.
                failures.add(info.name + ": " + e);
            }
        }
        // The message lists each failing activity with its exception, one per line; it is shown
        // only when the count is not zero.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** A phone with no pictures in its media store. */
    public static class NoPictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String s, String[] a, String sort) {
            // A null projection falls back to a single "_id" column because MatrixCursor needs
            // column names; either way the cursor has zero rows.
            return new MatrixCursor(projection == null ? new String[]{"_id"} : projection);
        }
        /**
         * The write methods do nothing: startup only reads, and a null type or zero count is
         * enough.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
