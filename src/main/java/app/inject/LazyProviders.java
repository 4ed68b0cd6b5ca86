package app.inject;

/** Wraps a provider so that its value is made once, on first use, and then kept. */
public final class LazyProviders {
    private LazyProviders() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends app.client.ClientConfig> T lazy(Object provider) {
        return (T) inject.LazyProviders.lazy(provider);
    }
}
