/*
 * Runnable that drives the startup scheduler through one of three actions chosen by kind: 0 runs
 * startup, 1 runs the fallback, and any other kind reacts to a client-parameters update by
 * scheduling or running the fallback.
 */
package app.startup;

import android.os.Trace;

import app.future.CallbackRegistry;

import app.util6.Utils;

import app.tracing.TraceSection;
import app.tracing.Tracer;

/**
 * Startup scheduler action selected by {@code kind}.
 */
public final class StartupTask implements Runnable {
    public final int kind; public final ServiceBinder scheduler;
    public StartupTask(ServiceBinder scheduler, int kind) { this.kind = kind; this.scheduler = scheduler; }
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                int version = ServiceBinder.VERSION;
                scheduler.runStartup();
                break;
            }
            case 1:
                scheduler.runFallback();
                break;
            default:
                TraceSection section = Tracer.beginSection("StartupScheduler.onClientParametersUpdated");
                try {
                    if (Tracer.beginSection("StartupScheduler received ClientParameters update") != null) {
                        Trace.endSection();
                    }
                    // When parameters are ready, the fallback is posted as a kind 1 task after the
                    // scheduler's delay; otherwise it runs immediately on this thread.
                    if (scheduler.clientParamsReady) {
                        ((CallbackRegistry) scheduler.callbackRegistry.get()).postDelayed(Utils.wrapRunnable(new StartupTask(scheduler, 1)), scheduler.delayMillis);
                    } else {
                        scheduler.runFallback();
                    }
                } catch (Throwable e) {
                    // Ends the outer section on failure and keeps any error from ending it as
                    // suppressed, so the original error is rethrown.
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                    }
                    throw e;
                }
                if (section != null) {
                    Trace.endSection();
                }
        }
    }
}
