/*
 * Picture callback that ignores the captured data.
 */
package app.ui2;

import android.hardware.Camera;

public final class NoOpPictureCallback implements Camera.PictureCallback {
  @Override
  public final void onPictureTaken(byte[] data, Camera camera) {}
}
