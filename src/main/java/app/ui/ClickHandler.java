/*
 * Handles clicks for several screens through one listener class, where the int kind chosen at
 * construction decides how owner is cast and what a click does. Kind 0 starts LockService and
 * closes the lock screen, and kind 7 toggles a gallery selection flag. Kind 8 either goes back or
 * captures the screen to a JPEG and offers it for sharing, and kind 9 renders name art into a PNG
 * in the shared pictures collection. The owner must match the type its kind expects, or the cast
 * throws ClassCastException; any other kind does nothing.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.FileProvider;


import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;



import naveen.GoodFriday.AndroidCustomGalleryActivity;
import naveen.GoodFriday.Change;
import naveen.GoodFriday.NameArtActivity;
import naveen.GoodFriday.R;
import naveen.GoodFriday.Sevices.LockService;
import naveen.GoodFriday.Sevices.ScreenLockActivity;

import app.ui2.GalleryAdapter;


public final class ClickHandler implements View.OnClickListener {
    // Click dispatcher shared by several screens and widgets (lock screen,
    // gallery check boxes, screenshot sharing, name art saving), selecting behavior by kind.
    public final int kind;
    /**
     * Typed Object so one class can serve all kinds; each case casts it to the class it needs.
     */
    public final Object owner;

    public ClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ScreenLockActivity screenLockActivity = (ScreenLockActivity) this.owner;
                ScreenLockActivity context = screenLockActivity.activity;
                // LockService is started first, then the task is finished and removed, and the
                // overlay is removed last.
                screenLockActivity.startService(new Intent(context, LockService.class));
                screenLockActivity.finishAndRemoveTask();
                // removeView throws if the overlay is not attached to the window manager; the
                // exception is swallowed, which also skips the finish() call.
                try {
                    screenLockActivity.mWindowManager.removeView(screenLockActivity.mOverlayView);
                    screenLockActivity.finish();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 7:
                // The check box's view id doubles as the index into checked, so each id must lie
                // within that array's range.
                CheckBox checkBox = (CheckBox) view;
                int id = checkBox.getId();
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                // The box is set from the stored flag rather than from its own click toggle, so
                // checked stays the source of truth; for example, a stored true turns both the box
                // and the flag to false.
                if (((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id]) {
                    checkBox.setChecked(false);
                    ((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id] = false;
                    return;
                } else {
                    checkBox.setChecked(true);
                    ((AndroidCustomGalleryActivity) galleryAdapter.data).checked[id] = true;
                    return;
                }
            case 8:
                int viewId = view.getId();
                Change change = (Change) this.owner;
                // Back only finishes the screen; a view that is neither Back nor exit_btn falls
                // through to the plain return below.
                if (viewId == R.id.Back) {
                    change.finish();
                    return;
                }
                if (viewId == R.id.exit_btn) {
                    // The buttons and Save are hidden before the capture so they stay out of
                    // the image, and all of them are shown again afterwards.
                    Button button = (Button) change.findViewById(R.id.Back);
                    button.setVisibility(View.INVISIBLE);
                    Button button2 = (Button) change.findViewById(R.id.exit_btn);
                    button2.setVisibility(View.INVISIBLE);
                    Button button3 = (Button) change.findViewById(R.id.exit_wall);
                    button3.setVisibility(View.INVISIBLE);
                    change.Save.setVisibility(View.INVISIBLE);
                    View rootView = change.image1.getRootView();
                    rootView.setDrawingCacheEnabled(true);
                    // Measuring with UNSPECIFIED specs only updates the measured sizes; the
                    // drawing cache is built from the view's current layout.
                    rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    rootView.buildDrawingCache(true);
                    Bitmap drawingCache = rootView.getDrawingCache();
                    // External storage is used only when its state is "mounted"; otherwise the
                    // file goes to the app's internal files directory.
                    String baseDir = "mounted".equals(Environment.getExternalStorageState()) ? Environment.getExternalStorageDirectory().toString() : change.getFilesDir().getAbsolutePath();
                    // The path is base dir, folderName and nanoTime, e.g.
                    // <base>/<folderName>/123456789.jpg. The folder is created when missing.
                    StringBuilder sb = new StringBuilder(baseDir).append("/");
                    sb.append(change.folderName);
                    sb.append("/");
                    sb.append(System.nanoTime());
                    sb.append(".jpg");
                    String path = sb.toString();
                    // The result of mkdirs is not checked; if the folder cannot be made, the
                    // FileOutputStream below throws FileNotFoundException and the "not found"
                    // toast appears.
                    new java.io.File(path).getParentFile().mkdirs();
                    boolean saved = false;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(path);
                        drawingCache.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        saved = true;
                    } catch (FileNotFoundException e2) {
                        Toast.makeText(change, "not found", Toast.LENGTH_SHORT).show();
                        e2.printStackTrace();
                    } catch (IOException e3) {
                        Toast.makeText(change, "io exception", Toast.LENGTH_SHORT).show();
                    }
                    // Only a written file is shown and shared; a failed write keeps its toast.
                    if (saved) {
                        Toast.makeText(change, path, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent("android.intent.action.SEND", Uri.parse("mms://"));
                        intent.setType("image/jpeg");
                        // getUriForFile needs a provider declared with the authority package name
                        // plus ".provider" whose paths cover this file; otherwise it throws
                        // IllegalArgumentException.
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(change, change.getPackageName() + ".provider", new java.io.File(path)));
                        // The read grant lets the app picked in the chooser open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        change.startActivity(Intent.createChooser(intent, "MMS:"));
                    }
                    // Reached on both the saved and the failed paths, because neither catch block
                    // returns.
                    button.setVisibility(View.VISIBLE);
                    button2.setVisibility(View.VISIBLE);
                    button3.setVisibility(View.VISIBLE);
                    change.Save.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 9:
                NameArtActivity nameArtActivity = (NameArtActivity) this.owner;
                String name = nameArtActivity.textInput.getText().toString();
                // Called before the layout is measured and drawn, so the bitmap reflects whatever
                // it changes.
                NameArtActivity.buildStickerArt(nameArtActivity, name);
                View artLayout = nameArtActivity.findViewById(R.id.name_art_layout);
                // EXACTLY pins the width to the current width, while the height is UNSPECIFIED, so
                // the bitmap gets the full content height.
                artLayout.measure(View.MeasureSpec.makeMeasureSpec(artLayout.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                artLayout.layout(0, 0, artLayout.getMeasuredWidth(), artLayout.getMeasuredHeight());
                // The layout must already have a width; with getWidth() equal to 0, the measured
                // width is 0 and createBitmap throws IllegalArgumentException.
                Bitmap artBitmap = Bitmap.createBitmap(artLayout.getMeasuredWidth(), artLayout.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                artLayout.draw(new Canvas(artBitmap));
                // The millisecond timestamp keeps names distinct between saves, as in
                // NameArt_<millis>.png.
                String fileName = "NameArt_" + System.currentTimeMillis() + ".png";
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", fileName);
                contentValues.put("mime_type", "image/png");
                // The relative path places the new item under Pictures/NameArt in shared storage.
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/NameArt");
                ContentResolver contentResolver = nameArtActivity.getContentResolver();
                Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null uri from insert means no row was created, and the click then ends with no
                // message.
                if (uri != null) {
                    try {
                        OutputStream stream = contentResolver.openOutputStream(uri);
                        if (stream != null) {
                            // This inner try mirrors try-with-resources: a failure while
                            // compressing still closes the stream and rethrows the first error. An
                            // IOException rethrown here reaches the outer catch, while other
                            // errors leave onClick.
                            try {
                                artBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                Toast.makeText(nameArtActivity, "Name art saved to gallery!", Toast.LENGTH_SHORT).show();
                            } catch (Throwable th) {
                                try {
                                    stream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        }
                        // On success the stream is closed here, and a failing close is reported by
                        // the catch below.
                        if (stream != null) {
                            stream.close();
                            return;
                        }
                        return;
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        Toast.makeText(nameArtActivity, "Error saving image: " + e4.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
