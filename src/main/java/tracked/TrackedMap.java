package tracked;

import com.google.android.libraries.navigation.internal.proto.MultiIterator;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** A map that counts its changes, including those made through its entries and its entry iterator. */
public class TrackedMap extends AbstractMap {
    private final HashMap backing = new HashMap();
    public int modifications;

    /** Called after an entry is removed through the entry iterator. */
    public void afterRemove() {
        modifications++;
    }

    /** Called after an entry's value is replaced through the entry. */
    public void afterSet() {
        modifications++;
    }

    @Override
    public Object put(Object key, Object value) {
        modifications++;
        return backing.put(key, value);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MultiIterator(TrackedMap.this, backing.entrySet().iterator());
            }

            @Override
            public int size() {
                return backing.size();
            }
        };
    }
}
