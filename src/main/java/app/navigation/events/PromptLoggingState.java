/*
 * Immutable lifecycle record of one prompt, kept for logging: the notice, whether it was
 * displayed, why it was triggered and why it expired. New states start undisplayed, with
 * UNSPECIFIED timing and reason. Changes are made through copyWith, which builds a new instance
 * that ExpireStateTask stores back into the PromptStateStore maps.
 */
package app.navigation.events;

import java.util.Objects;

/** Immutable state object for representing the lifecycle state of a prompt. */
public final class PromptLoggingState {
  public final PromptableNotice promptableNotice;
  public final boolean wasPromptDisplayed;
  public final TriggerTiming triggerTiming;
  public final ExpiryReason expiredReason;

  public PromptLoggingState(
      PromptableNotice promptableNotice,
      boolean wasPromptDisplayed,
      TriggerTiming triggerTiming,
      ExpiryReason expiredReason) {
    this.promptableNotice = promptableNotice;
    this.wasPromptDisplayed = wasPromptDisplayed;
    this.triggerTiming = triggerTiming;
    this.expiredReason = expiredReason;
  }

  // A set bit 2 keeps the display flag (else it becomes true); a set bit 8 keeps the old reason.
  public static PromptLoggingState copyWith(
      PromptLoggingState state, ExpiryReason reason, int mask) {
    PromptableNotice promptableNotice = state.promptableNotice;
    // Example: ExpireStateTask passes mask 23, binary 10111, which has bit 2 set and bit 8 clear,
    // so the copy keeps the old display flag and takes the new reason; a mask without bit 2 marks
    // the copy displayed.
    boolean wasPromptDisplayed = true;
    if ((mask & 2) != 0) {
      wasPromptDisplayed = state.wasPromptDisplayed;
    }
    // The notice and trigger timing are always carried over unchanged; no mask bit affects them.
    TriggerTiming triggerTiming = state.triggerTiming;
    if ((mask & 8) != 0) {
      reason = state.expiredReason;
    }
    return new PromptLoggingState(promptableNotice, wasPromptDisplayed, triggerTiming, reason);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof PromptLoggingState)) {
      return false;
    }
    PromptLoggingState promptLoggingState = (PromptLoggingState) obj;
    // Timing and reason are enums, so comparing by identity is exact; the notice goes through
    // Objects.equals, which accepts null on either side.
    return Objects.equals(promptableNotice, promptLoggingState.promptableNotice)
        && wasPromptDisplayed == promptLoggingState.wasPromptDisplayed
        && triggerTiming == promptLoggingState.triggerTiming
        && expiredReason == promptLoggingState.expiredReason;
  }

  @Override
  public int hashCode() {
    // Each field's hash is added to the running total, which is then multiplied by 31, including
    // after the last field; a null notice, timing or reason throws NullPointerException here.
    int result = promptableNotice.hashCode() * 31;
    result = (Boolean.hashCode(wasPromptDisplayed) + result) * 31;
    result = (triggerTiming.hashCode() + result) * 31;
    return (expiredReason.hashCode() + result) * 31;
  }

  @Override
  public String toString() {
      // The trailing triggeredTimeFromIncident=null is fixed text, not a field of this class.
      return "" + "PromptLoggingState(promptableNotice=" +
          this.promptableNotice + ", wasPromptDisplayed=" +
          this.wasPromptDisplayed + ", triggerTiming=" +
          this.triggerTiming + ", expiredReason=" +
          this.expiredReason + ", " + "triggeredTimeFromIncident=null" +
          ")";
  }

  public PromptLoggingState(PromptableNotice promptableNotice) {
    this(promptableNotice,
         false,
         TriggerTiming.UNSPECIFIED,
         ExpiryReason.UNSPECIFIED);
  }
}
