package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * The wallpaper engine's frame handler: it runs posted frames on the main looper, where the
 * engine draws and receives its callbacks.
 */
public class FrameHandler extends Handler {

    public FrameHandler() {
        super(Looper.getMainLooper());
    }
}
