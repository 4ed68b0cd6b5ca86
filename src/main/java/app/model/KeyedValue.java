/*
 * Immutable pair of an int index and an ActivityDefaults value, with value-based equality, hashing
 * and text. Equality compares the value through CollectionUtils.areEqual, so a null value is
 * accepted.
 */
package app.model;

import collect.ActivityDefaults;
import collect.CollectionUtils;

import app.phenotype2.EnumMappings;

public final class KeyedValue {
    public final int index;
    public final ActivityDefaults value;

    public KeyedValue(int i, ActivityDefaults activityDefaults) {
        this.index = i;
        this.value = activityDefaults;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyedValue)) {
            return false;
        }
        KeyedValue keyedValue = (KeyedValue) obj;
        if (this.index == keyedValue.index && CollectionUtils.areEqual(this.value, keyedValue.value)) {
            return true;
        }
        return false;
    }

    /**
     * value may be null here, as in equals; a null value hashes as 0.
     */
    public final int hashCode() {
        // Worked case: index 0 with a null value gives (0 ^ 1000003) * 1000003, which wraps to
        // -721379959; XOR with 0 leaves -721379959.
        return (((this.index ^ 1000003) * 1000003) ^ (this.value == null ? 0 : this.value.hashCode()));
    }

    public final String toString() {
        String valueText = String.valueOf(this.value);
        int i = this.index;
        // Capacity covers the index digits, the value text, three characters before the value and
        // one for the closing brace.
        StringBuilder builder = new StringBuilder(String.valueOf(i).length() + 3 + valueText.length() + 1);
        EnumMappings.appendWithInt(i, "{", ", ", valueText, builder);
        return builder.append("}").toString();
    }
}
