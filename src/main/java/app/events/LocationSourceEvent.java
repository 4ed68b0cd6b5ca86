package app.events;

import app.feature.Feature;

import net.eldatra.error.ResponseSource;

/**
 * The app-bus event carrying a location source result (location/LocationProvider keeps the last
 * one as its cached result and counts it towards readiness besides the latest fix).
 */
public final class LocationSourceEvent implements Feature {
    public final ResponseSource source;

    public LocationSourceEvent(ResponseSource source) {
        this.source = source;
    }
}
