package app.future;

/**
 * A reference to a loaded resource (an image, a tile...) that a tracker counts: the key it was
 * loaded under and its size in bytes.
 */
public final class r1_2 {
    public final Object key;
    public final int sizeBytes;

    public r1_2(Object key, int sizeBytes) {
        this.key = key;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r1_2 && ((r1_2) other).key.equals(key);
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
