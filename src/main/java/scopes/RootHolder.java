package scopes;

/** The scopes' shared filters, reached through one instance. */
public final class RootHolder {
    public static final RootHolder INSTANCE = new RootHolder();

    public final KindFilter allKinds = KindFilter.ALL_KINDS;

    private RootHolder() {
    }
}
