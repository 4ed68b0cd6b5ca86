/*
 * Gives a view focus when it attaches to a window and clears that focus again when it detaches.
 */
package app.adapter;

import android.view.View;

public final class FocusOnAttachListener implements View.OnAttachStateChangeListener {
    public FocusOnAttachListener() {
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestFocus();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.clearFocus();
    }
}
