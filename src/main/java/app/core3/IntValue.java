package app.core3;

/** The {@link Holder} that holds a value. */
public class IntValue extends Holder {
    public final Object value;
    /** The held value when it is a provider (the same object as value). */
    public final Object provider;

    public IntValue(Object value) {
        this.value = value;
        this.provider = value;
    }

    /**
     * The entry of the held map under the key that {@code keyProvider} gives now (a
     * config.ConfigProvider is asked for its value; any other key is used as is).
     */
    public Object select(Object keyProvider) {
        Object key = keyProvider instanceof config.ConfigProvider ? ((config.ConfigProvider) keyProvider).get() : keyProvider;
        return ((java.util.Map) value).get(key);
    }

    /**
     * The held message (read through the provider when a config.ConfigProvider is held), or
     * defaultInstance when that gives none.
     */
    public Object read(com.google.android.libraries.navigation.internal.proto.b0_2 defaultInstance) {
        Object message = value instanceof config.ConfigProvider ? ((config.ConfigProvider) value).get() : value;
        return message != null ? message : defaultInstance;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object or(Object defaultValue) {
        if (defaultValue == null) {
            throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
        }
        return value;
    }

    @Override
    public Object orNull() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntValue && value.equals(((IntValue) other).value);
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
