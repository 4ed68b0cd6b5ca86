package app.maps2;

/** The color of one stroke stop: a solid color, or a gradient from start to end color (ARGB). */
public final class StopBounds {
    public final Long solidColor;
    public final Long startColor;
    public final Long endColor;

    public StopBounds(Long solidColor, Long startColor, Long endColor) {
        this.solidColor = solidColor;
        this.startColor = startColor;
        this.endColor = endColor;
    }
}
