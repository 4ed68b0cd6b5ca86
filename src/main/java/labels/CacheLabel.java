package labels;

/**
 * A name that tags a cache, pool or trace section so it can be told apart in logs and memory
 * reports.
 */
public final class CacheLabel {
    public final String name;

    public CacheLabel(String name) {
        this.name = name;
    }

    /**
     * Returns the label {@code name}, or, without a name, one named after {@code source}: its
     * simple name when it is a class, else its class's simple name.
     */
    public static CacheLabel of(String name, Object source) {
        if (name != null) {
            return new CacheLabel(name);
        }
        Class<?> type = source instanceof Class ? (Class<?>) source : source.getClass();
        return new CacheLabel(type.getSimpleName());
    }

    /** Same as {@link #of}. */
    public static CacheLabel create(String name, Object source) {
        return of(name, source);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheLabel && name.equals(((CacheLabel) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
