package maps;

/** One entry of a map view (SizedMapView): its key and one of the values under it. */
public final class KeyEntry {
    private final Object key;
    private final Object value;

    public KeyEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** An entry is made whole; there is nothing to check. */
    public void ensureValid() {
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
