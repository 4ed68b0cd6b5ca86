/*
 * Pairs a navigation service holder with a dispatch config and returns the config source's
 * snapshot. The constructor and getConfig both call getNavigationState and discard the result, so
 * a null state makes them throw NullPointerException.
 */
package guidance2;

import app.dispatch6.DispatchConfig;
import app.future.LabelStateHolder;
import app.future.Snapshot;
import app.nav.services.NavServices;
import app.navigation6.NavServiceHolder;

public final class GuidanceContext {
    public final NavServiceHolder host;
    public final DispatchConfig config;

    public GuidanceContext(NavServiceHolder handle,
                           DispatchConfig dispatchConfig) {
        this.host = handle;
        this.config = dispatchConfig;

        NavServices services = (NavServices) handle.services;
        services.getNavigationState().getClass();

        LabelStateHolder labelHolder = LabelStateHolder.DEFAULT;
    }

    public final Snapshot getConfig() {
        NavServices services = (NavServices) this.host.services;
        services.getNavigationState().getClass();

        return this.config.source.snapshot;
    }
}
