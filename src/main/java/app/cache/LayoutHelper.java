package app.cache;

/**
 * One entry of the wallpaper cube's line list; kind is the value it was built with.
 */
public class LayoutHelper {

    public final int kind;

    public LayoutHelper(int kind) {
        this.kind = kind;
    }
}
