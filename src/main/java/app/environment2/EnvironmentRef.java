package app.environment2;

import config.ConfigProvider;

/**
 * A binding to a value that the environment was created with and that may be absent;
 * {@link #get()} hands back that same {@code value}.
 */
public final class EnvironmentRef implements ConfigProvider {
    public final Object value;

    public EnvironmentRef(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
