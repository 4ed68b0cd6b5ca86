package app.overlay2;

import app.animation.EasingHint;
import app.messages5.Mode;

import cache.style.CacheEntry;

import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import java.util.function.Function;

/**
 * Makes the tile layers of the map's overlay types (app.overlay3.OverlayManager): each a tile layer for its key's tile
 * type, made by the map's layer maker (layers); the model, easing and flags are not read by the plain tile layer.
 */
public final class TileRenderer {
    public final CacheEntry cache = new CacheEntry();
    public final Function<m_2, TileLayer> layers;

    public TileRenderer(Function<m_2, TileLayer> layers) {
        this.layers = layers;
    }

    public TileLayer create(m_2 key, b_2 model, EasingHint easing, boolean flag) {
        return layers.apply(key);
    }

    public TileLayer createEvcs(m_2 key, b_2 model, EasingHint easing) {
        return layers.apply(key);
    }

    public TileLayer createCached(m_2 key, b_2 model, Object cached, boolean enabled, int priority, EasingHint easing) {
        return layers.apply(key);
    }

    /** An explore type's layer: its code names no tile type the tiles know, so its tiles are asked as UNKNOWN. */
    public TileLayer createExplore(Mode mode, Object viewport, EasingHint easing, boolean flag) {
        app.messages5.TileType type = app.messages5.TileType.forNumber(mode.code);
        return layers.apply(new m_2(mode.name(), type == null ? app.messages5.TileType.UNKNOWN : type));
    }
}
