package app.scoring;

import static org.junit.Assert.assertEquals;

import app.wire.WeightedScorer;

import org.junit.Test;

/** ScorerList builds a weighted scorer: weighted shares are averaged, a passed threshold decides alone. */
public class WeightedScorerTest {

    private static Scorer fixed(float value) {
        return (id, context, point, anchor) -> value;
    }

    @Test
    public void weightsAreAveragedAndThresholdsDecide() {
        ScorerList list = new ScorerList();
        // Positive entries count 1 - value: (1 - 0.4) * 2 + 0.6 * 3 = 3.0 over total weight 5.
        list.addPositive(2, fixed(0.4f));
        list.addNegative(3, fixed(0.6f));
        WeightedScorer scorer = list.build();
        assertEquals(5, scorer.count);
        assertEquals(0.6f, scorer.score(null, null, null, null), 1e-6f);

        // A positive entry whose value passes its threshold gives 0 whatever the others say;
        // it is sorted ahead of the entries without a threshold.
        list.addWeighted(1, fixed(0.9f), 0.5f);
        assertEquals(0f, list.build().score(null, null, null, null), 1e-6f);

        // Out-of-range values are clamped and NaN counts as 0.5.
        ScorerList clamped = new ScorerList();
        clamped.addNegative(1, fixed(Float.NaN));
        clamped.addNegative(1, fixed(7f));
        assertEquals(0.75f, clamped.build().score(null, null, null, null), 1e-6f);

        // No entries: the neutral 0.5.
        assertEquals(0.5f, new ScorerList().build().compute2(null, null, null, null), 1e-6f);
    }
}
