package com.google.android.libraries.geo.mapcore.renderer;

import app.animation.Transform;
import app.dispatch4.IntQuad;

/**
 * Something the renderer draws: it lives in one render context's bin, is attached to the GL
 * state while binned, sorts by its layer, level, order key and entity key, and draws itself
 * between its neighbours in the bin.
 */
public interface Entity {
    /** The context whose bin holds this entity. */
    RenderContext renderContext();

    /** Acquires what drawing needs from {@code glState}. */
    void attach(GlState glState);

    /** Releases what attach acquired; {@code released} when the GL context is already gone. */
    void detach(boolean released);

    boolean isAttached();

    /** True when the entity can be attached again after the GL context was lost. */
    boolean isRestorable();

    /** The level (zoom) the entity sorts by. */
    int level();

    void setEnabled(boolean enabled);

    EntityKey entityKey();

    /** The four-part order key the entity sorts by. */
    IntQuad orderKey();

    boolean isVisible();

    /** Advances animations by {@code deltaTime}. */
    void update(long deltaTime);

    /** Draws the entity; the neighbours in its bin are given (null at either end). */
    void draw(Entity previousEntity, Entity nextEntity, GlyphRasterizer drawControl);

    /** Called on every entity of a bin before the bin sorts. */
    void prepareForSort();

    /** The entity's transform, or null when it has none. */
    Transform transform();

    TextureBinding textureBinding(int index);

    LayerType layerType();
}
