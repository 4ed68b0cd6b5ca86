package scopes;

/** The scopes' root holder, reached through one instance (NavigationHelpers initializes it; no listed file reads a filter of it). */
public final class RootHolder {
    public static final RootHolder INSTANCE = new RootHolder();

    private RootHolder() {
    }
}
