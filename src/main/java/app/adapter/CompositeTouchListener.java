/*
 * Passes one touch event to each listener built from the map's values, and reports it handled if
 * any listener returns true.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedHashMap;

/** OnTouchListener implementation that composes all registered listeners. */
public final class CompositeTouchListener implements View.OnTouchListener {

  public final LinkedHashMap listeners =
      new LinkedHashMap<>();

  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    y9.k2_2 registeredListeners = y9.k2_2.g0(listeners.values());
    boolean res = false;

    for (int i = 0; i < registeredListeners.size(); i++) {
      // Map values must be View.OnTouchListener, or this cast throws.
      View.OnTouchListener listener = (View.OnTouchListener) registeredListeners.get(i);
      // The non-short-circuit |= calls every listener even after one has returned true; with no
      // listeners the result stays false.
      res |= listener.onTouch(view, motionEvent);
    }

    return res;
  }
}
