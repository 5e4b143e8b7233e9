/*
 * Immutable pair of a string key and its j2.i progress value.
 */
package app.compat;

public final class ProgressEntry {
    public final String key;
    public final j2.i progress;

    public ProgressEntry(String key, j2.i progress) {
        ha.g.e("progress", progress);
        this.key = key;
        this.progress = progress;
    }
}
