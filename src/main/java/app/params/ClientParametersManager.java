package app.params;

import ai.ClientConfig;

import app.async.TaskRunner;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.events.ListenerRegistry;
import app.events.RegistryOwner;

import app.time.TimeSpan;

import flags.FlagSource;

import hp.ResponseStatus;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import media.PlaybackHelper;

import config.suppliers.ClientParametersBlockingReference;
import config.suppliers.ServiceHolder;
import config.suppliers.SessionWrapper;

import np.ConfigEvent;

import app.core3.Holder;
import app.core3.IntValue;

import app.config7.RouteSegments;

import zr.GmmKey;
import zr.GmmKeys;
import app.settings.GmmSettings;
import app.settings.SettingsStore;

/**
 * Applies a fetched parameters response to the session and persists it through the cache on the
 * executor. It also wakes threads waiting on this object.
 */
public final class ClientParametersManager {
    /**
     * Set to 4 once parameters have been stored, and waiters on this monitor are notified at that
     * point.
     */
    public int state = 1;
    public volatile long lastUpdateMillis = 0;
    public final CountDownLatch readyLatch = new CountDownLatch(0);
    public final ClientConfig clientConfig;
    public final ClientParametersCache cache;
    public final PlaybackHelper reporter;
    public final ClientParametersBlockingReference session;
    public final ClockSource executor;
    public final GmmSettings gmmSettings;
    public final ClientConfig fallbackConfig;
    public final TimeSpan timeSpan;
    public final FlagSource flagSource;
    public final ClientConfig handlerConfig;
    public final TaskRunner taskRunner;
    /** Set once loadInitial has put the first parameter set in the session. */
    public volatile boolean initialLoaded;
    /**
     * Whether the first parameter set is in the session (a DeferredFuture of Boolean, told when
     * loadInitial ends): the refresher's starter (app.dispatch2.ActionDispatcher kind 22) starts the
     * fetch cycle once it is true, since a fetch reads the session's current set.
     */
    public final IntValue pendingHandle = new IntValue(new app.async.DeferredFuture(() -> Boolean.valueOf(initialLoaded)));

    public ClientParametersManager(
            ClientConfig clientConfig,
            ClientParametersCache cache,
            PlaybackHelper reporter,
            ClientParametersBlockingReference session,
            ClockSource executor,
            GmmSettings gmmSettings,
            IntValue intValue,
            TimeSpan timeSpan,
            FlagSource flagSource,
            ClientConfig handlerConfig,
            Holder holder
    ) {
        this.clientConfig = clientConfig;
        this.cache = cache;
        this.reporter = reporter;
        this.session = session;
        this.executor = executor;
        this.gmmSettings = gmmSettings;
        this.fallbackConfig = (ClientConfig) intValue.value;
        this.timeSpan = timeSpan;
        this.flagSource = flagSource;
        this.handlerConfig = handlerConfig;
        this.taskRunner = new TaskRunner(Boolean.FALSE);
        // Only a holder without a default is accepted. Otherwise construction throws
        // ClassCastException.
        if (holder.orNull() != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Puts the first parameter set in the session: the saved one (level 2, its token kept) or, with
     * none saved or an unreadable file, an empty set (level 1), unless a set was applied meanwhile;
     * a saved set is published; then tells pendingHandle's listeners.
     */
    public final void loadInitial() {
        xo.SavedParams saved = null;
        try {
            saved = cache.loadFrom();
        } catch (java.io.IOException e) {
            android.util.Log.w("ClientParametersManager", "saved client parameters unreadable", e);
        }
        RouteSegments segments = saved != null && saved.info != null ? saved.info : RouteSegments.defaultInstance;
        String token = saved != null && !saved.name.isEmpty() ? saved.name : null;
        boolean publish = false;
        synchronized (this) {
            // A set applied meanwhile (applyResponse) is newer than the saved one: it stays.
            if (state == 1 && session.snapshot == null) {
                session.storeParameters(token, segments.payload, segments.durationSeconds, saved != null ? 2 : 1, segments.segments);
                state = saved != null ? 2 : 1;
                publish = saved != null;
            }
            initialLoaded = true;
            notifyAll();
        }
        // A saved (cached, level 2) set is published as a fetched one is, so its readers and the
        // readiness signal see it before the first fetch ends.
        if (publish) {
            ListenerRegistry registry = (ListenerRegistry) (RegistryOwner) reporter.first;
            registry.post(new SessionWrapper(session));
            ((ServiceHolder) reporter.second).service.publish(session);
            registry.post(new ConfigEvent());
        }
        ((app.async.DeferredFuture) pendingHandle.value).drainQueue();
    }

    public final void applyResponse(RouteSegments routeSegments, ResponseStatus response, Locale locale) {
        String token = null;

        // The token is kept only for a successful or cached response. A null response leaves it
        // null.
        if (response != null && (response.isSuccess() || response.isCached())) {
            token = response.getToken();
        }
        v2_2 payload = routeSegments.payload;
        s0 data = routeSegments.segments;
        long ttlSeconds = routeSegments.durationSeconds;

        boolean stored;
        ClientParametersBlockingReference storedSession;
        // state and lastUpdateMillis change even when storeParameters returns false.
        synchronized (this) {
            storedSession = session;
            stored = storedSession.storeParameters(token, payload, ttlSeconds, 4, data);
            lastUpdateMillis = timeSpan.start().toEpochMilli();
            synchronized (this) {
                state = 4;
                notifyAll();
            }

            // What gets persisted is the session's snapshot after storing, not the incoming
            // routeSegments.
            routeSegments = storedSession.getOrBuildSnapshot().toSegments();
        }
        // Listener registration and the service attach run only when the session accepted the
        // parameters.
        if (stored) {
            reporter.getClass();
            SessionWrapper wrapper = new SessionWrapper(storedSession);
            ListenerRegistry registry = (ListenerRegistry) (RegistryOwner) reporter.first;
            registry.post(wrapper);
            ((ServiceHolder) reporter.second).service.publish(storedSession);
            registry.post(new ConfigEvent());
        }
        long timestamp = lastUpdateMillis;
        // The token goes into the task's deviceId slot and is saved as the name. A null token is
        // saved as an empty name.
        executor.execute(new ParamsUpdateTask(
                this,
                token,
                locale,
                timestamp,
                routeSegments
        ));
        GmmSettings gmmSettingsStore = gmmSettings;

        GmmKey sessionKey = GmmKeys.sessionKey;
        SettingsStore settingsStore = (SettingsStore) gmmSettingsStore;
        // Only the first TTL is written. Later responses never overwrite an existing value.
        if (!settingsStore.preferences.contains(sessionKey.name)) {
            settingsStore.setLong(sessionKey, ttlSeconds);
        }
    }
}
