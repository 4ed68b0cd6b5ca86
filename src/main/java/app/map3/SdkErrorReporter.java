/*
 * Runnable that reports one pending SDK failure through the event logger, chosen by which
 * constructor built it. Kind 0 reports a crash; kind 1 reports a developer exception, but only
 * when its marker file exists in cacheDir. Each report builds an event from the data source,
 * settings and package name, adds it to the matching metric, flushes the logger, logs the event
 * and then deletes the marker file.
 */
package app.map3;

import android.content.Context;

import java.io.File;

import app.core3.Endpoint;
import app.navigation.proto2.RouteNotes;
import app.proto10.NavigationState;
import app.identity.scope.MetricValue;
import app.traffic.convert.RouteConverters;
import zv.EventLogger;

public final class SdkErrorReporter implements Runnable {
    public final int kind;

    public SdkErrorReporter(Endpoint eventTracker, MapDataSource state, RouteNotes navigationState, Context context, String str) {
        // This argument order selects the crash report.
        this.kind = 0;
        this.mapHost = eventTracker;
        this.dataSource = state;
        this.settings = navigationState;
        this.appContext = context;
        this.cacheDir = str;
    }

    public SdkErrorReporter(String str, Endpoint eventTracker, MapDataSource state, RouteNotes navigationState, Context context) {
        // Passing the string first selects the developer-exception report.
        this.kind = 1;
        this.cacheDir = str;
        this.mapHost = eventTracker;
        this.dataSource = state;
        this.settings = navigationState;
        this.appContext = context;
    }

    public final MapDataSource dataSource;
    public final Context appContext;
    public final Endpoint mapHost;
    public final RouteNotes settings;
    public final String cacheDir;

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        MapDataSource dataSource = this.dataSource;
        RouteNotes settings = this.settings;
        Context appContext = this.appContext;
        Endpoint mapHost = this.mapHost;
        String cacheDir = this.cacheDir;
        switch (kind) {
            case 0:
                ThreadLocal threadLocal = ThreadLocalHolder.LOCAL;
                // Without an event logger nothing is reported and the marker file is left in
                // place.
                if (mapHost.getEventLogger() != null) {
                    EventLogger eventLogger = (EventLogger) mapHost.getEventLogger();
                    NavigationState navigationState = (NavigationState) SdkEventBuilder.createEvent(dataSource, settings, appContext.getPackageName()).u();
                    eventLogger.metrics.get("SdkCrashed").add(0L, 1L, MetricValue.from(navigationState));
                    eventLogger.flush();
                    EventLogger.log(navigationState);
                    // The marker file is removed only after the event has been flushed and logged.
                    RouteConverters.deleteFile(cacheDir, "_google_maps_sdk_crash_");
                    return;
                }
                return;
            default:
                ThreadLocal threadLocal2 = ThreadLocalHolder.LOCAL;
                // Unlike the crash path, this one first checks that the marker file exists.
                if (new File(cacheDir, "_google_maps_sdk_developer_exception_").exists() && mapHost.getEventLogger() != null) {
                    EventLogger eventLogger = (EventLogger) mapHost.getEventLogger();
                    NavigationState navigationState = (NavigationState) SdkEventBuilder.createEvent(dataSource, settings, appContext.getPackageName()).u();
                    eventLogger.metrics.get("SdkDeveloperException").add(0L, 1L, MetricValue.from(navigationState));
                    eventLogger.flush();
                    EventLogger.log(navigationState);
                    RouteConverters.deleteFile(cacheDir, "_google_maps_sdk_developer_exception_");
                    return;
                }
                return;
        }
    }
}
