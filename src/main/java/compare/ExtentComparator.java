package compare;

import app.map2.MapState;

import java.util.Comparator;

/**
 * Orders map states by one of their extents (kind 7: the zoom, the smallest first, so the widest state is the least;
 * DecorationController takes the least state's centre as the one the popup must not cover).
 */
public final class ExtentComparator implements Comparator {
    public final int kind;

    public ExtentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        return Integer.compare(((MapState) left).zoom, ((MapState) right).zoom);
    }
}
