package app.lazyimpl;

/** Wraps a provider so that its value is made once, on first use, and then kept. */
public final class LazyProviders {
    private LazyProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends app.lazy.LazyValue> T lazy(Object provider) {
        return provider == null ? null : (T) inject.LazyProviders.lazy(provider);
    }
}
