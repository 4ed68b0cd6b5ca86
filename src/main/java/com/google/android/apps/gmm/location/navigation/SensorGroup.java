package com.google.android.apps.gmm.location.navigation;

import app.event.dispatch.EventDispatchTask;
import app.feature.Feature;

/**
 * One of the location pipeline's sensor components (sensor group, orientation, magnetic and pressure
 * sensors): registered on the bus for frame events while the pipeline is resumed, and switched on and
 * off with it. What each does with a frame event is not given by the tree; no file posts frame events
 * (frames.* have no creator), so {@link #onEvent} is never reached.
 */
public final class SensorGroup implements EventDispatchTask.Receiver {
    public final String name;
    /** Whether the component runs (toggled on resume and on pause). */
    public boolean active;

    public SensorGroup(String name) {
        this.name = name;
    }

    public void toggle() {
        active = !active;
    }

    @Override
    public void onEvent(int index, Feature event) {
        throw new AssertionError(name + ": frame event handling not given by the tree");
    }
}
