package app.alerts;

import java.util.concurrent.Executor;

/**
 * The controller a directions fetcher hands its follow-up work (TracedRunnable kind 1) to, on the
 * controller's executor. The tree gives it no other member.
 */
public final class AlertController {
    public final Executor executor;

    public AlertController(Executor executor) {
        this.executor = executor;
    }
}
