package app.maps.util;

import mapevents.MapEvent;

/**
 * A callback contract that receives each MapEvent through one handle method.
 */
public interface EventHandler {

  void handle(MapEvent event);
}
