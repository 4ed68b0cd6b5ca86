package app.navigation;

import android.view.View;

import widget.LayoutTask;
import widget.LayoutView;

/**
 * The kinds of LayoutChangeListener other than 0 and 1, which nothing creates (ValueResolver builds kind 0
 * only): a LayoutView's pending layout pass is posted again when its bounds change. Out of the build until
 * widget.LayoutView and LayoutTask exist.
 */
public final class LayoutChangeListenerKinds implements View.OnLayoutChangeListener {

    public final int mode;
    public final Object target;

    public LayoutChangeListenerKinds(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Posts a layout pass when the bounds changed while one is pending
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Runs only when the bounds actually changed. An identical layout pass posts
                    // nothing.
                    LayoutView lv = (LayoutView) target;
                    // Posting defers the new layout pass until after the current one finishes, and
                    // only while one is still pending.
                    if (lv.layoutPending) {
                        lv.post(new LayoutTask(lv, 1));
                    }
                }
    }
}
