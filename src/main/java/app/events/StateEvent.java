package app.events;

import app.feature.Feature;

/**
 * The app-bus event that the location state changed (location/LocationProvider and
 * QuantizedLocationProvider subscribe to it first): a readiness signal re-checks what it holds,
 * so a waiter is answered as soon as the signal is ready. It carries no data the tree reads.
 */
public final class StateEvent implements Feature {

    public StateEvent() {
    }
}
