package routing;

/** A stretch of a route segment with its traffic style: where it starts and how long it is, in meters. */
public final class RoadStretchRenderingData {
    private final RenderingStyle style;
    private final int offsetMeters;
    private final int lengthMeters;

    public RoadStretchRenderingData(RenderingStyle style, int offsetMeters, int lengthMeters) {
        this.style = style;
        this.offsetMeters = offsetMeters;
        this.lengthMeters = lengthMeters;
    }

    public RenderingStyle getStyle() {
        return style;
    }

    /** Meters from the start of the segment to the start of the stretch. */
    public int getOffsetMeters() {
        return offsetMeters;
    }

    public int getLengthMeters() {
        return lengthMeters;
    }
}
