/*
 * Sorts objects in descending order of a looked-up rank. Mode 0 ranks strings by their index in a
 * SessionState's stateMachine; mode 1 ranks keys by their Comparable values in a HashMap.
 */
package app.runtime2;

import java.util.HashMap;
import java.util.Objects;

import app.core2.ComparatorBase;

import app.core2.SymbolTable;

public final class ValueComparator extends ComparatorBase {
    public final int mode;
    public final Object source;

    public ValueComparator(SessionState source) {
        super(0);
        this.mode = 0;
        Objects.requireNonNull(source);
        this.source = source;
    }

    public ValueComparator(HashMap source) {
        super(0);
        this.mode = 1;
        this.source = source;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (this.mode) {
            case 0: {
                String s1 = (String) obj1;
                String s2 = (String) obj2;
                // Both lookups happen under this comparator's lock. Example: indexes 3 and 5 give
                // 5.compareTo(3) > 0, so the first string sorts after the second.
                synchronized (this) {
                    SessionState state = (SessionState) this.source;
                    SymbolTable map = state.stateMachine;
                    Integer idx1 = map.lookup(s1);
                    Integer idx2 = map.lookup(s2);
                    if (idx1 == idx2) return 0;
                    return idx2.compareTo(idx1);
                }
            }
            default: {
                HashMap regMap = (HashMap) this.source;
                Object o1 = regMap.get(obj1);
                // A key that is missing from the map, or mapped to null, throws
                // NullPointerException here.
                Objects.requireNonNull(o1);
                Object o2 = regMap.get(obj2);
                Objects.requireNonNull(o2);
                Comparable c1 = (Comparable) o1;
                Comparable c2 = (Comparable) o2;
                if (c1 == c2) return 0;
                return c2.compareTo(c1);
            }
        }
    }
}
