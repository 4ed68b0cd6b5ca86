package flags;

/** Which camera surface the navigation camera engine is created for: the shared camera surface or the legacy one. */
public final class Router {
    public final boolean sharedSurface;

    public Router(boolean sharedSurface) {
        this.sharedSurface = sharedSurface;
    }

    public boolean useSharedSurface() {
        return sharedSurface;
    }
}
