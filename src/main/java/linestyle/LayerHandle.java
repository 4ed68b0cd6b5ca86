/*
 * Start and stop contract for a layer that also reports its current request state.
 */
package linestyle;

import app.messages4.RouteRequest3;

public interface LayerHandle {
    void start();

    void stop();

    RouteRequest3 getState();
}
