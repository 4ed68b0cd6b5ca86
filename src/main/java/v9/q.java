package v9;

/**
 * The present optional: holds a non-null value ({@link a_2#a} is the absent one). What
 * {@link l_2#h} returns; callers also make one directly (MarkerCache's HOV icon holders,
 * ModuleProviderKinds' flags provider).
 */
public final class q extends l_2 {
    private final Object value;

    public q(Object value) {
        this.value = value;
    }

    @Override
    public boolean a() {
        return true;
    }

    @Override
    public Object b() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof q && value.equals(((q) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "Optional.of(" + value + ")";
    }
}
