/*
 * Lists the device's gallery images in a grid and lets the user pick among them. onCreate hides
 * the system bars, fixes portrait and asks for storage permission. It also wires the back button
 * and four tabs. onResume then calls loadImages, which queries MediaStore, wraps the paths in an
 * ImageAdapter and shows an empty-state layout when nothing is found. Because the list is rebuilt
 * on every resume, images added while the screen was away appear when the user returns. A child
 * screen that answers request 5 with result 5 makes this screen pass 5 on to its own caller and
 * close.
 */
package naveen.GoodFriday.Poster;

import app.ui.SystemUiListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import naveen.GoodFriday.R;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import app.view.support.PrivacyClickListener;

import gallery.CropImageHost;
import gallery.ImageAdapter;

import androidx.core.content.ContextCompat;

public class LoadImageActivity extends AppCompatActivity {
    public ImageAdapter adapter;
    public ImageView backButton;
    public TextView doneText;
    /**
     * Gallery paths as Uri objects in newest-first order; cleared and refilled by each loadImages
     * call and given to the adapter that loadImages creates.
     */
    public final ArrayList imageUris = new ArrayList();
    public final String[] imageExtensions = {"jpg", "jpeg", "JPG", "JPEG"};
    public ArrayList images;
    public boolean isDirty = false;
    public boolean isExporting = false;
    public boolean isLoading = false;
    public boolean isSelecting = false;
    public TextView firstTab;
    public TextView secondTab;
    public TextView thirdTab;
    public TextView fourthTab;
    public RecyclerView recyclerView;

    /**
     * Must run after onCreate has bound recyclerView, since it sets the adapter there; onResume is
     * the only caller in this class.
     */
    public final void loadImages() {
        // Reload from scratch so that repeated resumes do not duplicate entries
        this.imageUris.clear();
        // Asks only for the file-path column, sorted by datetaken descending so the newest photo
        // comes first. A null cursor leaves the list empty, which then shows the empty-state
        // layout.
        Cursor query = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data"}, null, null, "datetaken DESC");
        if (query != null) {
            while (query.moveToNext()) {
                // "_data" holds a file path, so the parsed Uri has no scheme. The column is in the
                // projection, so its index is always found; a row without a path is skipped.
                String path = query.getString(query.getColumnIndex("_data"));
                if (path != null) this.imageUris.add(android.net.Uri.parse(path));
            }
            query.close();
        }
        // A new adapter is built on each load rather than reusing the old one, so the grid matches
        // the freshly cleared list.
        this.adapter = new ImageAdapter(this, this.imageUris, new PrivacyClickListener(15, this));
        Log.d("All", "" + this.imageUris.size());
        this.recyclerView.setAdapter(this.adapter);
        // Example: with no images layoutNoPics is shown; with any, it is hidden, so a later reload
        // also sets the right state.
        if (this.imageUris.size() == 0) {
            findViewById(R.id.layoutNoPics).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layoutNoPics).setVisibility(View.GONE);
        }
    }

    public TextView toolbarText;
    public final ArrayList selectedUris = new ArrayList();
    public final ArrayList checkedUris = new ArrayList();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only the pair request 5 and result 5 closes this screen; any other result leaves it
        // open.
        if (requestCode == 5 && resultCode == 5) {
            setResult(5);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_load_image);
        WindowInsetsControllerCompat controller;
        // On API 30+ the controller comes from the decor view and can be null, hence the null
        // check below. Older versions build it from the window and its decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        }
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, 4));
        }
        // Portrait, so the grid always lays out in one orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 0 is PackageManager.PERMISSION_GRANTED. If either read or write is missing, both are
        // requested together under code 922, the code that onRequestPermissionsResult checks for.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(getApplicationContext(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 922);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rcvListImg);
        firstTab = (TextView) findViewById(R.id.tv1);
        secondTab = (TextView) findViewById(R.id.tv2);
        thirdTab = (TextView) findViewById(R.id.tv3);
        fourthTab = (TextView) findViewById(R.id.tv4);
        backButton = (ImageView) findViewById(R.id.back);
        doneText = (TextView) findViewById(R.id.done_text);
        toolbarText = (TextView) findViewById(R.id.tv_toolbar);
        // The back button and the four tabs share the CropImageHost listener type, told apart only
        // by the index 0 to 4.
        backButton.setOnClickListener(new CropImageHost(this, 0));
        this.doneText.setVisibility(View.GONE);
        this.toolbarText.setText(getText(R.string.select_ig));
        this.firstTab.setOnClickListener(new CropImageHost(this, 1));
        this.secondTab.setOnClickListener(new CropImageHost(this, 2));
        this.thirdTab.setOnClickListener(new CropImageHost(this, 3));
        this.fourthTab.setOnClickListener(new CropImageHost(this, 4));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Resets the tabs so that, when the screen returns, the first shows white text on bg_exit
        // and the other three show the plain folder style.
        this.firstTab.setTextColor(getColor(R.color.white));
        this.secondTab.setTextColor(getColor(R.color.color_text_image));
        this.thirdTab.setTextColor(getColor(R.color.color_text_image));
        this.fourthTab.setTextColor(getColor(R.color.color_text_image));
        this.firstTab.setBackgroundResource(R.drawable.bg_exit);
        this.secondTab.setBackgroundResource(R.drawable.bg_folder);
        this.thirdTab.setBackgroundResource(R.drawable.bg_folder);
        this.fourthTab.setBackgroundResource(R.drawable.bg_folder);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // The grant results are not read, so any answer to request 922 enables MainActivity's
        // static done view and gives it the export background.
        if (i == 922) {
            MainActivity.doneText.setEnabled(true);
            MainActivity.doneText.setBackgroundResource(R.drawable.bg_export);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A failure in the query, for example a SecurityException while storage access is not
            // yet granted, is printed instead of closing the screen.
            loadImages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // All four state flags are cleared on every resume, whether or not loading succeeded.
        this.isLoading = false;
        this.isSelecting = false;
        this.isExporting = false;
        this.isDirty = false;
    }
}
