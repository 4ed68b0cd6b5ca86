package wiring;

import config.ConfigProvider;
import inject.LazyProviders;

/** A provider that makes its value once, on first use, and hands out that value from then on. */
public final class CachingProvider implements ConfigProvider {
    private final LazyProviders.DoubleCheck value;

    private CachingProvider(Object provider) {
        this.value = new LazyProviders.DoubleCheck(provider);
    }

    /** Caches the provider's value; a provider that already caches is returned as it is. */
    public static CachingProvider of(Object provider) {
        return provider instanceof CachingProvider ? (CachingProvider) provider : new CachingProvider(provider);
    }

    @Override
    public Object get() {
        return value.get();
    }
}
