package app.map2;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import collect.DefaultState;

/**
 * The builder of a MapState (MapState.createDefault() fills it): each field is one MapState value,
 * setFlags records which were assigned (bits 1..1024), and build() makes the state from them.
 */
public final class Descriptors {
    public h0_2 center;
    public MarkerStyle style;
    public long timestamp;
    public long duration;
    public int zoom;
    public boolean visible;
    public int layerType;
    public int alpha;
    public int padding;
    public DefaultState items;
    public int minZoom;
    public int maxZoom;
    public short setFlags;

    public final MapState build() {
        return new MapState(center, style, timestamp, duration, zoom, visible, layerType, alpha, padding, items, minZoom, maxZoom);
    }
}
