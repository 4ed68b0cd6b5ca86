/*
 * Lazily builds one MetricRoot named GMM_REALTIME_COUNTERS from the PlacesClient held in
 * settingsSource. It caches that MetricRoot in a volatile field, so later reads skip the lock.
 */
package app.counters;

import android.app.Application;

import hq.a_2;

import app.identity.scope.MetricRoot;
import app.identity.scope.PlacesClient;

import app.core3.LazyValue;

public final class RealtimeCountersProvider {
    public volatile MetricRoot counters;
    public final Application application;
    public final LazyValue settingsSource;
    
    public RealtimeCountersProvider(final LazyValue settingsSource, final Application application) {
        this.settingsSource = settingsSource;
        this.application = application;
    }

    /**
     * With create false this only reports the current value, which is null before the first
     * creating call. With create true it uses double-checked locking, so concurrent callers all
     * receive the same instance.
     */
    public final MetricRoot getOrCreateCounters(boolean create) {
        final MetricRoot metricRoot = counters;
        if (metricRoot != null || !create) {
            return metricRoot;
        }
        synchronized (this) {
            if (counters == null) {
                Object counterService = application.getApplicationContext().getSystemService("hq.a");
                if (counterService == null) {
                    counterService = new a_2();
                }
                final a_2 service = (a_2) counterService;
                final PlacesClient placesClient = (PlacesClient) settingsSource.value;
                final MetricRoot metricRoot2 = new MetricRoot(placesClient, "GMM_REALTIME_COUNTERS", 10);
                counters = metricRoot2;
            }
        }
        return counters;
    }
}
