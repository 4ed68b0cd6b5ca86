package inject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;

/** Wraps a provider so that its value is made once, on first use, and then kept. */
public final class LazyProviders {
    private LazyProviders() {
    }

    /**
     * Returns a lazy view of the provider; a provider that is already lazy is returned as it is.
     * The result is every lazy type of the components (the caller's target type picks it).
     */
    @SuppressWarnings("unchecked")
    public static <T extends config.ClientConfig> T lazy(Object provider) {
        if (provider instanceof DoubleCheck) {
            return (T) provider;
        }
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        return (T) new DoubleCheck(provider);
    }

    /** Calls get() on a provider of any of the components' provider types. */
    public static Object provide(Object provider) {
        if (provider instanceof Supplier) {
            return ((Supplier<?>) provider).get();
        }
        if (provider instanceof ci.g_2) {
            return ((ci.g_2) provider).a();
        }
        try {
            Method get = provider.getClass().getMethod("get");
            get.setAccessible(true);
            return get.invoke(provider);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a provider: " + provider.getClass().getName(), e);
        }
    }

    /** Makes the value once under a lock, then hands out the same instance. */
    public static final class DoubleCheck implements config.ClientConfig, app.config.ClientConfig,
            app.client.ClientConfig, ai.ClientConfig, app.lazy.ClientConfig, app.inject.ClientConfig,
            deferred.ClientConfig, inject.ClientConfig, app.lazy.LazyValue, supply.LazyValue,
            Supplier<Object> {
        private static final Object UNSET = new Object();
        private Object provider;
        private volatile Object instance = UNSET;

        public DoubleCheck(Object provider) {
            this.provider = provider;
        }

        @Override
        public Object get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = provide(provider);
                        instance = result;
                        provider = null;
                    }
                }
            }
            return result;
        }

        @Override
        public Object value() {
            return get();
        }
    }
}
