package mapevents;

import app.sqlite.ActionHandler;

/**
 * Told of each touch event on the map.
 */
public interface TouchListener {
    void onTouchEvent(ActionHandler event);
}
