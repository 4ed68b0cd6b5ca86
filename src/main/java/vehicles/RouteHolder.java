/*
 * Wraps a single LazyHandleProvider, fixed at construction and exposed as a public field.
 */
package vehicles;

import config.suppliers.LazyHandleProvider;

public final class RouteHolder {
    public final LazyHandleProvider source;

    public RouteHolder(LazyHandleProvider source) {
        this.source = source;
    }
}
