/*
 * Window size classes, each mapped to a dimension by WindowDimensions.forSize.
 */
package ui.window;

public enum WindowSize {
  SMALL,
  MOD_SMALL,
  FIXED_MEDIUM,
  MEDIUM,
  FIXED_LARGE,
  LARGE,
  EXTRA_LARGE
}
