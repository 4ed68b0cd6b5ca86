package app.delegate;

import app.camera3.Camera;
import app.messages4.Anchor;
import app.values2.FloatRect;
import app.values2.KeyedPair;
import app.values2.LongId;

import collect.ImmutableMap;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The labels' screen rectangles by label id and anchor (MultiDelegate's label-rect kind, moved by
 * the kind-switched rule): target maps a LongId to a KeyedPair whose value maps an Anchor to the
 * label's rectangle relative to its point; the event context's scorers resolve them through it.
 */
public final class LabelBounds {
    public final ImmutableMap target;

    public LabelBounds(ImmutableMap target) {
        this.target = target;
    }

    /**
     * Returns null when the id has no entry, the anchor has no rectangle, or the camera gives no
     * screen point. Otherwise the rectangle is moved to the screen point, so (-10, -20, 10, 0) at
     * point (100, 200) becomes (90, 180, 110, 200).
     */
    public FloatRect offsetBounds(Camera camera, LongId longId, n0_2 mercatorPoint, Anchor anchor) {
        KeyedPair key = (KeyedPair) ((ImmutableMap) this.target).get(longId);
        if (key == null) {
            return null;
        }

        FloatRect key2 = (FloatRect) key.value.get(anchor);
        if (key2 == null) {
            return null;
        }

        com.google.android.libraries.navigation.internal.pk.r_2 screenPoint = camera.toScreenPoint(mercatorPoint);

        return screenPoint == null ? null : new FloatRect(key2.left + screenPoint.a, key2.top + screenPoint.b, key2.right + screenPoint.a, key2.bottom + screenPoint.b);
    }
}
