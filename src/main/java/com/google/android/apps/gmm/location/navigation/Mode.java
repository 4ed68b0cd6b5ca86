package com.google.android.apps.gmm.location.navigation;

import app.future.ClockSource;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.time.TimeSpan;

/**
 * The snapping tracer's host: the native tracer (null when no tracer runs), its map bias and
 * raw-location timeout, and what it registers with while the pipeline is resumed (its bus handlers,
 * NavigationLocationTask mode 1; the navigation state and the notifier under {@link #key}). The pipeline's
 * tracer is optional: LocationPipelineTask skips all of it when the pipeline has none.
 */
public final class Mode {
    public final SnappingTracerJni tracer;
    public final TimeSpan clock;
    public final ClockSource clockSource;
    public final float biasX;
    public final float biasY;
    public final long rawTimeout;
    public final StateHolder stateHolder;
    public final DataSource notifier;
    public final TracerKey key = new TracerKey();

    public Mode(SnappingTracerJni tracer, TimeSpan clock, ClockSource clockSource, float biasX, float biasY, long rawTimeout,
            StateHolder stateHolder, DataSource notifier) {
        this.tracer = tracer;
        this.clock = clock;
        this.clockSource = clockSource;
        this.biasX = biasX;
        this.biasY = biasY;
        this.rawTimeout = rawTimeout;
        this.stateHolder = stateHolder;
        this.notifier = notifier;
    }

    /**
     * Called when the pipeline pauses, before the tracer's registrations are removed and the native
     * tracer is stopped. What the host does here is not given by the tree: nothing in the tree
     * creates a tracer host (the start's pipeline has none), so this is never reached.
     */
    public void onStop() {
        throw new AssertionError("snapping tracer host stop not given by the tree");
    }
}
