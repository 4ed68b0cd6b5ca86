package app.core2;

import java.util.Comparator;

/**
 * The base of a comparator over objects (app.runtime2.ValueComparator passes 0); what the int
 * selects is not given by the tree, so it is kept as given.
 */
public abstract class ComparatorBase implements Comparator<Object> {
    public final int kind;

    public ComparatorBase(int kind) {
        this.kind = kind;
    }
}
