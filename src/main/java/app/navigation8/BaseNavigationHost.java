package app.navigation8;

import camera.CameraMode;
import camera.CameraOptionsBuilder;

import navstate.NavigationState;
import navstate.NavigationStateBuilder;

/**
 * Base for navigation hosts. Holds the state builder and a nullable built state; readers that find
 * state null fall back to stateBuilder.build().
 */
public abstract class BaseNavigationHost
        implements LifecycleListener, RouteStore {
    public static final CameraOptionsBuilder defaultOptions;
    public final NavigationStateBuilder stateBuilder;
    public NavigationState state;
    public boolean guidanceActive;

    static {
        CameraOptionsBuilder options = new CameraOptionsBuilder();
        options.mode = CameraMode.FOLLOWING;
        options.target = null;
        defaultOptions = options.build();
    }

    public BaseNavigationHost(NavigationStateBuilder stateBuilder) {
        this.stateBuilder = stateBuilder;
    }

    /** Tells the host that its state changed (TripEventHandler calls it after a camera gesture); the concrete host is not in the tree. */
    public abstract void notifyStateChanged();

    /** Leaves step inspection (app.guidance4.StepActionConsumer calls it on a second tap); the concrete host is not in the tree. */
    public abstract void exitStepInspection();
}
