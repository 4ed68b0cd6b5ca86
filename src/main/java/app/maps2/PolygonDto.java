/*
 * Carries one line's options from the Dart side; every field is boxed or a list, so a PolygonSink
 * update can skip any option left null.
 */
package app.maps2;

import java.util.List;

/** The options of one line as the Dart side sends them; a null field leaves the line's value. */
public final class PolygonDto {
    public final List<FlagWrapper> points;
    public final Boolean clickable;
    public final Boolean geodesic;
    public final Long color;
    /**
     * The sink takes a code, not this constant: by the Settings2 mapping, CODE_0 (position 1)
     * becomes code 0 and CODE_1 (position 0) becomes code 1.
     */
    public final Settings2 fillRule;
    public final List<OffsetSpec> strokePattern;
    public final Double strokeWidth;
    public final Boolean visible;
    public final Double zIndex;
    public final List<NumericStop> strokeStops;

    public PolygonDto(List<FlagWrapper> points, Boolean clickable, Boolean geodesic, Long color, Settings2 fillRule,
            List<OffsetSpec> strokePattern, Double strokeWidth, Boolean visible, Double zIndex,
            List<NumericStop> strokeStops) {
        this.points = points;
        this.clickable = clickable;
        this.geodesic = geodesic;
        this.color = color;
        this.fillRule = fillRule;
        this.strokePattern = strokePattern;
        this.strokeWidth = strokeWidth;
        this.visible = visible;
        this.zIndex = zIndex;
        this.strokeStops = strokeStops;
    }
}
