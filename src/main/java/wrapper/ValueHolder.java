package wrapper;

/** The Provider that carries one object; unwrap gives it back. */
public final class ValueHolder implements Provider {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    // The object a provider carries; null for null or for a provider that carries nothing.
    public static Object unwrap(Provider provider) {
        return provider instanceof ValueHolder ? ((ValueHolder) provider).value : null;
    }
}
