package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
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

/**
 * Click listener whose action index picks a preview font, saves the gesture layout, opens
 * MainActivityT, or opens a color dialog.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final AppFrbgSimpleActivity2 activity;
    public final int action;

    public ToolbarClickListener(AppFrbgSimpleActivity2 aFrbgSimpleActivity2, int variable) {
        this.action = variable;
        this.activity = aFrbgSimpleActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Actions 0 to 13 load txt5.ttf to txt18.ttf, where the asset number is the action plus 5,
        // so action 7 loads txt12.ttf. Actions 18 to 20 load txt1 to txt3, and any other value
        // loads txt4.ttf.
        switch (this.action) {
            case 0:
                // Each tap builds a new Typeface from assets. A missing asset throws out of
                // onClick, because nothing here catches it.
                Typeface plain = Typeface.createFromAsset(this.activity.getAssets(), "txt5.ttf");
                this.activity.previewText.setTypeface(plain);
                String str = AppFrbgSimpleActivity2.sharedText;
                return;

            case 1:
                Typeface plain5 = Typeface.createFromAsset(this.activity.getAssets(), "txt6.ttf");
                this.activity.previewText.setTypeface(plain5);
                String str2 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 2:
                Typeface plain4 = Typeface.createFromAsset(this.activity.getAssets(), "txt7.ttf");
                this.activity.previewText.setTypeface(plain4);
                String str3 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 3:
                Typeface playfair = Typeface.createFromAsset(this.activity.getAssets(), "txt8.ttf");
                this.activity.previewText.setTypeface(playfair);
                String str4 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 4:
                Typeface plain3 = Typeface.createFromAsset(this.activity.getAssets(), "txt9.ttf");
                this.activity.previewText.setTypeface(plain3);
                String str5 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 5:
                Typeface plain2 = Typeface.createFromAsset(this.activity.getAssets(), "txt10.ttf");
                this.activity.previewText.setTypeface(plain2);
                String str6 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 6:
                Typeface plain6 = Typeface.createFromAsset(this.activity.getAssets(), "txt11.ttf");
                this.activity.previewText.setTypeface(plain6);
                String str7 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 7:
                Typeface plain7 = Typeface.createFromAsset(this.activity.getAssets(), "txt12.ttf");
                this.activity.previewText.setTypeface(plain7);
                String str8 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 8:
                Typeface plain8 = Typeface.createFromAsset(this.activity.getAssets(), "txt13.ttf");
                this.activity.previewText.setTypeface(plain8);
                String str9 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 9:
                Typeface plain9 = Typeface.createFromAsset(this.activity.getAssets(), "txt14.ttf");
                this.activity.previewText.setTypeface(plain9);
                String str10 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 10:
                Typeface plain10 = Typeface.createFromAsset(this.activity.getAssets(), "txt15.ttf");
                this.activity.previewText.setTypeface(plain10);
                String str11 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 11:
                Typeface plain11 = Typeface.createFromAsset(this.activity.getAssets(), "txt16.ttf");
                this.activity.previewText.setTypeface(plain11);
                String str12 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 12:
                Typeface plain12 = Typeface.createFromAsset(this.activity.getAssets(), "txt17.ttf");
                this.activity.previewText.setTypeface(plain12);
                String str13 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 13:
                Typeface plain13 = Typeface.createFromAsset(this.activity.getAssets(), "txt18.ttf");
                this.activity.previewText.setTypeface(plain13);
                String str14 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 14:
                AppFrbgSimpleActivity2 aFrbgSimpleActivity2 = this.activity;
                // Visibility 0 is VISIBLE and 4 is INVISIBLE. INVISIBLE views still take their
                // layout space.
                aFrbgSimpleActivity2.editView.setEnabled(false);
                this.activity.textLayout.setVisibility(0);
                this.activity.stickerScroll.setVisibility(4);
                AppFrbgSimpleActivity2 aFrbgSimpleActivity22 = this.activity;
                aFrbgSimpleActivity22.mainScroll.setVisibility(4);
                // The gesture layout is looked up again on every save, and the lookup replaces the
                // stored field.
                aFrbgSimpleActivity22.gestureLayout = (FrameLayout) aFrbgSimpleActivity22.findViewById(R.id.iv_gesture1);
                AppFrbgSimpleActivity2 aFrbgSimpleActivity23 = this.activity;
                aFrbgSimpleActivity23.gestureLayout.setDrawingCacheEnabled(true);
                Bitmap seedBitmap = aFrbgSimpleActivity23.gestureLayout.getDrawingCache();
                try {
                    // The name is the app_filename string, then the current epoch milliseconds,
                    // then ".jpg", e.g. prefix + "12345" + ".jpg". Two saves in the same
                    // millisecond get the same name, and the second overwrites the first.
                    String currentDateTimeString = String.valueOf(Calendar.getInstance().getTimeInMillis());
                    StringBuilder fileName = new StringBuilder(aFrbgSimpleActivity23.getString(R.string.app_filename)+currentDateTimeString);
                    fileName.append(".jpg");
                    // Below API 30 the file goes to the legacy directory, from API 30 on to the
                    // app's own directory. Both branches then write a JPEG at quality 100 and
                    // register it with MediaStore.
                    if (Build.VERSION.SDK_INT < 30) {
                        File mediaStorageDir = StorageDirs.getLegacyDirectory();
                        aFrbgSimpleActivity23.imageFile = new File(mediaStorageDir, fileName.toString());
                        // The stream is closed even when writing fails; the catch below then
                        // undoes the save.
                        FileOutputStream out = new FileOutputStream(aFrbgSimpleActivity23.imageFile);
                        try {
                            seedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                        } finally {
                            out.close();
                        }
                        // insertImage adds the saved file to the media store, with the file name
                        // as both title and description.
                        MediaStore.Images.Media.insertImage(aFrbgSimpleActivity23.getContentResolver(), aFrbgSimpleActivity23.imageFile.getAbsolutePath(), aFrbgSimpleActivity23.imageFile.getName(), aFrbgSimpleActivity23.imageFile.getName());
                        Log.d("post wall", "" + seedBitmap);
                        aFrbgSimpleActivity23.gestureLayout.setDrawingCacheEnabled(false);
                    } else {
                        File mediaStorageDir2 = StorageDirs.getAppDirectory(aFrbgSimpleActivity23);

                        aFrbgSimpleActivity23.imageFile = new File(mediaStorageDir2, fileName.toString());
                        FileOutputStream out2 = new FileOutputStream(aFrbgSimpleActivity23.imageFile);
                        try {
                            seedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out2);
                            out2.flush();
                        } finally {
                            out2.close();
                        }
                        MediaStore.Images.Media.insertImage(aFrbgSimpleActivity23.getContentResolver(), aFrbgSimpleActivity23.imageFile.getAbsolutePath(), aFrbgSimpleActivity23.imageFile.getName(), aFrbgSimpleActivity23.imageFile.getName());
                        Log.d("post wall", "" + seedBitmap);
                        aFrbgSimpleActivity23.gestureLayout.setDrawingCacheEnabled(false);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was saved: the cache goes off, the unwritten file goes, imageFile
                    // names no file and the user is told.
                    aFrbgSimpleActivity23.gestureLayout.setDrawingCacheEnabled(false);
                    if (aFrbgSimpleActivity23.imageFile != null) aFrbgSimpleActivity23.imageFile.delete();
                    aFrbgSimpleActivity23.imageFile = null;
                    Toast.makeText(aFrbgSimpleActivity23.getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
                }
                return;

            case 15:
                this.activity.stickerScroll.setVisibility(4);
                AppFrbgSimpleActivity2 aFrbgSimpleActivity24 = this.activity;
                aFrbgSimpleActivity24.mainScroll.setVisibility(4);
                aFrbgSimpleActivity24.textLayout.setVisibility(4);
                // Request code 12 marks the MainActivityT result in onActivityResult.
                aFrbgSimpleActivity24.startActivityForResult(new Intent(aFrbgSimpleActivity24, MainActivityT.class), 12);
                return;

            case 16:
                // colorTarget is 0 here and 1 for action 17, and that is the only difference
                // between the two dialogs. Both start from the shared "color" preference.
                this.activity.colorTarget = 0;
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.activity);
                // -16777216 is 0xFF000000, opaque black, used when no color has been saved.
                int color = prefs.getInt("color", -16777216);
                new ColorPickerDialog(this.activity, this.activity, color).show();
                return;

            case 17:
                this.activity.colorTarget = 1;
                SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(this.activity);
                int color2 = prefs2.getInt("color", -16777216);
                new ColorPickerDialog(this.activity, this.activity, color2).show();
                return;

            case 18:
                Typeface plain14 = Typeface.createFromAsset(this.activity.getAssets(), "txt1.ttf");
                this.activity.previewText.setTypeface(plain14);
                String str15 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 19:
                Typeface Choplin = Typeface.createFromAsset(this.activity.getAssets(), "txt2.ttf");
                this.activity.previewText.setTypeface(Choplin);
                String str16 = AppFrbgSimpleActivity2.sharedText;
                return;

            case 20:
                Typeface plain15 = Typeface.createFromAsset(this.activity.getAssets(), "txt3.ttf");
                this.activity.previewText.setTypeface(plain15);
                String str17 = AppFrbgSimpleActivity2.sharedText;
                return;

            default:
                Typeface plain16 = Typeface.createFromAsset(this.activity.getAssets(), "txt4.ttf");
                this.activity.previewText.setTypeface(plain16);
                String str18 = AppFrbgSimpleActivity2.sharedText;
                return;
        }
    }
}
