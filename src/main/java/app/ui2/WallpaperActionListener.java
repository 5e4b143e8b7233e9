/*
 * Routes every button of the ClrngHindiFrbgSimpleActivity editor through one click listener whose
 * mode picks the action: a background choice, saving the composed picture, opening text entry,
 * picking a colour or choosing a font. Each case reads or replaces views and fields held on the
 * activity, so the activity must have set them up before a click arrives. Background cases
 * re-enable imageEditor and hide scrollView; the save case turns editing off and hands the written
 * file to ClrngMain.
 */
package app.ui2;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import naveen.GoodFriday.ClrngHindiFrbgSimpleActivity;
import naveen.GoodFriday.ClrngMain;
import naveen.GoodFriday.MainActivityT;
import naveen.GoodFriday.R;
import storage.StorageDirs;

public final class WallpaperActionListener implements View.OnClickListener {
    /**
     * Fixed per button; each value from 0 to 28 has its own case, and any other value falls to the
     * default font.
     */
    public final int mode;

    public final ClrngHindiFrbgSimpleActivity activity;


   

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            // Modes map to drawables with an offset: 0 to 6 give ga2 to ga8, 7 gives ga1, 8 to 11
            // give ga9 to ga12, and 20 gives ga20.
            case 0:
                activity.imageView.setBackgroundResource(R.drawable.ga2);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 1:
                activity.imageView.setBackgroundResource(R.drawable.ga3);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 2:
                activity.imageView.setBackgroundResource(R.drawable.ga4);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 3:
                activity.imageView.setBackgroundResource(R.drawable.ga5);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 4:
                activity.imageView.setBackgroundResource(R.drawable.ga6);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 5:
                activity.imageView.setBackgroundResource(R.drawable.ga7);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 6:
                activity.imageView.setBackgroundResource(R.drawable.ga8);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 7:
                activity.imageView.setBackgroundResource(R.drawable.ga1);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
                case 8:
                activity.imageView.setBackgroundResource(R.drawable.ga9);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 9:
                activity.imageView.setBackgroundResource(R.drawable.ga10);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 10:
                activity.imageView.setBackgroundResource(R.drawable.ga11);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 11:
                activity.imageView.setBackgroundResource(R.drawable.ga12);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;

            case 12:
              
                activity.imageEditor.setEnabled(false);
                activity.stickerScrollView.setVisibility(View.INVISIBLE);
                activity.scrollView.setVisibility(View.INVISIBLE);
            
               
                // The frame and image view are looked up afresh and stored back on the activity,
                // so the capture uses the views currently in the layout.
                activity.gestureFrame = ((FrameLayout) activity.findViewById(R.id.iv_gesture1));
                activity.imageView= ((ImageView) activity.findViewById(R.id.imageView1));
             

                // The drawing cache must be enabled before getDrawingCache, which then renders the
                // gesture frame and its children into the bitmap that gets saved.
                activity.gestureFrame.setDrawingCacheEnabled(true);
           

                // The bitmap belongs to the view's drawing cache, which
                // setDrawingCacheEnabled(false) destroys, so it is compressed before that call.
                final Bitmap convertedBitmap = activity.gestureFrame.getDrawingCache();
              
                try {
                    
                    // Below API level 30 the legacy folder is used; otherwise the scoped folder
                    // for this activity is used.
                    File directory = Build.VERSION.SDK_INT < 30 ? StorageDirs.legacyDir() : StorageDirs.scopedDir(activity);

                    // The name is the clock reading in milliseconds followed by "no.jpg", so a
                    // reading of 12345 gives 12345no.jpg. The name is also kept on the activity.
                    activity.fileName=Long.toString(System.currentTimeMillis()) +"no.jpg";
                    Log.d("image", "" + activity.fileName);
                    File saveLocation = new File(directory,activity.fileName);
                    
                    FileOutputStream fos = new FileOutputStream(saveLocation);
                    try {
                        convertedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    } catch (Exception e) {
                        // Nothing was written: the stream is closed and the empty file removed
                        // before the outer catch gets the error.
                        fos.close();
                        saveLocation.delete();
                        throw e;
                    }
                    // Flush and close errors are ignored, and the save still counts as done.
                    try {


                        fos.flush();
                    } catch (Exception e) {
                    }
                    try {
                        fos.close();
                    } catch (Exception e2) {
                    }
                   
                    activity.gestureFrame.setDrawingCacheEnabled(false);
                    Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + saveLocation, Toast.LENGTH_SHORT).show();
                
