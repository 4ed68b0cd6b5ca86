/*
 * Abstract serializable base for cache entries that declares no members.
 */
package app.storage.cache;

import java.io.Serializable;

public abstract class BaseCacheEntry implements Serializable {
}
