package app.render;

/**
 * What a renderable's polyline is laid out in: RenderableManager hands its RenderResources as this
 * to every layer it builds.
 */
public interface Viewport extends map.render.RenderContext {
}
