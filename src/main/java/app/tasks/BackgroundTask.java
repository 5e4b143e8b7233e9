/*
 * Runs one of three background jobs against a caller-chosen target object: starting a camera
 * capture, loading and scaling a picked image for a drawing screen, or decoding and scaling a set
 * of full-screen and square images for a wallpaper engine. The constructor fixes the job id and
 * the target, and onPreExecute, doInBackground, onProgressUpdate and onPostExecute each switch on
 * that id, so one instance does one job. No data passes between the phases through return values.
 * Instead each phase reads and writes public fields of the target, which is shared between the
 * worker thread and the main thread. Most steps sit inside catch-all blocks, so a failure usually
 * just leaves the target's fields as they were when the exception hit.
 */
package app.tasks;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import naveen.GoodFriday.CameraActivity;
import naveen.GoodFriday.ClrngMain;
import naveen.GoodFriday.R;

import app.ui2.CubeWallpaperEngine;
import app.ui2.PaintView;

/**
 * One AsyncTask serves several jobs, chosen by taskId, and target must have the matching type or
 * the casts throw ClassCastException. Id 1 needs a CameraActivity and 2 a ClrngMain.
 * Every other id, including 3, falls through to loadBitmaps and needs a CubeWallpaperEngine. As
 * with any AsyncTask, doInBackground runs on a worker thread and the on* callbacks run on the main
 * thread.
 */
public final class BackgroundTask extends AsyncTask {
    /**
     * Chooses the job in every callback. Ids 1 and 2 have their own branches, and any other value,
     * including 0 and negative numbers, runs loadBitmaps in doInBackground and does nothing in
     * onPostExecute. onProgressUpdate treats 2 and 3 alike and every other id differently.
     */
    public final int taskId;
    /**
     * Carries all input and output for the job. doInBackground returns null on every path, so
     * results reach the main thread only through fields written on the target. The target is cast
     * again in each callback rather than once, so a wrong type surfaces in whichever callback
     * casts it first; for id 1 that is onPreExecute, on the main thread.
     */
    public final Object target;

