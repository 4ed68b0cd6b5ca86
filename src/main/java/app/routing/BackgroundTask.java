/*
 * Runs one of several unrelated jobs as a Runnable, chosen by kind in run(). Kind 0 runs a
 * rerouting controller's native initialization. Kind 2 takes remote messages one by one and hands
 * each to a main-looper task. When no message is left, kind 2 posts a kind 1 task, which calls c()
 * on the service. Kind 4 commits a tile cache by releasing its request handler over repeated
 * passes. Kind 4 shares state with other threads only through the TileStorage state field, read
 * and written under the storage's lock.
 */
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

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import app.reporting.MessageDispatcher;
import app.work.RemoteMessage;
import app.work.RemoteMessageSource;
import app.context.ContextHolder;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.JobIntentService;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable for many unrelated jobs. kind selects the job in run() and fixes the type that
 * target must have. A wrong target type fails with ClassCastException only when the task runs.
 * The kinds and roles whose types are missing from the build are in BackgroundTaskKinds
 * (out of the build).
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Claims the storage by moving it from state 2 or 3 to 5, then runs passes. Each pass sets
     * state 4 and releases the handler, and the loop ends when the lock is retaken and the state
     * is still 4. Example: state 2 becomes 5, the first pass sets 4, no other thread touches it,
     * so the next check sets 1 and stops. If another thread sets 2 during the pass, one more pass
     * runs.
     */
    private final void commitCache() {
        TileStorage tileStorage = (TileStorage) this.target;
        synchronized (tileStorage) {
            int state = tileStorage.state;
            // Any other state, including the 4 and 5 that a running commit sets, makes this call
            // return without doing anything.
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
                        storage.state = 4;
                    }
                    TileRequestHandler tileRequestHandler = storage.requestHandler;
                    if (tileRequestHandler != null) {
                        TraceSection passSection = Tracer.beginSectionFor("Cache commit pass ", key);
                        try {
                            tileRequestHandler.release();
                        } catch (Throwable error) {
                            // The trace section is ended before rethrowing so begin and end stay
                            // paired. A failure while ending it is attached as suppressed, so the
                            // release error is the one that propagates.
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
                // Same pairing rule for the outer run section.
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
            // If a pass threw, the state can still be 4 or 5, and this returns it to 1. A 2 or 3
            // set by another thread during the failed pass is left as it is.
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
                    // The flag is set before the native call, so a later run skips the call even
                    // when the native code threw. The check and the set are not done under a lock.
                    if (!offlineReroutingControllerImpl.a) {
                        offlineReroutingControllerImpl.a = true;
                        long handle = offlineReroutingControllerImpl.b;
                        // Reading the logger initializes RoutingErrors before the native call.
                        NativeLoader routingLogger = RoutingErrors.logger;
                        try {
                            offlineReroutingControllerImpl.nativePerformExpensiveInitialization(handle);
                        } catch (NativeExceptionClass e) {
                            // A NativeExceptionClass is reported and not rethrown, so the trace
                            // section still ends on the normal path.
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
            case 1:
                ((JobIntentService) ((MessageDispatcher) ((BackgroundTask) this.target).target).service).c();
                return;
            case 2:
                // Each turn takes the next message from the source if there is one, otherwise
                // index 0 of the service's e list under its lock, so the list is read first in,
                // first out. When both are empty, a kind 1 task is posted and the loop returns. It
                // never falls through to case 4.
                while (true) {
                    JobIntentService service = (JobIntentService) ((MessageDispatcher) this.target).service;
                    RemoteMessageSource remoteMessageSource = service.a;
                    RemoteMessage message;
                    if (remoteMessageSource == null || (message = remoteMessageSource.next()) == null) {
                        ArrayList queue = service.e;
                        synchronized (queue) {
                            if (service.e.size() > 0) {
                                message = (RemoteMessage) service.e.remove(0);
                            } else {
                                message = null;
                            }
                        }
                    }
                    if (message == null) {
                        ((Handler) ((MessageDispatcher) this.target).handler).post(new BackgroundTask(1, this));
                        return;
                    }
                    JobIntentService currentService = (JobIntentService) ((MessageDispatcher) this.target).service;
                    Intent intent = message.getIntent();
                    Context context = (FlutterFirebaseMessagingBackgroundService) currentService;
                    handleIntent:
                    {
                        // Zero is both the default for a missing key and the value that sends the
                        // message to the warning branch.
                        if (ContextHolder.applicationContext.getSharedPreferences("io.flutter.firebase.messaging.callback", 0)
                                .getLong("callback_handle", 0L) != 0L) {
                            List pendingIntents = FlutterFirebaseMessagingBackgroundService.h;
                            synchronized (pendingIntents) {
                                // Queue the intent until the background service is running.
                                if (!FlutterFirebaseMessagingBackgroundService.i.b.get()) {
                                    Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
                                    pendingIntents.add(intent);
                                    break handleIntent;
                                }
                            }
                            // This thread blocks until the task posted to the main looper counts
                            // the latch down, so messages are passed on one at a time. An
                            // interrupt is only logged, and the message is still completed.
                            CountDownLatch latch = new CountDownLatch(1);
                            new Handler(context.getMainLooper()).post(new androidx.lifecycle.MessageCallbackTask(intent, latch));
                            try {
                                latch.await();
                            } catch (InterruptedException e) {
                                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e);
                            }
                        } else {
                            Log.w("FLTFireMsgService",
                                    "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                        }
                    }
                    // complete() is reached for queued, dispatched and unhandled messages alike.
                    message.complete();
                }
            case 4:
                commitCache();
                return;
            // The other kinds (and the original default) are in BackgroundTaskKinds.
            default:
                throw new AssertionError(this.kind);
        }
    }

    /**
     * A null storage fails here, when the task is built, rather than later when it runs.
     */
    public BackgroundTask(TileStorage tileStorage) {
        this.kind = 4;
        Objects.requireNonNull(tileStorage);
        this.target = tileStorage;
    }

    /**
     * Nothing checks that target has the type that kind needs.
     */
    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
