package app.rendering;

/**
 * Whether the map renderer is ready to draw; also the lock under which a render request is
 * checked against readiness.
 */
public final class RenderState {
    public boolean ready;
}
