package com.google.android.libraries.geo.mapcore.renderer;

/**
 * The sort key of a drawn layer batch (LineBatch's bounds): its style's draw order, the line's
 * order and sub-order, and the tile zoom or batch id; compared field by field, lowest first.
 */
public final class ad_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public ad_2(long order, long lineOrder, long subOrder, long zoomOrId) {
        this.a = order;
        this.b = lineOrder;
        this.c = subOrder;
        this.d = zoomOrId;
    }

    /** Negative when this key sorts before {@code other}, 0 when equal. */
    public int a(ad_2 other) {
        int result = Long.compare(a, other.a);
        if (result == 0) {
            result = Long.compare(b, other.b);
        }
        if (result == 0) {
            result = Long.compare(c, other.c);
        }
        return result != 0 ? result : Long.compare(d, other.d);
    }
}
