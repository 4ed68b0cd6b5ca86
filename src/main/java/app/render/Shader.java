package app.render;

/**
 * A style the renderer made from a style message (map.render.RenderContext.createShader): the
 * overlay/polyline styles PolylineSupplier builds and hands to its LayerSet, keyed by style id.
 * The tree calls no member on it: it is passed on to the renderer, which draws with it.
 */
public interface Shader {
}
