/*
 * Carries one circle's options as immutable fields; every option is a primitive, so each is always
 * present when copied onto a CircleSink.
 */
package app.maps2;

import java.util.List;

/** The options of one circle as the Dart side sends them; radius in meters, colors ARGB. */
public final class CircleDto {
    public final FlagWrapper center;
    public final double radius;
    public final double strokeWidth;
    /**
     * Held as long, while CircleSink takes colors as int, so the value must be narrowed before it
     * reaches the sink.
     */
    public final long strokeColor;
    public final long fillColor;
    /**
     * Each item is an OffsetSpec dash, dot or gap.
     */
    public final List<OffsetSpec> strokePattern;
    public final double zIndex;
    public final boolean visible;
    public final boolean clickable;

    public CircleDto(FlagWrapper center, double radius, double strokeWidth, long strokeColor, long fillColor,
            List<OffsetSpec> strokePattern, double zIndex, boolean visible, boolean clickable) {
        this.center = center;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.strokePattern = strokePattern;
        this.zIndex = zIndex;
        this.visible = visible;
        this.clickable = clickable;
    }
}
