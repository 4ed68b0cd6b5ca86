package location;

import android.app.Service;

import app.locale.LocaleStateHolder;
import app.stats.StatsSink;

import config.suppliers.LazyHandleProvider;

/**
 * The navigation service's location component, built by the service's component factory
 * (cronet.CronetProviderFactory kind 6) and handed to the map components
 * (app.mapview2.MapComponentFactory): the running service, its metrics sink, its navigator, the
 * scheduling clock, the navigation settings handle and the locale observable. Its users only build
 * it and pass it on.
 */
public final class LocationService {
    public final Service service;
    public final StatsSink metrics;
    public final Object navigator;
    public final Object clock;
    public final LazyHandleProvider settings;
    public final LocaleStateHolder locale;

    public LocationService(Service service, StatsSink metrics, Object navigator, Object clock,
            LazyHandleProvider settings, LocaleStateHolder locale) {
        this.service = service;
        this.metrics = metrics;
        this.navigator = navigator;
        this.clock = clock;
        this.settings = settings;
        this.locale = locale;
    }
}
