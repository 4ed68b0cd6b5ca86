/*
 * Holds a non-null AsyncLoader; the constructor rejects null with NullPointerException.
 */
package app.tasks;

import java.util.Objects;

public final class CacheOwner {
    public final AsyncLoader loader;

    public CacheOwner(AsyncLoader loader) {
        Objects.requireNonNull(loader);
        this.loader = loader;
    }
}
