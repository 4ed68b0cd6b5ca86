/*
 * Collects ScorerEntry records through four add methods and turns them into a Payload. build sorts
 * a copy, so the stored list keeps insertion order and can keep growing after a build.
 */
package app.scoring;

import logging.NativeLoader;
import levels.LogLevel;
import app.maps.util.MapsUtils;
import app.sorting.ScorerEntryComparators;
import app.wire.Payload;

import java.util.ArrayList;
import java.util.Collections;

public final class ScorerList {
    public static final NativeLoader tag = NativeLoader.of("com.google.android.libraries.navigation.internal.pn.p$a");
    public final ArrayList scorers = new ArrayList();

    public final Payload build() {
        ArrayList arrayList = new ArrayList(this.scorers);
        Collections.sort(arrayList, ScorerEntryComparators.COMPARATOR);
        return new Payload(arrayList, 7);
    }

    public final void addWeighted(int i, Scorer scorer, float f) {
        // Only thresholds from 0 up to but excluding 1 are kept. For example, 0.0 and 0.95 are
        // added, while 1.0 or -0.1 only log a warning.
        if (f < 0.0f || f >= 1.0f) {
            MapsUtils.logWarning(LogLevel.DEFAULT, "threshold must be in range [0:1). Scorer will not be added.", (char) 934, tag);
        } else {
            this.scorers.add(new ScorerEntry(scorer, true, i, f));
        }
    }

    public final void add(Scorer scorer) {
        this.scorers.add(new ScorerEntry(scorer, true, 0, 0.0f));
    }

    public final void addPositive(int i, Scorer scorer) {
        // Positive and negative entries both get an infinite threshold and differ only in the
        // flag.
        this.scorers.add(new ScorerEntry(scorer, true, i, Float.POSITIVE_INFINITY));
    }

    public final void addNegative(int i, Scorer scorer) {
        this.scorers.add(new ScorerEntry(scorer, false, i, Float.POSITIVE_INFINITY));
    }
}
