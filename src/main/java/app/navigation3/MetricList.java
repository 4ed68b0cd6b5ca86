/*
 * Immutable wrapper around one non-null list. Equality compares the lists through
 * CollectionUtils.objectsEqual, and the hash is the list's own hashCode, so equal wrappers share a
 * hash whenever the lists do.
 */
package app.navigation3;

import java.util.Objects;

import app.phenotype2.EnumMappings;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;

public final class MetricList {
    public final DefaultState list;

    public MetricList(ActivityDefaults activityDefaults) {
        Objects.requireNonNull(activityDefaults);
        this.list = activityDefaults;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MetricList) {
            return CollectionUtils.objectsEqual(this.list, ((MetricList) obj).list);
        }
        return false;
    }

    public final int hashCode() {
        return this.list.hashCode();
    }

    public final String toString() {
        String listText = String.valueOf(this.list);
        // The builder is sized to the list text plus 2 for the braces around it.
        return EnumMappings.joinThree("{", listText, "}", new StringBuilder(listText.length() + 2));
    }
}
