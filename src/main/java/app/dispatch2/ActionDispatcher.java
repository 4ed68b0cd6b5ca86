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
 * refresher once the manager's pending handle reports true; kind 2 refreshes its target; kind 23 follows the app's locale;
 * kinds 3 and 4 are app.ui.navhud.ReportIncidentItem's (its tint refresh and its retry timer's arming); the default (kind 25) only
 * checks the result. The other kinds, whose classes are
 * not in the build, are in ActionDispatcherKinds (out of the build).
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
            // app.fenvorio.RouteRefresher is the client-parameters updater (its log tag names ClientParametersUpdater).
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
                    app.fenvorio.RouteRefresher.logTag.at(levels.LogLevel.WARNING).withSite(704)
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
                ((refresh.Refreshable) target).refresh();
                return;
            case 22:
                startParametersUpdater(future);
                return;
            case 3:
                // The icon's tint follows the theme; the binding is refreshed on every call.
                ((app.ui.navhud.ReportIncidentItem) target).refreshTint();
                return;
            case 4:
                // Arms ReportIncidentItem's retry timer.
                if (flags2.NavigationFlagsProvider.isEnabled() && Boolean.TRUE.equals(future.getValue())) {
                    ((app.incident2.RefreshScheduler) target).scheduleRefresh();
                }
                return;
            case 23:
                {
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
            // The other kinds are in ActionDispatcherKinds; the default is kind 25's
            // (nav.actions.NavigationHelper's), which only checks the result.
            default:
                {
                    ((Boolean) future.getValue()).getClass();
                    ((nav.actions.NavigationHelper) target).getClass();
                    return;
                }
        }
    }
}
