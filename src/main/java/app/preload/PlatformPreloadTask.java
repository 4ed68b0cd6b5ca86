/*
 * Preloads one platform component per run, chosen by step, with each step wrapped in a named trace
 * section so its cost shows up in traces. Steps 1, 2 and 4 and the default branch just call get()
 * on one LazyInstance field. Step 0 may first fetch the renderer config and then calls bi_2.a()
 * under a class lock, and step 3 fetches the ResourceManager and starts it. Each branch ends its
 * section on both normal return and exception.
 */
package app.preload;

import android.os.Trace;

import app.inject.LazyInstance;
import app.params.ClientParametersManager;
import app.resource.ResourceManager;
import app.routing.BackgroundTask;
import app.trace.TraceSection;
import app.trace.Tracer;

import com.google.android.libraries.geo.mapcore.renderer.bi_2;

public final class PlatformPreloadTask implements Runnable {
    // Selects which platform component this task preloads.
    public final int step;
    public final PlatformInitializerState initializer;

    public PlatformPreloadTask(PlatformInitializerState platformInitializerState, int step) {
        this.step = step;
        this.initializer = platformInitializerState;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                PlatformInitializerState platformInitializerState = this.initializer;
                // eagerInit is read from the ClientParametersManager's rendering options, which
                // step 0 fetches on every run; when it is set, the renderer config is fetched
                // here, before the trace section opens, so its cost is not counted under
                // preloadGlConstants.
                if (((ClientParametersManager) ((LazyInstance) platformInitializerState.clientParametersManager).get()).parameters.renderingOptions().eagerInit) {
                    ((LazyInstance) platformInitializerState.rendererConfig).get();
                }
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadGlConstants");
                try {
                    // Holding the bi_2 class monitor makes this call wait for, and exclude, any
                    // other code synchronized on the same class object.
                    synchronized (bi_2.class) {
                        bi_2.a();
                    }
                } catch (Throwable throwable) {
                    // On failure the section is ended before rethrowing; if ending it throws as
                    // well, that error is attached to the original as suppressed, so the first
                    // failure is the one callers see. A null section is never ended.
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                // On the normal path the section is ended only after the work succeeded, mirroring
                // the catch block.
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
            case 1: {
                PlatformInitializerState platformInitializerState = this.initializer;
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadLoginController");
                try {
                    ((LazyInstance) platformInitializerState.loginController).get();
                } catch (Throwable throwable) {
                    // Same end-then-rethrow pattern as in step 0.
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
            case 2: {
                PlatformInitializerState platformInitializerState = this.initializer;
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadGlobalStyleTables");
                try {
                    ((LazyInstance) platformInitializerState.globalStyleTables).get();
                } catch (Throwable throwable) {
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
            case 3: {
                PlatformInitializerState platformInitializerState = this.initializer;
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadResourceManager");
                try {
                    // get() runs inside the section, so its cost is counted under
                    // preloadResourceManager.
                    ResourceManager resourceManager = (ResourceManager) ((LazyInstance) platformInitializerState.resourceManager).get();
                    // Starts the resource manager only once.
                    if (resourceManager.started.compareAndSet(false, true)) {
                        // compareAndSet lets just one caller across all threads flip started from
                        // false to true; later runs of step 3 only fetch the manager. The
                        // BackgroundTask is handed to the manager's own executor, so this run
                        // returns without waiting for it.
                        resourceManager.executor.execute(new BackgroundTask(13, resourceManager));
                    }
                } catch (Throwable throwable) {
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
            case 4: {
                PlatformInitializerState platformInitializerState = this.initializer;
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadUserEvent3Reporter");
                try {
                    ((LazyInstance) platformInitializerState.userEvent3Reporter).get();
                } catch (Throwable throwable) {
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
            // Any step value other than 0 to 4, including negatives, lands here.
            default: {
                PlatformInitializerState platformInitializerState = this.initializer;
                TraceSection traceSection = Tracer.beginSection("PlatformInitializer.preloadClearcutController");
                try {
                    ((LazyInstance) platformInitializerState.clearcutController).get();
                } catch (Throwable throwable) {
                    if (traceSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                    }
                    throw throwable;
                }
                if (traceSection != null) {
                    Trace.endSection();
                }
                return;
            }
        }
    }
}
