package mapmodel;

/** A styled span of a stroke: a style that covers the given number of segments. */
public final class ValueSupplier {
    public final ColorGradient style;
    public final double segments;

    public ValueSupplier(double segments, int color) {
        this(new ColorGradient(0.0F, color, color, false, null), segments);
    }

    public ValueSupplier(ColorGradient style, double segments) {
        this.style = style;
        this.segments = segments;
    }
}
