package routing;

import java.util.function.Supplier;

import config.suppliers.LazyHandleProvider;

/**
 * The routing options the route filters and overlays consult: options.get() gives the current
 * navigation options (app.proto3.NavigationOptions) from the client-parameters handle, read anew on
 * every call so a parameters update is seen at once.
 */
public final class Router {
    public final Supplier options;

    public Router(LazyHandleProvider handles) {
        this.options = handles::getHandle;
    }
}
