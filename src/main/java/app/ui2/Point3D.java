package app.ui2;

/**
 * Plain holder for one 3-D point of the wallpaper cube; the fields are not range-checked.
 */
public final class Point3D {
    public float x;
    public float y;
    public float z;
}
