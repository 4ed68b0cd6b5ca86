package app.events;

import app.feature.Feature;

/** The app-bus event carrying a new quantized location (location/QuantizedLocationProvider keeps it). */
public final class QuantizedLocationEvent implements Feature {
    public final QuantizedLocation location;

    public QuantizedLocationEvent(QuantizedLocation location) {
        this.location = location;
    }
}
