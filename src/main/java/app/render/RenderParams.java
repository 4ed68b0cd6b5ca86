package app.render;

/**
 * Holds an alpha value and a visibility flag, with no behavior.
 */
public final class RenderParams {
    public float alpha;
    public boolean visible;
}
