/*
 * Mutable position and motion state with a scale that starts at 1. The fields can be copied from
 * another instance, and both the position and the delta can be rotated.
 */
package app.ui2;

public final class TransformState {
  public double dx;
  public double dy;
  public int mode;
  public float scale;
  public double prevX = 0.0d;
  public double prevY = 0.0d;
  public double prevZ = 0.0d;
  public double x = 0.0d;
  public double y = 0.0d;

  public TransformState() {
    this.scale = 1.0f;
  }

  /**
   * Copies all nine fields, so the two instances end up fully independent in value.
   */
  public final void copyFrom(TransformState transformState) {
    this.x = transformState.x;
    this.y = transformState.y;
    this.prevX = transformState.prevX;
    this.prevY = transformState.prevY;
    this.prevZ = transformState.prevZ;
    this.dx = transformState.dx;
    this.dy = transformState.dy;
    this.mode = transformState.mode;
    this.scale = transformState.scale;
  }

  /**
   * Applies the same rotation to the position and to the delta. For example, with d = π/2 the
   * point (1, 0) becomes (0, -1).
   */
  public final void rotate(double d) {
    double cos = Math.cos(d);
    double sin = Math.sin(d);
    double d2 = this.x;
    double d3 = this.y;
    this.x = (d3 * sin) + (d2 * cos);
    this.y = (d3 * cos) + (d2 * (-sin));
    double d4 = this.dx;
    double d5 = this.dy;
    this.dx = (d5 * sin) + (d4 * cos);
    this.dy = (d5 * cos) + (d4 * (-sin));
  }
}
