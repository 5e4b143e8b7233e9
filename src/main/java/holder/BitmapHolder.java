package holder;

/**
 * Per-screen edit helper of the editors. They create one in onCreate and call nothing on it.
 */
public class BitmapHolder {
}
