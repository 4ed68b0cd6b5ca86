/*
 * Reacts to broadcasts according to the action code fixed at construction, using the given Mode
 * for its executor, feature toggle, metric registry, route flags and preferences. Action 0 queues
 * BridgeTask(5, this) on the executor only when the toggle is enabled. Any other code increments a
 * counter, builds a navigation proto from the route flags and preference state, then queues
 * BridgeTask(4, this).
 */
package app.guidance2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import bridge.BridgeTask;
import app.clearcut.CounterHandle;
import features.FeatureToggle;
import app.maps.util2.NavigationHelpers;
import logging.NativeLoader;
import metrics.MetricKeys;

/**
 * A {@link android.content.BroadcastReceiver} whose reaction is chosen by the action it was
 * created with.
 */
public final class ServiceActionReceiver extends BroadcastReceiver {
    public final int action;
    public final Mode service;
    public ServiceActionReceiver(final Mode maCompoUIService, final int action) {
        this.action = action;
        this.service = maCompoUIService;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        switch(action){
            case 0:
                NativeLoader loader = Mode.LOADER;
                if(((FeatureToggle) service.featureToggleProvider.get()).isEnabled()) service.executor.execute(new BridgeTask(5, this));break;
            default:
                // Emit a metric regarding action usage.
                ((CounterHandle) service.registry.get(MetricKeys.COUNTER_KEY)).increment();

                NavigationHelpers.buildNavigationProto(6, service.getRouteFlags(), service.preferences.isEnabled()).build();
                service.executor.execute(new BridgeTask(4, this));
        }
    }

}
