/*
 * Runs a pick, crop and confirm sequence. onCreate opens a system picture chooser once, and
 * onActivityResult decodes the chosen picture at reduced size into the crop view. cropPhoto then
 * saves the framed area as a PNG in internal storage, records its path in the static croppedPath
 * and asks for confirmation through ConfirmDialogListener case 1. A failed pick or decode ends the
 * screen with RESULT_CANCELED. croppedPath is static, so it holds the last crop made by any
 * instance.
 */
package naveen.GoodFriday;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.ui2.ConfirmDialogListener;

/**
 * The editors' "add photo" screen (started for request 6): asks the user for a picture, shows it
 * under a crop frame, writes the framed part to a file and, once the user confirms, hands the file
 * back through ConfirmDialogListener case 1 (prefs "Score" `cpath` and RESULT_OK with extra
 * `cpath`). Cancelling the picker or this screen returns RESULT_CANCELED.
 */
public class CropActivity extends Activity {
    /** Request code of the picture picker. */
    public static final int PICK_PHOTO = 1;
    /** Longest side a picked picture is decoded to. */
    public static final int MAX_SIDE = 1600;

    /** Path of the last cropped picture; ConfirmDialogListener case 1 returns it. */
    public static String croppedPath;

    public CropImageView cropView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_photo);
        cropView = (CropImageView) findViewById(R.id.crop_photo_view);
        // FREE lets the frame take any aspect ratio.
        cropView.setCropMode(CropImageView.CropMode.FREE);
        // The chooser opens only on a fresh start, not again when the activity is recreated.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            try {
                startActivityForResult(Intent.createChooser(pick, "Select a photo"), PICK_PHOTO);
            } catch (Exception e) {
                Toast.makeText(this, "No photo picker found", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PHOTO) {
            return;
        }
        // Decoding is tried only for an OK result that carries a URI; otherwise photo stays null.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getData() != null
                ? decode(data.getData()) : null;
        if (photo == null) {
            // A cancelled pick closes silently, while a returned picture that fails to decode
            // shows a toast first.
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "This photo can't be opened", Toast.LENGTH_SHORT).show();
            }
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView.setImageBitmap(photo);
    }

    /** Decodes the picture, sampled down so its longest side stays near MAX_SIDE; null if unreadable. */
    public Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            // The first pass reads only the dimensions, not pixels. The stream is reopened for the
            // second pass because the first one consumed it.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while one more halving still leaves the longest side at or
            // above MAX_SIDE. For 4000 px: 4000 / 2 = 2000 >= 1600 gives 2, then 4000 / 4 = 1000
            // stops, so the picture decodes at 2000 px. If the size could not be read, outWidth
            // and outHeight stay -1 and the loop stops at 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            Log.e("CropActivity", "photo not readable", e);
            return null;
        }
    }

    /** "Rotate" button: turns the picture a quarter to the right. */
    public void rotatePhoto(View v) {
        cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

    /** "Crop" button: writes the framed part and asks whether to add it to the editor. */
    public void cropPhoto(View v) {
        Bitmap cropped = cropView.getCroppedBitmap();
        // A null crop is treated as meaning no picture has been loaded yet.
        if (cropped == null) {
            Toast.makeText(this, "Select a photo first", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name is fixed, so each crop overwrites the previous one.
        File file = new File(getFilesDir(), "cropped_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            Log.e("CropActivity", "crop not saved", e);
            Toast.makeText(this, "The photo could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }
        // Set only after the write succeeded; after a failure, any earlier value stays.
        croppedPath = file.getAbsolutePath();
        // Crop again only closes the dialog and leaves the picture in the frame.
        new AlertDialog.Builder(this)
                .setMessage("Add this photo to your frame?")
                .setPositiveButton("Add", new ConfirmDialogListener(1, this))
                .setNegativeButton("Crop again", null)
                .show();
    }

    /** "Cancel" button. */
    public void cancelCrop(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }
}
