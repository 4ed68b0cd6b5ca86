package app.alert;

/**
 * Holds the decision for whether an alert can be played and which handling
 * policy should be applied.
 */
public final class PlayDecision {
  public final boolean playable;
  public final AlertPolicy policy;

  /**
   * policy is stored without a null check.
   */
  public PlayDecision(final boolean playable, final AlertPolicy policy) {
    this.playable = playable;
    this.policy = policy;
  }
}
