/*
 * Keeps the newest traffic report, keyed by history token, while navigation runs. onStart
 * registers the dispatcher on the report source's future and onStop removes it, and both reset
 * state. offerReport accepts only flagged segments whose token is newer than head,
 * lastHistoryToken and pending. pollReport moves pending's token into lastHistoryToken and returns
 * head's report.
 */
package app.guidance2;

import app.dispatch2.ActionDispatcher;
import app.async.DeferredFuture;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import app.future.ClockSource;
import app.navlisteners.NavListener;
import logging.NativeLoader;
import logdomains.LogDomain;
import app.maps.util.MapsUtils;
import nav.actions.NavigationHelper;
import reports.ReportSource;
import traffic.RouteSegment;

public final class TrafficReportHistory implements NavListener {
    public static final NativeLoader TAG = NativeLoader.fromName("com.google.android.libraries.navigation.internal.uq.bs");
    public final ReportSource environment;
    public final ActionDispatcher listener;
    /**
     * Set to -1 by reset; an offered token must exceed it to be accepted.
     */
    public long lastHistoryToken;

    public SparseBitSet pending;
    public final ClockSource executor;

    public SparseBitSet head;


    public TrafficReportHistory(ReportSource reportSource, ClockSource clockSource) {
        this.environment = reportSource;
        this.executor = clockSource;
        this.listener = new ActionDispatcher(1, this);
    }

    public final v2_2 pollReport() {
        SparseBitSet curveSegment = this.pending;
        if (curveSegment != null) {
            // Once promoted, that token is refused: with pending at 5, a later offer of 5 returns
            // null.
            this.lastHistoryToken = curveSegment.bits;
            this.pending = null;
        }
        SparseBitSet curveSegment2 = this.head;
        if (curveSegment2 == null) {
            return null;
        }
        return (v2_2) curveSegment2.data;
    }

    @Override
    public final void onStop(boolean z) {
        ((DeferredFuture) this.environment.state.future).removeListener(this.listener);
        reset();
    }

    public final RouteSegment offerReport(RouteSegment routeSegment, long j) {
        // Flag bit 8 must be set. Otherwise a warning is logged and nothing is stored.
        if ((routeSegment.flags & 8) != 0) {
            SparseBitSet curveSegment = this.head;
            if (curveSegment == null || j > curveSegment.bits) {
                long j2 = this.lastHistoryToken;
                if (j > j2) {
                    SparseBitSet curveSegment2 = this.pending;
                    if (curveSegment2 == null || j >= curveSegment2.bits) {
                        // The same token with the same segment object is ignored. The same token
                        // with a different segment replaces pending.
                        if (curveSegment2 == null || j != curveSegment2.bits || routeSegment != curveSegment2.data) {
                            // The segment is returned only when it becomes pending; every other
                            // outcome returns null.
                            if (!routeSegment.hasReport) {
                                this.pending = new SparseBitSet(routeSegment, j, 1);
                                return routeSegment;
                            }
                            v2_2 report = routeSegment.report;
                            // reset drops any pending entry and sets lastHistoryToken to -1, and
                            // head then takes token j. For example, with head at 7, later offers
                            // must exceed 7.
                            reset();
                            this.head = new SparseBitSet(report, j, 0);
                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            return null;
        }
        MapsUtils.logWarning(LogDomain.TRAFFIC, "Found traffic report without history token", (char) 1752, TAG);
        return null;
    }

    public final void reset() {
        this.head = null;
        this.pending = null;
        this.lastHistoryToken = -1L;
    }

    @Override
    public final void onStart(NavigationHelper navigationHelper) {
        ((DeferredFuture) this.environment.state.future).addListener(this.listener, this.executor);
        reset();
    }
}
