package app.render;

import map.render.ViewportLayer;

/**
 * A style the renderer made from a style message (map.render.RenderContext.createShader): the
 * overlay/polyline styles PolylineSupplier builds and hands to its LayerSet, keyed by style id.
 * IconRenderer makes its icon layer (a ViewportLayer) the same way. Like every resource of the render
 * context it is removed from it again as a CameraController (IconRenderer.flush / ImageRequest
 * remove the shader ImageTask made). The tree calls no other member on it: it is passed on to the
 * renderer, which draws with it.
 */
public interface Shader extends ViewportLayer {
}
