package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import app.messages5.TileType;

import com.google.android.libraries.geo.mapcore.internal.model.RenderContext;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.renderer.DrawContext;

import ja0.StyleDefaults;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One tile drawable's resolved styles (GlVectorTile's): the styler its features are styled
 * through, the style id each styled key resolves to ({@link #styleIds}, in the order the keys were
 * added, which is each key's index in {@link #styles}), those styles at the camera's zoom, the
 * building and building outline styles with their keys, the texture slots of the texture style-id
 * shader, and the label drawables the tile made. The tile's builders add the keys; GlVectorTile
 * resolves them when the model is built and again when the camera's zoom moves.
 */
public final class LabelState {
    public final app.recorder.FeatureStyler styler = new app.recorder.FeatureStyler();
    public final LinkedHashMap styleIds = new LinkedHashMap();
    public final ArrayList styles = new ArrayList();
    public final ArrayList buildingStyles = new ArrayList();
    public final ArrayList buildingStyleKeys = new ArrayList();
    public final ArrayList buildingOutlineStyles = new ArrayList();
    public final ArrayList outlineStyleKeys = new ArrayList();
    public final ArrayList textureSlots = new ArrayList();
    final StyleSlotTable slotTable = new StyleSlotTable();
    public final ArrayList labelDrawables = new ArrayList();
    /** Set when a key is added after the styles were last resolved. */
    public boolean stylesChanged;

    /** The tile's context, type and whether route labels are bucketed (GlVectorTile reads them itself). */
    public LabelState(RenderContext renderContext, TileType tileType, boolean enableRouteBucket) {
    }

    /** Resolves every styled key's style at {@code zoom} into {@link #styles}, in key order. */
    public final void updateStyles(int zoom, app.label.ResourceLoaderFactory styleProvider, DrawContext drawContext) {
        styles.clear();
        for (Object key : styleIds.keySet()) {
            styles.add(styler.resolveStyle(((StyledFeatureKey) key).style, zoom, StyleDefaults.DEFAULT_RESOLVER));
        }
        stylesChanged = false;
    }

    /** Resolves {@code keys}' styles at {@code zoom}'s level into {@code target}, in key order. */
    public final void resolveZoomStyles(ArrayList target, ArrayList keys, float zoom) {
        target.clear();
        for (Object key : keys) {
            target.add(styler.resolveStyle(((StyledFeatureKey) key).style, (int) zoom, StyleDefaults.DEFAULT_RESOLVER));
        }
    }

    /**
     * Puts a resolved style in a texture slot: its id in both halves of the packed pair the
     * texture style-id shader reads (the second, animated half only when {@code animated}, else
     * the same id).
     */
    public static void applyStyle(jy.StyleSlot slot, am_2 style, boolean animated) {
        slot.styleId = style.styleId;
        int id = style.styleId & 0xFFFF;
        slot.packedStyle = id << 16 | (animated ? 0 : id);
    }
}
