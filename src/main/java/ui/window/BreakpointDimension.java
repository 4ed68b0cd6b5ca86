/*
 * Chooses between two dimensions by the device's smallest screen width and forwards each resolve
 * call to the one chosen.
 */
package ui.window;

import android.content.Context;

import app.ui.resources.ContextualDimension;
import app.ui.resources.PixelDimension;

public final class BreakpointDimension implements ContextualDimension {
  public final PixelDimension smallSize;
  public final PixelDimension largeSize;
  public final int minWidthDp;
  public BreakpointDimension(PixelDimension smallSize, PixelDimension largeSize, int minWidthDp) {
    this.smallSize = smallSize;
    this.largeSize = largeSize;
    this.minWidthDp = minWidthDp;
  }
  /**
   * Reads the current configuration on every call and compares with >=, so with minWidthDp 360 a
   * 360dp screen gets largeSize and a 359dp screen gets smallSize.
   */
  public ContextualDimension select(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= minWidthDp
        ? largeSize : smallSize;
  }

  @Override
  public int resolveSize(Context context) {
    return select(context).resolveSize(context);
  }

  @Override
  public float resolveFloat(Context context) {
    return select(context).resolveFloat(context);
  }

  @Override
  public int resolveInt(Context context) {
    return select(context).resolveInt(context);
  }
}
