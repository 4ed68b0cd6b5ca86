/*
 * Adapts MediaRouter2 controller callbacks to a RouteControllerListener, passing each updated
 * routing controller straight through to the owner.
 */
package app.navigation.bridge;

import android.media.MediaRouter2;

/**
 * Forwards ControllerCallback events to the owner.
 */
public final class ControllerCallbackForwarder extends MediaRouter2.ControllerCallback {
    /**
     * Final and set once in the constructor, so every update reaches the same listener.
     */
    public final RouteControllerListener owner;

    public ControllerCallbackForwarder(RouteControllerListener owner) {
        this.owner = owner;
    }

    public final void onControllerUpdated(MediaRouter2.RoutingController routingController) {
        owner.onRoutingControllerUpdated(routingController);
    }
}
