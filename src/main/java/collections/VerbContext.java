package collections;

/** One entry of an {@link EntrySet}: a key and its index. */
public final class VerbContext {
    private final int index;
    private final Object key;

    public VerbContext(int index, Object key) {
        this.index = index;
        this.key = key;
    }

    public int getIndex() {
        return index;
    }

    public Object getKey() {
        return key;
    }
}
