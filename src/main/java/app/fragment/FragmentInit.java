package app.fragment;

import app.collect.CacheMap;

/**
 * Holds only a static initializer and has no members.
 */
public final class FragmentInit {
    static {
        // Creates an empty instance when this class is initialized.
        new CacheMap(0);
    }
}
