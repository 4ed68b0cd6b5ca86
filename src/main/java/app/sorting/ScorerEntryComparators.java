package app.sorting;

import app.scoring.ScorerEntry;

import java.util.Comparator;

/** Orders of scorer entries. */
public final class ScorerEntryComparators {
    /** By the entries' order, lowest first. */
    public static final Comparator<ScorerEntry> COMPARATOR = (a, b) -> Integer.compare(a.order, b.order);

    private ScorerEntryComparators() {
    }
}
