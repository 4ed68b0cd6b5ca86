/*
 * Offsets a view vertically by a fraction of its own measured height, reading the fraction from
 * the view's ViewTag under ViewBinder.translationKey after each layout change.
 */
package app.binding2;

import android.view.View;

import java.util.HashMap;

import app.adapter.ListenerKey;
import app.adapter.ViewTag;

public final class OffsetOnLayoutListener implements View.OnLayoutChangeListener {
  public OffsetOnLayoutListener() {}

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    ViewTag viewTag = ViewTag.forView(view);
    ListenerKey key = ViewBinder.translationKey;
    HashMap properties = viewTag.properties;
    Number number = (Number) (properties != null ? properties.get(key) : null);
    // No stored factor gives 0; for example, factor 0.5 with a measured height of 200 gives
    // translationY 100.
    float factor = number == null ? 0.0f : number.floatValue();
    view.setTranslationY(view.getMeasuredHeight() * factor);
  }
}
