package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * Where a client-injected overlay (polygon, polyline) is drawn, as a map option carries it; the
 * number is the value sent on the wire. The renderer picks the layer from the ordinal
 * (app.plugin.ServiceHolder.createDrawOrderedOverlay), so the order of the constants matters.
 */
public enum az_2 {
    /** With the map, below the buildings. */
    DEFAULT(0),
    DRAW_OVER_LABELS(1),
    DRAW_OVER_LABELS_AND_CALLOUTS(2),
    DRAW_OVER_BUILDINGS(3),
    /** As the route highlight laid on the roads. */
    MAGIC_CARPET(4);

    private final int number;

    az_2(int number) {
        this.number = number;
    }

    public int getNumber() {
        return number;
    }

    /** The constant of wire value {@code number}, or null when unknown. */
    public static az_2 forNumber(int number) {
        for (az_2 value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
