/*
 * Handles the toolbar buttons of AppFrbgSimpleActivity2, with the action number fixed at
 * construction choosing the work. Most actions load a font from the app assets onto previewText.
 * Action 14 shows textLayout and saves the gesture layout as a JPEG into the image store. Action
 * 15 hides the panels and opens MainActivityT for a result. Actions 16 and 17 open a color picker
 * seeded from the saved preference. Any action number not listed gets txt4.ttf.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import naveen.GoodFriday.AppFrbgSimpleActivity2;
import naveen.GoodFriday.MainActivityT;
import naveen.GoodFriday.R;
import storage.StorageDirs;

public final class ToolbarClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity2 activity;
    /**
     * Actions 0 to 13 map to txt5.ttf through txt18.ttf, and actions 18 to 20 map to txt1.ttf
     * through txt3.ttf.
     */
    public final int action;

    public ToolbarClickListener(AppFrbgSimpleActivity2 activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // createFromAsset reads the font file again on every click. The call sits outside
                // any try, so an asset that cannot be loaded throws out of onClick.
                Typeface plain = Typeface.createFromAsset(this.activity.getAssets(), "txt5.ttf");
                this.activity.previewText.setTypeface(plain);
                return;

            case 1:
                Typeface plain5 = Typeface.createFromAsset(this.activity.getAssets(), "txt6.ttf");
                this.activity.previewText.setTypeface(plain5);
                return;

            case 2:
                Typeface plain4 = Typeface.createFromAsset(this.activity.getAssets(), "txt7.ttf");
                this.activity.previewText.setTypeface(plain4);
                return;

            case 3:
                Typeface playfair = Typeface.createFromAsset(this.activity.getAssets(), "txt8.ttf");
                this.activity.previewText.setTypeface(playfair);
                return;

            case 4:
                Typeface plain3 = Typeface.createFromAsset(this.activity.getAssets(), "txt9.ttf");
                this.activity.previewText.setTypeface(plain3);
                return;

            case 5:
                Typeface plain2 = Typeface.createFromAsset(this.activity.getAssets(), "txt10.ttf");
                this.activity.previewText.setTypeface(plain2);
                return;

            case 6:
                Typeface plain6 = Typeface.createFromAsset(this.activity.getAssets(), "txt11.ttf");
                this.activity.previewText.setTypeface(plain6);
                return;

            case 7:
                Typeface plain7 = Typeface.createFromAsset(this.activity.getAssets(), "txt12.ttf");
                this.activity.previewText.setTypeface(plain7);
                return;

            case 8:
                Typeface plain8 = Typeface.createFromAsset(this.activity.getAssets(), "txt13.ttf");
                this.activity.previewText.setTypeface(plain8);
                return;

            case 9:
                Typeface plain9 = Typeface.createFromAsset(this.activity.getAssets(), "txt14.ttf");
                this.activity.previewText.setTypeface(plain9);
                return;

            case 10:
                Typeface plain10 = Typeface.createFromAsset(this.activity.getAssets(), "txt15.ttf");
                this.activity.previewText.setTypeface(plain10);
                return;

            case 11:
                Typeface plain11 = Typeface.createFromAsset(this.activity.getAssets(), "txt16.ttf");
                this.activity.previewText.setTypeface(plain11);
                return;

            case 12:
                Typeface plain12 = Typeface.createFromAsset(this.activity.getAssets(), "txt17.ttf");
                this.activity.previewText.setTypeface(plain12);
                return;

            case 13:
                Typeface plain13 = Typeface.createFromAsset(this.activity.getAssets(), "txt18.ttf");
                this.activity.previewText.setTypeface(plain13);
                return;

            case 14:
                // INVISIBLE views still take their layout space.
                this.activity.editView.setEnabled(false);
                this.activity.textLayout.setVisibility(View.VISIBLE);
                this.activity.stickerScroll.setVisibility(View.INVISIBLE);
                this.activity.mainScroll.setVisibility(View.INVISIBLE);
                // gestureLayout is looked up again on each save, replacing whatever view the
                // activity held in that field.
                this.activity.gestureLayout = (FrameLayout) this.activity.findViewById(R.id.iv_gesture1);
                // The cache must stay enabled until the JPEG is written and inserted, because
                // switching it off frees the bitmap that compress reads. Each path, including the
                // catch, switches it off afterwards.
                this.activity.gestureLayout.setDrawingCacheEnabled(true);
                Bitmap seedBitmap = this.activity.gestureLayout.getDrawingCache();
                try {
                    // The name is the app_filename string, then the current time in milliseconds,
                    // then .jpg. If the string were "art", a save would be named like
                    // art123456789.jpg.
                    String currentDateTimeString = String.valueOf(Calendar.getInstance().getTimeInMillis());
                    StringBuilder fileName = new StringBuilder(this.activity.getString(R.string.app_filename)+currentDateTimeString);
                    fileName.append(".jpg");
                    // Below API level 30 the legacy directory is used, and otherwise the app's
                    // scoped directory. The two branches differ only in that directory.
                    if (Build.VERSION.SDK_INT < 30) {
                        File mediaStorageDir = StorageDirs.legacyDir();
                        this.activity.imageFile = new File(mediaStorageDir, fileName.toString());
                        // The stream is closed even when writing fails; the catch below then
                        // undoes the save.
                        FileOutputStream out = new FileOutputStream(this.activity.imageFile);
                        try {
                            // Quality 100 is the highest JPEG setting. If the cache bitmap is
                            // null, this call throws and the catch below handles it.
                            seedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        } finally {
                            out.close();
                        }
                        // insertImage adds the written file to the MediaStore image collection,
                        // with the file name as both title and description.
                        MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), this.activity.imageFile.getAbsolutePath(), this.activity.imageFile.getName(), this.activity.imageFile.getName());
                        Log.d("post wall", "" + seedBitmap);
                        this.activity.gestureLayout.setDrawingCacheEnabled(false);
                    } else {
                        // The scoped directory comes from the activity, unlike the legacy one.
                        File mediaStorageDir2 = StorageDirs.scopedDir(this.activity);

                        this.activity.imageFile = new File(mediaStorageDir2, fileName.toString());
                        FileOutputStream out2 = new FileOutputStream(this.activity.imageFile);
                        try {
                            seedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out2);
                            out2.flush();
                        } finally {
                            out2.close();
                        }
                        MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), this.activity.imageFile.getAbsolutePath(), this.activity.imageFile.getName(), this.activity.imageFile.getName());
                        Log.d("post wall", "" + seedBitmap);
                        this.activity.gestureLayout.setDrawingCacheEnabled(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was saved: the cache goes off, the unwritten file goes, imageFile
                    // names no file and the user is told.
                    this.activity.gestureLayout.setDrawingCacheEnabled(false);
                    if (this.activity.imageFile != null) this.activity.imageFile.delete();
                    this.activity.imageFile = null;
                    Toast.makeText(this.activity.getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
                }
                return;

            case 15:
                this.activity.stickerScroll.setVisibility(View.INVISIBLE);
                this.activity.mainScroll.setVisibility(View.INVISIBLE);
                this.activity.textLayout.setVisibility(View.INVISIBLE);
                // Request code 12 identifies this result when MainActivityT returns to the
                // activity.
                this.activity.startActivityForResult(new Intent(this.activity, MainActivityT.class), 12);
                return;

            case 16:
                // colorTarget is 0 while this dialog is open, and 1 for the dialog opened by
                // action 17.
                this.activity.colorTarget = 0;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
                // Black is used when no color has been saved.
                int color = prefs.getInt("color", Color.BLACK);
                new ColorPickerDialog(this.activity, this.activity, color).show();
                return;

            case 17:
                this.activity.colorTarget = 1;
                SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(this.activity);
                // Both color actions read the same "color" key, so they open on the same starting
                // color.
                int color2 = prefs2.getInt("color", Color.BLACK);
                new ColorPickerDialog(this.activity, this.activity, color2).show();
                return;

            case 18:
                Typeface plain14 = Typeface.createFromAsset(this.activity.getAssets(), "txt1.ttf");
                this.activity.previewText.setTypeface(plain14);
                return;

            case 19:
                Typeface Choplin = Typeface.createFromAsset(this.activity.getAssets(), "txt2.ttf");
                this.activity.previewText.setTypeface(Choplin);
                return;

            case 20:
                Typeface plain15 = Typeface.createFromAsset(this.activity.getAssets(), "txt3.ttf");
                this.activity.previewText.setTypeface(plain15);
                return;

            default:
                // Any action not matched above lands here, including negative and out-of-range
                // numbers.
                Typeface plain16 = Typeface.createFromAsset(this.activity.getAssets(), "txt4.ttf");
                this.activity.previewText.setTypeface(plain16);
                return;
        }
    }
}
