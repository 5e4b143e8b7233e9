/*
 * Pairs a target id with a prerequisite id, both final and set once by the constructor.
 */
package app.compat;

public final class Prerequisite {
    public final String targetId, prerequisiteId;

    public Prerequisite(
            String targetId,
            String prerequisiteId) {
        // Neither id is checked, so null values are stored as given.
        this.targetId = targetId;
        this.prerequisiteId = prerequisiteId;
    }
}
