/*
 * Turns a route fetcher's result into the routes service's Tags response, or fills a
 * NavigationState builder, through one apply that switches on kind. Kind 0 pairs a non-null router
 * response with its SessionConfig and otherwise fails. Kind 2 takes the request and response,
 * records the router status, and maps a failed status to a StatusException code. On success it
 * translates the routes through a native call into Tags and records how many routes and which
 * road-object types were sent. Every other kind runs the default branch, which writes the network
 * signal strength and a list of extras into the builder.
 */
package app.dispatch3;

// RouteFetchTask's members whose types are missing from the build (with the interfaces only they
// implement): out of the build until their types exist; each then moves back to RouteFetchTask.
// RouteFetchTask keeps kinds 1 (the tactile request's null checks) and 3 (the traced function call), its
// fields and constructor.

import com.google.android.libraries.geo.shared.client.routes.modelstranslator.jni.DirectionsResponseTranslation;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.u2_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.proto.config.EmptyMessage;

import app.messages2.CameraState;
import app.messages2.Flags;
import requests.FlagsBuilder;
import app.messages2.Level2;
import app.messages2.Plan;
import app.messages2.Tags;

import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

import app.metrics2.Feature;
import app.metrics2.NavigationMetrics;

import statuscodes.StatusCodes;

import app.mapping.support.RouteResult;

import app.config7.NavigationOptions;
import app.config7.SessionConfig;
import app.config7.SharingProfile;

import app.clearcut.CounterHandle;
import app.clearcut.IntGauge;

import app.core3.TraceFunction;


import logging.TraceLogger;

import app.trace.TraceScope;

import app.navigation.proto2.NavigationState;
import navstate.RouteBuilder2;

import checks.Preconditions;

import app.stats.StatsSink;

import media.util.ConstantMaps;

import navigation.route.DurationCalculator;
import route.RouteInfo;
import navigation.route.RouteProgress;

import status.Status;
import app.status.StatusCode;
import status.StatusException;

import network.ExtraData;
import network.NetworkState;

import solver.core.BitMask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import collect.DefaultState;
import collect.ListCursor;

/**
 * Behaviour is chosen by kind, and the types of primary, secondary and the apply argument depend on it: 0
 * and 2 take a NavigationReporter as primary, 3 takes a Span and a delegate TraceFunction, and any other
 * value takes ExtraData and a RouteBuilder2. (Kind 3's toString is RouteFetchTask's.)
 */
final class RouteFetchTaskKinds implements TraceFunction {
  /**
   * Selects the branch of apply: 0, 2, or the default for any other value.
   */
  public final int kind;
  public final Object primary;
  /**
   * Kind 0 reads it as the SessionConfig request, kind 2 as the Plan whose schedule gives the
   * camera state, and the default branch as the RouteBuilder2 to fill.
   */
  public final Object secondary;

