package app.lanes;

/**
 * Defines distance chevron track mode, which dictates whether chevrons should be
 * snapped to route polyline or lane centerline.
 *
 * <p>Used by {@link LiveLaneVisualization}.
 */
public enum ChevronTrackMode {
  /**
   * The value LiveLaneVisualization always holds, so chevrons follow the polyline.
   */
  POLYLINE_SNAPPED,

  LANE_CENTERLINE_SNAPPED,

}
