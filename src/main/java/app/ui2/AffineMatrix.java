/*
 * Plain holder for six mutable doubles, with no behavior.
 */
package app.ui2;

public final class AffineMatrix {
  public double scaleX;
  public double scaleY;
  public double shearX;
  public double shearY;
  public double translateX;
  public double translateY;
}
