/*
 * Combines the input-listener and listener contracts into one callout provider type.
 */
package app.callout;

import app.listener.Listener;
import map.render.InputListener;

public interface CalloutProvider extends InputListener, Listener {

}
