/*
 * Reports a crash marker or a developer-exception marker left on disk as a one-count event, then
 * deletes the marker. mode picks the marker: 0 checks the crash directory from SdkDirectories, and
 * any other value checks the developer-exception directory. Both paths build a NavigationState
 * from the component's counters, record the event through the logger from e1(), flush, release the
 * state and only then delete the file.
 */
package app.environment2;

import com.google.android.libraries.navigation.environment.NavApiComponent;

import app.eventtrack.ClearcutCountersBuilder;
import app.identity.scope.MetricValue;
import app.proto10.NavigationState;
import app.traffic.convert.RouteConverters;

import zv.EventLogger;

import java.io.File;

public final class CrashMarkerTask
    implements Runnable {
    public final int mode;
    public final SdkDirectories directories;
    public final NavApiComponent environment;

    public CrashMarkerTask(SdkDirectories directories, NavApiComponent environment, int mode) {
        this.mode = mode;
        this.directories = directories;
        this.environment = environment;
    }

    /**
     * Deleting the marker comes last, so if logging throws first the file stays and a later run
     * reports it again; once it is deleted, the same marker is not counted twice.
     */
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Directory that may hold the crash marker file
                String crashFiles = directories.getCrashDirectory();
                // Check to see if a crash has been detected
                if (new File(crashFiles, "_google_maps_sdk_crash_").exists()) {
                    NavApiComponent scope = this.environment;
                    EventLogger logger = scope.e1();

                    NavigationState state = (NavigationState) ClearcutCountersBuilder.buildClearcutCounters(scope, true)
                            .build();
                    logger.events.event("SdkCrashed").record(0L, 1L, MetricValue.fromNavigationState(state));
                    logger.flush();
                    EventLogger.release(state);

                    RouteConverters.deleteFile(crashFiles, "_google_maps_sdk_crash_");
                }
                break;
            // Every mode other than 0, not only 1, takes this developer-exception branch.
            default:
                String exceptionFiles = directories.getDeveloperExceptionDirectory();
                // Check to see if a developer exception has been detected
                if (new File(exceptionFiles, "_google_maps_sdk_developer_exception_").exists()) {
                    NavApiComponent scope = this.environment;
                    EventLogger logger = scope.e1();

                    NavigationState state = (NavigationState) ClearcutCountersBuilder.buildClearcutCounters(scope, true)
                            .build();
                    logger.events.event("SdkDeveloperException").record(0L, 1L, MetricValue.fromNavigationState(state));
                    logger.flush();
                    EventLogger.release(state);

                    RouteConverters.deleteFile(exceptionFiles, "_google_maps_sdk_developer_exception_");
                }
        }
    }
}
