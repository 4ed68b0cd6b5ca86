/*
 * Defines shared dp sizes and maps each WindowSize to one of them through forSize. Fixed sizes get
 * a plain dimension, and the others get a breakpoint dimension that switches to its larger value
 * on wider screens.
 */
package ui.window;

import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;

public abstract class WindowDimensions {
  public static final PixelDimension SIZE_48 = PixelDimension.fromDpInt(48);
  public static final PixelDimension SIZE_56 = PixelDimension.fromDpInt(56);
  public static final PixelDimension SIZE_64 = PixelDimension.fromDpInt(64);
  public static final PixelDimension SIZE_32 = PixelDimension.fromDpInt(32);
  public static final PixelDimension SIZE_38 = PixelDimension.fromDpInt(38);
  public static final BreakpointDimension BREAKPOINT_36_48 = new BreakpointDimension(
      PixelDimension.fromDpInt(36),
      PixelDimension.fromDpInt(48),
      360);
  public static final PixelDimension SIZE_52 = PixelDimension.fromDpInt(52);
  public static final BreakpointDimension BREAKPOINT_36_56 = new BreakpointDimension(
      PixelDimension.fromDpInt(36),
      PixelDimension.fromDpInt(56),
      360);
  public static final PixelDimension SIZE_56_ALT = PixelDimension.fromDpInt(56);
  /**
   * The threshold is 361 instead of 360, so a screen exactly 360dp wide still gets the 52dp value
   * here.
   */
  public static final BreakpointDimension BREAKPOINT_52_56 = new BreakpointDimension(
      PixelDimension.fromDpInt(52),
      PixelDimension.fromDpInt(56),
      361);
  public static final BreakpointDimension BREAKPOINT_56_64 = new BreakpointDimension(
      PixelDimension.fromDpInt(56),
      PixelDimension.fromDpInt(64),
      361);

  /**
   * For example, MEDIUM gives 36dp when the smallest width is 320dp and 48dp when it is 400dp.
   */
  public static ContextualDimension forSize(WindowSize windowSize) {
    switch (windowSize) {
      case SMALL:
        return SIZE_32;
      case MOD_SMALL:
        return SIZE_38;
      case FIXED_MEDIUM:
        return SIZE_52;
      case MEDIUM:
        return BREAKPOINT_36_48;
      case FIXED_LARGE:
        return SIZE_56_ALT;
      case LARGE:
        return BREAKPOINT_36_56;
      case EXTRA_LARGE:
        return BREAKPOINT_52_56;
      // Every current WindowSize constant has a case, so this throws only for a constant without
      // one; a null argument throws NullPointerException at the switch instead.
      default:
        throw new RuntimeException(null, null);
    }
  }
}
