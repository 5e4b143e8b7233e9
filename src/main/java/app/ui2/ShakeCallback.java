package app.ui2;

/**
 * Marks the wallpaper service that a ShakeDetector reports a finished shake to; the listener
 * sets the frame index on it.
 */
public interface ShakeCallback {
}
