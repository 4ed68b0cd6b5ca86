package app.observers;

import app.orientation.OrientationState;

/** Told of each orientation update the map shows. */
public interface OrientationListener {
    void onOrientation(OrientationState state);
}
