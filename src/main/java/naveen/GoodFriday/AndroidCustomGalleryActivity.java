/*
 * Lists every image in external MediaStore and shows them in a grid. onCreate queries paths and
 * IDs sorted by _ID, then fills three parallel arrays by cursor position: a thumbnail bitmap, the
 * file path and a checked flag that starts false. It then sets a GalleryAdapter built from this
 * activity on the grid.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.GridView;

import app.ui2.GalleryAdapter;

public class AndroidCustomGalleryActivity extends Activity {
    public Bitmap[] thumbnails;
    public boolean[] checked;
    public String[] arrPath;
    public int count;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.customgalery);
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID};
        // A null selection returns every row, sorted by _ID ascending.
        Cursor imagecursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media._ID);
        int image_column_index = imagecursor.getColumnIndex(MediaStore.Images.Media._ID);
        this.count = imagecursor.getCount();
        // All three arrays use the row count, so index i refers to the same image in each. No
        // images gives zero-length arrays.
        this.thumbnails = new Bitmap[this.count];
        this.arrPath = new String[this.count];
        this.checked = new boolean[this.count];
        for (int i = 0; i < this.count; i++) {
            imagecursor.moveToPosition(i);
            int id = imagecursor.getInt(image_column_index);

            // Each thumbnail is fetched synchronously on the main thread, one image at a time,
            // before the grid gets its adapter.
            this.thumbnails[i] = MediaStore.Images.Thumbnails.getThumbnail(
                    getApplicationContext().getContentResolver(), id, 3, null);
            this.arrPath[i] = imagecursor.getString(imagecursor
                    .getColumnIndex(MediaStore.Images.Media.DATA));
        }
        ((GridView) findViewById(R.id.PhoneImageGrid)).setAdapter(new GalleryAdapter(this));
        // The cursor is closed only after the loop, because the loop reads from it by position.
        imagecursor.close();
    }
}
