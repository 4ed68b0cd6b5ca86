package v9;

/**
 * An optional reference: either present with a non-null value, or absent ({@link a_2#a}).
 */
public abstract class l_2 {

    l_2() {
    }

    /** Returns a present instance holding {@code value}, which must not be null. */
    public static l_2 h(Object value) {
        return new Present(k_2.z(value));
    }

    /** True when a value is held. */
    public abstract boolean a();

    /** Returns the held value; throws when absent. */
    public abstract Object b();

    private static final class Present extends l_2 {
        private final Object value;

        Present(Object value) {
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
            return o instanceof Present && value.equals(((Present) o).value);
        }

        @Override
        public int hashCode() {
            return 0x598df91c + value.hashCode();
        }

        @Override
        public String toString() {
            return "Optional.of(" + value + ")";
        }
    }
}
