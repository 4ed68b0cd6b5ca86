/*
 * Platform back callback that sends each back invocation to one target, chosen by kind;
 * BaseBackHandler builds it with kind 0 and itself as the target.
 */
package app.navigation4;

import android.window.OnBackInvokedCallback;

import app.url.BackPressHandler;

/** Forwards a back invocation to a back handler input, a back-press handler or a [Runnable]. */
public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Object target;
    public final int kind;

    public BackInvokedCallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        // Kind 0 removes the handler, 1 calls onBackPressed, any other value runs it; a mismatched
        // target throws ClassCastException.
        switch (kind) {
            case 0:
                ((BaseBackHandler) target).remove();
                return;
            case 1:
                ((BackPressHandler) target).onBackPressed();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
