package ordering;

import java.util.Comparator;

/**
 * Orderings named by the alert lists' sort options. bySeverity is the descending-severity entry of
 * the ordering table IncidentUtils builds in its class init; that table is built and discarded,
 * so nothing in the tree compares with it. Which value of an alert carries its severity is not
 * given by the tree, so comparing throws.
 */
public final class Orderings {
    public static final Comparator<Object> bySeverity = (left, right) -> {
        throw new AssertionError("not given by the tree: which value of an alert carries its severity");
    };

    private Orderings() {
    }
}
