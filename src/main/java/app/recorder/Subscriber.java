package app.recorder;

import maps.render.MapViewController;

/**
 * The push-message auto-init setting's subscriber on the event bus: when the data-collection
 * default changes, the controller it was made for decides whether to start auto-init.
 */
public final class Subscriber {
    public final MapViewController controller;

    public Subscriber(MapViewController controller) {
        this.controller = controller;
    }
}
