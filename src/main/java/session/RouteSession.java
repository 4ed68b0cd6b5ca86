package session;

import java.time.Instant;

import app.proto13.ConfigMessage;
import app.proto13.PointMessage;
import app.proto13.RouteSegment;
import config.suppliers.LazyHandleProvider;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import routing.Settings2;

/**
 * One labelled route for the trip update, cached until expiry: its settings, the segment its
 * config names (start and end point ranges on the start and end legs), and those legs.
 */
public final class RouteSession {
    public final LazyHandleProvider handleProvider;
    public final Settings2 settings;
    public final RouteProgress progress;
    public final RouteSegment segment;
    public final StartSource startSource;
    public final DurationCalculator endLeg;
    public final Instant expiry;

    public RouteSession(LazyHandleProvider handleProvider, Settings2 settings, RouteProgress progress,
            DurationCalculator endLeg, Instant expiry) {
        this.handleProvider = handleProvider;
        this.settings = settings;
        this.progress = progress;
        ConfigMessage config = settings.config == null ? ConfigMessage.DEFAULT_INSTANCE : settings.config;
        this.segment = config.detail == null ? RouteSegment.defaultInstance : config.detail;
        this.startSource = new StartSource(this);
        this.endLeg = endLeg;
        this.expiry = expiry;
    }

    /** Finds the leg the segment starts on: the progress leg numbered by the segment start's x. */
    public static final class StartSource {
        public final RouteSession session;

        public StartSource(RouteSession session) {
            this.session = session;
        }

        /** The start leg, or null when the progress has no leg of that number. */
        public DurationCalculator resolve() {
            PointMessage start = session.segment.start;
            int index = start == null ? 0 : start.x;
            RouteProgress progress = session.progress;
            if (progress == null || index < 0 || index >= progress.routeCount()) {
                return null;
            }
            return progress.routeAt(index);
        }
    }
}