  RouteFetchTaskKinds(int kind, Object primary, Object secondary) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }


  @Override
  public final Object apply(Object obj) {
    switch (kind) {
      case 0:
        {
          // Kind 0: obj is the router response; a present one is returned paired with the request.
          SessionConfig request = (SessionConfig) secondary;
          RouteResult response = (RouteResult) obj;
          if (response != null) {
            return new TactileRequestAndFetcherResponse(request, response);
          } else {
            StatsSink stats = ((NavigationReporter) primary).settings;
            // A null response is recorded on the same status-code metric that kind 2 uses before
            // the failure is thrown, with the fixed code 5 run through StatusCodes.toMetricValue.
            int code = 5;
            ((IntGauge) stats.get(NavigationMetrics.ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_RESPONSE_STATUS_CODES))
                .record(StatusCodes.toMetricValue(code));

            // Each null nested message reads as its default instance, so a request without tile
            // source or details still reaches the throw below.
            NavigationOptions options = request.tileSource;
            if (options == null) {
              options = NavigationOptions.DEFAULT_INSTANCE;
            }
            SharingProfile profile = options.details;
            if (profile == null) {
              profile = SharingProfile.DEFAULT_INSTANCE;
            }
            if (profile.geometry == null) {
              EmptyMessage emptyMessage = EmptyMessage.defaultInstance;
            }
            List statusList = Status.STATUS_LIST;
            // Fails as INTERNAL; the exception's message comes from Status.formatMessage and its
            // cause from the status.
            Status failure = StatusCode.INTERNAL.toStatus().withDescription("Route fetcher failed with null response.");
            throw new StatusException(Status.formatMessage(failure), failure.cause);
          }
        }
      case 2:
        {
          // Kind 2: obj holds the request and the router response; a plan without a schedule uses
          // the default camera state, whose height later picks the flags' rhsYield.
          Plan plan = (Plan) secondary;
          TactileRequestAndFetcherResponseAndEvResult tuple = (TactileRequestAndFetcherResponseAndEvResult) obj;
          CameraState cameraState = plan.schedule;
          if (cameraState == null) {
            cameraState = CameraState.defaultInstance;
          }
          NavigationReporter navigationReporter = (NavigationReporter) primary;
          RouteResult result = tuple.routeFetcherResponse;
          SessionConfig request2 = tuple.tactileRequest;
          // The router status is recorded before the success check, so failed and successful
          // responses both land on the metric.
          int status = result.status;
          RouteProgress routes = result.routes;

          ((IntGauge) navigationReporter.settings.get(NavigationMetrics.ROUTES_SERVICE_COMPUTE_ROUTES_ROUTER_RESPONSE_STATUS_CODES))
              .record(StatusCodes.toMetricValue(status));
          StatsSink stats2 = navigationReporter.settings;
          if (!result.isSuccess()) {
            NavigationOptions options2 = request2.tileSource;
            if (options2 == null) {
              options2 = NavigationOptions.DEFAULT_INSTANCE;
            }
            SharingProfile profile2 = options2.details;
            if (profile2 == null) {
              profile2 = SharingProfile.DEFAULT_INSTANCE;
            }
            if (profile2.geometry == null) {
              EmptyMessage emptyMessage = EmptyMessage.INSTANCE;
            }
            int status2 = result.status;
            StatusCode code2;
            // Canonical codes map 0 to UNKNOWN, 1 and 2 to INVALID_ARGUMENT, 3 to 7 to NOT_FOUND
            // and 8 to DEADLINE_EXCEEDED; any other code throws a RuntimeException with no
            // message. For example, code 4 fails as NOT_FOUND, with describeStatus of the raw
            // status appended to the description.
            switch (BitMask.toCanonicalCode(status2)) {
              case 0:
                code2 = StatusCode.UNKNOWN;
                break;
              case 1:
              case 2:
                code2 = StatusCode.INVALID_ARGUMENT;
                break;
              case 3:
              case 4:
              case 5:
              case 6:
              case 7:
                code2 = StatusCode.NOT_FOUND;
                break;
              case 8:
                code2 = StatusCode.DEADLINE_EXCEEDED;
                break;
              default:
                throw new RuntimeException(null, null);
            }
            List statusList = Status.STATUS_LIST;
            Status failure = code2.toStatus()
                .withDescription("Route fetcher failed with status: ".concat(StatusCodes.describeStatus(status2)));
            throw new StatusException(Status.formatMessage(failure), failure.cause);
          }
          RouteInfo routeMetadata = result.metadata;
          Tags response2;
          // Everything from building the flags to parsing the translated bytes sits in this try.
          // Any Exception there, including a null metadata or an unknown camera height, ends as
          // the INTERNAL failure below.
          try {
            v_2 builder = (FlagsBuilder) Flags.defaultInstance.u();
            int min = cameraState.height;
            // Heights 0, 1 and 2 become 2, 3 and 4, and rhsYield is that minus 2, so 0, 1 and 2
            // again. Any other height becomes 0, then 1, and throws IllegalArgumentException. For
            // example, height 1 gives 3 and rhsYield 1, while height 5 fails.
            int session = min != 0 ? (min != 1 ? (min != 2 ? 0 : 4) : 3) : 2;
            if (session == 0) {
              session = 1;
            }
            // The o() test and r() call come before every write to builder.b; the same pair
            // precedes the enabled, visible and locked writes.
            if (!builder.b.o()) {
              builder.r();
            }
            Flags flags = (Flags) builder.b;
            if (session == 1) {
              throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            flags.rhsYield = session - 2;
            if (!builder.b.o()) {
              builder.r();
            }
            ((Flags) builder.b).enabled = false;
            if (!builder.b.o()) {
              builder.r();
            }
            ((Flags) builder.b).visible = false;
            if (!builder.b.o()) {
              builder.r();
            }
            ((Flags) builder.b).locked = false;
            v0_2 options4 = (Flags) builder.u();
            // Labels are collected in route order and reach the native call as a String array of
            // the same length.
            ArrayList arrayList = new ArrayList();
            ListCursor it = (ListCursor) routes.iterator();
            while (it.hasNext()) {
              DurationCalculator route = (DurationCalculator) it.next();
              arrayList.add(route.label);
            }
            // A null metadata throws NullPointerException here, inside the try, and is then
            // reported with a null directions response.
            Objects.requireNonNull(routeMetadata);
            v0_2 extra = routeMetadata.payload;
            v0_2 options5 = Level2.defaultInstance;
            TraceLogger translationLogger = navigationReporter.translationLogger;
            // The registry's timeout reaches the native call as whole milliseconds.
            Duration timeout = navigationReporter.clientRegistry.timeout();
            // Initializes the translation class before its native method is called.
            int nativeInit = DirectionsResponseTranslation.a;
            // The trace scope spans only the native translation and the parse, and it is closed on
            // both the success and the failure path.
            TraceScope scope = translationLogger.open(
                "DirectionsRequestTranslation.computeRoutesRequestToTactileDirectionsRequest",
                NavigationMetrics.ROUTE_TRANSLATION_TRACE);
            try {
              byte[] translatedResponseBytes = DirectionsResponseTranslation.nativeComputeRoutesResponseJniBytesFromTactileResponse(
                  extra.l(), options5.l(), options4.l(), (String[]) arrayList.toArray(new String[arrayList.size()]), timeout.toMillis());
              o_2 registry = o_2.b();
              // The returned bytes are read in full against Tags.defaultInstance with the registry
              // from o_2.b(), then passed to b0_2.O before use.
              b0_2 parsed = b0_2.L(Tags.defaultInstance, translatedResponseBytes, 0, translatedResponseBytes.length, registry);
              b0_2.O(parsed);
              response2 = (Tags) parsed;
            } catch (Throwable translationError) {
              // On failure the scope is still closed, and a close error is added as suppressed so
              // the translation error stays the one thrown. An Error rethrown here bypasses the
              // outer catch, which takes only Exception, so it skips the failure counter and the
              // report.
              try {
                scope.close();
              } catch (Throwable closeError) {
                translationError.addSuppressed(closeError);
              }
              throw translationError;
            }
            scope.close();
          } catch (Exception exception2) {
            Feature feature3 = NavigationMetrics.ROUTE_FETCH_FEATURE;
            ((CounterHandle) stats2.get(feature3)).increment();
            NavigationOptions options6 = request2.tileSource;
            if (options6 == null) {
              options6 = NavigationOptions.DEFAULT_INSTANCE;
            }
            SharingProfile profile3 = options6.details;
            if (profile3 == null) {
              profile3 = SharingProfile.DEFAULT_INSTANCE;
            }
            if (profile3.geometry == null) {
              EmptyMessage emptyMessage = EmptyMessage.INSTANCE;
            }
            u2_2 directionsResponse = routeMetadata != null ? routeMetadata.payload.k() : null;
            navigationReporter.reportFailure((String) feature3.name, exception2, directionsResponse, request2.k());
            List statusList = Status.STATUS_LIST;
            Status failure = StatusCode.INTERNAL.toStatus()
                .withDescription("RoutesSdk failed to translate MapsFE directions response: "
                    .concat(String.valueOf(exception2.getMessage())));
            throw new StatusException(Status.formatMessage(failure), failure.cause);
          }
          // Reached only after a successful translation: recent routes are recorded with the
          // camera state, and then the number of tags is added to ROUTES_SERVICE_ROUTES_SENT.
          navigationReporter.recordRecentRoutes(routes, cameraState);
          int size = response2.tags.size();
          ((CounterHandle) stats2.get(NavigationMetrics.ROUTES_SERVICE_ROUTES_SENT)).add(size);
          // The reporter becomes the recorder's target, which RoadObjectMetricRecorder casts to
          // StatsOwner, so the reporter must be one.
          response2.tags.forEach(new RoadObjectMetricRecorder(navigationReporter));
          return response2;
        }
      default:
        {
          // Default branch: obj is the list added to the builder's extras, and primary supplies
          // the network state.
          ExtraData extraData = (ExtraData) primary;
          List list = (List) obj;
          NetworkState state = (NetworkState) extraData.networkSource.get();
          // v stays -1 when reading the strength throws SecurityException, and in that case
          // priority and its bit are left untouched.
          int v = -1;
          try {
            v = state.strength.get();
          } catch (SecurityException ignored) {
          }
          RouteBuilder2 builder2 = (RouteBuilder2) secondary;
          // Any strength of 0 or more sets bit 0x800 of width together with priority; for example,
          // strength 3 gives priority 3.
          if (v >= 0) {
            if (!builder2.b.o()) {
              builder2.r();
            }
            NavigationState navigationState = (NavigationState) builder2.b;
            navigationState.width |= 0x800;
            navigationState.priority = v;
          }
          if (!builder2.b.o()) {
            builder2.r();
          }
          NavigationState navigationState = (NavigationState) builder2.b;
          s0 extras = navigationState.extras;
          // When the extras map's a field is false, the map is first replaced by
          // ConstantMaps.copyWithDoubledCapacity of itself, so v_2.l receives that copy along with
          // the list.
          if (!((a2_2) extras).a) {
            navigationState.extras = ConstantMaps.copyWithDoubledCapacity(extras);
          }
          v_2.l(list, navigationState.extras);
          return (NavigationState) builder2.u();
        }
    }
  }
}
