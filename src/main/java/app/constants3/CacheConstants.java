/*
 * Declares defaultCount, a public constant of zero, in an abstract holder class.
 */
package app.constants3;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheConstants {
    public static final int defaultCount = 0;

    static {
        new ConcurrentHashMap<>();
    }
}
