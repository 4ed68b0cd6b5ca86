package collect;

import java.util.Comparator;

/**
 * Orders values by the rank a map gives each (the tree's repackaged explicit ordering): IncidentUtils
 * ranks the severities by their position in its array (WARNING 0, ALERT 1, CRITICAL 2). A value the
 * map does not rank cannot be compared and throws ClassCastException.
 */
public final class SdkEventBuilder implements Comparator<Object> {
    public final ImmutableMap rankMap;

    public SdkEventBuilder(ImmutableMap rankMap) {
        this.rankMap = rankMap;
    }

    @Override
    public int compare(Object left, Object right) {
        return rank(left) - rank(right);
    }

    private int rank(Object value) {
        Integer rank = (Integer) rankMap.get(value);
        if (rank == null) {
            throw new ClassCastException("no rank for " + value);
        }
        return rank;
    }
}
