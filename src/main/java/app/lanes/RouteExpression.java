package app.lanes;

/**
 * Defines how lane visualizations should be shown for the route.
 *
 * <p>Used by {@link LiveLaneVisualization}.
 */
public enum RouteExpression {
  /**
   * The value LiveLaneVisualization always holds in routeExpression.
   */
  POLYLINE_ONLY,

  POLYLINE_AND_MAGIC_CARPET,

}
