package app.maps.util;

import mapsdk.MapInstance;

/**
 * A callback contract that receives a MapInstance through onReady.
 */
public interface ReadyListener {

  void onReady(MapInstance map);
}
