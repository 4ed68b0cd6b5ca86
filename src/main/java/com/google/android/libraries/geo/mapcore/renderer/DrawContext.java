package com.google.android.libraries.geo.mapcore.renderer;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The renderer's host as drawables, tile entities and the label manager see it. Entities are not
 * put into the render bins here: adds and removes are queued on the renderer's entity buffer and
 * applied on the GL thread when the render loop drains it. It also hands out the shared GL state,
 * the tile draw state, the resource texture cache and the parameters of the current view.
 */
public class DrawContext {
    /** Whether tile styles may be changed at draw time (configurable style shaders). */
    public final boolean configurableStylesEnabled;
    private final GlState glState;
    /** Null until the GL surface exists (see {@link #setDrawState}). */
    private volatile DrawState drawState;
    private final TextureCache textureCache;
    private final EntityBuffer entities;
    /** Asks the render loop for a new frame. */
    private final Runnable redraw;
    private volatile ViewParams viewParams;
    /** Entities added with an overlay, to the overlay they were added with. */
    private final Map<Entity, Object> overlays = new IdentityHashMap<>();
    /** Label entities, to the component that renders them. */
    private final Map<Entity, Object> renderables = new IdentityHashMap<>();

    public DrawContext(GlState glState, DrawState drawState, TextureCache textureCache, EntityBuffer entities,
                       boolean configurableStylesEnabled, Runnable redraw) {
        this.glState = glState;
        this.drawState = drawState;
        this.textureCache = textureCache;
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

    /** Called on the GL thread once the surface is created and the tile program is linked. */
    public void setDrawState(DrawState drawState) {
        this.drawState = drawState;
    }

    public TextureCache getTextureCache() {
        return textureCache;
    }

    /** The view of the frame being drawn; null before the first frame. */
    public ViewParams getViewParams() {
        return viewParams;
    }

    /** Called by the render loop with the camera state of each new frame. */
    public void updateViewParams(v_2 camera) {
        this.viewParams = new ViewParams(camera);
    }

    /** Queues {@code entity} to be added to its render bin. */
    public void addEntity(Entity entity) {
        entities.add(entity, null);
        redraw.run();
    }

    /** Queues {@code entity}, drawn as part of {@code overlay}, to be added. */
    public void addOverlayEntity(Entity entity, Object overlay) {
        synchronized (overlays) {
            overlays.put(entity, overlay);
        }
        addEntity(entity);
    }

    /** Queues the removal of {@code entity}, also forgetting its overlay. */
    public void removeEntity(Entity entity) {
        synchronized (overlays) {
            overlays.remove(entity);
        }
        entities.remove(entity);
        redraw.run();
    }

    /** The overlay {@code entity} was added with, or null. */
    public Object overlayOf(Entity entity) {
        synchronized (overlays) {
            return overlays.get(entity);
        }
    }

    /** Queues a label entity and remembers the component that renders it. */
    public void addRenderable(Entity entity, Object component) {
        synchronized (renderables) {
            renderables.put(entity, component);
        }
        addEntity(entity);
    }

    /** Queues the removal of a label entity; entities never added are ignored. */
    public void removeRenderable(Entity entity) {
        boolean known;
        synchronized (renderables) {
            known = renderables.remove(entity) != null;
        }
        if (known) {
            removeEntity(entity);
        }
    }

    /** The zoom tables have loaded: tiles may now be drawn at their right zoom, so redraw. */
    public void onZoomTablesAvailable() {
        redraw.run();
    }
}
