package app.events;

import events.Event;

/** Posted when the map's zoom level is to change to zoom. */
public final class ZoomChange extends Event {
    public final float zoom;

    public ZoomChange(float zoom) {
        this.zoom = zoom;
    }
}
