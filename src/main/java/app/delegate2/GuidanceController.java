/*
 * Turns navigation camera and location updates and guidance alerts into session messages that it
 * hands to an EventSender. processStep first calls isNavigable to check the travel mode. When the
 * mode is navigable, processStep diffs the new location against the stored sequence state, builds
 * a flags message, flushes any pending step or arrival that is still fresh, and drains the pending
 * event queues. It then passes the state to the sender and completes. reportEvent builds a
 * route-options payload from an alert and enqueues it, taking a remaining-time offset from
 * routeTiming when one can be found. The stored sequence, pending fields and guidanceStarted are
 * plain fields with no synchronization.
 */
package app.delegate2;

import android.app.Application;

import app.alert.SensorHub;
import app.channel.ChannelHandler;
import app.clearcut.CounterHandle;
import app.dispatch2.ActionDispatcher;
import app.factory.TimestampFactory;
import app.future.ClockSource;
import app.guidance2.NavigationEventHandler;
import app.guidance2.SparseBitSet;
import app.imaging.RateValue;
import app.location2.GmmLocationController;
import app.maps.util.MapsUtils;
import app.map7.MapCallbacks;
import app.metrics2.NavigationMetrics;
import app.navigation.state.DataSource;
import app.navigation.state.StateHolder;
import app.navrequest.RequestBuilder;
import app.session.SessionHolder;
import app.support.AppHelper;
import app.time.TimeSpan;

import app.cache2.StateCache;

import collect.ActivityDefaults;
import collect.ActivityMap;
import collect.DefaultState;

import com.google.android.libraries.navigation.internal.proto.l_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import convert.ProtoConverter;

import app.clearcut.ClearcutController;

import app.registry.ListenerRegistry;
import app.registry.RegistryOwner;

import guidancealert.AlertEvent;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import logging.NativeLoader;

import maps.render2.StringHasher;

import navigation.route.DurationCalculator;
import navigation.route.TimedStep;

import app.messages6.ActivityType;
import app.messages6.EmptyRequestBuilder;
import app.messages6.FlagsMessage;
import app.messages6.PlainMessageBuilderC1;
import app.messages6.LocationFlagMessage;
import app.messages6.NavSession;
import app.messages6.RouteOptions;
import app.messages6.SignalStateBuilder;
import app.messages6.SpeedLimit;
import app.messages6.StatusDataMessage;

import navstate.CameraParams;
import navstate.CameraState;
import navstate.LocationState;

import app.network.NetworkState;

import positioning.LocationProvider;

import app.events.EventBus;

import routing.RouteStatus;

import app.settings.GmmSettings;

import app.logging.NoopLogger;

