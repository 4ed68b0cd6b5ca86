package util.weakcache;

import app.table.EntryTable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weak key of an {@link EntryTable}, compared by the identity of its referent. Once the referent
 * is collected the key is queued, and the cleanup thread removes it from {@code entry}.
 */
public final class WeakIdentityKey extends WeakReference<Object> {
    public final EntryTable entry;
    public final int hash;

    public WeakIdentityKey(Object referent, ReferenceQueue<Object> queue, EntryTable entry) {
        super(referent, queue);
        this.entry = entry;
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WeakIdentityKey)) {
            return false;
        }
        Object referent = get();
        return referent != null && referent == ((WeakIdentityKey) other).get();
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
