package app.lanes;

/**
 * Defines camera zoom level.
 *
 * <p>Used by {@link LiveLaneVisualization}.
 */
public enum CameraZoomLevel {
  /**
   * The value LiveLaneVisualization always holds in cameraZoomLevel.
   */
  DEFAULT,

  ENHANCE_LANE_DETAILS,

  ENHANCE_LANE_DETAILS_FURTHER,

}
