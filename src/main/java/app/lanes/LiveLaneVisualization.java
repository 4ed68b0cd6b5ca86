package app.lanes;

import unnamed.RuntimeUtils;

/**
 * Defines how lane visualizations should be shown for the active route.
 */
public final class LiveLaneVisualization {

  /**
   * How lane visualizations are expressed along the route.
   */
  public final RouteExpression routeExpression = RouteExpression.POLYLINE_ONLY;

  /**
   * Camera zoom level for the lane visualization feature.
   */
  public final CameraZoomLevel cameraZoomLevel = CameraZoomLevel.DEFAULT;

  /**
   * Whether and on which side the nudge card is shown.
   */
  public final NudgeCardStatus nudgeCardStatus = NudgeCardStatus.HIDE;

  /**
   * Defines distance chevron track mode, which dictates whether chevrons should be
   * snapped to route polyline or lane centerline.
   *
   * <p>By default, chevrons are snapped to the route polyline.
   */
  public final ChevronTrackMode chevronTrackMode = ChevronTrackMode.POLYLINE_SNAPPED;

  /**
   * Defines distance chevron display mode.
   */
  public final ChevronDisplayMode chevronDisplayMode = ChevronDisplayMode.DEFAULT;

  /**
   * Compares all five enum fields by identity, which matches equals() because enum constants are
   * singletons.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LiveLaneVisualization)) {
      return false;
    }
    LiveLaneVisualization other = (LiveLaneVisualization) o;
    if (routeExpression != other.routeExpression) {
      return false;
    }
    if (cameraZoomLevel != other.cameraZoomLevel) {
      return false;
    }
    if (nudgeCardStatus != other.nudgeCardStatus) {
      return false;
    }
    if (chevronTrackMode != other.chevronTrackMode) {
      return false;
    }
    return chevronDisplayMode == other.chevronDisplayMode;
  }

  /**
   * Folds the fields in declaration order with multiplier 31. A field added to equals must be
   * added here too. Enum hashCode is identity-based, so the result can differ between runs and
   * should not be persisted.
   */
  @Override
  public final int hashCode() {
    int hash = routeExpression.hashCode() * 31;
    int hash1 = (cameraZoomLevel.hashCode() + hash) * 31;
    int hash2 = (nudgeCardStatus.hashCode() + hash1) * 31;
    int hash3 = (chevronTrackMode.hashCode() + hash2) * 31;
    return chevronDisplayMode.hashCode() + hash3;
  }

  @Override
  public final String toString() {
    RouteExpression routeExpression = this.routeExpression;
    int length = String.valueOf(routeExpression).length();
    CameraZoomLevel cameraZoomLevel = this.cameraZoomLevel;
    int length1 = String.valueOf(cameraZoomLevel).length();
    NudgeCardStatus nudgeCardStatus = this.nudgeCardStatus;
    int length2 = String.valueOf(nudgeCardStatus).length();
    ChevronTrackMode chevronTrackMode = this.chevronTrackMode;
    int length3 = String.valueOf(chevronTrackMode).length();
    ChevronDisplayMode chevronDisplayMode = this.chevronDisplayMode;
    // The capacity is only a sizing hint. Values plus fixed label lengths estimate the output, and
    // the builder grows if the estimate is short.
    int capacity = RuntimeUtils.sum9(length, 56, length1, 18, length2, 19, length3, 21,
        String.valueOf(chevronDisplayMode).length());
    return new StringBuilder(capacity + 1).append("LiveLaneVisualization(routeExpression=").append(routeExpression)
        .append(", cameraZoomLevel=").append(cameraZoomLevel).append(", nudgeCardStatus=").append(nudgeCardStatus)
        .append(", chevronTrackMode=").append(chevronTrackMode).append(", chevronDisplayMode=").append(chevronDisplayMode)
        .append(")")
        .toString();
  }

}
