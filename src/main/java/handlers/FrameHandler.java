package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui2.CubeWallpaperEngine;

/**
 * The wallpaper engine's frame handler: it runs posted frames on the main looper, where the
 * engine draws and receives its callbacks. Message 0 restarts the frame loop while the engine is
 * visible.
 */
public class FrameHandler extends Handler {
    public final CubeWallpaperEngine engine;

    public FrameHandler(CubeWallpaperEngine engine) {
        super(Looper.getMainLooper());
        this.engine = engine;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0 && engine.visible) {
            engine.draw();
        }
    }
}
