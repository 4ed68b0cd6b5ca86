/*
 * Immutable record that pairs a scorer with its sign flag, sort order and threshold, as ScorerList
 * builds them.
 */
package app.scoring;

public final class ScorerEntry {
    public final Scorer scorer;
    public final boolean positive;
    public final int order;
    public final float threshold;

    public ScorerEntry(Scorer scorer, boolean z, int i, float f) {
        this.scorer = scorer;
        this.positive = z;
        this.order = i;
        this.threshold = f;
    }
}
