/*
 * Links autofocus to capture: when focusing ends, it calls takePicture on the surface's camera
 * with a shutter callback and two PictureSaveCallbacks.
 */
package app.ui2;

import android.hardware.Camera;

import naveen.GoodFriday.CameraSurface;

/**
 * Takes the picture once the autofocus of a CameraSurface has finished, whether or not it locked.
 */
@SuppressWarnings("deprecation")
public final class FocusCallback implements Camera.AutoFocusCallback {

    public final CameraSurface surface;

    public FocusCallback(CameraSurface cameraSurface) {
        this.surface = cameraSurface;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        // Modes 0 and 1 fill the raw and JPEG slots of takePicture, in that order.
        surface.camera.takePicture(new CameraShutterCallback(surface), new PictureSaveCallback(0, surface), new PictureSaveCallback(1, surface));
    }
}
