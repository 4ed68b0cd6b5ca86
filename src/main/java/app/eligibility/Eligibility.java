package app.eligibility;

import app.messages4.Anchor;
import app.values2.LongId;
import app.vectors.WeightVector;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import nav.events.EventContext;

/** Whether the kind-27 scorer (ObjectHolder) scores a candidate: a point to place and placed labels' vectors to compare with. */
public final class Eligibility {
    private Eligibility() {
    }

    public static boolean isEligible(EventContext input, LongId id, n0_2 point, Anchor anchor, WeightVector vector) {
        return point != null && vector != null && !input.features.vectors.isEmpty();
    }
}
