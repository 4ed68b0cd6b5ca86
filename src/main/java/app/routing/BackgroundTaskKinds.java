/*
 * Runs one background job chosen by its kind on the object it targets. The cases report a fatal
 * error, refresh parameters, parse a pending request's payload into its result, flush a sync
 * store, release a startup latch, disconnect a signed-out client, post a notification event,
 * process a session manager, save an event timestamp, set up a resource manager's caches, and
 * write a place record to that disk cache. The kind and target never change after construction, so
 * each instance always does the same job. The only constructor shown makes kind 10 around a
 * service host.
 */
package app.routing;

// BackgroundTask's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to BackgroundTask.
// BackgroundTask keeps kinds 0 (offline rerouting's expensive initialization) and 4 (the tile cache
// commit), both constructors ((TileStorage) and (int, Object)) and commitCache.

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;

import app.storage.cache.CacheKey;

import app.clients.Logger;

import app.concurrency.StartupLatch;
import app.concurrency.StateHolder;
import threading.ThreadExecutors;

import app.context.ContextHolder;

import app.core3.CrashReporter;

import app.events.EventLogger;

import app.future.DefaultSink;
import app.future.FlagSet;

import app.labels.CacheLabel;

import app.listeners.MemoryListener;

import logging.NativeLoader;

import app.mapcore.TileCacheProvider;
import app.mapcore.TileRequestHandler;

import app.memory2.CacheManager;
import app.memory2.MemoryState;

import app.model5.PlaceRecord;

import app.monitor.MemoryMonitor;

import app.natives.NativeExceptionClass;

import app.notification4.NotificationEvent;

import app.fenvorio.ParamsRefreshTask;

import app.reporting.MessageDispatcher;

import app.requests.PendingRequest;
import app.requests.RequestHandler;

import app.resources.ResourceManager;

import app.sessions.ServiceHost;
import app.sessions.SessionManager;

import app.signin.SessionHolder;

import app.sync.SyncTarget;
import app.sync.SyncTask;

import app.tasks.RefreshableTask;

import app.time.TimeSpan;

import app.tracing.TraceSection;
import app.tracing.Tracer;

import app.work.RemoteMessage;
import app.work.RemoteMessageSource;

import cache.style.TileStorage;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.l_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.JobIntentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each kind expects its own target type, so a mismatched pair fails with a ClassCastException
 * inside run().
 */
final class BackgroundTaskKinds implements Runnable {
    public final int kind;
    public final Object target;


    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 3 never returns normally: the error is handed to the crash reporter first, then
            // rethrown wrapped, so the executing thread sees the failure.
            case 3: {
                Error error = (Error) this.target;
                CrashReporter.report(error);
                throw new RuntimeException(error);
            }
            case 5:
                ((ParamsRefreshTask) (RefreshableTask) this.target).refresh();
                return;
            // Any parse failure becomes the result's exception instead of escaping run(), so
            // whoever waits on the result always gets an outcome.
            case 6: {
                PendingRequest pendingRequest = (PendingRequest) this.target;
                try {
                    b0_2 message = pendingRequest.parser.parse(pendingRequest.payload);
                    pendingRequest.result.set(message);
                    pendingRequest.session.clientProvider.get();
                } catch (Exception e) {
                    DefaultSink requestLogger = RequestHandler.logger;
                    pendingRequest.result.setException(e);
                }
                return;
            }
            case 7: {
                SyncTask syncTask = (SyncTask) this.target;
                // The flush runs under the sync task's lock, so writers that take the same lock
                // cannot change the store mid-flush.
                synchronized (syncTask.lock) {
                    ((SyncTarget) syncTask.target).store.flush();
                }
                return;
            }
            case 8: {
                StateHolder stateHolder = (StartupLatch) this.target;
                // The latch is counted down only when the holder reports that the state transition
                // succeeded; a failed transition leaves waiters blocked.
                if (stateHolder.transition(33554432, 16777216)) {
                    stateHolder.latch.countDown();
                }
                return;
            }
            case 9: {
                // The disconnect reason names the client's runtime class, for example "SomeClient
                // disconnecting because it was signed out.".
                Logger logger = ((SessionManager) ((SessionHolder) this.target).session).client;
                logger.disconnect(logger.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            // The host's result listener gets a NotificationEvent of kind 4 with no payload and 0
            // as its number.
            case 10:
                ((ServiceHost) this.target).resultListener.onResult(new NotificationEvent(4, null, 0));
                return;
            case 11:
                ((SessionManager) this.target).process();
                return;
            case 12: {
                EventLogger eventLogger = (EventLogger) this.target;
                SharedPreferences.Editor editor = eventLogger.preferences.edit();
                editor.putLong("InitializedEventPreviousEventMsPrefKey", eventLogger.previousEventMs);
                // apply() stores the edit in memory at once and writes it to disk asynchronously,
                // so the call does not block this thread.
                editor.apply();
                return;
            }
            case 13: {
                ResourceManager resourceManager = (ResourceManager) this.target;
                TraceSection section = Tracer.beginSection("ResourceManagerImpl.init");
                try {
                    ThreadExecutors.initFlag.set(true);
                    MemoryState primaryState = (MemoryState) resourceManager.primaryState.obtain();
                    MemoryState secondaryState = (MemoryState) resourceManager.secondaryState.obtain();
                    CacheManager cacheManager = (CacheManager) resourceManager.cacheManagerProvider.get();
                    MemoryListener memoryListener = resourceManager.memoryListener;
                    // The memory listener is registered with the cache manager under the
                    // "ResourceManager" label before the disk cache is built.
                    cacheManager.register(memoryListener, new CacheLabel("ResourceManager"));
                    MemoryMonitor memoryMonitor = (MemoryMonitor) resourceManager.memoryMonitorProvider.get();
                    TileCacheProvider tileCacheProvider = (TileCacheProvider) resourceManager.tileCacheProvider.get();
                    TimeSpan timeSpan = resourceManager.expiry;
                    com.google.android.libraries.geo.mapcore.internal.store.diskcache.k_2 diskCacheStore = (com.google.android.libraries.geo.mapcore.internal.store.diskcache.k_2) tileCacheProvider;
                    l_2 diskCache = null;
                    // The cache file is read under the store's own lock. A disk cache with the
                    // resource manager's expiry is built only when a file exists.
                    synchronized (diskCacheStore) {
                        com.google.android.libraries.geo.mapcore.internal.store.diskcache.g_2 cacheFile = diskCacheStore.e();
                        if (cacheFile != null) {
                            diskCache = new l_2(cacheFile, timeSpan);
                        }
                    }
                    // With no cache file the manager's diskCache keeps its earlier value, which
                    // the default kind checks for null.
                    if (diskCache != null) {
                        resourceManager.diskCache = diskCache;
                    }
                } catch (Throwable error) {
                    // On failure the trace section is still ended when one was begun. An error
                    // from ending it is attached as suppressed, so the original error is the one
                    // rethrown.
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
            default: {
                FlagSet flagSet = (FlagSet) this.target;
                ResourceManager resourceManager = (ResourceManager) flagSet.owner;
                // A record that arrives while diskCache is still null, before kind 13 set it or
                // when no cache file existed, is dropped without being written.
                if (resourceManager.diskCache != null) {
                    resourceManager.diskCache.a((PlaceRecord) flagSet.record);
                }
                return;
            }
        }
    }

    public BackgroundTaskKinds(ServiceHost serviceHost) {
        this.kind = 10;
        // A null host throws NullPointerException here, before the target is assigned.
        Objects.requireNonNull(serviceHost);
        this.target = serviceHost;
    }
}
