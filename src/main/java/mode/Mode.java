package mode;

/** Indicates the app's "mode." */
public enum Mode {
  /**
   * Declaration order fixes ordinal() and the order of values().
   */
  GMM,
  RECOVERY,
  PAINT
}
