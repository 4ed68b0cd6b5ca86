package y9;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds a thread-safe map whose keys (d) and/or values (b(strength)) may be held weakly: a weakly
 * held key or value that is no longer used elsewhere is collected and its entry disappears. Weak
 * keys compare by identity. a is set once a strength was chosen; with none, a() is a plain
 * ConcurrentHashMap.
 */
public final class d5_2 {
    public boolean a;
    /** The key strength (null: strong). */
    public p5_2 d;
    /** The value strength (null: strong). */
    public p5_2 e;

    /** Sets the value strength. */
    public final d5_2 b(p5_2 strength) {
        if (this.e != null) {
            throw new IllegalStateException("Value strength was already set to " + this.e);
        }
        this.e = strength;
        if (strength != p5_2.STRONG) {
            this.a = true;
        }
        return this;
    }

    /** Makes the map. */
    public final Map a() {
        if (!this.a) {
            return new ConcurrentHashMap();
        }
        return new ReferenceMap(this.d == p5_2.WEAK, this.e == p5_2.WEAK);
    }

    /** A synchronized map holding keys and/or values through weak references. */
    static final class ReferenceMap extends AbstractMap {
        private final boolean weakKeys;
        private final boolean weakValues;
        private final HashMap entries = new HashMap();
        private final ReferenceQueue queue = new ReferenceQueue();

        ReferenceMap(boolean weakKeys, boolean weakValues) {
            this.weakKeys = weakKeys;
            this.weakValues = weakValues;
        }

        /** A weak key: equal to another for the same referent (identity). */
        private static final class KeyRef extends WeakReference {
            final int hash;

            KeyRef(Object key, ReferenceQueue queue) {
                super(key, queue);
                this.hash = System.identityHashCode(key);
            }

            @Override
            public int hashCode() {
                return hash;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof KeyRef)) {
                    return false;
                }
                Object referent = get();
                return referent != null && referent == ((KeyRef) other).get();
            }
        }

        /** A weak value, remembering the stored key so its entry can be dropped. */
        private static final class ValueRef extends WeakReference {
            final Object storedKey;

            ValueRef(Object value, Object storedKey, ReferenceQueue queue) {
                super(value, queue);
                this.storedKey = storedKey;
            }
        }

        private Object storedKey(Object key) {
            return weakKeys ? new KeyRef(key, queue) : key;
        }

        private Object lookupKey(Object key) {
            return weakKeys ? new KeyRef(key, null) : key;
        }

        private Object unwrap(Object stored) {
            return stored instanceof ValueRef ? ((ValueRef) stored).get() : stored;
        }

        /** Drops the entries whose weak key or value was collected. */
        private void expunge() {
            Object ref;
            while ((ref = queue.poll()) != null) {
                if (ref instanceof ValueRef) {
                    Object key = ((ValueRef) ref).storedKey;
                    if (entries.get(key) == ref) {
                        entries.remove(key);
                    }
                } else {
                    entries.remove(ref);
                }
            }
        }

        @Override
        public synchronized Object get(Object key) {
            expunge();
            return unwrap(entries.get(lookupKey(key)));
        }

        @Override
        public synchronized boolean containsKey(Object key) {
            return get(key) != null;
        }

        @Override
        public synchronized Object put(Object key, Object value) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            expunge();
            Object stored = storedKey(key);
            Object previous = entries.remove(lookupKey(key));
            entries.put(stored, weakValues ? new ValueRef(value, stored, queue) : value);
            return unwrap(previous);
        }

        @Override
        public synchronized Object remove(Object key) {
            expunge();
            return unwrap(entries.remove(lookupKey(key)));
        }

        @Override
        public synchronized void clear() {
            entries.clear();
        }

        @Override
        public synchronized int size() {
            expunge();
            return entries.size();
        }

        /** A snapshot of the live entries. */
        @Override
        public synchronized Set entrySet() {
            expunge();
            Set snapshot = new HashSet();
            for (Object o : entries.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object key = entry.getKey() instanceof KeyRef ? ((KeyRef) entry.getKey()).get() : entry.getKey();
                Object value = unwrap(entry.getValue());
                if (key != null && value != null) {
                    snapshot.add(new AbstractMap.SimpleImmutableEntry(key, value));
                }
            }
            return snapshot;
        }
    }
}
