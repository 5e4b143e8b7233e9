/*
 * Shutter callback that does nothing.
 */
package app.ui2;

import android.hardware.Camera;

public final class NoOpShutterCallback implements Camera.ShutterCallback {
  @Override
  public final void onShutter() {}
}
