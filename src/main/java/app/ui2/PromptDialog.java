package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import naveen.GoodFriday.ClrngBlrLoadIMain;
import naveen.GoodFriday.ClrngMain;
import naveen.GoodFriday.FrGaleryListImageshowSave;
import naveen.GoodFriday.R;
import storage.StorageDirs;
import util.Utils;

/**
 * Shows a yes/no prompt whose behaviour depends on mode and on the kind of activity passed in.
 * Mode 0 runs over ClrngBlrLoadIMain and asks whether to continue: either button opens ClrngMain
 * and closes both the dialog and the calling screen, and the two differ only in the extra they
 * pass. Any other mode runs over ClrngMain and asks whether to save. Yes writes the canvas bitmap
 * to a JPEG, registers it with the media store and opens FrGaleryListImageshowSave on it, while no
 * closes the editor without saving.
 */
public final class PromptDialog extends Dialog implements View.OnClickListener {
    public final Activity activity;
    /**
     * Inflated in both modes but always hidden, since the prompt only takes a button choice.
     */
    public EditText editText;
    public Button noButton;
    public final int mode;
    public Button yesButton;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                int id = v.getId();


                // The cast throws ClassCastException unless mode 0 is paired with a
                // ClrngBlrLoadIMain.
                ClrngBlrLoadIMain blrLoadIMain=(ClrngBlrLoadIMain)this.activity;

