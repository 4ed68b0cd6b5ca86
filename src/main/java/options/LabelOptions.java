package options;

/**
 * Options of one labeling request. A label request compares and hashes them with the rest of the
 * request, so equal options mean an equal request.
 */
public final class LabelOptions {
    /** When true, labels flagged by their message are filtered out. */
    public final boolean filterEnabled;

    public LabelOptions(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LabelOptions && ((LabelOptions) obj).filterEnabled == this.filterEnabled);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.filterEnabled);
    }

    @Override
    public final String toString() {
        return "LabelOptions{filterEnabled=" + this.filterEnabled + "}";
    }
}
