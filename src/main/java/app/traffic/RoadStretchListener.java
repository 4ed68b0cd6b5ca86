package app.traffic;

import listener.Listener;

/* Traffic */
public interface RoadStretchListener extends Listener {
}
