package crop;

/**
 * Callback of a picker list (gallery.ImageAdapter): a tap on the picture at this position opens the
 * crop screen for it.
 */
public interface CropCallbacks {
    void openCropper(int position);
}
