package util;

import java.util.ArrayList;

/**
 * The live requests (tile bindings) of a tile request manager, held weakly: {@link #entries} is a
 * list of java.lang.ref.WeakReference, guarded by its own lock; the clear task drops the cleared
 * references and cancels the live ones.
 */
public final class RequestSet {
    /** WeakReferences to the live requests; synchronize on the list to use it. */
    public final ArrayList entries;
    /** The second constructor flag (false for the tile request manager); the tree reads it nowhere. */
    public final boolean flag;

    public RequestSet(int initialCapacity, boolean flag) {
        this.entries = new ArrayList(initialCapacity);
        this.flag = flag;
    }
}
