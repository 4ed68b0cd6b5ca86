package app.callbacks;

import app.delegate2.GuidanceController;
import app.future.GlyphRasterizer;
import app.runtime2.NavSessionManager;

/**
 * A callback told a future's outcome, whose action is selected by kind. Kind 5 (app.async.ActionTask
 * kind 1: the voice-guidance enabled value, once known after a route session's start): the manager's
 * running session runs while voice guidance is on. The tree gives no other kind; a failure leaves the
 * session as it is.
 */
public final class SwitchCallback implements GlyphRasterizer {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 5) {
            GuidanceController session = ((NavSessionManager) first).session;
            if (session != null && Boolean.TRUE.equals(result)) {
                session.run();
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
