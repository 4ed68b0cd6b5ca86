package map.render;

import app.messages4.RequestHandle;
import app.messages4.SensorReading;
import app.render.StaticRenderer;
import app.render.TransformableLayer;

/**
 * Creates tile layers and overlays from a SensorReading source and takes OverlayLayers through
 * add, remove and update calls.
 */
public interface TileLayerFactory {
  TransformableLayer createTileLayer(SensorReading source, CameraController camera);

  StaticRenderer createOverlay(SensorReading source, RequestHandle handler);

  void addLayer(OverlayLayer layer);

  void removeLayer(OverlayLayer layer);

  void updateLayer(OverlayLayer layer);
}
