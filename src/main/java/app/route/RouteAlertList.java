package app.route;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The configs (navigation.route.ViewportConfig) of the alerts queued behind the one playing. */
public final class RouteAlertList {
    private final List configs;

    public RouteAlertList(List configs) {
        this.configs = new ArrayList(configs);
    }

    /** Every queued alert's config, in queue order. */
    public final List all() {
        return Collections.unmodifiableList(this.configs);
    }
}
