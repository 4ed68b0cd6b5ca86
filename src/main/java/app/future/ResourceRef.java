package app.future;

/**
 * A reference to a loaded resource (an image, a tile...) that a tracker counts: the key it was
 * loaded under and its size in bytes.
 */
public final class ResourceRef {
    public final Object key;
    public final int sizeBytes;

    public ResourceRef(Object key, int sizeBytes) {
        this.key = key;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceRef && ((ResourceRef) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceRef{" + key + ", " + sizeBytes + "}";
    }
}
