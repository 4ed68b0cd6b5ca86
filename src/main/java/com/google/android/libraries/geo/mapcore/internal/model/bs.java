package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * The value of one point of a segmented path: the id of the tessellated segment the point belongs
 * to, and the point's flags (bit 0x100: the point is kept when the line is simplified).
 */
public final class bs {
    /** Flags of the point. */
    public int a;
    private final long tessellationId;

    public bs(long tessellationId) {
        this.tessellationId = tessellationId;
    }

    /** The id of the tessellated segment the point belongs to. */
    public long a() {
        return this.tessellationId;
    }

    @Override
    public String toString() {
        return "bs{id=" + this.tessellationId + ", flags=" + this.a + "}";
    }
}
