/*
 * Wraps a native route guider. The constructor builds its tuning from location parameters,
 * scheduler flags and navigation options. It joins the calculator's timed steps into one segment
 * list and takes its first status from the native side. On each location update, onLocationChanged
 * passes one long from each guider, plus a serialized camera request, to the native guider. It
 * then parses the returned message, rebuilds each guider's RouteStatus through buildState, records
 * guider counters, and turns step and route actions into a pair of events.
 */
package app.util2;

import com.google.android.libraries.geo.navcore.guider.jni.RouteGuiderJni;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import com.google.android.libraries.navigation.internal.pk.e_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.startup.TransitionTimeline;

import app.proto3.NavigationOptions;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import positioning.CameraState;
import navstate.LocationContext;
import navstate.RoadConstants;
import navstate.RoutePoint;
import navstate.RouteStore;

import app.clearcut.CounterHandle;

import routedata.PointKind;
import routedata.RouteBounds;
import routedata.RouteMeta;

import app.config3.Coordinate;
import app.config3.FlagMessage;
import app.config3.Header;
import app.config3.LocationMessage;
import app.config3.Reading;
import app.config3.Record;
import app.config3.RouteMessage;
import app.config3.SessionMessage;
import app.config3.WrapperMessage;

import metricfeatures.MetricFeatures;
import app.metrics2.TypedFeature;

import positioning.LocationProvider;

import app.identity.scope.LongMetric;
import app.identity.scope.MetricRoot;

import routes.CurveSegment;
import navigation.route.DurationCalculator;
import routes.TimeWindow;
import navigation.route.TimedStep;

import v4.TaskScheduler;

import app.nav.proto.Options;
import app.nav.proto.RouteBuilder;
import app.nav.proto.SpanBuilder;
import app.nav.proto.StyleMessage;

import app.level.LevelId;

import app.map7.LongFieldExtractor;

import durations.Durations;

import guidancestate.RouteStatus;
import guidancestate.RouteStatusBuilder;

import guidanceevents.RouteEvent;
import guidanceevents.StepEvent;

import geo.AccountExtras;

import navigation.messages2.LabelInfo;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.ListCollectors;


import app.stats.StatsSink;

