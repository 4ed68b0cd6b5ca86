package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A drawing layer; implementations are enums. It names the render context its entities go to
 * and where it sorts.
 */
public interface LayerType {
    /** The context whose bin draws this layer. */
    RenderContext renderContext();

    /** Position in the draw order; lower draws first. */
    int drawOrder();

    /** Priority among layers; lower sorts first. */
    int priority();
}
