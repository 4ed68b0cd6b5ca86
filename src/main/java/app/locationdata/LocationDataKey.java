package app.locationdata;

import app.feature.Feature;

/**
 * The app-bus event that location data changed; ProviderSwitcher registers a handler for it on the
 * background thread (its first of four location events). The tree names the type only as that
 * handler's key and reads no member of it, so it carries no data; it is a Feature so the app bus
 * (eventbus.ListenerBus) delivers it.
 */
public final class LocationDataKey implements Feature {

    public LocationDataKey() {
    }
}