public final class GuidanceController {
   public static final int INITIAL_INDEX = 0;
   /**
    * Five minutes, which is 300000 ms.
    */
   public static final long CACHE_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5);
   public final StateHolder timeSource;
   public final EventBus routeCache;
   public final Executor executor;
   public final RegistryOwner eventBus;
   public final TimeSpan telemetry;
   public final LocationProvider settings;
   /**
    * Starts at 0 and is the same instance handed to the EventSender, so both share one count.
    */
   public final AtomicInteger requestCounter;
   public final SessionStartParams options;
   public final Optional optionalSource;
   public final NoopLogger timingConfig;
   public final ClearcutController featureRegistry;
   public final GmmLocationController sensorManager;
   /**
    * stepQueue and arrivalQueue are created here and passed to the EventSender, so the controller
    * and the sender share the same two caches.
    */
   public final StateCache stepQueue;
   public final StateCache arrivalQueue;
   /**
    * Its travelMode decides isNavigable, and its isActive decides shouldEmitSegment.
    */
   public final TravelModeTracker travelModeTracker;
   public final Object routeRequester;
   public final EventSender sender;
   public final DataSource dataSource;
   public final Mode listener;
   public final ActivityMonitor activityMonitor = new ActivityMonitor();
   
   /**
    * Long.MIN_VALUE marks that no step is pending; processStep resets it to that value after each
    * flush.
    */
   public long pendingStepTimeMs = Long.MIN_VALUE;
   public long pendingArrivalTimeMs = Long.MIN_VALUE;
   /**
    * processStep sends it at most once, with state 20, and then clears it whether it was sent or
    * dropped.
    */
   public LocationFlagMessage pendingStep;
   /**
    * Handled like pendingStep, but sent with state 19 and timed by pendingArrivalTimeMs.
    */
   public SpeedLimit pendingArrival;
   /**
    * Parallel deques: each event in pendingEvents has its time at the same position in
    * pendingEventTimes, and processStep removes entries from both tails together.
    */
   public final ArrayDeque pendingEvents = new ArrayDeque();
   public final ArrayDeque pendingEventTimes = new ArrayDeque();
   public final NavigationEventHandler timeoutTask;
   public final ActionDispatcher refreshTask;
   public final AtomicBoolean started = new AtomicBoolean(false);
   /**
    * bits is a running counter and data is the last location; both feed the status diffs in
    * processStep.
    */
   public final SparseBitSet sequence;
   /**
    * When null, or when its baseTime is -1, getRemainingOffset gives no offset.
    */
   public RouteStatus routeTiming;
   
   public boolean tracking = false;
   public int lastSegmentIndex = -1;
   public ActivityDefaults activityState;
   public final ArrayList listeners;
   /**
    * Set by the first navigable isNavigable call, so the start timestamp is posted only once.
    */
   public boolean guidanceStarted;
   public final AtomicBoolean enabled;
   public final AtomicReference pendingRequest;
   public final HashSet seenKeys;

   static {
      // Runs once, when the class is initialized, before any instance exists.
      NativeLoader.load("com.google.android.libraries.navigation.internal.ve.s");
      // The activity-type table is built here but not kept.
      collect.ActivityMap activityBuilder = new collect.ActivityMap(4);
      activityBuilder.put(0, ActivityType.IN_VEHICLE);
      activityBuilder.put(1, ActivityType.ON_BICYCLE);
      activityBuilder.put(2, ActivityType.ON_FOOT);
      activityBuilder.put(3, ActivityType.STILL);
      activityBuilder.put(4, ActivityType.UNKNOWN);
      activityBuilder.put(5, ActivityType.TILTING);
      activityBuilder.put(6, ActivityType.EXITING_VEHICLE);
      activityBuilder.put(7, ActivityType.WALKING);
      activityBuilder.put(8, ActivityType.RUNNING);
      activityBuilder.put(9, ActivityType.OFF_BODY);
      activityBuilder.put(15, ActivityType.SLEEPING);
      activityBuilder.put(16, ActivityType.IN_ROAD_VEHICLE);
      activityBuilder.put(17, ActivityType.IN_RAIL_VEHICLE);
      activityBuilder.put(18, ActivityType.IN_TWO_WHEELER_VEHICLE);
      activityBuilder.put(19, ActivityType.IN_FOUR_WHEELER_VEHICLE);
      activityBuilder.put(20, ActivityType.IN_CAR);
      activityBuilder.put(21, ActivityType.IN_BUS);
      activityBuilder.put(23, ActivityType.IN_AIRPLANE);
      activityBuilder.build(true);
   }

   /**
    * Stores the collaborators and creates fresh queues, a fresh tracker and a fresh sequence. It
    * then builds the EventSender over those same queues, tracker and counter. listener,
    * timeoutTask and refreshTask are created last, and each receives this controller.
    */
   public GuidanceController(Application application, NetworkState networkState, SensorHub sensorHub, GmmSettings gmmSettings, 
      RequestBuilder requestBuilder, DataSource dataSource, StateHolder timeSource, EventBus routeCache, Executor executor, 
      RegistryOwner eventBus, TimeSpan telemetry, ClockSource clock, ClearcutController featureRegistry, GmmLocationController sensorManager, 
                             SessionHolder sessionHolder, LocationProvider settings, SessionStartParams options, Optional optionalSource, 
      Optional optional, NoopLogger timingConfig) {
      // The counter starts at 0 and the previous location is LocationState.DEFAULT, so the first
      // diff compares against the default state.
      SparseBitSet initialSequence = new SparseBitSet(6);
      initialSequence.bits = 0L;
      initialSequence.data = LocationState.DEFAULT;
      this.sequence = initialSequence;
      DefaultState defaultState = ActivityMap.DEFAULT;
      this.activityState = ActivityDefaults.EMPTY;
      this.listeners = new ArrayList();
      this.guidanceStarted = false;
      this.enabled = new AtomicBoolean(false);
      this.pendingRequest = new AtomicReference(null);
      this.seenKeys = new HashSet();
      this.dataSource = dataSource;
      this.timeSource = timeSource;
      this.routeCache = routeCache;
      this.executor = executor;
      this.eventBus = eventBus;
      this.telemetry = telemetry;
      this.featureRegistry = featureRegistry;
      this.sensorManager = sensorManager;
      this.settings = settings;
      this.timingConfig = timingConfig;
      this.requestCounter = new AtomicInteger(0);
      this.options = options;
      this.optionalSource = optionalSource;
      // Bundles the feature registry, clock, options and request builder; it is used only to build
      // the sender.
      ForwardingConfig forwarding = new ForwardingConfig(
         featureRegistry, clock, options, requestBuilder
      );
      this.stepQueue = new StateCache();
      this.arrivalQueue = new StateCache();
      this.travelModeTracker = new TravelModeTracker(telemetry, options);
      // No LabelHelper constructor in the build takes these seven (that role is in LabelHelperKinds, out of
      // the build); nothing reads routeRequester, so it stays null:
      // new LabelHelper(gmmSettings, networkState, application, sensorHub, sessionHolder, settings, optional)
      this.routeRequester = null;
      this.sender = new EventSender(
         gmmSettings,
         eventBus,
         executor,
         telemetry,
         clock,
         options,
         this.stepQueue,
         this.arrivalQueue,
         this.travelModeTracker,
         forwarding,
         this.requestCounter
      );
      this.listener = new Mode(this);
      this.timeoutTask = new NavigationEventHandler(4, this);
      this.refreshTask = new ActionDispatcher(19, this);
      Optional.empty();
   }
   
   /**
    * Returns true only for the drive, taxicab, two-wheeler and transit modes. Walk and bicycle
    * take their own branches and return false, and any other mode fails the first check. The first
    * call that reaches the end posts the start timestamp to eventBus.
    */
   public final boolean isNavigable() {
      RateValue mode = this.travelModeTracker.travelMode;
      RateValue drive = RateValue.DRIVE;
      RateValue taxi = RateValue.TAXICAB;
      RateValue twoWheeler = RateValue.TWO_WHEELER;
      RateValue transit = RateValue.TRANSIT;
      RateValue walk = RateValue.WALK;
      RateValue bicycle = RateValue.BICYCLE;
      // Any mode outside the six listed ends here with false.
      if (!(mode == drive || mode == taxi || mode == twoWheeler || mode == transit || mode == walk) && mode != bicycle) return false;
      LocationProvider provider = this.settings;
      if (mode == walk) {
         boolean walkingEnabled = provider.config.walkingEnabled;
         return false;
      }
      if (mode == bicycle) {
         boolean cyclingEnabled = provider.config.cyclingEnabled;
         return false;
      }
      if (!this.guidanceStarted) {
         this.guidanceStarted = true;
         SessionStartParams temp = this.options;
         boolean reportStart = temp.reportStart;
         long startTime = 0L;
         // When options has no start time, the posted timestamp is 0.
         if (temp.hasStartTime) {
            startTime = temp.startTimeMs;
         }
         ((ListenerRegistry)this.eventBus).post(new TimestampFactory(startTime));
      }
      return true;
   }

   /**
    * When isNavigable is false, only sender.complete(finished) runs and nothing is sent. Otherwise
    * the order is: the two status diffs, the flags message, the pending step, the pending arrival,
    * the event queues, and last processState and complete.
    */
   public final void processStep(CameraState state, boolean finished) {
      if (!this.isNavigable()) {
         this.sender.complete(finished);
         return;
      }
      
      CameraParams params = state.params();
      Duration duration = state.duration;
      
      LocationState location = params.locationState;
      long timeMs = state.params().timeMs;
      ChannelHandler pair;
      // With no location, both halves of the pair are null, so no status message is sent and
      // sequence keeps its previous location and counter.
      if (location == null) {
         pair = new ChannelHandler(8, null, null);
      } else {
         SparseBitSet seq = this.sequence;
         // Both diffs use the same previous location, time and counter and differ only in the
         // instance argument; both are built before the counter advances.
         StatusDataMessage primary = SparseBitSet.buildDiff(
               (LocationState) seq.data, location, timeMs, seq.bits, AppHelper.primaryInstance
         );
         StatusDataMessage secondary = SparseBitSet.buildDiff(
               (LocationState) seq.data, location, timeMs, seq.bits, MapCallbacks.second
         );
         // The sequence counter wraps back to zero at 2^31.
         if ((seq.bits += 1L) == 2147483648L) {
            seq.bits = 0L;
         }
         // Stored only after both diffs, so the next step diffs against this location.
         seq.data = location;
         pair = new ChannelHandler(8, primary, secondary);
      }
      StatusDataMessage firstStatus = (StatusDataMessage) pair.first;
      
      if (firstStatus != null) {
         SignalStateBuilder firstBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
         
         if (!firstBuilder.b.o()) {
             firstBuilder.r();
         }
         NavSession nav = (NavSession) firstBuilder.b;
         nav.payload = firstStatus;
         // The primary status is tagged 46 and the secondary status is tagged 47.
         nav.state = 46;
         
         this.sender.send(firstBuilder);
      }
      
      StatusDataMessage secondStatus = (StatusDataMessage) pair.second;
      
      if (secondStatus != null) {
         SignalStateBuilder secondBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
         
         if (!secondBuilder.b.o()) {
             secondBuilder.r();
         }
         NavSession nav = (NavSession) secondBuilder.b;
         nav.payload = secondStatus;
         nav.state = 47;
         
         this.sender.send(secondBuilder);
      }
      
      // A flags message is built only when at least one of enabled, active and visible is true.
      if (state.params().enabled || state.params().active || state.params().visible) {
         PlainMessageBuilderC1 flagsBuilder = (PlainMessageBuilderC1) FlagsMessage.DEFAULT_INSTANCE.u();
         boolean enabledFlag = state.params().enabled;
         
         if (!flagsBuilder.b.o()) flagsBuilder.r();
         FlagsMessage enabledMessage = (FlagsMessage) flagsBuilder.b;
         // All three flag fields are always written, so level always gets bits 2, 4 and 8. For
         // example, enabled true, active false, visible false and timeMs -1 gives level 14 with
         // enabled true.
         enabledMessage.level |= 2;
         enabledMessage.enabled = enabledFlag;
         
         boolean activeFlag = state.params().active;
         if (!flagsBuilder.b.o()) flagsBuilder.r();
         FlagsMessage activeMessage = (FlagsMessage) flagsBuilder.b;
         activeMessage.level |= 4;
         activeMessage.active = activeFlag;
         
         boolean visibleFlag = state.params().visible;
         if (!flagsBuilder.b.o()) flagsBuilder.r();
         FlagsMessage visibleMessage = (FlagsMessage) flagsBuilder.b;
         visibleMessage.level |= 8;
         visibleMessage.visible = visibleFlag;
         
         long flagsTimeMs = state.params().timeMs;
         // -1 means there is no timestamp; any other value adds bit 1. In the example above,
         // timeMs 1000 raises level to 15.
         if (flagsTimeMs != -1L) {
             if (!flagsBuilder.b.o()) flagsBuilder.r();
             FlagsMessage timeMessage = (FlagsMessage) flagsBuilder.b;
             timeMessage.level |= 1;
             timeMessage.timestampMillis = flagsTimeMs;
         }
         
         SignalStateBuilder flagsSession = (SignalStateBuilder) NavSession.defaultInstance.u();
         if (!flagsSession.b.o()) flagsSession.r();
         NavSession nav2 = (NavSession) flagsSession.b;
         nav2.payload = (FlagsMessage) flagsBuilder.u();
         nav2.state = 5;
         
         // Unlike the status messages, the flags session (state 5) is enqueued with the step's
         // duration rounded to milliseconds.
         Long flagsAtMs = MapsUtils.roundDurationToMillis(duration).toMillis();
         this.sender.enqueue(flagsSession, flagsAtMs, false, null, null);
      }
      
      long nowMs = MapsUtils.roundDurationToMillis(duration).toMillis();
      LocationFlagMessage step = this.pendingStep;
      SessionStartParams temp = this.options;
      
      if (step != null) {
         // Fresh when the rounded duration minus the stored time is no more than maxEventAgeMs.
         // For example, stored at 10000 with a limit of 5000, a duration of 14000 gives 4000 and
         // the step is sent; 16000 gives 6000 and it is dropped.
         if (nowMs - this.pendingStepTimeMs <= temp.limits.maxEventAgeMs) {
            SignalStateBuilder stepBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
            if (!stepBuilder.b.o()) {
                stepBuilder.r();
            }
            NavSession nav3 = (NavSession) stepBuilder.b;
            nav3.payload = step;
            nav3.state = 20;
            
            this.sender.send(stepBuilder);
         }
         // Cleared whether sent or dropped, so a stale step is never looked at again.
         this.pendingStep = null;
         this.pendingStepTimeMs = Long.MIN_VALUE;
      }
      
      // Computed again from the same duration, so it has the same value as before.
      nowMs = MapsUtils.roundDurationToMillis(duration).toMillis();
      SpeedLimit arrival = this.pendingArrival;
      if (arrival != null) {
         // Uses the same freshness rule and limit as the pending step.
         if (nowMs - this.pendingArrivalTimeMs <= temp.limits.maxEventAgeMs) {
            SignalStateBuilder arrivalBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
            if (!arrivalBuilder.b.o()) {
                arrivalBuilder.r();
            }
            NavSession nav4 = (NavSession) arrivalBuilder.b;
            nav4.payload = arrival;
            nav4.state = 19;
            
            this.sender.send(arrivalBuilder);
         }
         this.pendingArrival = null;
         this.pendingArrivalTimeMs = Long.MIN_VALUE;
      }
      
      nowMs = MapsUtils.roundDurationToMillis(duration).toMillis();
      ArrayDeque events = this.pendingEvents;
      int size = events.size();
      
      // Drains the pending queues; any non-null queued event is rejected.
      if (!events.isEmpty()) {
         // Each pass removes the last entry from both deques together, which keeps events and
         // times aligned; the values read are not used further.
         while (!events.isEmpty()) {
             if (events.peekLast() != null) {
                 throw new ClassCastException();
             }
             ArrayDeque eventTimes = this.pendingEventTimes;
             Long lastTime = (Long) eventTimes.peekLast();
             events.removeLast();
             eventTimes.removeLast();
         }
      }
      
      nowMs = MapsUtils.roundDurationToMillis(duration).toMillis();
      // Runs after every send and enqueue above, and complete(finished) always comes last.
      this.sender.processState(state, false);
      this.sender.complete(finished);
   }

   /**
    * While the tracker is active every segment is emitted; otherwise only indexes below
    * segmentLimit are. For example, with a limit of 3, indexes 0 to 2 give true and 3 gives false.
    */
   public final boolean shouldEmitSegment(int segmentIndex) {
      return this.travelModeTracker.isActive() ? true : segmentIndex < this.options.segmentLimit;
   }

   /**
    * The session runs: enabled, and following the navigation state (NavigationEventHandler kind 4)
    * until the session manager's endSession removes it.
    */
   public final void run() {
      this.enabled.set(true);
      this.timeSource.addListener(this.timeoutTask, this.executor);
   }

   /** Whether the session runs (set when it runs, cleared when the session manager ends it). */
   public final boolean isEnabled() {
      return this.enabled.get();
   }

   /**
    * Builds RouteOptions from the alert. Each field it sets ORs its bit into width: location 4,
    * zoom 8, enabled 16, key 1, priority 32 and label 128. The payload is wrapped in a NavSession
    * with state 6, enqueued with the segment flag and the alert's step, and then the alert-started
    * counter is incremented.
    */
   public final void reportEvent(AlertEvent event) {
      int index = event.index;
      TimedStep step = event.step;
      // Throws NullPointerException for a null step before anything is built.
      step.getClass();
      v_2 builder = (EmptyRequestBuilder) RouteOptions.defaultInstance.u();
      l_2 loc = ProtoConverter.convert(event.location);
      
      if (!builder.b.o()) builder.r();
      RouteOptions withLocation = (RouteOptions) builder.b;
      withLocation.location = loc;
      withLocation.width |= 4;
      
      if (!builder.b.o()) builder.r();
      int zoom = event.zoom;
      RouteOptions withZoom = (RouteOptions) builder.b;
      int zoomValue = zoom - 1;
      // A zoom of 0 throws, since throw null raises NullPointerException, so zoom must be at least
      // 1; a zoom of 3 is stored as 2.
      if (zoom == 0) {
          throw null;
      }
      withZoom.zoom = zoomValue;
      withZoom.width |= 8;
      
      boolean enabledFlag = event.enabled;
      if (!builder.b.o()) builder.r();
      String key = event.key;
      RouteOptions withEnabled = (RouteOptions) builder.b;
      withEnabled.width |= 16;
      withEnabled.enabled = enabledFlag;
      
      if (key != null) {
         // The key is stored only as its hash, in the height field.
         int keyHash = StringHasher.hash(key);
         if (!builder.b.o()) builder.r();
         RouteOptions withKey = (RouteOptions) builder.b;
         withKey.width |= 1;
         withKey.height = keyHash;
      }
      
      String label = event.label;
      if (label != null) {
         if (!builder.b.o()) builder.r();
         RouteOptions withLabel = (RouteOptions) builder.b;
         withLabel.width |= 128;
         withLabel.label = label;
      }
      
      // The offset goes into priority only when the step can be matched against routeTiming.
      OptionalInt offset = this.getRemainingOffset(step);
      if (offset.isPresent()) {
         int offsetValue = offset.getAsInt();
         if (!builder.b.o()) builder.r();
         RouteOptions withPriority = (RouteOptions) builder.b;
         withPriority.width |= 32;
         withPriority.priority = offsetValue;
      }
      
      SignalStateBuilder sessionBuilder = (SignalStateBuilder) NavSession.defaultInstance.u();
      if (!sessionBuilder.b.o()) sessionBuilder.r();
      int segmentIndex = event.segmentIndex;
      NavSession session = (NavSession) sessionBuilder.b;
      session.payload = (RouteOptions) builder.u();
      session.state = 6;
      
      boolean emitSegment = this.shouldEmitSegment(segmentIndex);
      this.sender.enqueue(sessionBuilder, null, emitSegment, null, step);
      ((CounterHandle) this.featureRegistry.get(NavigationMetrics.NAVIGATION_GUIDANCE_ALERT_STARTED_COUNT)).increment();
   }

   /**
    * Returns empty when there is no routeTiming, when baseTime is -1, or when the step is not the
    * exact object stored at its own index in the calculator's steps. Otherwise it returns the
    * step's cumulative time minus baseTime, truncated to an int; for example, 125.7 minus 20.0
    * gives 105.
    */
   public final OptionalInt getRemainingOffset(TimedStep step) {
      RouteStatus status = this.routeTiming;
      if (status == null) {
         return OptionalInt.empty();
      } else {
         double baseTime = status.baseTime;
         if (baseTime == -1.0) {
            return OptionalInt.empty();
         } else {
            DurationCalculator calculator = status.calculator;
            TimedStep[] steps = calculator.steps;
            int i = step.index;
            if (i < steps.length && steps[i] == step) {
               int timeIndex = step.timeIndex;
               return OptionalInt.of((int)(calculator.cumulativeTimes[timeIndex] - baseTime));
            } else {
               return OptionalInt.empty();
            }
         }
      }
   }
}
