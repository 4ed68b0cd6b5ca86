package ci;

/**
 * Scopes a provider: the wrapped provider is asked once, on the first {@link #a()} call (under a
 * lock, so two threads never both ask it), and the instance is kept for every later call.
 */
public final class b_2 implements g_2, ai.a_2 {
    private static final Object UNSET = new Object();

    private volatile g_2 provider;
    private volatile Object instance = UNSET;

    private b_2(g_2 provider) {
        this.provider = provider;
    }

    /** Wraps {@code provider} so its instance is made once; a provider already wrapped is returned as is. */
    public static ai.a_2 c(g_2 provider) {
        if (provider instanceof ai.a_2) {
            return (ai.a_2) provider;
        }
        if (provider == null) {
            throw new NullPointerException("provider");
        }
        return new b_2(provider);
    }

    @Override
    public Object a() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.a();
                    instance = result;
                    // The provider is no longer needed once the instance is kept.
                    provider = null;
                }
            }
        }
        return result;
    }
}
