/*
 * Handles every toolbar button of an AppFrbgSimpleActivity through one switch on the action number
 * given at construction. Most actions load a .ttf font from the app assets and set it on the
 * activity's textView. Action 14 captures the gesture frame as a JPEG file and adds it to the
 * MediaStore. Action 15 opens MainActivityT for a result. Actions 16 and 17 open a
 * ColorPickerDialog. The listener keeps no state of its own: it reads and writes the activity's
 * public fields directly, so those fields must already be set up before any click arrives.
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

import naveen.GoodFriday.AppFrbgSimpleActivity;
import naveen.GoodFriday.MainActivityT;
import naveen.GoodFriday.R;
import storage.StorageDirs;

/**
 * Click handlers for the toolbar buttons in AppFrbgSimpleActivity.
 */
public final class AppToolbarClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; the mapping is listed above the constructor.
     */
    public final int action;
    /**
     * The screen whose views and fields every branch changes.
     */
    public final AppFrbgSimpleActivity activity;

    // action 0-13: Font txt5 to txt18  14: Save button  15: BackImage button
    // action 16: Color button (mode 0)  17: Color button (mode 1)
    // action 18: Font txt1  19: Font txt2  20: Font txt3  other: Font txt4
    public AppToolbarClickListener(AppFrbgSimpleActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppFrbgSimpleActivity a = activity;
        // The cases are not in numeric order, and none of them falls through. Actions 0 to 13 load
        // the font "txt" + (action + 5), so action 8 loads txt13.ttf and action 13 loads
        // txt18.ttf.
        switch (action) {
            // Action 8 plus 5 gives txt13.ttf.
            case 8: {
                Typeface face = Typeface.createFromAsset(a.getAssets(), "txt13.ttf");
                a.textView.setTypeface(face);
            }
                break;
            // Actions 18, 19 and 20 load txt1, txt2 and txt3, the fonts below the txt5 to txt18
            // range.
            case 18: {
                Typeface face1 = Typeface.createFromAsset(a.getAssets(), "txt1.ttf");
                a.textView.setTypeface(face1);
            }
                break;
            case 19: {
                Typeface face2 = Typeface.createFromAsset(a.getAssets(), "txt2.ttf");
                a.textView.setTypeface(face2);
            }
                break;
            case 14: {
                // Save disables the button and shows loadingView before capturing. Only a failed
                // save re-enables them.
                a.saveButton.setEnabled(false);
                a.loadingView.setVisibility(View.VISIBLE);
                a.menuLayout.setVisibility(View.INVISIBLE);
                a.bottomLayout.setVisibility(View.INVISIBLE);
                // The frame is looked up again on each save and stored on the activity, and the
                // capture reads from it.
                a.gestureFrame = (FrameLayout) a.findViewById(R.id.iv_gesture1);
                // The drawing cache must be on before getDrawingCache returns the frame's rendered
                // bitmap. It is turned off again on both the success path and the failure path.
                a.gestureFrame.setDrawingCacheEnabled(true);
                Bitmap bitmap = a.gestureFrame.getDrawingCache();
                try {
                    Calendar calendar = Calendar.getInstance();
                    // The current time in milliseconds sets each save's name apart, so a later
                    // save does not overwrite an earlier one.
                    String time_stamp = String.valueOf(calendar.getTimeInMillis());
                    String finalImage = a.getString(R.string.app_filename) + time_stamp + ".jpg";
                    File file;
                    // Below API level 30 the image goes to the directory from
                    // StorageDirs.legacyDir(). From API level 30 onward it goes to the directory
                    // that StorageDirs.scopedDir gives for this activity.
                    if (Build.VERSION.SDK_INT < 30){
                        File directory2 = StorageDirs.legacyDir();
                        file = new File(directory2, finalImage);
                    }else {
                        File directory3 = StorageDirs.scopedDir(a);
                        file = new File(directory3, finalImage);
                    }

                    // savedFile is set before writing; a failed save below clears it again.
                    a.savedFile = file;
                    // The finally block closes the stream even if compress or flush throws. That
                    // exception then still reaches the catch block below.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                    // This also inserts the image into the MediaStore images collection, using the
                    // file name as both title and description, so the image shows up in gallery
                    // apps.
                    MediaStore.Images.Media.insertImage(a.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
                    Log.d("post wall", "" + bitmap);
                    // On success the save button stays disabled and loadingView stays visible.
                    a.gestureFrame.setDrawingCacheEnabled(false);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The save failed: savedFile names no saved image, and the user can try again.
                    a.savedFile = null;
                    a.gestureFrame.setDrawingCacheEnabled(false);
                    a.saveButton.setEnabled(true);
                    a.loadingView.setVisibility(View.INVISIBLE);
                    // This catch block handles failures from opening the file, compressing,
                    // flushing, closing and the MediaStore insert alike.
                    Toast.makeText(a.getApplicationContext(), "something went wrong try after some time", Toast.LENGTH_LONG).show();
                }
            }
            break;
            case 15: {

                // Hides the menu, the bottom bar and the loading view before leaving the screen.
                // The result comes back to the activity's onActivityResult with request code 12.
                a.menuLayout.setVisibility(View.INVISIBLE);
                a.bottomLayout.setVisibility(View.INVISIBLE);
                a.loadingView.setVisibility(View.INVISIBLE);
                a.startActivityForResult( new Intent(a,MainActivityT.class), 12);
            }
            break;
            case 16: {
                // Actions 16 and 17 differ only in this value, which records which of the two
                // color buttons opened the picker. Both start from the stored "color" preference,
                // or Color.BLACK when it is unset.
                a.colorMode = 0;
                SharedPreferences Pref = PreferenceManager.getDefaultSharedPreferences(a);
                int defaultColor = Pref.getInt("color", Color.BLACK);
                // The activity is passed both as the context and as the second constructor
                // argument.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(a, a, defaultColor);
                colorPickerDialog.show();
            }
            break;
            case 17: {
                a.colorMode = 1;
                SharedPreferences Pref = PreferenceManager.getDefaultSharedPreferences(a);
                int defaultColor = Pref.getInt("color", Color.BLACK);
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog(a, a, defaultColor);
                colorPickerDialog.show();
            }
            break;
            case 5: {
                Typeface face3 = Typeface.createFromAsset(a.getAssets(), "txt10.ttf");
                a.textView.setTypeface(face3);
            }
                break;
            case 6: {
                Typeface face4 = Typeface.createFromAsset(a.getAssets(), "txt11.ttf");
                a.textView.setTypeface(face4);
            }
                break;
            case 7: {
                Typeface face5 = Typeface.createFromAsset(a.getAssets(), "txt12.ttf");
                a.textView.setTypeface(face5);
            }
                break;
            case 0: {
                Typeface face6 = Typeface.createFromAsset(a.getAssets(), "txt5.ttf");
                a.textView.setTypeface(face6);
            }
                break;
            case 1: {
                Typeface face7 = Typeface.createFromAsset(a.getAssets(), "txt6.ttf");
                a.textView.setTypeface(face7);
            }
                break;
            case 2: {
                Typeface face8 = Typeface.createFromAsset(a.getAssets(), "txt7.ttf");
                a.textView.setTypeface(face8);
            }
                break;
            case 3: {
                Typeface face9 = Typeface.createFromAsset(a.getAssets(), "txt8.ttf");
                a.textView.setTypeface(face9);
            }
                break;
            case 4: {
                Typeface face10 = Typeface.createFromAsset(a.getAssets(), "txt9.ttf");
                a.textView.setTypeface(face10);
            }
                break;
            case 20: {
                Typeface face11 = Typeface.createFromAsset(a.getAssets(), "txt3.ttf");
                a.textView.setTypeface(face11);
            }
                break;
            // Catches every action not listed, including 21 and above and negative values, and
            // applies txt4.ttf.
            default: {
                Typeface face12 = Typeface.createFromAsset(a.getAssets(), "txt4.ttf");
                a.textView.setTypeface(face12);
            }
                break;
            case 10: {
                Typeface face13 = Typeface.createFromAsset(a.getAssets(), "txt15.ttf");
                a.textView.setTypeface(face13);
            }
                break;
            case 11: {
                Typeface face14 = Typeface.createFromAsset(a.getAssets(), "txt16.ttf");
                a.textView.setTypeface(face14);
            }
                break;
            case 12: {
                Typeface face15 = Typeface.createFromAsset(a.getAssets(), "txt17.ttf");
                a.textView.setTypeface(face15);
            }
                break;
            case 13: {
                Typeface face16 = Typeface.createFromAsset(a.getAssets(), "txt18.ttf");
                a.textView.setTypeface(face16);
            }
                break;
            case 9: {
                Typeface face17 = Typeface.createFromAsset(a.getAssets(), "txt14.ttf");
                a.textView.setTypeface(face17);
            }
                break;
        }
    }
}
