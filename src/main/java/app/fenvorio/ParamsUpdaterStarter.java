package app.fenvorio;

import android.util.Log;

import app.async.DetailsMessage;
import app.async.ListenerFuture;
import app.core3.IntValue;
import app.params.ClientParametersManager;
import app.responses.ParamsResponses;
import app.settings.SettingsStore;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import settings.SettingKey;

/**
 * Starts the client-parameters refresher once the manager's pending handle reports true: hands the
 * refresher the manager, the signed-out request metadata and the default locale, schedules the
 * first request (right away, or when the refresh interval since the last fetch runs out) and starts
 * the refresher's listeners. Kind 22 of the merged app.dispatch2.ActionDispatcher (its one creator,
 * ParamsRefreshTask), moved here under the kind-switched rule.
 */
public final class ParamsUpdaterStarter implements DetailsMessage {
    public final Object target;

    public ParamsUpdaterStarter(ParamsRefreshTask target) {
        this.target = target;
    }

    @Override
    public final void onUpdate(ListenerFuture future) {
        if ((Boolean) future.getValue()) {
            ParamsRefreshTask starter = (ParamsRefreshTask) target;
            RouteRefresher updater = starter.state;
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
                            ((Lifecycle2) listener).start();
                        }
                        return;
                    }
                    Log.w("ClientParametersUpdater", "ClientParametersUpdater start() already called.");
                }
                return;
            }
        }
    }
}
