package com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;

/**
 * The key of a line style in a line texture: the style's strokes as the tile's format version
 * gives them. Two keys of the same style and version share a texture row.
 */
public final class LineStyleKey {
    public final am_2 style;
    public final int b;

    public LineStyleKey(am_2 style, int minorVersion) {
        this.style = style;
        this.b = minorVersion;
    }

    /** The strokes drawn for this style. */
    public final cc_2[] strokes() {
        return style.lines;
    }

    /**
     * The length, in dash units, after which every stroke's dash pattern repeats (the least common
     * multiple of their periods); 1 when every stroke is solid.
     */
    public final int dashRepeatLength() {
        int length = 1;
        for (cc_2 stroke : style.lines) {
            int period = stroke.period();
            if (period > 0) {
                length = length / gcd(length, period) * period;
            }
        }
        return length;
    }

    private static int gcd(int x, int y) {
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return x;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LineStyleKey)) {
            return false;
        }
        LineStyleKey other = (LineStyleKey) obj;
        return style == other.style && b == other.b;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(style) * 31 + b;
    }
}
