package app.ui2;

/**
 * Marks the screen that receives the shots of a CameraSurface (MyCuteTeddyCamera).
 */
public interface CaptureListener {
}
