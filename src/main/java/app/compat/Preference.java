/*
 * Pairs a key with an optional Long value and gives the pair value-based equality, a matching hash
 * and a readable string form. Two instances with the same key and value are therefore
 * interchangeable as set members or map keys.
 */
package app.compat;

import java.util.Objects;

public final class Preference {
    public final String key;

    /**
     * May be null; equals, hashCode and toString all accept a null value.
     */
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only when both key and value match, with two nulls counting as a match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Objects.equals compares by equals and counts two nulls as equal, so a null key is
        // compared without throwing.
        if (!Objects.equals(this.key, preference.key)) {
            return false;
        }
        if (!Objects.equals(this.value, preference.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value adds 0. For example, key "a" with value 5L gives 97*31+5 = 3012.
        int valueHash = 0;
        // Key must be non-null here, or hashing throws.
        int keyHash = this.key.hashCode() * 31;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        }
        return keyHash + valueHash;
    }

    @Override
    public final String toString() {
        // A null value prints as null, for example Preference(key=a, value=null).
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
