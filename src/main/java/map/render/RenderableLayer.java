package map.render;

import app.describe.Descriptors;

/**
 * Interactive, proto-backed layer that can also report whether it is visible.
 */
public interface RenderableLayer extends Descriptors, InteractiveLayer, GeoLayer {
  boolean isVisible();
}
