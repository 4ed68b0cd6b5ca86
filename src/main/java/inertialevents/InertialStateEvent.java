package inertialevents;

import app.feature.Feature;

import v4.InertialState;

/** The inertials monitor's state, published on its state channel at most every two minutes. */
public final class InertialStateEvent implements Feature {
    public final InertialState state;

    public InertialStateEvent(InertialState state) {
        this.state = state;
    }
}
