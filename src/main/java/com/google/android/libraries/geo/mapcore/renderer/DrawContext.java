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
    private final TextureCache textureCache;
    /** The view the map is drawn for (its camera), which configurable styles are resolved against; null until one is set. */
    public volatile ViewParams viewParams;

    public DrawContext(GlState glState, DrawState drawState, TextureCache textureCache, EntityBuffer entities,
                       boolean configurableStylesEnabled, Runnable redraw) {
        this.glState = glState;
        this.drawState = drawState;
        this.entities = entities;
        this.configurableStylesEnabled = configurableStylesEnabled;
        this.redraw = redraw;
        this.textureCache = textureCache;
    }

    public TextureCache getTextureCache() {
        return textureCache;
    }

    public ViewParams getViewParams() {
        return viewParams;
    }

    /** Adds an entity that carries an overlay's data (a pickable road of a tile drawable). */
    public void addOverlayEntity(Entity entity, map.render.ProtoHolder overlay) {
        entities.add(entity, overlay);
        redraw.run();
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
