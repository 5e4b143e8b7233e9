/*
 * Gives an integer measure for one item.
 */
package app.cache;

public interface Measurer {
    int measure(Object item);
}
