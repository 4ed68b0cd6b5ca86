package app.maps2;

/** One item of a stroke pattern: a dash or gap of the given length in pixels, or a dot. */
public final class OffsetSpec {
    public final OffsetKind kind;
    public final Double value;

    public OffsetSpec(OffsetKind kind, Double value) {
        this.kind = kind;
        this.value = value;
    }
}
