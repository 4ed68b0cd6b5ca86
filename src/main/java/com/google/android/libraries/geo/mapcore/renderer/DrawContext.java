package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The renderer's host as drawables, tile entities and the label manager see it. Entities are not
 * put into the render bins here: adds and removes are queued on the renderer's entity buffer and
 * applied on the GL thread when the render loop drains it. It also hands out the shared GL state
 * and the tile draw state.
 */
public class DrawContext {
    /** Whether tile styles may be changed at draw time (configurable style shaders). */
    public final boolean configurableStylesEnabled;
    private final GlState glState;
    /** The draw state given at construction (null for the map renderer, dk_2, whose surface makes its own). */
    private final DrawState drawState;
    private final EntityBuffer entities;
    /** Asks the render loop for a new frame. */
    private final Runnable redraw;

    public DrawContext(GlState glState, DrawState drawState, TextureCache textureCache, EntityBuffer entities,
                       boolean configurableStylesEnabled, Runnable redraw) {
        this.glState = glState;
        this.drawState = drawState;
        this.entities = entities;
        this.configurableStylesEnabled = configurableStylesEnabled;
        this.redraw = redraw;
    }

    /** The GL state shared by everything drawn with this context. */
    public GlState getDrawableCache() {
        return glState;
    }

    /** The draw state tiles are drawn with (program, buffers, matrices). */
    public DrawState drawState() {
        return drawState;
    }

    /** Queues {@code entity} to be added to its render bin. */
    public void addEntity(Entity entity) {
        entities.add(entity, null);
        redraw.run();
    }

    /** Queues the removal of {@code entity}. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
        redraw.run();
    }

    /** The zoom tables have loaded: tiles may now be drawn at their right zoom, so redraw. */
    public void onZoomTablesAvailable() {
        redraw.run();
    }
}
