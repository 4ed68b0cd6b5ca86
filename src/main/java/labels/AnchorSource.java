package labels;

import com.google.android.libraries.geo.mapcore.internal.model.c_2;

/**
 * Where a label is anchored: either at a point ({@link #point}) or along a path ({@link #path}); both
 * null for a label placed by its owner (a callout). Built by the placed, callout and path-callout
 * labels and by the feature styler; read back through {@link #hasPoint()}.
 */
public final class AnchorSource {
    /** The point anchor, or null. */
    public final c_2 point;
    /** The path the label follows, or null. */
    public final com.google.android.libraries.navigation.internal.pk.c_2 path;

    public AnchorSource(c_2 point, com.google.android.libraries.navigation.internal.pk.c_2 path) {
        this.point = point;
        this.path = path;
    }

    /** A point anchor still to come, or null (ResultTileJob reads it; nothing in the tree sets one). */
    public volatile c_2 pending;

    /** Whether there is a point anchor. */
    public boolean hasPoint() {
        return point != null;
    }

    @Override
    public String toString() {
        return "AnchorSource[" + point + ", " + path + "]";
    }
}
