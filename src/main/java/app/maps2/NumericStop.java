package app.maps2;

/** One stop of a line's stroke: the colors it draws ({@code bounds}) over {@code value} segments. */
public final class NumericStop {
    public final StopBounds bounds;
    public final double value;

    public NumericStop(StopBounds bounds, double value) {
        this.bounds = bounds;
        this.value = value;
    }
}
