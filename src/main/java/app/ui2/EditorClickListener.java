/*
 * Handles the buttons of the ClrngMain colouring editor, with one mode per button. Colour-pick
 * modes only set which gradient end a touch picks. Sweep, linear and radial modes install a
 * gradient shader on the shared drawPaint and redraw the preview. Save writes the canvas bitmap as
 * a JPEG, registers it with the media store and opens the saved-image screen. Redo steps forward
 * through the editor's history. Any mode above 6 performs undo. All state is read and written
 * directly on the editor's fields.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import naveen.GoodFriday.ClrngMain;
import naveen.GoodFriday.FrGaleryListImageshowSave;
import naveen.GoodFriday.R;
import storage.StorageDirs;

public final class EditorClickListener implements View.OnClickListener {

    static final int PICK_START_COLOR = 0;
    static final int PICK_END_COLOR = 1;
    static final int SWEEP = 2;
    static final int LINEAR = 3;
    static final int RADIAL = 4;
    static final int SAVE = 5;
    static final int REDO = 6;

    public final int mode;

    public final ClrngMain editor;

    public EditorClickListener(ClrngMain editor, int mode) {
        this.mode = mode;
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {

            // PICK_START_COLOR and PICK_END_COLOR only set editor.mode (which gradient colour a
            // touch picks) and reset the two button colours. They leave the paint's shader unchanged.
            case PICK_START_COLOR:
                editor.mode = 0;
                editor.embossButton.setBackgroundColor(editor.whiteColor);
                editor.blur4Button.setBackgroundColor(editor.redColor);
                break;

            case PICK_END_COLOR:
                editor.mode = 1;
                editor.embossButton.setBackgroundColor(editor.whiteColor);
                editor.blur4Button.setBackgroundColor(editor.redColor);
                break;

            case SWEEP:
                // The three gradient modes share the same steps: record the gradient kind in
                // gradientMode, set pointerCount to 1, reset the two button colours, enable
                // drawing, then replace the shader and redraw shaderPreview.
                editor.pointerCount = 1;
                editor.gradientMode = 2;
                editor.embossButton.setBackgroundColor(editor.whiteColor);
                editor.blur4Button.setBackgroundColor(editor.redColor);
                editor.isEnabled = true;
                editor.drawPaint.setShader(null);
                editor.drawPaint.setAntiAlias(true);
                // The sweep is centred at (120, 90) and runs from redColor to whiteColor around
                // that point.
                editor.drawPaint.setShader(new SweepGradient(120.0f, 90.0f, editor.redColor, editor.whiteColor));
                editor.shaderPreview.invalidate();
                break;

            case LINEAR:
                editor.pointerCount = 1;
                editor.gradientMode = 3;
                editor.embossButton.setBackgroundColor(editor.whiteColor);
                editor.blur4Button.setBackgroundColor(editor.redColor);
                editor.isEnabled = true;
                editor.drawPaint.setShader(null);
                editor.drawPaint.setAntiAlias(true);
                // The gradient runs from (8, 100) to (30, 70), and MIRROR reflects it beyond those
                // ends rather than clamping.
                editor.drawPaint.setShader(new LinearGradient(8.0f, 100.0f, 30.0f, 70.0f, editor.redColor, editor.whiteColor, Shader.TileMode.MIRROR));
                editor.shaderPreview.invalidate();
                break;

            case RADIAL:
                editor.pointerCount = 1;
                editor.gradientMode = 4;
                editor.embossButton.setBackgroundColor(editor.whiteColor);
                editor.blur4Button.setBackgroundColor(editor.redColor);
                editor.isEnabled = true;
                editor.drawPaint.setShader(null);
                editor.drawPaint.setAntiAlias(true);
                // The circle is centred at (40, 30) with radius 90, and is mirrored outside it.
                editor.drawPaint.setShader(new RadialGradient(40.0f, 30.0f, 90.0f, editor.redColor, editor.whiteColor, Shader.TileMode.MIRROR));
                editor.shaderPreview.invalidate();
                break;

            case SAVE:
                // The soft keyboard is hidden first when a view has focus; with no focused view
                // this step is skipped.
                View focusedView = editor.getCurrentFocus();
                if (focusedView != null) {
                    InputMethodManager inputmanager = (InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }

                try {
                    Bitmap bitmap = editor.canvasView.getBitmap();
                    File directory;
                    // Below API 30 the legacy directory is used; from API 30 on, the scoped
                    // directory is obtained from the editor.
                    if(Build.VERSION.SDK_INT<30){
                        directory = StorageDirs.legacyDir();
                    }else{
                        directory = StorageDirs.scopedDir(editor);
                    }
                    File file;
                    String snackMsg;
                    // When pendingTag is "yes", the file at the path stored in state is
                    // overwritten; otherwise a new file named stateTag plus ".jpg" is made in the
                    // directory, so a stateTag of "pic1" gives pic1.jpg.
                    if (editor.pendingTag.equals("yes")) {
                        snackMsg = editor.state;
                        file = new File(editor.state);
                    } else {
                        snackMsg = editor.stateTag + ".jpg";
                        file = new File(directory, snackMsg);
                    }
                    Log.d("image", "" + snackMsg);
                    FileOutputStream writer = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG setting, and JPEG keeps no alpha channel.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, writer);
                    try {
                        writer.flush();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The saved file is also added to the media store under its own file name, as
                    // both title and description.
                    MediaStore.Images.Media.insertImage(editor.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());

                    // The saved path is passed to the next screen in the "patharr" extra.
                    Intent intent = new Intent(editor, FrGaleryListImageshowSave.class);
                    intent.putExtra("patharr", "" + file.toString());
                    editor.startActivity(intent);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // The editor stays open with the drawing, and the user is told.
                    Toast.makeText(editor, "The drawing could not be saved", Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only after a successful save; on FileNotFoundException the method has
                // already returned, so the editor stays open.
                editor.finish();
                break;

            case REDO:
                PaintView canvas = editor.canvasView;
                int index = canvas.undoIndex;
                ClrngMain owner = canvas.host;
                // Redo moves forward only while undoIndex is below the history size. With 3
                // entries and undoIndex 1, entry 1 is shown and undoIndex becomes 2; at 3, nothing
                // happens.
                if (index < owner.history.size()) {
                    int current = canvas.undoIndex++;
                    // The entry is copied into a mutable ARGB_8888 bitmap, so later drawing
                    // changes the copy and leaves the history entry as it was.
                    owner.shadedBitmap = ((Bitmap) owner.history.get(current)).copy(Bitmap.Config.ARGB_8888, true);
                    canvas.invalidate();
                }
                break;

            default:
                // The mode value 7 and any higher value fall through to here.
                editor.canvasView.undo();
        }
    }
}