    /**
     * Stores the id and target without checks, and nothing runs until execute is called. An
     * AsyncTask instance can be executed only once, so repeating a job means building a new
     * BackgroundTask with the same arguments.
     */
    public BackgroundTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Called on the worker thread between onPreExecute and onPostExecute. The params array is
     * never read, so any arguments given to execute are ignored, and the null returned here is
     * what onPostExecute receives as result.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // Each case returns on its own, so no case falls through into the next one.
        switch (this.taskId) {
            case 1:
                // The camera is driven from the main thread, in onPostExecute.
                return null;
            // Only the file decoding happens here on the worker thread. The scaling and view setup
            // wait for onPostExecute, because views may only be changed on the main thread.
            case 2:
                // The cast sits outside the try, so a target of the wrong type throws
                // ClassCastException on the worker thread, and the catch below does not cover it.
                ClrngMain clrngMain = (ClrngMain) this.target;
                try {
                    // A length above 3 is the only test before decoding. An empty or short string
                    // skips both decodes and leaves every field untouched, and a null state makes
                    // length() throw NullPointerException, which the catch swallows.
                    if (clrngMain.state.length() > 3) {
                        // decodeFile returns null rather than throwing when the file is missing or
                        // is not an image, so a bad path of sufficient length still reaches the
                        // tag assignments, and onPostExecute then fails on its first scale call
                        // and adds no view. Decoding twice gives two independent Bitmap objects
                        // read from the same file, not two references to one object.
                        clrngMain.shadedBitmap = BitmapFactory.decodeFile(clrngMain.state);
                        clrngMain.originalBitmap = BitmapFactory.decodeFile(clrngMain.state);
                        // These run only after both decode calls have returned, so pendingTag set
                        // to "yes" shows that the length check passed. stateTag then holds the
                        // path that was read.
                        clrngMain.pendingTag = "yes";
                        clrngMain.stateTag = clrngMain.state;
                    }
                } catch (Exception ignored) {
                }
                return null;
            // Every other id does all its work here on the worker thread. Its onPostExecute branch
            // is empty, so no main-thread step follows, and the engine sees the new bitmaps only
            // when its own code next reads the fields.
            default:
                loadBitmaps();
                return null;
        }
    }

    /**
     * Runs on the main thread once doInBackground has finished, which is why the camera and view
     * work is placed here. For any id other than 1 and 2 it does nothing.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (this.taskId) {
            case 1:
                // Casting null to Void always succeeds, so this only hands the null result to the
                // base class before the capture starts.
                super.onPostExecute((Void) result);
                // This is outside any try, so a wrong target type or a null camera throws here on
                // the main thread instead of being swallowed.
                CameraActivity cameraActivity = (CameraActivity) this.target;
                // Camera.takePicture returns at once and calls its three callbacks later; the last
                // one (PictureSaveCallback 2) dismisses the dialog once the picture is saved.
                cameraActivity.camera.takePicture(cameraActivity.shutterCallback, cameraActivity.rawCallback, cameraActivity.jpegCallback);
                return;
            case 2:
                ClrngMain clrngMain = (ClrngMain) this.target;
                try {
                    // Both bitmaps are stretched to exactly dashWidth × dashHeight, and the aspect
                    // ratio is not kept; a 1200×800 photo on a 600×900 board becomes 600×900. When
                    // doInBackground skipped decoding, the bitmaps already held from before are
                    // scaled instead. A null bitmap, or a width or height of 0 or less, makes
                    // createScaledBitmap throw, and the catch then skips every later step, so no
                    // PaintView is added.
                    clrngMain.shadedBitmap = Bitmap.createScaledBitmap(clrngMain.shadedBitmap, clrngMain.dashWidth, clrngMain.dashHeight, true);
                    clrngMain.originalBitmap = Bitmap.createScaledBitmap(clrngMain.originalBitmap, clrngMain.dashWidth, clrngMain.dashHeight, true);
                    // Each run builds a fresh PaintView, passing clrngMain for both constructor
                    // arguments, and adds it to dashBoard. Nothing in this method removes a view
                    // added by an earlier run.
                    clrngMain.canvasView = new PaintView(clrngMain, clrngMain);
                    clrngMain.dashBoard.addView(clrngMain.canvasView);
                    // invalidate only schedules a redraw. Because this method runs on the main
                    // thread, the draw cannot happen before it returns, so the paint color and the
                    // flag set below are already in place for the first frame.
                    clrngMain.canvasView.invalidate();
                    // strokePaint belongs to the view just created, so its color can be set only
                    // after construction, and it is set again on every run.
                    clrngMain.canvasView.strokePaint.setColor(-65536);
                    // Cleared before undo is called, so anything undo reads from isEnabled already
                    // sees false.
                    clrngMain.isEnabled = Boolean.valueOf(false);
                    // Called last, once the bitmaps, view and paint are ready. An exception from
                    // it is swallowed like those from the earlier steps.
                    clrngMain.canvasView.undo();
                } catch (Exception ignored) {
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs on the main thread before doInBackground starts. Only id 1 does extra work here;
     * afterwards every id, 1 included, reaches super.onPreExecute through the switch below.
     */
    @Override
    public void onPreExecute() {
        int i = this.taskId;
        // The dialog is created here on the main thread so that it exists before the picture
        // callback (PictureSaveCallback 2) dismisses it for task 1.
        if (i == 1) {
            // The cast is outside any try, so for id 1 a target of another type throws here, on
            // the main thread, before the task reaches the worker thread.
            CameraActivity cameraActivity = (CameraActivity) this.target;
            // Each run of task 1 builds a new dialog and overwrites progressDialog, so only the
            // newest dialog can be reached, and dismissed, through that field.
            cameraActivity.progressDialog = new ProgressDialog(cameraActivity);
            cameraActivity.progressDialog.setMessage(" Loading Image.....");
            cameraActivity.progressDialog.setProgressStyle(0);
            // show must be called on the main thread, which onPreExecute guarantees. The dialog is
            // therefore already visible when the worker thread starts and when onPostExecute
            // begins the capture.
            cameraActivity.progressDialog.show();
        }
        switch (i) {
            case 2:
                super.onPreExecute();
                return;
            case 3:
                super.onPreExecute();
                return;
            default:
                super.onPreExecute();
                return;
        }
    }

    /**
     * Runs on the main thread for each publishProgress call. For ids 2 and 3 the values are cast
     * to String[] and the first entry is logged under the tag ANDRO_ASYNC. The cast throws
     * ClassCastException unless the array passed to publishProgress is itself a String[], and an
     * empty array throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        String[] messages;
        int i = this.taskId;
        if (i == 2) {
            messages = (String[]) values;
            Log.d("ANDRO_ASYNC", messages[0]);
        } else if (i != 3) {
            super.onProgressUpdate(values);
        } else {
            messages = (String[]) values;
            Log.d("ANDRO_ASYNC", messages[0]);
        }
    }

    /**
     * Runs on the worker thread for every id other than 1 and 2, and fills the
     * CubeWallpaperEngine's fields: the background bgBitmap, the overlay bgOverlay, seven shape
     * images, five arti images and the two rays images loadingBitmap and loadingBitmap2. The work
     * falls into a main block and a rays block, each inside its own catch-all, with smaller inner
     * catches for the custom image and the clock overlay. An exception ends only the block it
     * happens in, so after a failure among the shapes, robotBitmap is still reassigned and the
     * rays images still load.
     */
    public void loadBitmaps() {
        // The cast is outside every try block, so a target of another type ends the method with
        // ClassCastException before any field is written.
        CubeWallpaperEngine cubeWallpaperEngine = (CubeWallpaperEngine) this.target;
        try {
            // Every full-screen bitmap here is stretched to exactly screenWidth × screenHeight,
            // and the aspect ratio is not kept. bgOverlay, robotBitmap and the five arti
            // fields must already be non-null. A null source, a null shapeMode or a zero screen
            // size throws, and the catch then skips the rest of this block.
            cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(cubeWallpaperEngine.bgOverlay, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            // shapeMode selects a bundled background. Each recognised value runs the same three
            // steps: robotBitmap is stretched to the screen in place, a bundled image is decoded
            // and stretched into bgBitmap, and bgOverlay is replaced by the bg1 image, which
            // discards the overlay scaled just above. The digits after "bg3" pick the image, so
            // "bg31" gives n1, "bg36" gives n6 and "bg310" gives n10, while "bg325" takes the bg
            // image. The comparison is exact, so "bg310" does not match the "bg31" test, because
            // equals fails on the extra character.
            if (cubeWallpaperEngine.shapeMode.equals("bg31")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg32")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n2), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg33")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n3), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg34")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n4), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg35")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                // n5 is also the resource that shapeDefault decodes further down. The two decodes
                // give separate Bitmap objects, and createScaledBitmap returns new ones, so
                // scaling one never changes the other.
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n5), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg36")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n6), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg37")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n7), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg37")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n7), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg38")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n8), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg39")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n9), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg310")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n10), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg311")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n11), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg312")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n12), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg313")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n13), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg314")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n14), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg315")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n15), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg316")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n16), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg317")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n17), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg318")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n18), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg319")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n19), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg320")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n20), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg321")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n21), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg322")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n22), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg323")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n23), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg324")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n24), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg325")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg326")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n26), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg327")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n27), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg328")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n28), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg329")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n29), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else if (cubeWallpaperEngine.shapeMode.equals("bg330")) {
                cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n30), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            } else {
                // Any other value is treated as a path to a user-picked image
                try {
                    // A value of 3 characters or fewer is not decoded, so bgBitmap keeps whatever
                    // it held before this run. A null shapeMode never reaches this point, because
                    // the first equals test above throws and the outer catch takes over.
                    if (cubeWallpaperEngine.shapeMode.length() > 3) {
                        // decodeFile returns null for a missing or unreadable file instead of
                        // throwing. The scale call on the next line then throws, which sends the
                        // case to the fallback below.
                        cubeWallpaperEngine.bgBitmap = BitmapFactory.decodeFile(cubeWallpaperEngine.shapeMode);
                    }
                    // Scaling runs whether or not a file was just decoded. With a short shapeMode,
                    // the previous bgBitmap is stretched again, and when that is null this call
                    // throws and the fallback runs.
                    cubeWallpaperEngine.bgBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.bgBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } catch (Exception ignored) {
                    // Fallback: robotBitmap, stretched to the screen, becomes the background. If
                    // robotBitmap is also null, this throws from inside the catch, and the
                    // exception reaches the outer catch, skipping the clock overlay, the shapes
                    // and the arti scaling.
                    cubeWallpaperEngine.robotBitmap = Bitmap.createScaledBitmap(cubeWallpaperEngine.robotBitmap, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                    // From here on bgBitmap and robotBitmap are the same Bitmap object, so the
                    // scaled robot image is the background.
                    cubeWallpaperEngine.bgBitmap = cubeWallpaperEngine.robotBitmap;
                }
            }
            try {
                // Runs after the shapeMode choice, so a matching clockName replaces the bg1
                // overlay set there. The digits after "clock3" pick the overlay, so "clock31"
                // gives bg1, "clock37" gives bg7 and "clock314" gives bg14. Any other value keeps
                // the overlay from the shapeMode branch, or the rescaled original when shapeMode
                // was a file path. This inner catch keeps a null clockName or a failed decode from
                // stopping the shape images below.
                if (cubeWallpaperEngine.clockName.equals("clock31")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg1), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock32")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg2), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock33")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg3), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock34")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg4), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock35")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg5), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock36")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg6), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock37")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg7), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock38")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg8), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock39")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg9), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock310")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg10), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock311")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg11), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock312")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg12), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock313")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg13), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                } else if (cubeWallpaperEngine.clockName.equals("clock314")) {
                    cubeWallpaperEngine.bgOverlay = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.bg14), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
                }
            } catch (Exception ignored) {
            }
            // The seven shapes come from fixed resources whatever shapeMode says, so they are the
            // same for every setting. All seven are decoded first and then scaled in a second
            // pass. decodeResource returns null for a resource it cannot decode, and the scale
            // call for that shape then throws, which leaves that field null, leaves the later
            // shapes at their decoded size, and skips the arti scaling.
            cubeWallpaperEngine.shapeDefault = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n5);
            cubeWallpaperEngine.shape1 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n3);
            cubeWallpaperEngine.shape2 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n4);
            cubeWallpaperEngine.shape3 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n14);
            cubeWallpaperEngine.shape4 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n17);
            cubeWallpaperEngine.shape5 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n19);
            cubeWallpaperEngine.shape6 = BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.n11);
            // The scaling order matches the decode order above, so a throw at any step leaves
            // exactly the shapes listed after it unscaled.
            cubeWallpaperEngine.shapeDefault = Bitmap.createScaledBitmap(cubeWallpaperEngine.shapeDefault, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape1 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape1, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape2 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape2, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape3 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape3, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape4 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape4, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape5 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape5, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.shape6 = Bitmap.createScaledBitmap(cubeWallpaperEngine.shape6, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            // The arti images are not decoded here. The bitmaps the engine already holds are
            // stretched again, so a second run scales the result of the first. An exception at any
            // step leaves the remaining arti fields unscaled.
            cubeWallpaperEngine.arti1 = Bitmap.createScaledBitmap(cubeWallpaperEngine.arti1, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.arti2 = Bitmap.createScaledBitmap(cubeWallpaperEngine.arti2, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.arti3 = Bitmap.createScaledBitmap(cubeWallpaperEngine.arti3, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.arti4 = Bitmap.createScaledBitmap(cubeWallpaperEngine.arti4, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
            cubeWallpaperEngine.arti5 = Bitmap.createScaledBitmap(cubeWallpaperEngine.arti5, cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenHeight, true);
        } catch (Exception ignored) {
        }
        // This is outside the try, so it runs whether the main block finished or stopped early.
        // robotBitmap becomes the same object as bgBitmap, which may still be unscaled, or null,
        // if the main block stopped before scaling it.
        cubeWallpaperEngine.robotBitmap = cubeWallpaperEngine.bgBitmap;
        // getString throws ClassCastException when a key holds a value that is not a string. A
        // screen width of 1 gives a side of 0, which makes createScaledBitmap throw. Either way
        // the catch ends the rays block silently, leaving loadingBitmap and loadingBitmap2 as they
        // were, or with only the first one replaced.
        try {
            // Both choices come from the "cube2settings" preferences. A missing key reads as "1"
            // for the first image and "2" for the second.
            SharedPreferences sharedPreferences = cubeWallpaperEngine.wallpaper.getSharedPreferences("cube2settings", 0);
            String flowerRays = sharedPreferences.getString("flowerrays", "1");
            String flower2Rays = sharedPreferences.getString("flower2rays", "2");
            // First rays image: half the screen width
            if (flowerRays.equals("1")) {
                // Only the strings "1" to "24" are recognised. They are spread over four separate
                // if chains, but the strings are distinct, so at most one test matches, and any
                // other value, such as "0" or "25", leaves loadingBitmap unchanged. Both sides use
                // screenWidth / 2 with integer division, so a 1080-pixel screen gives a 540×540
                // square, a 1081-pixel one also gives 540, and the screen height plays no part.
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("2")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading2), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("3")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading3), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("4")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading4), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("5")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading5), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            }
            if (flowerRays.equals("6")) {
                // "6" loads the transp resource at the same half-width size, instead of one of the
                // loading images.
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.transp), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("7")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading7), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("8")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading8), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("9")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading9), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("10")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading10), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            }
            if (flowerRays.equals("11")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading11), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("12")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading12), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("13")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading13), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("14")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading14), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("15")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading15), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("16")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading16), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("17")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading17), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("18")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading18), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("19")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading19), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("20")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading20), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            }
            if (flowerRays.equals("21")) {
                // The fourth chain covers "21" to "24". None of the chains has a final else, so an
                // unmatched value never clears loadingBitmap.
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading21), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("22")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading22), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("23")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading23), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            } else if (flowerRays.equals("24")) {
                cubeWallpaperEngine.loadingBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading24), cubeWallpaperEngine.wallpaper.screenWidth / 2, cubeWallpaperEngine.wallpaper.screenWidth / 2, true);
            }
            // Second rays image: 90% of the screen width, full width from 15 on
            if (flower2Rays.equals("1")) {
                // The cast to int truncates toward zero, so a 1080-pixel screen gives 972×972, and
                // 1081 gives 972.9, which is cut to 972. Like the first image, this one is a
                // square sized from the width alone.
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("2")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading2), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("3")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading3), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("4")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading4), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("5")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading5), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            }
            if (flower2Rays.equals("6")) {
                // "6" again maps to transp, here at the 90% size.
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.transp), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("7")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading7), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("8")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading8), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("9")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading9), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("10")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading10), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            }
            // From "11" on the tests form one chain, and the change from 90% to full width falls
            // inside it, between "14" and "15".
            if (flower2Rays.equals("11")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading11), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("12")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading12), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("13")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading13), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("14")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading14), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), (int) (((double) cubeWallpaperEngine.wallpaper.screenWidth) * 0.9d), true);
            } else if (flower2Rays.equals("15")) {
                // Both sides are the full width. On a 1080-pixel screen this gives 1080×1080,
                // about 11% larger per side than the 972 used for "14".
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading15), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("16")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading16), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("17")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading17), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("18")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading18), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("19")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading19), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("20")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading20), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("21")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading21), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("22")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading22), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("23")) {
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading23), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            } else if (flower2Rays.equals("24")) {
                // Any value outside "1" to "24" matches nothing in the four chains, so
                // loadingBitmap2 keeps its previous value.
                cubeWallpaperEngine.loadingBitmap2 = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(cubeWallpaperEngine.wallpaper.getResources(), R.drawable.loading24), cubeWallpaperEngine.wallpaper.screenWidth, cubeWallpaperEngine.wallpaper.screenWidth, true);
            }
        } catch (Exception ignored) {
        }
    }
}
