/*
 * Turns NavigationOptions into a RouteOutcome for an offline partial reroute. The constructor
 * stores the report context, start time, route request, ferry flag and session config in loosely
 * typed fields, and apply casts them back. apply goes on only when the options' request has flag
 * bit 1 set and its travel mode resolves to 1. It then builds a RouteResult through
 * DurationCalculator.create, tags it with the offline partial reroute trigger and wraps it. Every
 * other path throws RouteException(0).
 */
package dn;

import android.app.Application;

import app.map.ClientInfo;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;

import hp.RouteKey;

import tormera.CellId;

import java.time.Instant;
import java.util.Locale;

import app.reporting.ReportContext;

import media.util.ConstantMaps;

import navigation.route.DurationCalculator;
import navigation.route.RouteCallback;
import app.routing2.RouteResult;
import navigation.route.RouteTrigger;

import app.core3.TextChecks;
import app.core3.TraceFunction;

import app.time.TimeConverter;

import app.config7.NavigationOptions;
import app.config7.RouteOptions;
import app.config7.RouteRequest;
import app.config7.SessionConfig;
import app.config7.SharingOptions;
import app.config7.SharingProfile;

import app.mapcore.TravelModes;

import app.routing2.RouteException;
import app.routing2.RouteOutcome;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.Log2;

/**
 * TrafficTask's kind 1: the offline partial reroute built from a ReportContext. Nothing in the tree
 * creates it. Out of the build.
 */
final class TrafficTaskKinds implements TraceFunction {

  public final int kind;
  public final Object routeHolder;
  public final boolean flag;
  public final Object request;
  public final Object owner;
  public final Object locator;

  /**
   * The fields pair up with the parameters as apply reads them back: owner holds the context,
   * routeHolder the start time, request the route request and locator the session config. Swapping
   * them would make the casts in apply fail.
   */
  TrafficTaskKinds(ReportContext context, Instant startTime,
  DefaultState routeRequest, boolean avoidFerries, SessionConfig sessionConfig) {
    this.kind = 1;
    this.owner = context;
    this.routeHolder = startTime;
    this.request = routeRequest;
    this.flag = avoidFerries;
    this.locator = sessionConfig;
  }

  @Override
  public final Object apply(Object incomingId) {
    // The switch has only a default branch, so every kind reaches the same code. The constructor
    // always sets kind to 1.
    switch (this.kind) {
      default:
        {
        NavigationOptions result2 = (NavigationOptions) incomingId;
        RouteRequest tripParams = result2.request;
        // A null request reads as RouteRequest.DEFAULT_INSTANCE. When its lowest flag bit is
        // clear, control skips to the throw at the end.
        if (((tripParams == null ? RouteRequest.DEFAULT_INSTANCE : tripParams).flags & 1)
                != 0) {
            RouteOptions options =
                    (tripParams == null ? RouteRequest.DEFAULT_INSTANCE : tripParams)
                            .options;
            int v = TravelModes.forNumber(
                    (options == null ? RouteOptions.DEFAULT_INSTANCE : options).mode);
            // A mode number of 0 counts as 1. For example, 0 and 1 both pass here, while 2 falls
            // through to the throw.
            if ((v == 0 ? 1 : v) == 1) {
                SessionConfig sessionConfig = (SessionConfig) this.locator;
                RouteCallback routeCallback = new RouteCallback(result2);
                Instant now = DurationCalculator.START_TIME;
                SharingProfile origin = sessionConfig.profile;
                // A missing profile or missing options fall back to their default instances, so
                // destination is never null when it is passed on.
                SharingOptions destination =
                        (origin == null ? SharingProfile.DEFAULT_INSTANCE : origin).options;
                if (destination == null) {
                    destination = SharingOptions.DEFAULT_INSTANCE;
                }
                ReportContext context = (ReportContext) this.owner;
                DefaultState routeRequest = (DefaultState) this.request;
                Instant t = (Instant) this.routeHolder;
                Log2 sentinel = DefaultState.sentinel;
                RouteResult routeResult = DurationCalculator.create(
                        routeCallback,
                        t,
                        now,
                        0,
                        (Application) context.application,
                        5,
                        routeRequest,
                        ActivityDefaults.EMPTY,
                        this.flag,
                        destination);
                // When create gives no result, apply throws the same RouteException(0) as the
                // failed checks.
                if (routeResult == null) {
                    throw new RouteException(0);
                }
                // The trigger is set before the result is wrapped, so the returned outcome carries
                // the offline partial reroute trigger.
                routeResult.trigger = RouteTrigger.OFFLINE_PARTIAL_REROUTE;
                DurationCalculator routeState = new DurationCalculator(routeResult);
                return new RouteOutcome(routeState);
            }
        }
        // Reached when flag bit 1 is clear or the mode is anything other than 0 or 1.
        throw new RouteException(0);
        }
    }
  }
}
