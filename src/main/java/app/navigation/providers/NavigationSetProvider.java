/*
 * Assembles a fixed collection of nine navigation collaborators. get() asks each injected provider
 * for its value, adds the values one by one to a Collector2 builder in a fixed order, and returns
 * the built ActivityDefaults after a null check. ExtendedSetProvider and SessionSetProvider call
 * get() and add all of the result into their own listener collections.
 */
package app.navigation.providers;

import app.alert.AlertState;
import app.alerts2.AlertMonitor;
import app.alerts2.AlertMonitorProvider;
import app.guidance2.LocationListenerRegistrar;
import app.guidance2.TrafficReportHistory;
import app.monitoring.StatusMonitor;
import app.runtime2.RuntimeState;
import app.runtime2.SessionRuntime;
import app.runtime2.TraceSectionFinisher;
import app.checks.Heading;

import config.ConfigProvider;
import config.MigrationProvider;

import com.google.android.libraries.geo.navcore.service.base.z;

import collect.Collector2;
import collect.ActivityDefaults;

public final class NavigationSetProvider implements MigrationProvider {
    public final ConfigProvider baseProvider;
    public final ConfigProvider sessionRuntimeProvider;
    public final ConfigProvider trafficReportHistoryProvider;
    public final ConfigProvider alertStateProvider;
    public final ConfigProvider alertMonitorProvider;
    public final ConfigProvider runtimeStateProvider;
    public final ConfigProvider locationListenerRegistrarProvider;
    public final ConfigProvider statusMonitorProvider;
    public final ConfigProvider traceSectionFinisherProvider;

    /**
     * alertMonitorProvider is accepted as an AlertMonitorProvider but stored widened. get() casts
     * it back to call the typed get(), so a different ConfigProvider here would fail there.
     */
    public NavigationSetProvider(ConfigProvider baseProvider, ConfigProvider sessionRuntimeProvider, ConfigProvider trafficReportHistoryProvider, ConfigProvider alertStateProvider, AlertMonitorProvider alertMonitorProvider, ConfigProvider runtimeStateProvider, ConfigProvider locationListenerRegistrarProvider, ConfigProvider statusMonitorProvider, ConfigProvider traceSectionFinisherProvider) {
        this.baseProvider = baseProvider;
        this.sessionRuntimeProvider = sessionRuntimeProvider;
        this.trafficReportHistoryProvider = trafficReportHistoryProvider;
        this.alertStateProvider = alertStateProvider;
        this.alertMonitorProvider = alertMonitorProvider;
        this.runtimeStateProvider = runtimeStateProvider;
        this.locationListenerRegistrarProvider = locationListenerRegistrarProvider;
        this.statusMonitorProvider = statusMonitorProvider;
        this.traceSectionFinisherProvider = traceSectionFinisherProvider;
    }

    @Override
    public final ActivityDefaults get() {
        // Every value is fetched first, each through a cast that throws ClassCastException if a
        // provider returns a different type, before any value is added.
        z base = (z) this.baseProvider.get();
        SessionRuntime sessionRuntime = (SessionRuntime) this.sessionRuntimeProvider.get();
        TrafficReportHistory trafficReportHistory = (TrafficReportHistory) this.trafficReportHistoryProvider.get();
        AlertState alertState = (AlertState) this.alertStateProvider.get();
        AlertMonitor alertMonitor = ((AlertMonitorProvider) this.alertMonitorProvider).get();
        RuntimeState runtimeState = (RuntimeState) this.runtimeStateProvider.get();
        LocationListenerRegistrar locationListenerRegistrar = (LocationListenerRegistrar) this.locationListenerRegistrarProvider.get();
        StatusMonitor statusMonitor = (StatusMonitor) this.statusMonitorProvider.get();
        TraceSectionFinisher traceSectionFinisher = (TraceSectionFinisher) this.traceSectionFinisherProvider.get();
        // Add order differs from fetch order: session runtime and trace finisher come first, and
        // status monitor comes last. When adding a collaborator, choose its place in this
        // sequence, not in the fetch list.
        Collector2 builder = new Collector2(4);
        builder.add(sessionRuntime);
        builder.add(traceSectionFinisher);
        builder.add(base);
        builder.add(alertState);
        builder.add(locationListenerRegistrar);
        builder.add(alertMonitor);
        builder.add(trafficReportHistory);
        builder.add(runtimeState);
        builder.add(statusMonitor);
        ActivityDefaults built = builder.build();
        // The built collection is checked for null before it is returned to callers that iterate
        // it with addAll.
        Heading.checkNotNull(built);
        return built;
    }
}
