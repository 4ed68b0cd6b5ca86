package app.wire;

import app.messages4.Anchor;
import app.scoring.Scorer;
import app.scoring.ScorerEntry;
import app.values2.LongId;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import java.util.ArrayList;
import java.util.Iterator;

import nav.events.EventContext;

/**
 * The weighted scorer list app.scoring.ScorerList builds (Payload's kind 7, moved by the
 * kind-switched rule): payload holds the ScorerEntry list in order, count the sum of their
 * weights; score combines the entries' scores into one value in [0, 1].
 */
public final class WeightedScorer implements Scorer {
    public Object payload;
    public int count;

    public WeightedScorer(ArrayList entries) {
        payload = entries;
        // Sum of the scorer weights, used to normalise the score.
        int total = 0;
        // Example: weights 2 and 3 give count 5, the divisor used by score.
        for(ScorerEntry entry : (ArrayList<ScorerEntry>) entries)
            total += entry.order;
        count = total;
    }

    @Override
    public float score(LongId feedbackreq, EventContext feedbackresponse, n0_2 scoringparameters, Anchor scoringcontext) {
        float f = 0.0F;
        float f1 = 0.0F;
        Iterator iterator = ((ArrayList) payload).iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            ScorerEntry weightedscorer = (ScorerEntry)iterator.next();
            Scorer scorer = weightedscorer.scorer;
            boolean flag = weightedscorer.positive;
            float f2 = scorer.score(feedbackreq, feedbackresponse, scoringparameters, scoringcontext);
            if (f2 < -0.000001F || f2 > 1.000001F || Float.isNaN(f2)) {
                String s1 = scorer.getClass().getSimpleName();
                new IllegalStateException((new StringBuilder(s1.length() + 74 + String.valueOf(f2).length())).append("Scorer '").append(s1)
                                .append("' returned a value outside the valid range [0.0, 1.0] -/+ 1.0E-6: ").append(f2).toString());
            }
            float f3;
            // NaN counts as the neutral 0.5. Other values are clamped to [0, 1].
            if (Float.isNaN(f2)) {
                f3 = 0.5F;
            } else {
                f3 = Math.max(0.0F, Math.min(1.0F, f2));
            }
            if (f3 > weightedscorer.threshold) {
                if (weightedscorer.positive) {
                    f = 0.0F;
                } else {
                    f = 1.0F;
                }
                return f;
            }
            // Positive entries add 1 minus the value. Example: non-positive weights 2 and 3
            // scoring 0.4 and 0.6 give (0.8 + 1.8) / 5 = 0.52.
            if (flag) {
                f3 = 1.0F - f3;
            }
            f1 = (float) ((double) f1 + (double) (f3 * (float) weightedscorer.order));
        } while (true);
        // With no entries or a total weight of zero, the result is 0.5.
        if (count > 0) {
            f1 /= (float) count;
        } else {
            f1 = 0.5F;
        }
        return f1;
    }
    @Override
    public float compute2(LongId l, EventContext context, n0_2 f, Anchor anchor)
    {
        return score(l, context, f, anchor);
    }
}
