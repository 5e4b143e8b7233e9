/*
 * Shutter callback tied to a camera surface; the shutter event does nothing and the surface is
 * only kept in a field.
 */
package app.ui2;

import android.hardware.Camera;

import naveen.GoodFriday.CameraSurface;

public final class CameraShutterCallback implements Camera.ShutterCallback {

    public final CameraSurface surface;

    public CameraShutterCallback(CameraSurface cameraSurface) {
        this.surface = cameraSurface;
    }

    @Override
    public final void onShutter() {
        // Nothing to do when the shutter fires.
    }
}
