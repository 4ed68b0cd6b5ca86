/*
 * Runs one of two actions on the fetcher's lazily held AlertController, chosen by kind. Kind 0
 * only forces the controller to be created inside a trace section. Every other kind gets the
 * controller and hands a new AlertControllerTask, built with argument 1, to the controller's own
 * executor.
 */
package app.di2;

import android.os.Trace;

import app.alerts.AlertController;
import app.alerts.AlertControllerTask;

import app.tracing.TraceSection;
import app.tracing.Tracer;

public final class TracedRunnable implements Runnable {
    public final DirectionsFetcher target;
    public final int kind;

    public TracedRunnable(DirectionsFetcher fetcher, int kind) {
        this.kind = kind;
        this.target = fetcher;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TraceSection succeededFuture = Tracer.begin("Lazy<AlertController>.get()");
                try {
                    this.target.settings.get();
                } catch (Throwable throwable) {
                    // The section is ended only if Tracer.begin returned one. If ending it also
                    // fails, that error is attached as suppressed, so the original exception is
                    // what propagates.
                    if (succeededFuture != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable throwable2) {
                            throwable.addSuppressed(throwable2);
                        }
                    }
                    throw throwable;
                }
                if (succeededFuture != null) {
                    Trace.endSection();
                }
                return;
            default:
                break;
        }
        AlertController alertController = (AlertController) this.target.settings.get();
        AlertControllerTask runnable = new AlertControllerTask(alertController, 1);
        // The task runs on the controller's executor, not on the thread calling run.
        alertController.executor.execute(runnable);
        return;
    }
}