public final class RouteGuider {
  /**
   * Only the first guider's sink is used in onLocationChanged; when it is null, counter recording
   * is skipped.
   */
  public final StatsSink listener;
  public final RouteGuiderJni guider;
  /**
   * Holds the segments of all timed steps joined in step order, so the flags values in returned
   * records and readings index this combined list rather than a single step's segments.
   */
  public final DefaultState segments;
  public final boolean keepRouteOnRecalc;
  public final DurationCalculator calculator;
  /**
   * Replaced as a whole on every successful location update; construction seeds it from the native
   * guider's first message with no route.
   */
  public RouteStatus state;
  /**
   * Timed steps taken from the calculator at construction; buildState looks up steps here by the
   * message's legIndex.
   */
  public final ActivityDefaults routes;
  /**
   * True after construction, then overwritten with each update's enabled flag.
   */
  public boolean initialized;
  /**
   * Set from the camera's route on each update, or null when that route has no points. It is also
   * cleared when an update reports the guider visible and recalculation should not keep the route.
   */
  public RouteStore route;
  public RouteGuider(
      DurationCalculator routes,
      LocationProvider location,
      NavigationOptions options,
      CameraState camera,
      StatsSink listener,
      boolean traffic,
      boolean alerts,
      TaskScheduler scheduler) {
    super();
    this.calculator = routes;
    // The base threshold is given in millionths, so 750000 becomes 0.75.
    double confidenceThreshold = location.parameters.onRouteConfidenceMicros * 1.0e-06;
    // A string override wins over the scheduler flag; with neither present (a zero handle), the
    // base value stays as it is.
    String override = (String) scheduler.overrides.get("nav_on_route_confidence_threshold");
    if (override != null) {
      confidenceThreshold = Double.parseDouble(override);
    } else if (scheduler.handle != 0L) {
      double value = scheduler.getDouble("nav_on_route_confidence_threshold");
      // The exponent works out to log(1.5)·(2·value − 1). At value 0.5 it is zero, so 0.75 stays
      // 0.75; at value 0.75 the factor is about 1.22.
      double log = Math.log(1.5);
      // Scales the threshold between 1/1.5 and 1.5 as the flag value goes from 0 to 1.
      confidenceThreshold *= Math.exp(log * value - (1.0 - value) * log);
    }
    // Options give the phase as a percent, so 40 becomes 0.4.
    double confidencePhase = options.confidencePhasePercent / 100.0;
    boolean keepRoute = options.keepRouteOnRecalc;
    boolean scaleBySpeed = options.scaleBySpeed;
    this.guider = new RouteGuiderJni(routes,camera,confidenceThreshold,confidencePhase,keepRoute,traffic,alerts,scaleBySpeed);
    this.routes = DefaultState.copyOf(routes.getTimedSteps());
    // Flattening must follow step order so that segment indices sent back by the native guider
    // line up with this list.
    ArrayList<CurveSegment> segments = new ArrayList<>();
    for (int i = 0; i < this.routes.count; ++i) {
      TimedStep step = (TimedStep) this.routes.get(i);
      segments.addAll(step.segments);
    }
    this.segments = DefaultState.fromList(segments);
    this.listener = listener;
    this.initialized = true;
    this.keepRouteOnRecalc = options.keepRouteOnRecalc;
    // Must run after guider, calculator and routes are assigned, because buildState reads all
    // three; passing null leaves the status without a route store.
    this.state = buildState(this.guider.d(),this.calculator,this.routes,null);
  }
  /**
   * Builds a status in two passes. First, every field gets a sentinel: -1 indices, MAX_VALUE
   * latitude, empty optionals and default-duration windows. Then values from the message replace
   * them, and optional ones only when their bit in message.sequence is set: 32 step, 4 section, 16
   * point, 8 leg data, 2048 latitude, 524288 position.
   */
  public static RouteStatus buildState(
      SessionMessage message,
      DurationCalculator calculator,
      ActivityDefaults routes,
      RouteStore route) {
    RouteStatusBuilder builder = new RouteStatusBuilder();
    builder.finished = false;
    builder.stepIndex = Optional.empty();
    builder.sectionIndex = Optional.empty();
    builder.pointIndex = Optional.empty();
    builder.startIndex = -1;
    builder.maxZoom = -1;
    builder.endIndex = -1;
    builder.latitude = Double.MAX_VALUE;
    builder.longitude = -1.0;
    builder.offset = -1;
    Duration defaultDuration = RouteStatus.DEFAULT_DURATION;
    Objects.requireNonNull(defaultDuration);
    builder.transitionWindow = new TimeWindow(defaultDuration, null);
    builder.etaWindow = new TimeWindow(defaultDuration, null);
    builder.route = calculator;
    builder.visible = message.visible;
    builder.locked = message.locked;
    builder.enabled = message.enabled;
    builder.stepIndex =
        ((message.sequence & 32) != 0) ? Optional.of(Integer.valueOf(message.stepIndex)) : Optional.empty();
    builder.sectionIndex =
        ((message.sequence & 4) != 0) ? Optional.of(Integer.valueOf(message.sectionIndex)) : Optional.empty();
    builder.pointIndex =
        ((message.sequence & 16) != 0) ? Optional.of(Integer.valueOf(message.pointIndex)) : Optional.empty();
    // Longitude is copied without any bit check, so the -1 default above never survives.
    builder.longitude = message.longitude;
    int stepIndex = ((message.sequence & 32) != 0) ? message.stepIndex : -1;
    if ((message.sequence & 8) != 0) {
        TimedStep currentStep = (TimedStep) routes.get(message.legIndex);
        builder.currentStep = currentStep;
        CurveSegment last = currentStep.lastSegment();
        // With a last segment of stepCount 5, stepIndex 4 gives 5 > 5 (not finished) and stepIndex
        // 5 gives 6 > 5 (finished). A missing step index counts as -1.
        builder.finished = last == null || stepIndex + 1 > last.stepCount;
        builder.startIndex = message.startIndex;
        builder.endIndex = message.endIndex;
        builder.latitude = ((message.sequence & 2048) != 0) ? message.latitude : Double.MAX_VALUE;
        // For example, minZoom 10 and stepOffset 100 with a current step at offset 30 give 80;
        // with no current step, nothing is subtracted.
        int offset = message.minZoom + calculator.stepOffset;
        TimedStep timedStep = calculator.getCurrentStep();
        builder.offset = offset - ((timedStep != null) ? timedStep.offset : 0);
        builder.maxZoom = message.maxZoom;
        var etaCoord = message.eta == null ? Coordinate.defaultInstance : message.eta;
        Duration minEta = Durations.toDuration(etaCoord.minSeconds);
        Objects.requireNonNull(minEta);
        // A negative maxSeconds leaves the upper end of the window open as null.
        Duration maxEta = etaCoord.maxSeconds >= 0 ? Durations.toDuration(etaCoord.maxSeconds) : null;
        builder.etaWindow = new TimeWindow(minEta, maxEta);
        // The distance is the current step's offset minus maxZoom, e.g. 500 − 200 = 300. The first
        // and last timelines convert it into the window's ends: a missing first timeline gives
        // zero, and a missing last one gives an open end.
        int nearestIndex = (timedStep = calculator.getCurrentStep()) != null ? timedStep.offset : 0;
        nearestIndex -= message.maxZoom;
        TransitionTimeline firstTransition = calculator.firstTransition;
        TransitionTimeline lastTransition = calculator.lastTransition;
        double distance = nearestIndex;
        Duration minTransition = firstTransition != null ? firstTransition.toDuration(distance) : Duration.ZERO;
        Objects.requireNonNull(minTransition);
        Duration maxTransition = lastTransition != null ? lastTransition.toDuration(distance) : null;
        builder.transitionWindow = new TimeWindow(minTransition, maxTransition);
    }
    // A null route keeps whatever store the builder starts with.
    if (route != null)
        builder.store = route;
    if ((message.sequence & 524288) != 0) {
        LocationMessage location = message.location;
        if (location == null) {
            location = LocationMessage.DEFAULT_INSTANCE;
        }
        AccountExtras latLng = location.latLng == null ? AccountExtras.DEFAULT_INSTANCE : location.latLng;
        // The timestamp counts only when bit 2 of the location flags is set, otherwise it is 0.0.
        // A missing location or missing coordinates fall back to default instances.
        builder.position =
            new e_2(
                n0_2.C(latLng.latitude, latLng.longitude),
                (location.flags & 2) != 0 ? location.timestamp : 0.0,
                location.accuracy,
                location.heading);
    }
    return new RouteStatus(builder);
}

