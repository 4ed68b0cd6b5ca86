package app.dispatch2;


import app.async.DetailsMessage;
import app.core3.IntValue;
import app.params.ClientParametersManager;
import app.responses.ParamsResponses;
import app.settings.SettingsStore;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import settings.SettingKey;

/**
 * A listener of a ListenerFuture whose work is fixed by kind. Kind 18 (the no-argument constructor)
 * runs its target once, the first time the future reports true; kind 22 starts the client-parameters
 * refresher once the manager's pending handle reports true; kind 2 (s21) refreshes its target; kind 23 follows the app's locale;
 * kinds 3 and 4 are app.ui.navhud.ReportIncidentItem's (its tint refresh and its retry timer's arming); the default (kind 25) only
 * checks the result. The other kinds, whose classes are
 * not in the build, moved (same lines) to ActionDispatcherKinds (out of the build; kind-split rule);
 * each moves back when its classes exist. Join: the listener type (async.FutureListener, missing) is
 * app.async.DetailsMessage, the same onUpdate(ListenerFuture) that DeferredFuture.addListener takes.
 */
public final class ActionDispatcher
        implements DetailsMessage {
    public final int kind;

    public Object target;

    public ActionDispatcher() {
        this.kind = 18;
    }

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(int kind, Object context, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void startParametersUpdater(app.async.ListenerFuture future) {
        if ((Boolean) future.getValue()) {
            // Join (kind 22): params.UpdaterStarter is app.fenvorio.ParamsRefreshTask (kind 22's one creator passes itself) and
            // ClientParametersUpdater is app.fenvorio.RouteRefresher (its log tag names ClientParametersUpdater); fields by type:
            // updater = state, started = initialized, settings = store (GmmSettings.putBoolean = SettingsStore.setBoolean),
            // clientconfig.ClientConfig = ClientParametersManager (lastFetchTimeMillis = lastUpdateMillis), IndexedCallback(16, c)
            // = IntValue(c), accountSourceProvider/localeProvider = executor/scheduler, Accounts.SIGNED_OUT = ParamsResponses.EMPTY,
            // refreshCallback/account/lastFetchTimeMillis = holder/currentParams/lastRequestTime, timing.Clock.now = TimeSpan.start,
            // getRefreshIntervalMillis/scheduleRefresh = computeRefreshDelay/scheduleRequest, StartListener.onStarted = Lifecycle2.start,
            // checkExpressionValue = checkNotNullValue.
            app.fenvorio.ParamsRefreshTask starter = (app.fenvorio.ParamsRefreshTask) target;
            app.fenvorio.RouteRefresher updater = starter.state;
            AtomicBoolean started = updater.initialized;
            if (!started.get()) {
                SettingsStore store = (SettingsStore) starter.store;
                settings.BooleanSettingKey startFlag = SettingKey.START_FLAG;
                store.setBoolean(startFlag, false);
                ClientParametersManager clientConfig = starter.config;
                Objects.requireNonNull(clientConfig);
                IntValue callback = new IntValue(clientConfig);
                starter.executor.get().getClass();
                hp.ResponseStatus signedOut = ParamsResponses.EMPTY;
                starter.scheduler.get();
                Locale locale = Locale.getDefault();
                checks.NullChecks.checkNotNullValue("getDefault(...)", locale);
                long lastFetch = clientConfig.lastUpdateMillis;
                synchronized (updater.lock) {
                    if (!started.getAndSet(true)) {
                        updater.holder = callback;
                        updater.currentParams = signedOut;
                        updater.locale = locale;
                        updater.lastRequestTime = lastFetch;
                        // updater.initialState = updater.stateSource.current(): RouteRefresher declares neither (not given by the tree).
                        int state = updater.state;
                        long delay = 0L;
                        if (state != 2) {
                            app.time.TimeSpan clock = updater.clock;
                            if (lastFetch > 0L) {
                                // Wait out whatever is left of the refresh interval since the last fetch.
                                long interval = updater.computeRefreshDelay();
                                delay = Math.min(interval, Math.max(0L, interval - (clock.start().toEpochMilli() - lastFetch)));
                            }
                        }
                        updater.scheduleRequest(delay, 2, null, null, null);
                        updater.state = 3;
                        for (Object listener : updater.listeners) {
                            ((app.fenvorio.Lifecycle2) listener).start();
                        }
                        return;
                    }
                    app.fenvorio.RouteRefresher.logTag.at(levels.LogLevel.WARNING).withSite(704) // Join: ClientParametersUpdater.logger is RouteRefresher's one logger, logTag; withLogSite = withSite
                            .log("ClientParametersUpdater start() already called.");
                }
                return;
            }
        }
    }

    @Override
    public final void onUpdate(app.async.ListenerFuture future) {
        int currentKind = kind;
        int shouldRun = 0;
        switch (currentKind) {
            case 18:
                {
                    Runnable runnable;
                    synchronized (this) {
                        runnable = (Runnable) target;
                        Boolean ready = (Boolean) future.getValue();
                        if (ready != null && ready) {
                            target = null;
                            shouldRun = 1;
                        }
                    }
                    if (shouldRun != 0 && runnable != null) {
                        runnable.run();
                    }
                    return;
                }
            case 2:
                ((refresh.Refreshable) target).refresh(); // Join: refresh.Refresher is refresh.Refreshable, the package's one type, with the one method read here
                return;
            case 22:
                startParametersUpdater(future);
                return;
            case 3:
                // Join: sync.SyncController is app.ui.navhud.ReportIncidentItem (kind 3's one creator hands itself); sync() is
                // its one refresh, refreshTint() (the icon's tint follows the theme, the binding refreshed on every call).
                ((app.ui.navhud.ReportIncidentItem) target).refreshTint();
                return;
            case 4:
                // Join: startup.StartupTask is app.incident2.RefreshScheduler (kind 4's one creator, ReportIncidentItem, hands its
                // retry timer); execute() arms it, scheduleRefresh().
                if (flags2.NavigationFlagsProvider.isEnabled() && Boolean.TRUE.equals(future.getValue())) {
                    ((app.incident2.RefreshScheduler) target).scheduleRefresh();
                }
                return;
            case 23:
                {
                    // Join (kind 23): params.LocaleWatcher is app.fenvorio.ListenerRegistration (owner = updater); localeProvider = configProvider;
                    // the cache entry CacheKeys.PARAMETERS of cacheProvider is the saved parameter set, ClientParametersManager.cache (holder.value).
                    app.fenvorio.RouteRefresher updater = ((app.fenvorio.ListenerRegistration) target).owner;
                    updater.configProvider.get();
                    Locale locale = Locale.getDefault();
                    checks.NullChecks.checkNotNullValue("getDefault(...)", locale);
                    synchronized (updater.lock) {
                        if (!updater.locale.getLanguage().equals(locale.getLanguage())
                                || !updater.locale.getCountry().equals(locale.getCountry())) {
                            updater.locale = locale;
                            ((ClientParametersManager) updater.holder.value).cache.invalidate();
                            updater.scheduleRequest(0L, 7, null, null, null);
                        }
                    }
                    return;
                }
            // The other kinds are ActionDispatcherKinds' (kind-split rule); the default is kind 25's
            // (nav.actions.NavigationHelper's), which only checks the result.
            default:
                {
                    ((Boolean) future.getValue()).getClass();
                    // Join: misc.IgnoredTarget is nav.actions.NavigationHelper (the default's one creator hands itself).
                    ((nav.actions.NavigationHelper) target).getClass();
                    return;
                }
        }
    }
}
