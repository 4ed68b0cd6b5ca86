/*
 * Holds DEFAULT_LAYERS, built once when the interface initializes, which maps each of five map
 * layers to the layers related to it.
 */
package dm;

import collect.ActivityMap;
import collect.CollectionUtils2;
import collect.ProviderFactory;
import collect.SingletonSet;

public interface LayerConfigs {

  ProviderFactory DEFAULT_LAYERS = buildDefaultLayers();

  /** Builds the map from each layer to its set of related layers. */
  static ProviderFactory buildDefaultLayers() {
    ActivityMap builder = new ActivityMap(4);

    // The relation is symmetric and no layer lists itself. SATELLITE pairs only with TERRAIN. When
    // editing, add each pair in both directions so it stays symmetric.
    builder.put(MapLayer.TRAFFIC,
        CollectionUtils2.of(MapLayer.BICYCLING, MapLayer.TERRAIN, MapLayer.TRANSIT));
    builder.put(MapLayer.TRANSIT,
        CollectionUtils2.of(MapLayer.BICYCLING, MapLayer.TERRAIN, MapLayer.TRAFFIC));
    builder.put(MapLayer.BICYCLING, CollectionUtils2.of(MapLayer.TRAFFIC, MapLayer.TRANSIT));
    builder.put(MapLayer.SATELLITE, new SingletonSet(MapLayer.TERRAIN));
    builder.put(MapLayer.TERRAIN,
        CollectionUtils2.of(MapLayer.TRAFFIC, MapLayer.TRANSIT, MapLayer.SATELLITE));

    return builder.build(true);
  }
}
