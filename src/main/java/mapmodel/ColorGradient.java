package mapmodel;

/** The style of a stroke: its width and its color, going from fromColor to toColor along it. */
public final class ColorGradient {
    public final float width;
    public final int fromColor;
    public final int toColor;
    public final boolean visible;
    public final Object stamp;

    public ColorGradient(float width, int fromColor, int toColor, boolean visible, Object stamp) {
        this.width = width;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.visible = visible;
        this.stamp = stamp;
    }
}
