/*
 * An abstract base that leaves EventHandler.handle to concrete subclasses.
 */
package app.maps.util;

public abstract class BaseEventHandler implements EventHandler {

}
