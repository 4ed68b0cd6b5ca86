/*
 * Wraps an EnumSet so RouteOptions can compare and hash its visible features by content.
 */
package app.routeoptions;

import java.util.EnumSet;
import java.util.Objects;

import app.phenotype2.EnumMappings;

public final class FeatureSet {
    /**
     * Stores the caller's set itself, not a copy, so later changes to that set alter equals and
     * hashCode.
     */
    public final EnumSet features;

    public FeatureSet(EnumSet enumSet) {
        Objects.requireNonNull(enumSet);
        this.features = enumSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureSet) {
            return this.features.equals(((FeatureSet) obj).features);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.features.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.features);
        // The builder is sized for the set's text plus the two braces.
        return EnumMappings.concat("{", text, "}", new StringBuilder(text.length() + 2));
    }
}
