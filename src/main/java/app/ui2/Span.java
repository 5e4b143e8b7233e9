/*
 * One horizontal run of filled pixels: columns startX to endX, both inclusive, on row.
 */
package app.ui2;

public final class Span {
    public int startX;
    public int endX;
    public int row;
}
