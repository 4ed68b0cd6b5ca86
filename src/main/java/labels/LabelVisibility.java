package labels;

/**
 * The possible states for the visibility of a label.
 */
public enum LabelVisibility  {

  /**
   * Declaration order fixes each constant's ordinal.
   */
  ALL_VISIBLE,

  PRIMARY_SECONDARY_VISIBLE,

  PRIMARY_TERTIARY_VISIBLE,

  ONLY_PRIMARY_VISIBLE,

  REPRESSED,

  PLACED_INVISIBLE,

  TRUMPED_PROMOTED;

}
