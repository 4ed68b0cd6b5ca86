/*
 * The absent case of Holder, kept as one shared instance: it reports no value, get throws, or
 * hands back the caller's non-null default, and equality is by identity.
 */
package app.core3;

/** The {@link Holder} that holds no value. */
public final class EmptyPayload extends Holder {
    public static final EmptyPayload INSTANCE = new EmptyPayload();
    public static final EmptyPayload EMPTY = INSTANCE;

    private EmptyPayload() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object or(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return defaultValue;
    }

    @Override
    public Object orNull() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return 0x79a31aac;
    }

    @Override
    public String toString() {
        return "Optional.absent()";
    }

    /**
     * Serialization calls this on a deserialized copy, so it turns back into INSTANCE; without it
     * the copy would fail the identity test in equals.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
