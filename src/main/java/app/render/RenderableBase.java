package app.render;

/**
 * The base of the map's GL renderables (StaticRenderer, TransformableLayer and DoublePassRenderable
 * build on it; they are not in the build yet). Only what the listed DeferredTask uses is here: the
 * ready flag, set under the renderable's monitor once its deferred setup ran, and reset, which each
 * kind of renderable gives.
 */
public abstract class RenderableBase {
    public boolean ready;

    /** Applies a pending change of placement; the base has none of its own. */
    public void applyTransform() {
    }

    /** Puts the renderable back to its initial state. */
    public abstract void reset();
}
