package app.navigation.events;

// Enumerates the various reasons for triggering notices.
public enum TriggerTiming {
  /**
   * Default set by the one-argument PromptLoggingState constructor.
   */
  UNSPECIFIED,
  TRIGGERED_EARLY_TO_AVOID_GUIDANCE,
  TRIGGERED_EARLY_TO_AVOID_MANEUVER,
}
