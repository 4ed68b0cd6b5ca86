/*
 * Scores how well a label anchor fits one interior vertex of a path. compute2 projects that vertex
 * and its two neighbours through context.sensor and merges the two neighbour results into the
 * scratch vector. It then turns direction.a(offset), using the anchor's fixed offset from
 * offsetsByAnchor, into the score as (value + 1) / 2. CENTER, a missing offset or a failed
 * projection give 0.5, and end vertices give 0.
 */
package app.callout;

import java.util.List;

import app.messages4.Anchor;
import app.scoring.Scorer;
import app.values2.LongId;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import nav.events.EventContext;
import y9.o2_2;
import y9.t7_2;

public final class LabelPlacement implements Scorer {
    /**
     * Built once when the class loads, with entries for eight anchors; CENTER has none, so it
     * falls through to 0.5 in compute2.
     */
    public static final t7_2 offsetsByAnchor = anchorOffsets();
    /**
     * Reused on every compute2 call to hold the merged direction, so each call overwrites what the
     * previous one left there.
     */
    public final r_2 scratch = new r_2();
    public final int index;
    public final c_2 path;

    public LabelPlacement(int index, c_2 path) {
        this.index = index;
        this.path = path;
        // path.k gets index only when index lies in 0..path.j()-2. Otherwise, say index 7 with
        // path.j() equal to 5, path.k gets 0 instead, while the field still keeps 7.
        if (index < 0 || index >= path.j() - 1) {
            path.j();
            path.k(0);
        } else {
            path.k(index);
        }
    }

    @Override
    public final float score(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        return this.compute2(id, context, point, anchor);
    }

    private static t7_2 anchorOffsets() {
        o2_2 builder = new o2_2(4);
        r_2 bottom = new r_2(0.0F, 1.0F);
        builder.e(Anchor.BOTTOM, bottom);
        r_2 bottomLeft = new r_2(-1.0F, 1.0F);
        // Only the four diagonal offsets go through r_2.k in place; the four axis offsets are
        // stored as built.
        r_2.k(bottomLeft, bottomLeft);
        builder.e(Anchor.BOTTOM_LEFT, bottomLeft);
        r_2 bottomRight = new r_2(1.0F, 1.0F);
        r_2.k(bottomRight, bottomRight);
        builder.e(Anchor.BOTTOM_RIGHT, bottomRight);
        r_2 top = new r_2(0.0F, -1.0F);
        builder.e(Anchor.TOP, top);
        r_2 topLeft = new r_2(-1.0F, -1.0F);
        r_2.k(topLeft, topLeft);
        builder.e(Anchor.TOP_LEFT, topLeft);
        r_2 topRight = new r_2(1.0F, -1.0F);
        r_2.k(topRight, topRight);
        builder.e(Anchor.TOP_RIGHT, topRight);
        r_2 left = new r_2(-1.0F, 0.0F);
        builder.e(Anchor.LEFT, left);
        r_2 right = new r_2(1.0F, 0.0F);
        builder.e(Anchor.RIGHT, right);
        return builder.g(true);
    }

    @Override
    public final float compute2(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        point.getClass();
        List points = this.path.o();
        // The first and last vertices have only one neighbour, so they score 0; with four points,
        // only indices 1 and 2 reach the anchor check.
        if ((this.index <= 0) || (this.index >= points.size() - 1)) {
            return 0.0F;
        } else {
            float result;
            if (anchor != Anchor.CENTER) {
                r_2 offset = (r_2) offsetsByAnchor.get(anchor);
                if (offset != null) {
                    r_2 current = context.sensor.toScreenPoint((n0_2) points.get(this.index));
                    if (current != null) {
                        r_2 previous = context.sensor.toScreenPoint((n0_2) points.get(this.index - 1));
                        if (previous != null) {
                            r_2 next = context.sensor.toScreenPoint((n0_2) points.get(this.index + 1));
                            if (next != null) {
                                // previous and next are overwritten in place: each is combined
                                // with current and passed through r_2.k, and then r_2.h merges
                                // them into scratch.
                                r_2.o(previous, current, previous);
                                r_2.k(previous, previous);
                                r_2.o(next, current, next);
                                r_2.k(next, next);
                                r_2 direction = this.scratch;
                                r_2.h(previous, next, direction);
                                r_2.k(direction, direction);
                                // Maps the dot product from [-1, 1] to [0, 1].
                                result = (direction.a(offset) + 1.0F) / 2.0F;
                                return result;
                            }
                        }
                    }
                }
            }

            result = 0.5F;
            return result;
        }
    }
}
