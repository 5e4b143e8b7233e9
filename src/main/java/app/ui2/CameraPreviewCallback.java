/*
 * Receives camera preview frames for a camera surface and ignores every frame; the surface is only
 * kept in a field.
 */
package app.ui2;

import android.hardware.Camera;

import naveen.GoodFriday.CameraSurface;

public final class CameraPreviewCallback implements android.hardware.Camera.PreviewCallback {

    public final CameraSurface surface;

    public CameraPreviewCallback(CameraSurface cameraSurface) {
        this.surface = cameraSurface;
    }

    @Override
    public final void onPreviewFrame(byte[] bytes, Camera camera) {
        // Preview frames are not processed.
    }
}
