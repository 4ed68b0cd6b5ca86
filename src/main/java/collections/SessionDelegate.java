package collections;

import java.util.Collections;
import java.util.List;

/** The entry set of a single key, at index 0. */
public final class SessionDelegate implements EntrySet {
    private final List<VerbContext> entries;

    public SessionDelegate(Object key) {
        this.entries = Collections.singletonList(new VerbContext(0, key));
    }

    @Override
    public List<VerbContext> entries() {
        return entries;
    }
}
