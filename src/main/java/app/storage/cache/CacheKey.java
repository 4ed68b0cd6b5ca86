package app.storage.cache;

import unnamed.RuntimeUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * Cache key for an {@link ExtraData} entry, compared by its id.
 */
public final class CacheKey implements Serializable {
    public final ExtraData key;

    public CacheKey(ExtraData key) {
        this.key = key;
    }

    /** @return true when {@code obj} is a {@link CacheKey} whose entry has the same id. */
    @Override
    public boolean equals(Object obj) {
        // Only ids are compared. A null key or id on either side throws NullPointerException.
        if (obj instanceof CacheKey) {
            CacheKey other = (CacheKey) obj;
            return key.id.equals(other.key.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant "0" shifts every hash alike, so equal ids still hash equally.
        return Objects.hash(key.id, "0");
    }

    @Override
    public String toString() {
        String rid = key.id;
        // Sized exactly: id "abc" yields "abc-0", 3 + 1 + 1 characters.
        StringBuilder sharedStringBuilder = new StringBuilder(rid.length() + 1 + "0".length());
        return RuntimeUtils.appendPair(sharedStringBuilder, rid, "-0");
    }
}
