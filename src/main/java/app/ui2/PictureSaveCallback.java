/*
 * Handles a captured JPEG in one of three ways chosen by mode. Mode 0 ignores the data. Mode 1
 * writes numbered photos for the teddy camera screen according to its tapCount, records the last
 * shot in the "cam" preferences, starts a worker thread and restarts the preview. Any other mode
 * decodes the photo, draws the camera activity's frame over it, saves a JPEG in a "foruframes"
 * folder and opens a share chooser, or saves a PNG in app storage when external storage is not
 * mounted, then restarts the preview.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import naveen.GoodFriday.CameraActivity;
import naveen.GoodFriday.CameraSurface;
import naveen.GoodFriday.Change;
import naveen.GoodFriday.MyCuteTeddyCamera;

public final class PictureSaveCallback implements android.hardware.Camera.PictureCallback {
    /**
     * A CameraSurface in mode 1 and a CameraActivity in other modes; any other type makes the cast
     * in onPictureTaken throw ClassCastException.
     */
    public final Object target;
    /**
     * Values above 2 take the same path as 2.
     */
    public final int mode; // 0,1,2

    public PictureSaveCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onPictureTaken(byte[] bytes, android.hardware.Camera camera) {
        switch (this.mode) {
            case 0:
                // No handling for the raw picture data.
                return;
            case 1:
                CameraSurface surface = (CameraSurface) target;
                CaptureListener listener = surface.captureListener;
                // With no capture listener the picture is dropped and the preview is not
                // restarted.
                if (listener != null) {
                    MyCuteTeddyCamera teddyCamera = (MyCuteTeddyCamera) listener;
                    try {
                        // tapCount 1, 2 and 3 write PlayPhoto2, PlayPhoto3 and PlayPhoto4 and step
                        // the count, and after 3 it returns to 0; a count of 0 takes the else
                        // branch and counts above 3 write nothing.
                        if (teddyCamera.tapCount != 0) {
                            if (teddyCamera.tapCount == 1) {
                                FileOutputStream fileOutputStream2 = new FileOutputStream("/sdcard/PlayPhoto2.jpg");
                                fileOutputStream2.write(bytes);
                                fileOutputStream2.close();
                                teddyCamera.tapCount++;
                                // The "cam" value names the shot just saved: "two", "thr" or
                                // "four".
                                SharedPreferences sp = teddyCamera.getSharedPreferences("cam", 0);
                                SharedPreferences.Editor spe = sp.edit();
                                spe.putBoolean("is", false);
                                spe.putString("cam", "two");
                                spe.commit();
                            } else if (teddyCamera.tapCount == 2) {
                                FileOutputStream fileOutputStream3 = new FileOutputStream("/sdcard/PlayPhoto3.jpg");
                                fileOutputStream3.write(bytes);
                                fileOutputStream3.close();
                                teddyCamera.tapCount++;
                                SharedPreferences sp = teddyCamera.getSharedPreferences("cam", 0);
                                SharedPreferences.Editor spe = sp.edit();
                                spe.putBoolean("is", false);
                                spe.putString("cam", "thr");
                                spe.commit();
                            } else if (teddyCamera.tapCount == 3) {
                                FileOutputStream fileOutputStream4 = new FileOutputStream("/sdcard/PlayPhoto4.jpg");
                                fileOutputStream4.write(bytes);
                                fileOutputStream4.close();
                                teddyCamera.tapCount = 0;
                                SharedPreferences sp = teddyCamera.getSharedPreferences("cam", 0);
                                SharedPreferences.Editor spe = sp.edit();
                                spe.putBoolean("is", false);
                                spe.putString("cam", "four");
                                spe.commit();
                            }
                        } else {
                            // The first photo goes to external storage when it is mounted,
                            // otherwise to the app's files directory.
                            boolean state = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
                            try {
                                if (state) {
                                    FileOutputStream fileOutputStream5 = new FileOutputStream(Environment.getExternalStorageDirectory() + "/PlayPhoto1.jpg");
                                    fileOutputStream5.write(bytes);
                                    fileOutputStream5.close();
                                    BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/PlayPhoto1.jpg");
                                } else {
                                    FileOutputStream fileOutputStream6 = new FileOutputStream(teddyCamera.getFilesDir().getAbsolutePath() + "/PlayPhoto1.jpg");
                                    fileOutputStream6.write(bytes);
                                    fileOutputStream6.close();
                                }
                            } catch (Exception excep) {
                            }
                            // After the first photo the screen hands over to Change and finishes
                            // itself, while the worker thread and preview restart below still run.
                            Intent intent = new Intent().setClass(teddyCamera, Change.class);
                            teddyCamera.startActivity(intent);
                            teddyCamera.finish();
                        }
                        // A write failure in the numbered branches jumps to the outer catch,
                        // skipping the worker thread but not the focus reset and preview restart.
                        new WorkerThread(0, teddyCamera).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The next touch focuses and shoots again.
                    teddyCamera.focusState = 0;
                    CameraSurface surf = teddyCamera.cameraSurface;
                    android.hardware.Camera previewCamera = surf.camera;
                    try {
                        // The camera stops its preview after taking a picture, so it is restarted
                        // here; failures are ignored.
                        previewCamera.startPreview();
                    } catch (Exception e) {
                    }
                    return;
                }
                return;
            default: {
                CameraActivity cameraActivity = (CameraActivity) target;
                // The dialog closes before decoding, so it goes away whether or not the save
                // works.
                cameraActivity.progressDialog.dismiss();
                Bitmap bitmap0 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // The photo's own size overwrites the static screenWidth and screenHeight, which
                // then size the output bitmap and the frame.
                CameraActivity.screenWidth = bitmap0.getWidth();
                CameraActivity.screenHeight = bitmap0.getHeight();
                // Drawing onto a new ARGB_8888 bitmap gives a mutable copy the frame can be
                // painted onto.
                Bitmap bitmap1 = Bitmap.createBitmap(CameraActivity.screenWidth, CameraActivity.screenHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap1);
                canvas.drawBitmap(bitmap0, 0, 0, null);

                // The frame is stretched to the full photo.
                cameraActivity.frameDrawable.setBounds(0, 0, CameraActivity.screenWidth, CameraActivity.screenHeight);
                cameraActivity.frameDrawable.draw(canvas);

                String externalStorageState = Environment.getExternalStorageState();
                // "mounted" is the value of Environment.MEDIA_MOUNTED.
                if (externalStorageState.equals("mounted")) {

                    File file = new File(Environment.getExternalStorageDirectory() + "/foruframes/");
                    file.mkdirs();

                    // The file is named after the current time in milliseconds plus ".jpg".
                    String fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
                    Log.d("image", "" + fileName);
                    File imageFile = new File(file, fileName);
                    FileOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new FileOutputStream(imageFile);
                        // JPEG quality 80 out of 100.
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                        Log.d("nrrrrrrrrrrrrrrrrrrrrrrrrrrro", "nnnnnnnnnnnnno");
                        fileOutputStream.flush();
                        fileOutputStream.close();

                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("image/jpg");
                            intent.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q=example.photoframe");
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Valentains Day Camera & More apps by Example Studio");
                            intent.putExtra(Intent.EXTRA_TEXT, "Happy Valentains Day");
                            // The URI comes from the FileProvider authority built from the package
                            // name plus ".provider"; the read-permission flag lets the receiving
                            // app open it.
                            Uri uri = FileProvider.getUriForFile(cameraActivity, cameraActivity.getPackageName() + ".provider", new File(Environment.getExternalStorageDirectory() + "/foruframes/", fileName));
                            Log.d("imageopen", "" + fileName);
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            cameraActivity.startActivity(Intent.createChooser(intent, "Send Email"));
                        } catch (Exception e) {
                        }
                    } catch (FileNotFoundException e2) {
                        Log.d("In Saving File", e2 + "");
                    } catch (IOException e3) {
                        Log.d("In Saving File", e3 + "");
                    }
                } else {
                    // Without external storage the image goes to a fixed name in app storage,
                    // replacing the previous one, and nothing is shared; PNG is lossless, so the
                    // quality 80 has no effect.
                    Log.d("no", "nnnnnnnnnnnnno");
                    String eud = cameraActivity.getFilesDir().getAbsolutePath();
                    String fname = "image.jpg";
                    File myDir = new File(eud + "/folder/subfolder");
                    myDir.mkdirs();
                    File file3 = new File(eud + "/folder/subfolder/" + fname);
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file3);
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 80, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (FileNotFoundException e2) {
                        Log.d("In Saving File", e2 + "");
                    } catch (IOException e3) {
                        Log.d("In Saving File", e3 + "");
                    }
                }
                // Both bitmaps are recycled once the preview restarts and cannot be drawn again.
                camera.startPreview();
                bitmap1.recycle();
                bitmap0.recycle();
            }
        }
    }
}
