package dm;

import y9.ActivityMap;
import y9.CollectionUtils2;
import y9.ReadOnlyMap;
import y9.SingleValueSet;

public interface LayerConfigs {

  ReadOnlyMap DEFAULT_LAYERS = buildDefaultLayers();

  /** Builds the map from each layer to its set of related layers. */
  static ReadOnlyMap buildDefaultLayers() {
    ActivityMap builder = new ActivityMap(4);

    builder.put(MapLayer.TRAFFIC,
        CollectionUtils2.of(MapLayer.BICYCLING, MapLayer.TERRAIN, MapLayer.TRANSIT));
    builder.put(MapLayer.TRANSIT,
        CollectionUtils2.of(MapLayer.BICYCLING, MapLayer.TERRAIN, MapLayer.TRAFFIC));
    builder.put(MapLayer.BICYCLING, CollectionUtils2.of(MapLayer.TRAFFIC, MapLayer.TRANSIT));
    builder.put(MapLayer.SATELLITE, new SingleValueSet(MapLayer.TERRAIN));
    builder.put(MapLayer.TERRAIN,
        CollectionUtils2.of(MapLayer.TRAFFIC, MapLayer.TRANSIT, MapLayer.SATELLITE));

    return builder.build(true);
  }
}
