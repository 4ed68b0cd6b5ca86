package ci;

import config.ConfigProvider;

/**
 * A binding to one instance that already exists, such as the running service or the application
 * context; {@link #get()} hands back that same {@code value}.
 */
public final class Wrapper implements ConfigProvider, c_2 {
    public final Object value;

    public Wrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Object a() {
        return value;
    }
}
