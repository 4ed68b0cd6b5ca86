package app.alertstate;

import navigation.route.ViewportConfig;

/** The metrics data of the alert being played: its config (muted, repeated, spoken message). */
public final class MetricsData {
    public final ViewportConfig config;

    public MetricsData(ViewportConfig config) {
        this.config = config;
    }
}
