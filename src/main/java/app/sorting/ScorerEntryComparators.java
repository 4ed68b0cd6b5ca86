package app.sorting;

import app.scoring.ScorerEntry;

import java.util.Comparator;

/** The order app.scoring.ScorerList sorts its entries in before building the weighted scorer. */
public final class ScorerEntryComparators {

    /**
     * Ascending threshold (order not given by the tree): the weighted scorer returns at the first
     * entry whose score passes its threshold, so entries that can decide the score alone are
     * checked first; the ones with an infinite threshold only add their weighted share. The sort is
     * stable, so equal thresholds keep the order they were added in.
     */
    public static final Comparator<ScorerEntry> COMPARATOR = Comparator.comparingDouble(entry -> entry.threshold);

    private ScorerEntryComparators() {
    }
}
