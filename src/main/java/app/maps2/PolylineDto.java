/*
 * Carries one outlined shape's options; unlike PolygonDto every scalar is a primitive, so each
 * option is always set when applied to a PolylineSink.
 */
package app.maps2;

import java.util.List;

/** The options of one outlined shape as the Dart side sends them; colors are ARGB. */
public final class PolylineDto {
    public final List<FlagWrapper> points;
    /**
     * Each LatLngGroup is one ring cut out of the shape.
     */
    public final List<LatLngGroup> holes;
    public final boolean geodesic;
    public final boolean clickable;
    public final boolean visible;
    /**
     * Colors stay long here, while PolylineSink takes int.
     */
    public final long fillColor;
    public final long strokeColor;
    /**
     * A double here, while the sink takes float.
     */
    public final double strokeWidth;
    public final double zIndex;

    public PolylineDto(List<FlagWrapper> points, List<LatLngGroup> holes, boolean geodesic, boolean clickable,
            boolean visible, long fillColor, long strokeColor, double strokeWidth, double zIndex) {
        this.points = points;
        this.holes = holes;
        this.geodesic = geodesic;
        this.clickable = clickable;
        this.visible = visible;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.zIndex = zIndex;
    }
}
