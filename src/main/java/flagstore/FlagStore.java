package flagstore;

/**
 * Creates the flags of one config package, under this package's name: a {@link config.FlagFactory}
 * without a flag cache.
 */
public final class FlagStore extends config.FlagFactory {
    public FlagStore(String packageName) {
        super(packageName, null);
    }

    public FlagStore(FlagStore parent, int size) {
        super(parent, size);
    }
}
