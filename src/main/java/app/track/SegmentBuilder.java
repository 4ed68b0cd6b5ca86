package app.track;

import com.google.android.libraries.navigation.internal.pk.c_2;

/** Cuts a piece out of a polyline (a step of a route, NavCameraController's highlighted section). */
public final class SegmentBuilder {
    public final c_2 polyline;

    public SegmentBuilder(c_2 polyline) {
        this.polyline = polyline;
    }

    /** The length points from start, or null when the polyline has none there. */
    public c_2 slice(int start, int length) {
        if (polyline == null || start < 0 || length <= 0 || start + length > polyline.j()) {
            return null;
        }
        return c_2.f(polyline, start, start + length);
    }
}
