/*
 * Turns failures into logged events and keeps a short history of cached routes. reportFailure
 * fills a FailureReport with the message, the exception converted by ExceptionProtos and any
 * non-null details. It wraps the report in a ReportWrapper and then a LogEvent, and passes that
 * single event to the SessionComponent taken from eventLogger. recordRecentRoutes walks a
 * RouteProgress and, for each route marked shouldCache, adds its id to the cache's routeIds deque
 * and a history entry to its routesById map. It evicts the oldest ids from both collections so the
 * two stay in step.
 */
package app.dispatch3;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.recent.Descriptors;

import app.runtime2.SessionComponent;
import app.runtime2.SessionComponentProvider;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import app.proto10.RouteRequest;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import collect.ListCursor;

import app.errors.ExceptionProtos;
import app.events.EventSink;
import app.logevents.LogEvent;
import app.logevents.LogEventBuilder;
import app.clearcut.ClearcutController;
import app.messages2.CameraState;
import app.reporting.FailureReport;
import app.reporting.FailureReportBuilder;
import app.reporting.ReportWrapper;
import app.reporting.ReportWrapperBuilder;
import app.results.ResultStore;
import app.util7.Provider;
import app.time.TimeSpan;

public final class NavigationReporter {
    public final app.mapping.support.RouteSessionFactory config;
    public final ClockSource cacheHandle;
    /**
     * Shared recent-route store: recordRecentRoutes changes its routesById map and routeIds deque
     * in place rather than keeping copies.
     */
    public final Descriptors cache;
    public final ClearcutController settings;
    public final app.guidance3.TracedRequestRunner store;
    public final ResultStore logger;
    public final app.stats.Descriptors stats;
    public final EventSink sink;
    /**
     * Must be a SessionComponentProvider at runtime, because reportFailure casts it and would
     * throw ClassCastException otherwise.
     */
    public final Provider eventLogger;
    public final TimeSpan clientRegistry;

    public NavigationReporter(app.mapping.support.RouteSessionFactory config, ClockSource cacheHandle, Descriptors cache, ClearcutController settings, app.guidance3.TracedRequestRunner store, ResultStore logger, app.stats.Descriptors stats, EventSink sink, Provider eventLogger, TimeSpan clientRegistry) {
        this.config = config;
        this.cacheHandle = (ClockSource) cacheHandle;
        this.cache = cache;
        this.settings = settings;
        this.store = store;
        this.logger = logger;
        this.stats = stats;
        this.sink = sink;
        this.eventLogger = eventLogger;
        this.clientRegistry = clientRegistry;
    }

    /**
     * Each field write sets its own presence bit in bitField: 1 for message, 2 for exception, 4
     * for details and 8 for extraDetails. With both detail arguments null, only bits 1 and 2 are
     * added and those fields stay unset.
     */
    public final void reportFailure(String message, Exception exception, u2_2 details, u2_2 extraDetails) {
        v_2 builder = (FailureReportBuilder) FailureReport.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }
        FailureReport report = (FailureReport) builder.b;
        report.bitField = 1 | report.bitField;
        report.message = message;
        v_2 exceptionBuilder = ExceptionProtos.toProto(exception);
        if (!builder.b.o()) {
            builder.r();
        }
        FailureReport exceptionReport = (FailureReport) builder.b;
        exceptionReport.exception = (RouteRequest) exceptionBuilder.u();
        exceptionReport.bitField |= 2;
        if (details != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            FailureReport detailsReport = (FailureReport) builder.b;
            detailsReport.bitField |= 4;
            detailsReport.details = details;
        }
        if (extraDetails != null) {
            if (!builder.b.o()) {
                builder.r();
            }
            FailureReport extraDetailsReport = (FailureReport) builder.b;
            extraDetailsReport.bitField |= 8;
            extraDetailsReport.extraDetails = extraDetails;
        }
        SessionComponent component = ((SessionComponentProvider) this.eventLogger).get();
        v_2 eventBuilder = (LogEventBuilder) LogEvent.DEFAULT_INSTANCE.u();
        v_2 wrapperBuilder = (ReportWrapperBuilder) ReportWrapper.DEFAULT_INSTANCE.u();
        FailureReport builtReport = (FailureReport) builder.u();
        if (!wrapperBuilder.b.o()) {
            wrapperBuilder.r();
        }
        ReportWrapper wrapper = (ReportWrapper) wrapperBuilder.b;
        wrapper.payload = builtReport;
        // payloadCase tags what sits in payload: 1 here for the failure report, and 111 on the
        // event for the wrapper. Each tag has to agree with the object assigned just above it.
        wrapper.payloadCase = 1;
        ReportWrapper builtWrapper = (ReportWrapper) wrapperBuilder.u();
        if (!eventBuilder.b.o()) {
            eventBuilder.r();
        }
        LogEvent event = (LogEvent) eventBuilder.b;
        event.payload = builtWrapper;
        event.payloadCase = 111;
        // The finished event goes out as a one-element list, so each failure is one fetchAll call.
        component.fetchAll(Arrays.asList(new LogEvent[]{(LogEvent) eventBuilder.u()}));
    }

    public final void recordRecentRoutes(RouteProgress routeProgress, CameraState cameraState) {
        Iterator it = routeProgress.iterator();
        while (true) {
            // The iterator is cast to ListCursor on every pass, so RouteProgress must hand back
            // that type.
            ListCursor listCursor = (ListCursor) it;
            if (listCursor.hasNext()) {
                DurationCalculator route = (DurationCalculator) listCursor.next();
                // Routes without shouldCache are skipped and leave the history unchanged.
                if (route.shouldCache) {
                    String routeId = route.routeId;
                    Descriptors recentRoutes = this.cache;
                    HashMap hashMap = recentRoutes.routesById;
                    ArrayDeque arrayDeque = recentRoutes.routeIds;
                    // Keep at most ten recent route ids, evicting the oldest first.
                    int size = arrayDeque.size();
                    // The loop runs size - 9 times. With 12 ids it evicts 3, leaving 9, and the
                    // add below brings the count back to 10; with 9 or fewer ids it does not run.
                    for (int i = 0; i < size - 9; i++) {
                        String oldId = (String) arrayDeque.poll();
                        if (oldId != null) {
                            // Removes one more occurrence of the same id from the deque, if
                            // present, and then its map entry, so an evicted id leaves both
                            // collections.
                            arrayDeque.remove(oldId);
                            hashMap.remove(oldId);
                        }
                    }
                    arrayDeque.add(routeId);
                    // An id already in the deque is appended again, and its map entry is replaced
                    // by the new history record.
                    hashMap.put(routeId, new app.history.Descriptors(route, cameraState));
                }
            } else {
                return;
            }
        }
    }
}
