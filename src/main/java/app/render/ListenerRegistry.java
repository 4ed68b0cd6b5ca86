/*
 * Declares matching register and unregister operations, each taking a RouteRequest3.
 */
package app.render;

import app.messages4.RouteRequest3;

public interface ListenerRegistry {
    void register(RouteRequest3 request);
    void unregister(RouteRequest3 request);
}
