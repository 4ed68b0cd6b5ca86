/*
 * Holds a concurrent map of entries beside a plain, unsynchronized HashSet of pending tokens.
 */
package app.map3;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverRegistry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public HashSet pendingTokens = new HashSet<>();
}
