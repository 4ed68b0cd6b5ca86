package app.lanes;

/**
 * Defines distance chevron display mode.
 *
 * <p>Used by {@link LiveLaneVisualization}.
 */
public enum ChevronDisplayMode {
  /**
   * The value LiveLaneVisualization always holds in chevronDisplayMode.
   */
  DEFAULT,

  THREE_D,

}
