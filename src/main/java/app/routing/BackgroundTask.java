package app.routing;

import android.os.Trace;

import app.storage.cache.CacheKey;

import logging.NativeLoader;

import app.mapcore.TileRequestHandler;

import app.natives.NativeExceptionClass;

import app.tracing.TraceSection;
import app.tracing.Tracer;

import cache.style.TileStorage;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;

import java.util.Objects;

/**
 * One Runnable for many unrelated jobs. kind selects the job in run() and fixes the type that
 * target must have. A wrong target type fails with ClassCastException only when the task runs.
 * The kinds and roles whose types are missing from the build moved, same lines, to BackgroundTaskKinds
 * (out of the build; kind-split rule).
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    private final void commitCache() {
        TileStorage tileStorage = (TileStorage) this.target;
        synchronized (tileStorage) {
            // The commit proceeds only from state 2 or 3. Setting 5 under the lock claims it, so a
            // second task for the same storage returns at once.
            int state = tileStorage.state;
            if (state != 2 && state != 3) {
                return;
            }
            tileStorage.state = 5;
        }
        try {
            TileStorage storage = (TileStorage) this.target;
            CacheKey key = storage.key;
            TraceSection runSection = Tracer.beginSectionFor("Cache commit run ", key);
            try {
                // Repeats passes until the state stays 4 for a whole pass.
                while (true) {
                    synchronized (storage) {
                        if (storage.state == 4) {
                            storage.state = 1;
                            break;
                        }
                        // Marking 4 before releasing means any write to the state during the pass
                        // forces one more pass.
                        storage.state = 4;
                    }
                    TileRequestHandler tileRequestHandler = storage.requestHandler;
                    if (tileRequestHandler != null) {
                        TraceSection passSection = Tracer.beginSectionFor("Cache commit pass ", key);
                        try {
                            tileRequestHandler.release();
                        } catch (Throwable error) {
                            // The pass section ends before rethrowing. A failure from endSection
                            // is attached as suppressed, so the release error stays the one
                            // thrown.
                            if (passSection != null) {
                                try {
                                    Trace.endSection();
                                } catch (Throwable suppressed) {
                                    error.addSuppressed(suppressed);
                                }
                            }
                            throw error;
                        }
                        if (passSection != null) {
                            Trace.endSection();
                        }
                    }
                }
            } catch (Throwable error) {
                if (runSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        error.addSuppressed(suppressed);
                    }
                }
                throw error;
            }
            if (runSection != null) {
                Trace.endSection();
            }
        } finally {
            // However the loop ends, including a thrown release, a state left at 4 or 5 goes back
            // to 1. Any other state written meanwhile is kept.
            TileStorage currentStorage = (TileStorage) this.target;
            synchronized (currentStorage) {
                int state = currentStorage.state;
                if (state == 4 || state == 5) {
                    currentStorage.state = 1;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                OfflineReroutingControllerImpl offlineReroutingControllerImpl = (OfflineReroutingControllerImpl) this.target;
                TraceSection section = Tracer.beginSection("OfflineReroutingControllerFactory.performExpensiveInitialization");
                try {
                    // a is set before the native call, so a repeat run of this task skips it. The
                    // flag stays set even if the call throws.
                    if (!offlineReroutingControllerImpl.a) {
                        offlineReroutingControllerImpl.a = true;
                        long handle = offlineReroutingControllerImpl.b;
                        // Reading the logger initializes RoutingErrors before the native call.
                        NativeLoader routingLogger = RoutingErrors.logger;
                        try {
                            offlineReroutingControllerImpl.nativePerformExpensiveInitialization(handle);
                        } catch (NativeExceptionClass e) {
                            // A native failure is reported, not rethrown, so the trace section
                            // still ends normally.
                            RoutingErrors.reportError(e);
                        }
                    }
                } catch (Throwable error) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            error.addSuppressed(suppressed);
                        }
                    }
                    throw error;
                }
                if (section != null) {
                    Trace.endSection();
                }
                return;
            }
            // Kinds 1 and 2 (the push messages' background queue) moved to BackgroundMessageTask.
            case 4:
                commitCache();
                return;
            // The other kinds (and the original default) are BackgroundTaskKinds' (kind-split rule).
            default:
                throw new AssertionError(this.kind);
        }
    }

    /**
     * Fixes kind 4 and rejects a null storage now, rather than when the task runs.
     */
    public BackgroundTask(TileStorage tileStorage) {
        this.kind = 4;
        Objects.requireNonNull(tileStorage);
        this.target = tileStorage;
    }

    /**
     * No null or type check is done here. target must match what run() casts to for this kind.
     */
    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
