/*
 * Mutable base state that bundles route options, location, search mode, camera configuration, and
 * active and ready flags.
 */
package app.navigation.options;

import camera.CameraOptionsBuilder;

import app.location.LocationState;

public abstract class BaseState {
    public RouteOptions options;

    public boolean active;

    public LocationState location;

    public SearchMode searchMode;

    public CameraOptionsBuilder config;

    public boolean ready;
}
