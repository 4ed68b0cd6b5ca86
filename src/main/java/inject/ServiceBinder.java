package inject;

import config.ConfigProvider;

/** A binding to one instance that already exists (such as the running service); get() returns it. */
public final class ServiceBinder implements ConfigProvider, ci.c_2 {
    public final Object instance;

    private ServiceBinder(Object instance) {
        this.instance = instance;
    }

    /** The binding of instance, which must not be null. */
    public static ServiceBinder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ServiceBinder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }

    @Override
    public Object a() {
        return instance;
    }
}
