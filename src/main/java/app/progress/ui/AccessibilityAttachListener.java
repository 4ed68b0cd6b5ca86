/*
 * Sends accessibility event type 8 from each view as it attaches to a window; detaching does
 * nothing.
 */
package app.progress.ui;

import android.view.View;

public final class AccessibilityAttachListener implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

   @Override
   public final void onViewAttachedToWindow(View view) {
      view.sendAccessibilityEvent(8);
   }
}
