/*
 * Ties the device camera to a SurfaceView. initialize opens the camera and registers this view as
 * its own holder callback. After that, surfaceCreated attaches the camera, installs a
 * CameraPreviewCallback holding this view and starts the preview, and surfaceDestroyed detaches
 * and releases it. initialize must run before the surface exists, because surfaceCreated uses
 * camera without a null check.
 */
package naveen.GoodFriday;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.ui2.CameraPreviewCallback;
import app.ui2.CaptureListener;

/**
 * Live camera preview of MyCuteTeddyCamera. initialize() opens the back camera and throws when it
 * is busy; the preview runs while the surface exists, and the camera is released when it goes.
 */
@SuppressWarnings("deprecation")
public class CameraSurface extends SurfaceView implements SurfaceHolder.Callback {
    public Camera camera;
    /**
     * Only stored by setCallback; this class never calls it itself.
     */
    public CaptureListener captureListener;

    public CameraSurface(Context context) {
        super(context);
    }

    public final void initialize() {
        // Camera.open throws a RuntimeException when another app holds the camera.
        camera = Camera.open();
        // Camera.open returns null when there is no back-facing camera; that case is turned into
        // an exception like the busy case.
        if (camera == null) {
            throw new RuntimeException("no back-facing camera");
        }
        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    public final void setCallback(CaptureListener listener) {
        captureListener = listener;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(new CameraPreviewCallback(this));
            camera.startPreview();
        } catch (Exception e) {
            // A failure is only logged, which leaves no preview while the camera stays held until
            // surfaceDestroyed.
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        if (camera != null) {
            // The frame callback is cleared before release so that no frames arrive for a released
            // camera. Nulling camera makes a second destroy do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
