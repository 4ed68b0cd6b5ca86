package app.reporting;

import android.app.Application;

import app.future.ClockSource;
import app.time.TimeSpan;

/**
 * The routes view model that requests routes for a list of waypoints. OsViewModelProvider makes one
 * per get() from the application, its executor and the clock; ProviderFactory (out of the build)
 * builds the same object from the same three providers under the name osmodel.OsViewModel. Its
 * requestRoutes(waypoints, planner, repository, settings, options, maxCount, cache, notify, timestamp),
 * which ResultMapper calls to retry without the first waypoint, is not given by the tree.
 */
public final class RouteRequester {
    public final Application application;
    public final ClockSource executor;
    public final TimeSpan clock;

    public RouteRequester(Application application, ClockSource executor, TimeSpan clock) {
        this.application = application;
        this.executor = executor;
        this.clock = clock;
    }
}
