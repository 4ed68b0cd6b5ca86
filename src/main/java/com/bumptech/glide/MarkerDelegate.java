package com.bumptech.glide;

import model.LatLng;
import wrapper.Provider;

/**
 * The base that app.map3.MapMarker extends: the marker's
 * contract as the map's clients call it (G: visible on the map, H: set the icon from a wrapped
 * descriptor, d: z-index, v: position, y: title), each read under the marker's thread check.
 *
 * <p>The kind (MapMarker passes 16) is kept as given.
 */
public abstract class MarkerDelegate {
    public final int kind;

    public MarkerDelegate(int kind) {
        this.kind = kind;
    }

    /** Whether the marker shows on the map now. */
    public abstract boolean G();

    /** Sets the marker's icon from a wrapped descriptor; null selects the default icon. */
    public abstract void H(Provider icon);

    /** The marker's z-index. */
    public abstract float d();

    /** The marker's position. */
    public abstract LatLng v();

    /** The marker's title. */
    public abstract String y();
}
