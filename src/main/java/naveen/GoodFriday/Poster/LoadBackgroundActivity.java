/*
 * Lists the device's images, newest first by date taken, in a RecyclerView through an
 * ImageAdapter. onCreate hides the system bars, locks portrait, asks for the storage permissions
 * when either is missing, binds the views and gives the back button and four folder tabs
 * CropBackgroundHost handlers. loadImages queries MediaStore for file paths and builds a fresh
 * adapter over them; onResume runs it again on each return. When a child reports result 6 for
 * request 6, this screen passes 6 to its own caller and closes.
 */
package naveen.GoodFriday.Poster;

import app.ui.SystemUiListener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

import listeners.ScreenCallbacks;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import gallery.CropBackgroundHost;
import gallery.ImageAdapter;

import androidx.core.content.ContextCompat;

import naveen.GoodFriday.R;

public class LoadBackgroundActivity extends AppCompatActivity {
    public TextView doneText;
    public final String[] imageExtensions = {"jpg", "jpeg", "JPG",
            "JPEG"};
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;
    public ArrayList images;
    public ImageAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Holds a Uri per MediaStore path; loadImages clears and refills it on each call, and each new
     * adapter receives this same list.
     */
    public final ArrayList imagePaths = new ArrayList<>();
    public final ArrayList selectedPaths = new ArrayList<>();
    public final ArrayList pendingPaths = new ArrayList<>();
    public TextView folderText1;
    public TextView folderText2;
    public TextView folderText3;
    public TextView folderText4;

    public ImageView backButton;
    public TextView toolbarTitle;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_load_image);
        WindowInsetsControllerCompat controller;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller = ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        } else {
            controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        }
        if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.systemBars());
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this, 3));
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A result of 0 means granted; if either permission is missing, both are requested
        // together under code 922, which onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != 0 || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 922);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.rcvListImg);
        this.folderText1 = (TextView) findViewById(R.id.tv1);
        this.folderText2 = (TextView) findViewById(R.id.tv2);
        this.folderText3 = (TextView) findViewById(R.id.tv3);
        this.folderText4 = (TextView) findViewById(R.id.tv4);
        this.backButton = (ImageView) findViewById(R.id.back);
        this.doneText = findViewById(R.id.done_text);
        this.toolbarTitle = findViewById(R.id.tv_toolbar);


        // CropBackgroundHost receives this activity and an index: 0 for the back button, 1 to 4
        // for the folder tabs.
        this.backButton.setOnClickListener(new CropBackgroundHost(this, 0));
        doneText.setVisibility(View.GONE);
        toolbarTitle.setText(getText(R.string.select_bg));

        // Images are queried here and again in onResume, which follows onCreate, so the first
        // start runs the query twice. Before the storage answer the query may be refused; the
        // failure is only logged and onResume loads the list again.
        try {
            loadImages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.folderText1.setOnClickListener(new CropBackgroundHost(this, 1));
        this.folderText2.setOnClickListener(new CropBackgroundHost(this, 2));
        this.folderText3.setOnClickListener(new CropBackgroundHost(this, 3));
        this.folderText4.setOnClickListener(new CropBackgroundHost(this, 4));
    }

    /**
     * Runs on the main thread from onCreate and onResume and reads the whole cursor before
     * returning; each call builds a new adapter that replaces the RecyclerView's previous one.
     */
    public final void loadImages() {
        imagePaths.clear();
        String[] final_proj = new String[]{MediaStore.Images.Media.DATA};
        String orderBy = MediaStore.Images.Media.DATE_TAKEN + " DESC";

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                final_proj, null, null, orderBy);

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Each row's file path is wrapped as a Uri without checking that the file exists;
                // a row without a path is skipped.
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                if (path != null) imagePaths.add(Uri.parse(path));
            }
            cursor.close();
        }
        adapter = new ImageAdapter(this, imagePaths, new ScreenCallbacks(22, this));
        Log.d("All", "" + imagePaths.size());

        recyclerView.setAdapter(adapter);
        // No rows, including the null-cursor case, shows the layoutNoPics view in place of the
        // empty list.
        if (imagePaths.size() == 0) {
            findViewById(R.id.layoutNoPics).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.layoutNoPics).setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 6 && resultCode == 6) {
            setResult(6);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Each time the screen is left, the folder tabs return to their starting look: the first tab
     * with white text on bg_exit, the other three with the plain folder colours.
     */
    @Override
    public final void onPause() {
        super.onPause();
        this.folderText1.setTextColor(getColor(R.color.white));
        this.folderText2.setTextColor(getColor(R.color.color_text_image));
        this.folderText3.setTextColor(getColor(R.color.color_text_image));
        this.folderText4.setTextColor(getColor(R.color.color_text_image));
        this.folderText1.setBackgroundResource(R.drawable.bg_exit);
        this.folderText2.setBackgroundResource(R.drawable.bg_folder);
        this.folderText3.setBackgroundResource(R.drawable.bg_folder);
        this.folderText4.setBackgroundResource(R.drawable.bg_folder);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 922) {
            MainActivity.doneText.setEnabled(true);
            MainActivity.doneText.setBackgroundResource(R.drawable.bg_export);
        }
    }

    @Override
    public final void onResume() {
        // Reloads the images on every return to the screen so new photos appear, then clears all
        // four flags.
        super.onResume();
        try {
            loadImages();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this.flagOne = false;
        this.flagThree = false;
        this.flagFour = false;
        this.flagTwo = false;

    }
}
