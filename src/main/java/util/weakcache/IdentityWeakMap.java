package util.weakcache;

import java.lang.ref.ReferenceQueue;

/**
 * The weak identity maps' shared reference queue: entries are put into their EntryTable with this
 * queue, so a collected key lands here and the cleanup thread (InitTask) removes it from its table.
 */
public final class IdentityWeakMap {
    public static final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    private IdentityWeakMap() {}
}
