/*
 * Immutable result of one guider decision: two change flags, optional target-distance settings and
 * whether more than one guider is in play. equals and hashCode both use all four fields, with a
 * null targetDistances matching only another null. newBuilder hands out an OptionsBuilder preset
 * for GuiderManager, which adjusts it and calls build().
 */
package app.guidance2;

import app.navigation.bridge2.TypedAdapter;
import unnamed.RuntimeUtils;
import app.phenotype2.EnumMappings;
import media.util.ConstantMaps;

public final class GuiderDecision {
    public final boolean guiderChanged;

    public final boolean listUpdated;

    public final TypedAdapter targetDistances;

    public final boolean hasMultipleGuiders;

    public GuiderDecision(boolean guiderChanged, boolean listUpdated, TypedAdapter targetDistances, boolean hasMultipleGuiders) {
        this.guiderChanged = guiderChanged;
        this.listUpdated = listUpdated;
        this.targetDistances = targetDistances;
        this.hasMultipleGuiders = hasMultipleGuiders;
    }

    /**
     * Presets active and visible to false and ORs in initMask bit 2 for active and bit 1 for
     * visible, so both start as explicitly set; GuiderManager later overwrites one of them and ORs
     * in its bit again.
     */
    public static OptionsBuilder newBuilder() {
        OptionsBuilder builder = new OptionsBuilder();
        builder.active = false;
        builder.initMask = (byte) (builder.initMask | 2);
        builder.visible = false;
        builder.initMask = (byte) (builder.initMask | 1);
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        if (!(object instanceof GuiderDecision)) return false;
        GuiderDecision o = (GuiderDecision) object;
        return this.guiderChanged == o.guiderChanged && this.listUpdated == o.listUpdated
                && (this.targetDistances == null
                ? o.targetDistances == null : this.targetDistances.equals(o.targetDistances))
                && this.hasMultipleGuiders == o.hasMultipleGuiders;
    }

    @Override
    public final int hashCode() {
        // Each boolean adds 1231 when true and 1237 when false, the same values Boolean.hashCode
        // uses, and a null targetDistances adds 0, so decisions that are equal under equals share
        // a hash.
        return ((((0xF4243 ^ (true != this.guiderChanged ? 1237 : 1231)) * 1000003 ^ (true != this.listUpdated ? 1237 : 1231))
                * 1000003) ^ (this.targetDistances != null ? this.targetDistances.hashCode() : 0)) * 1000003
                ^ (true != this.hasMultipleGuiders ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.targetDistances);
        boolean b = this.guiderChanged;
        String valueOf = String.valueOf(b);
        boolean b2 = this.listUpdated;
        String valueOf2 = String.valueOf(b2);
        String valueOf3 = String.valueOf(string);
        boolean b3 = this.hasMultipleGuiders;
        String valueOf4 = String.valueOf(b3);
        // Presizes the builder from the four text lengths plus the widths of the literal
        // separators.
        StringBuilder builderStringBuilder = new StringBuilder(
                ConstantMaps.sum(valueOf.length(), 3, valueOf2.length(), 2, valueOf3.length(), 2, valueOf4.length()) + 1);
        // Output is wrapped in "{" and "}" with ", " between values, and a missing targetDistances
        // prints as "null" through String.valueOf.
        EnumMappings.appendBooleanPair(builderStringBuilder, "{", b, ", ", b2);
        RuntimeUtils.appendFlag(", ", string, ", ", builderStringBuilder, b3);
        builderStringBuilder.append("}");
        return builderStringBuilder.toString();
    }
}
