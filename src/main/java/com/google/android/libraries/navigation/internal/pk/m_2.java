package com.google.android.libraries.navigation.internal.pk;

import app.messages5.TileType;

import java.util.Objects;

/**
 * A tile layer's key: the layer name b (e.g. "m" for the base map, "beltetor2" for the road
 * graph; the preferred layer's id sorts first in the render queue) and the tile type c it serves.
 * Two keys are equal when both parts are. A qualified key (the wayfinding cache's) also carries its qualifier a, the
 * signed-in identity's id or "" (NavigationHandler.createQualifiedLocation).
 */
public final class m_2 {
    public String a = "";
    public final String b;
    public final TileType c;

    /** An overlay feature's key (OverlayManager): its id, qualified by its spec, for the overlay type's tile type. */
    public m_2(String id, String spec, app.messages5.Mode mode, boolean unused) {
        this(id, TileType.forNumber(mode.code));
        this.a = spec;
    }

    public m_2(String name, TileType type) {
        this.b = Objects.requireNonNull(name);
        this.c = Objects.requireNonNull(type);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof m_2)) {
            return false;
        }
        m_2 key = (m_2) other;
        return this.b.equals(key.b) && this.c == key.c;
    }

    @Override
    public int hashCode() {
        return this.b.hashCode() * 31 + this.c.hashCode();
    }

    @Override
    public String toString() {
        return this.b + ":" + this.c;
    }
}
