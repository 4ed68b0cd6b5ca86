package app.navigation.bridge;

import android.media.MediaRouter2;

/**
 * Told when a MediaRouter2 routing controller changes (through ControllerCallbackForwarder).
 */
public interface RouteControllerListener {

    void onRoutingControllerUpdated(MediaRouter2.RoutingController routingController);
}