                switch (id) {
                    case R.id.btn_no:
                        Intent intnomain = new Intent(blrLoadIMain, ClrngMain.class);
                            // No passes the number as an int under "stateId", while yes passes a
                            // full file path under "state"; the two keys differ.
                            intnomain.putExtra("stateId", ClrngBlrLoadIMain.selectedPosition+1);
                            blrLoadIMain.startActivity(intnomain);

                        // The transition override comes right after startActivity so that it
                        // applies to this switch.
                        blrLoadIMain.overridePendingTransition(R.anim.rightin, R.anim.leftout);
                        blrLoadIMain.finish();
                        dismiss();
                        break;
                    case R.id.btn_yes:
                        final View view = getCurrentFocus();
                        // The soft keyboard is hidden from whichever view holds focus in the
                        // dialog, if any, before the screen changes.
                        if (view != null) {
                            ((InputMethodManager) blrLoadIMain.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        Intent intentmain = new Intent(blrLoadIMain, ClrngMain.class);
                        // The next image number is one past the current count. For example,
                        // selectedPosition 4 gives 5, which is formatted with "ga" and ".jpg" into the
                        // file name.
                        int nextId = ClrngBlrLoadIMain.selectedPosition + 1;
                        // Below API level 30 the legacy folder is used; on newer devices the
                        // scoped folder for this activity is used.
                        File saveDir = Build.VERSION.SDK_INT < 30 ? StorageDirs.legacyDir() : StorageDirs.scopedDir(blrLoadIMain);

                            intentmain.putExtra("state", new File(saveDir, Utils.format(nextId, "ga", ".jpg")).toString());
                        blrLoadIMain.startActivity(intentmain);

                        blrLoadIMain.overridePendingTransition(R.anim.rightin, R.anim.leftout);
                        blrLoadIMain.finish();
                        dismiss();
                        break;
                    default:
                        // Clicks from views other than the two buttons are ignored.
                        return;
                }
                return;
            default:
                int id2 = v.getId();

                // Any mode other than 0 requires the activity to be a ClrngMain, or the cast
                // throws.
                ClrngMain clrngMain = (ClrngMain)this.activity;
              
                FileOutputStream fos;
                switch (id2) {
                    case R.id.btn_no:
                        // Closes the editor without writing anything.
                        clrngMain.finish();
                        dismiss();
                        break;
                    case R.id.btn_yes:
                        final View view2 = getCurrentFocus();
                        if (view2 != null) {
                            ((InputMethodManager) clrngMain.getSystemService("input_method")).hideSoftInputFromWindow(view2.getWindowToken(), 0);
                        }

                        try {
                            Bitmap bitmap = clrngMain.canvasView.getBitmap();
                        
                            // The same StorageDirs folder as the Save button, which the grid and
                            // My creations read. mkdirs creates any missing parents and leaves an
                            // existing folder as is.
                            File dir = Build.VERSION.SDK_INT < 30 ? StorageDirs.legacyDir() : StorageDirs.scopedDir(clrngMain);
                            dir.mkdirs();
                        
                            // If pendingTag is exactly "yes", the save overwrites the file at
                            // clrngMain.state. Otherwise a new file is named from stateTag, so
                            // a tag of "x" gives "x.jpg" in the app folder.
                            String fileName = clrngMain.pendingTag.equals("yes") ? clrngMain.state : clrngMain.stateTag + ".jpg";
                        
                            // The same test picks the target: with "yes" the existing path is used
                            // as given and dir plays no part.
                            File outFile = clrngMain.pendingTag.equals("yes") ? new File(clrngMain.state) : new File(dir, fileName);
                            Log.d("image", "" + fileName);
                            
                            fos = new FileOutputStream(outFile);
                            // Quality 100 is the highest JPEG setting, trading file size for
                            // detail.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                            // A flush or close failure is only printed, and the save goes on to
                            // the media-store step.
                            try {
                                fos.flush();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            try {
                                fos.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        

                            // insertImage adds a copy of the saved file to the shared image
                            // collection. It throws FileNotFoundException when the path cannot be
                            // read, which lands in the catch below along with any failure to open
                            // the output stream.
                            MediaStore.Images.Media.insertImage(clrngMain.getContentResolver(), outFile.getAbsolutePath(), outFile.getName(), outFile.getName());
                            Intent intent11 = new Intent(clrngMain, FrGaleryListImageshowSave.class);
                            // The gallery screen gets the single saved path as a string under
                            // "patharr".
                            intent11.putExtra("patharr", "" + outFile.toString());
                            clrngMain.startActivity(intent11);
                        
                        } catch (FileNotFoundException e4) {
                            e4.printStackTrace();
                            // The editor stays open with the drawing, and the user is told.
                            Toast.makeText(clrngMain, "The drawing could not be saved", Toast.LENGTH_LONG).show();
                            dismiss();
                            // Returning here skips clrngMain.finish, which otherwise runs after
                            // the gallery screen has started.
                            return;
                        }
                        clrngMain.finish();
                        break;
                    default:
                        return;
                }
        }
    }

    /**
     * activity is the one that onClick casts and drives, while context only builds the Dialog
     * window. mode applies to both onCreate and onClick.
     */
    public PromptDialog(Activity activity, Activity context, int mode) {
        super(context);
        this.mode = mode;
        this.activity=activity;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.mode) {
            case 0:
                // super.onCreate runs first in both branches. The branches differ only in the
                // question text and, in this one, in the no button being relabelled "Start New".
                super.onCreate(bundle);
                // A window feature has to be requested before setContentView, or the framework
                // throws.
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.gfprompt);
                // The views can only be found after setContentView has inflated the gfprompt
                // layout.
                this.yesButton = (Button) findViewById(R.id.btn_yes);
                this.noButton = (Button) findViewById(R.id.btn_no);
                this.editText = (EditText) findViewById(R.id.edit);
                ((TextView) findViewById(R.id.txt_dia)).setText("You want to Continue ? ");
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                this.noButton.setText("Start New");
                this.editText.setVisibility(View.INVISIBLE);
                return;
            default:
                super.onCreate(bundle);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                setContentView(R.layout.gfprompt);
                this.yesButton = (Button) findViewById(R.id.btn_yes);
                this.noButton = (Button) findViewById(R.id.btn_no);
                this.editText = (EditText) findViewById(R.id.edit);
                this.yesButton.setOnClickListener(this);
                this.noButton.setOnClickListener(this);
                ((TextView) findViewById(R.id.txt_dia)).setText("You want to Save ?");
                this.editText.setVisibility(View.INVISIBLE);
        }
    }
}
