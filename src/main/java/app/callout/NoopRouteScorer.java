/*
 * A scorer whose compute2 returns 0.0 for every kind and ignores its arguments. ZERO is the shared
 * instance that RouteResultFactory passes to RouteMatcher.
 */
package app.callout;

import app.messages4.Anchor;
import app.scoring.Scorer;
import app.values2.LongId;
import nav.events.EventContext;

public final class NoopRouteScorer implements RouteScorer, Scorer {
    public static final NoopRouteScorer ZERO = new NoopRouteScorer(0);
    public final int kind;

    public NoopRouteScorer(int kind) {
        this.kind = kind;
    }

    @Override
    public final float compute2(LongId longId, EventContext eventContext,
            com.google.android.libraries.navigation.internal.pk.n0_2 point, Anchor anchor) {
        switch (kind) {
            case 0: return 0.0f;
            default: return 0.0f;
        }
    }
}