  /**
   * Queried from the native side on every call, with the wrapper's b() invoked first; nothing is
   * cached here.
   */
  public final double getSecondsToNextDestination() {
    RouteGuiderJni jni = guider;
    jni.b();
    return jni.nativeGetSecondsToNextDestination(jni.a);
  }
  /**
   * Returns a pair holding the last step event and last route event from the native response. It
   * returns two nulls when there are no guiders or when the response carries a label.
   */
  public final Pair onLocationChanged(CameraState camera) {
    ActivityDefaults states = DefaultState.of(this);
    if (states.isEmpty()) {
      return new Pair(null, null);
    }
    // An empty point list counts as no route, so every guider's route is cleared.
    RouteStore store = camera.getState().route;
    RouteStore target = store.points.isEmpty() ? null : store;
    for (int i = 0; i < states.count; ++i) {
      ((RouteGuider) states.get(i)).route = target;
    }
    List inputs =
        (List) states.stream()
            .map(state -> ((RouteGuider) state).guider) // ElementMapper.TO_ROUTE_STATE: no such kind in the tree
            .collect(ListCollectors.TO_LIST);

    // A request already on the camera state is sent unchanged; a request is built from the camera
    // only when none is present.
    v0_2 hint = camera.getState().guiderRequest;
    if (hint == null) {
      n0_2 center = n0_2.C(camera.getPosition().a, camera.getPosition().b);
      RouteBuilder style = (RouteBuilder) StyleMessage.DEFAULT_INSTANCE.u();
      int width = center.a;
      // The same guard comes before every write into the builder's message below.
      if (!style.b.o()) {
        style.r();
      }
      ((StyleMessage) style.b).color |= 2;
      ((StyleMessage) style.b).width = width;
      int height = center.b;
      if (!style.b.o()) {
        style.r();
      }
      ((StyleMessage) style.b).color |= 4;
      ((StyleMessage) style.b).height = height;
      float scale = camera.scale;
      if (!style.b.o()) {
        style.r();
      }
      ((StyleMessage) style.b).color |= 8;
      ((StyleMessage) style.b).scaleX = scale;
      boolean visible = camera.getState().visible;
      if (!style.b.o()) {
        style.r();
      }
      ((StyleMessage) style.b).color |= 256;
      ((StyleMessage) style.b).visible = visible;
      if (camera.getState().optionsEnabled) {
        SpanBuilder fill = (SpanBuilder) Options.DEFAULT_INSTANCE.u();
        if (!fill.b.o()) {
          fill.r();
        }
        ((Options) fill.b).version |= 1;
        ((Options) fill.b).enabled = true;
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).fill = (Options) fill.u();
        ((StyleMessage) style.b).color |= 1024;
      }
      LevelId level = camera.level;
      if (level != null) {
        LabelInfo icon = level.toProto();
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).icon = icon;
        ((StyleMessage) style.b).color |= 4096;
      }
      if (camera.hasScaleY()) {
        float scaleY = camera.scaleY;
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 16;
        ((StyleMessage) style.b).scaleY = scaleY;
        float opacity = camera.getAlpha();
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 32;
        ((StyleMessage) style.b).alpha = opacity;
      } else {
        // Without a scaleY, scaleY is still marked present with 0 and alpha is left unset.
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 16;
        ((StyleMessage) style.b).scaleY = 0.0f;
      }
      if (camera.hasRotation()) {
        float rotation = camera.getRotation();
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 64;
        ((StyleMessage) style.b).rotation = rotation;
        float filter = camera.opacity;
        // A NaN opacity is replaced by 1.0e6 so that a number is always written.
        if (Float.isNaN(filter)) {
          filter = 1.0e6f;
        }
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 128;
        ((StyleMessage) style.b).opacity = filter;
      } else {
        // Without a rotation, rotation stays unset but opacity is still written, as 10.0.
        if (!style.b.o()) {
          style.r();
        }
        ((StyleMessage) style.b).color |= 128;
        ((StyleMessage) style.b).opacity = 10.0f;
      }
      hint = (StyleMessage) style.u();
    }
    // The long array follows the order of states, and the response's waypoints list is read in
    // that same order.
    long[] arguments = inputs.stream().mapToLong(LongFieldExtractor.nativeExtractor).toArray();
    byte[] forAnalysis = hint.l();
    LocationContext context = camera.context;
    byte[] packet =
        RouteGuiderJni.nativeOnLocationChanged(
            arguments, 0, forAnalysis, (context == null ? LocationContext.DEFAULT_INSTANCE : context).mode);
    RouteMessage msg;
    try {
      o_2 registry = o_2.b();
      b0_2 parsed = b0_2.L(RouteMessage.DEFAULT_INSTANCE, packet, 0, packet.length, registry);
      b0_2.O(parsed);
      msg = (RouteMessage) parsed;
    } catch (w0 e) {
      // A packet that fails to parse surfaces as IllegalArgumentException before any status is
      // rebuilt.
      throw new IllegalArgumentException(e);
    }
    // A non-empty label ends the update: statuses stay as they were, although the routes assigned
    // above remain set.
    if (!msg.label.isEmpty()) {
      return new Pair(null, null);
    }
    for (int i = 0; i < states.count; ++i) {
      RouteGuider machine = (RouteGuider) states.get(i);
      // Waypoints are read by the same index as states, so the native response must carry one
      // entry per guider.
      FlagMessage element = (FlagMessage) msg.waypoints.get(i);
      if (element.visible) {
        // This guider's keepRouteOnRecalc is the one checked for every guider in the list.
        if (!this.keepRouteOnRecalc) {
          machine.route = null;
        }
      }
      SessionMessage settings = element.settings;
      if (settings == null) {
        settings = SessionMessage.DEFAULT_INSTANCE;
      }
      // Built after the route may have been cleared, so a dropped route leaves the new status
      // without a store.
      machine.state = buildState(settings,machine.calculator,machine.routes,machine.route);
      machine.initialized =  element.enabled;
    }
    StatsSink monitor = ((RouteGuider) states.get(0)).listener;
    if (monitor != null) {
      TypedFeature id = null;
      // id is never reset, so once a header with flags 1 is seen, that header and every later one
      // are recorded, while earlier ones are skipped.
      for (var headers = msg.destination.iterator(); headers.hasNext(); ) {
        Header header = (Header) headers.next();
        if (header.flags == 1) {
          id = MetricFeatures.GUIDER_EVENTS;
        }
        if (id != null) {
          CounterHandle metric = (CounterHandle) monitor.getMetric(id);
          LongMetric recorder = metric.counter;
          if (recorder != null) {
            recorder.record(header.version, header.size, MetricRoot.DEFAULT_VALUE);
          }
        }
      }
    }
    if (states.count > 0) {
      RouteGuider machine = (RouteGuider) states.get(0);
      // Events use only the first guider: its segments and its route as left after the clearing
      // above.
      RouteStore previous = machine.route;
      List<CurveSegment> steps = machine.segments;
      StepEvent step = null;
      RouteEvent route = null;
      // A later action of the same kind overwrites an earlier one, so only the last step event and
      // the last route event are returned.
      for (WrapperMessage action : (List<WrapperMessage>) msg.origin) {
        if (action.kind == 1) {
          Record record = action.kind == 1 ? (Record) action.payload : Record.defaultInstance;
          CurveSegment segment = steps.get(record.flags);
          step = new StepEvent(segment,record.kind,record.code,record.priority,previous,record.createdMillis);
        } else if (action.kind == 2) {
          Reading reading =
              action.kind == 2 ? (Reading) action.payload : Reading.defaultInstance;
          if (previous != null) {
            ArrayList<RoutePoint> points = new ArrayList<>();
            List<RoutePoint> waypoints = previous.points;
            for (int j = 0; j < waypoints.size(); j++) {
              RoutePoint point = waypoints.get(j);
              // Each point shifts along the route by its own scale times offsetFactor. For
              // example, scale 2 and offsetFactor 1.5 move along from 10 to 13 and startDistance
              // from 4 to 7, leaving across unchanged.
              double elapsed = point.scale * reading.offsetFactor;
              RoadConstants position = new RoadConstants(point.position.along + elapsed,point.position.across);
              points.add(new RoutePoint(point.id, position, point.scale, point.kind, (float) (point.startDistance + elapsed), (float) (point.endDistance + elapsed), point.attributes, point.metadata));
            }
            RouteMeta meta = previous.meta;
                RouteBounds bounds = previous.bounds;
            // The shifted store replaces previous, so several readings add up their shifts and
            // later step events see the shifted route.
            previous = new RouteStore(meta, bounds,previous.settings,points);
          }
          CurveSegment segment = steps.get(reading.flags);
          route = new RouteEvent(reading.sensorId,reading.timestampMillis,previous,segment);
        }
      }
      return new Pair(step, route);
    }
    return new Pair(null, null);
  }
  @Override
  public final void finalize() {
    // Runs only through garbage-collector finalization, so it runs at an unspecified time, if
    // ever, after the guider becomes unreachable.
    guider.a();
  }
}
