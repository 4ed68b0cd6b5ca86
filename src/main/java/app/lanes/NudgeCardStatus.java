package app.lanes;

/**
 * Defines whether the nudge card is shown or not.
 *
 * <p>Used by {@link LiveLaneVisualization}.
 */
public enum NudgeCardStatus {
  /**
   * Hide nudge card.
   */
  HIDE,

  /**
   * Show the nudge hint for the left side.
   */
  SHOW_LEFT,

  /**
   * Show the nudge hint for the right side.
   */
  SHOW_RIGHT,
}