                    Log.d("post wall", "" + convertedBitmap);
                   
                    Intent intent = new Intent(activity, ClrngMain.class);
                    // ClrngMain receives the saved file's path under "state", the same key that
                    // PromptDialog's continue button uses.
                    intent.putExtra("state", "" + saveLocation.toString());
                    activity.startActivity(intent);
                      // Finishing removes this editor from the back stack once ClrngMain has
                      // started.
                      activity.finish();
                } catch (Exception e) {
                    // Any failure here, such as the output stream not opening, only prints a stack
                    // trace. No toast appears, and the activity stays open with editing switched
                    // off.
                    e.printStackTrace();
                }           
                
                break;
            case 13:
                activity.stickerScrollView.setVisibility(View.INVISIBLE);
                activity.scrollView.setVisibility(View.INVISIBLE);
                activity.textLayout.setVisibility(View.INVISIBLE);
                // Hides three panels, then opens MainActivityT with request code 12, which
                // identifies this launch when its result returns.
                activity.startActivityForResult(new Intent(activity, MainActivityT.class), 12);
                break;
            case 14:
                // colorTarget is 0 here and 1 in the next case, recording on the activity which of
                // the two buttons opened the picker. Both start from the colour saved under
                // "color" in the default preferences, or black when none is stored.
                activity.colorTarget = 0;
                int initialColor = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", Color.BLACK);
                new ColorPickerDialog(activity,activity, initialColor).show();
                break;
            case 15:
                activity.colorTarget = 1;
                int initialColor2 = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", Color.BLACK);
                new ColorPickerDialog(activity,activity, initialColor2).show();
                break;
            case 16:
                // Fonts load from the app's assets, and createFromAsset throws a RuntimeException
                // when the named file is missing. Modes 16 to 19 use txt1 to txt4, 21 to 24 use
                // txt5 to txt8, 25 to 28 reuse txt2 to txt5, and the default uses txt6.
                Typeface face1 = Typeface.createFromAsset(activity.getAssets(), "txt1.ttf");
                activity.previewText.setTypeface(face1);
                break;
            case 17:
                Typeface face2 = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
                activity.previewText.setTypeface(face2);
                break;
            case 18:
                Typeface face3 = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
                activity.previewText.setTypeface(face3);
                break;
            case 19:
                Typeface face4 = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
                activity.previewText.setTypeface(face4);
                break;
                case 20:
                // Mode 20 is another background choice, handled like modes 0 to 11.
                activity.imageView.setBackgroundResource(R.drawable.ga20);
                activity.imageEditor.setEnabled(true);
                activity.scrollView.setVisibility(View.INVISIBLE);
                break;
            case 21:
                Typeface face21 = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
                activity.previewText.setTypeface(face21);
                break;
                case 22:
                Typeface face22 = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
                activity.previewText.setTypeface(face22);
                break;
                case 23:
                Typeface face23 = Typeface.createFromAsset(activity.getAssets(), "txt7.ttf");
                activity.previewText.setTypeface(face23);
                break;
                case 24:
                Typeface face24 = Typeface.createFromAsset(activity.getAssets(), "txt8.ttf");
                activity.previewText.setTypeface(face24);
                break;
                case 25:
                // Reuses the same asset file as mode 17, so both buttons give the same font.
                Typeface face25 = Typeface.createFromAsset(activity.getAssets(), "txt2.ttf");
                activity.previewText.setTypeface(face25);
                break;
                case 26:
                Typeface face26 = Typeface.createFromAsset(activity.getAssets(), "txt3.ttf");
                activity.previewText.setTypeface(face26);
                break;
                case 27:
                Typeface face27 = Typeface.createFromAsset(activity.getAssets(), "txt4.ttf");
                activity.previewText.setTypeface(face27);
                break;
                case 28:
                Typeface face28 = Typeface.createFromAsset(activity.getAssets(), "txt5.ttf");
                activity.previewText.setTypeface(face28);
                break;
            default:
                // Any mode above 28 or below 0 lands here and gets txt6, the same font as mode 22;
                // the return has the same effect as break.
                Typeface face5 = Typeface.createFromAsset(activity.getAssets(), "txt6.ttf");
                activity.previewText.setTypeface(face5);
                return;
        }
    }

    public WallpaperActionListener(ClrngHindiFrbgSimpleActivity activity, int mode) {
        this.mode = mode;
        this.activity=activity;
    }
}
