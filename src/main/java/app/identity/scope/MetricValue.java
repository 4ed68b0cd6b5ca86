/*
 * Wraps a dimensions object so it can key the per-dimension counts: null always becomes the shared
 * NONE, and equality and hash follow the wrapped object, so equal dimensions share one key.
 */
package app.identity.scope;

import java.util.Objects;

/** The dimensions a value is recorded under (a dimensions message, or none). */
public final class MetricValue {
    public static final MetricValue NONE = new MetricValue(null);

    public final Object dimensions;

    private MetricValue(Object dimensions) {
        this.dimensions = dimensions;
    }

    public static MetricValue of(Object dimensions) {
        return dimensions == null ? NONE : new MetricValue(dimensions);
    }

    public static MetricValue from(Object dimensions) {
        return of(dimensions);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MetricValue && Objects.equals(dimensions, ((MetricValue) other).dimensions);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so NONE hashes to 0.
        return Objects.hashCode(dimensions);
    }

    @Override
    public String toString() {
        return String.valueOf(dimensions);
    }
}
