package v9;

/**
 * An optional reference: either present with a non-null value, or absent ({@link a_2#a}).
 */
public abstract class l_2 {

    l_2() {
    }

    /** Returns a present instance holding {@code value}, which must not be null. */
    public static l_2 h(Object value) {
        return new q(k_2.z(value));
    }

    /** True when a value is held. */
    public abstract boolean a();

    /** Returns the held value; throws when absent. */
    public abstract Object b();
}
