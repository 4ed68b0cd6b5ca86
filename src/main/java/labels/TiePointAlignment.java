package labels;

import logging.NativeLoader;

/**
 * How a point label lines up with its tie point along one axis; LabelFactory picks one per axis from
 * the tie-point position (the five values run along one edge of the label, corner to corner).
 */
public enum TiePointAlignment {
    SECONDARY_FIRST,
    TRAILING_EDGE_ALIGNED,
    CENTERED,
    LEADING_EDGE_ALIGNED,
    PRIMARY_FIRST;

    /** Logs tie-point positions that LabelFactory does not handle. */
    public static final NativeLoader logger = NativeLoader.forName("labels.TiePointAlignment");
}
