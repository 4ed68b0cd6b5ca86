package com.google.android.libraries.geo.mapcore.renderer;

import app.animation.Transform;
import app.dispatch4.IntQuad;

/**
 * Something the renderer draws: it lives in one render context's bin, is attached to the GL
 * state while binned, sorts by its layer, level, order key and entity key, and draws itself
 * between its neighbours in the bin.
 *
 * <p>Implementors name these methods in one of two ways (TileEntity: renderContext, level...;
 * BaseEntityRenderer: getContext, getPriority...); each name of a pair defaults to the other, so an
 * implementor overrides one name of every pair and callers may use either.
 */
public interface Entity {
    /** The context whose bin holds this entity. */
    default RenderContext renderContext() {
        return getContext();
    }

    default RenderContext getContext() {
        return renderContext();
    }

    /** Acquires what drawing needs from {@code glState}. */
    void attach(GlState glState);

    /** Releases what attach acquired; {@code released} when the GL context is already gone. */
    void detach(boolean released);

    boolean isAttached();

    /** True when the entity can be attached again after the GL context was lost. */
    default boolean isRestorable() {
        return isReady();
    }

    default boolean isReady() {
        return isRestorable();
    }

    /** The level (zoom) the entity sorts by. */
    default int level() {
        return getPriority();
    }

    default int getPriority() {
        return level();
    }

    default void setEnabled(boolean enabled) {
        setVisible(enabled);
    }

    default void setVisible(boolean enabled) {
        setEnabled(enabled);
    }

    default EntityKey entityKey() {
        return getCurrentKey();
    }

    default EntityKey getCurrentKey() {
        return entityKey();
    }

    /** The four-part order key the entity sorts by. */
    default IntQuad orderKey() {
        return getDefaultState();
    }

    default IntQuad getDefaultState() {
        return orderKey();
    }

    default boolean isVisible() {
        return isRenderable();
    }

    default boolean isRenderable() {
        return isVisible();
    }

    /** Advances animations by {@code deltaTime}. */
    void update(long deltaTime);

    /** Draws the entity; the neighbours in its bin are given (null at either end). */
    void draw(Entity previousEntity, Entity nextEntity, GlyphRasterizer drawControl);

    /** Called on every entity of a bin before the bin sorts. */
    default void prepareForSort() {
        restoreKey();
    }

    default void restoreKey() {
        prepareForSort();
    }

    /** The entity's transform, or null when it has none. */
    default Transform transform() {
        return getTransform();
    }

    default Transform getTransform() {
        return transform();
    }

    default TextureBinding textureBinding(int index) {
        return getAttributeBinding(index);
    }

    default TextureBinding getAttributeBinding(int index) {
        return textureBinding(index);
    }

    LayerType layerType();

    /** The render pass the entity draws in (GlVectorTile.setRenderPasses): the base pass unless it says otherwise. */
    default RenderPass getRenderPass() {
        return RenderPass.BASE_PASS;
    }

    /** Whether what the entity draws is loaded (its textures' pixels are there). */
    default boolean isLoaded() {
        return isReady();
    }
}
