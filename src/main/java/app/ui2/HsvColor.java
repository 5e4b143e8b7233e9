package app.ui2;

/**
 * Plain holder for one HSV color; the fields are not range-checked.
 */
public final class HsvColor {
    public float hue;
    public float saturation;
    public float value;
}
