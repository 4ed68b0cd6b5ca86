package k1;

import java.util.LinkedHashSet;

/**
 * Stand-in for the DataStore library's registry of open store files (outside code): d holds the
 * absolute paths of the files a store is open on, e is the lock that guards d.
 */
public final class h0_2 {
    public static final LinkedHashSet d = new LinkedHashSet();
    public static final Object e = new Object();

    private h0_2() {
    }
}
