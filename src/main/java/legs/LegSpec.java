package legs;

import linestyle.SegmentedLineStyles;

import y9.k2_2;

/**
 * One route leg cut out for drawing: its points, the per-point weights (empty when the route has
 * none), the indices of the points where the line is split, and the styles of its segments.
 */
public final class LegSpec {
    public final k2_2 points;
    public final k2_2 weights;
    public final k2_2 breaks;
    public final SegmentedLineStyles styles;

    public LegSpec(k2_2 points, k2_2 weights, k2_2 breaks, SegmentedLineStyles styles) {
        this.points = points;
        this.weights = weights;
        this.breaks = breaks;
        this.styles = styles;
    }
}
