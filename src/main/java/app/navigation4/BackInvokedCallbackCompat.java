package app.navigation4;

import android.window.OnBackAnimationCallback;

/**
 * The back callback registered from API 34 on, where a callback can also follow the back
 * gesture's animation. Kind 0 removes the back handler it belongs to when back is invoked; any
 * other kind runs its target.
 */
public final class BackInvokedCallbackCompat implements OnBackAnimationCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackCompat(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        switch (kind) {
            case 0:
                ((BaseBackHandler) target).remove();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
