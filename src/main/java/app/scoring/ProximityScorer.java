/*
 * Returns 1 when the scored point lies within a fixed distance of any segment in the event queue's
 * point lists, and 0 otherwise; score only forwards to compute2. The tmp field is scratch space
 * that n0_2.x writes on each step, and assign and the copy constructor copy it.
 */
package app.scoring;

import app.messages4.Anchor;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.List;

import nav.events.EventContext;

public final class ProximityScorer implements Scorer {
    public final n0_2 tmp;

    public ProximityScorer() {
        this.tmp = new n0_2(0);
    }

    public void assign(ProximityScorer other) {
        this.tmp.B(other.tmp);
    }

    @Override
    public float score(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        return compute2(id, context, point, anchor);
    }

    @Override
    public float compute2(LongId id, EventContext context, n0_2 point, Anchor anchor) {
        for (c_2 list : (List<c_2>) context.queue.pointLists) {
            List points = list.o();

            // The loop walks consecutive pairs, so a list with fewer than two points contributes
            // no segment. The first pair whose distance is below 10000 ends the whole search.
            for (int i = 1; i < points.size(); i++) {
                n0_2 a = (n0_2) points.get(i - 1);
                n0_2 b = (n0_2) points.get(i);
                n0_2 closest = this.tmp;
                n0_2.x(a, b, point, closest);
                float distance = point.d0(closest);
                if (distance < 10000.0f) {
                    return 1.0f;
                }
            }
        }
        return 0;
    }

    public ProximityScorer(app.scoring.ProximityScorer source) {
        this.tmp = new n0_2(source.tmp);
    }
}
