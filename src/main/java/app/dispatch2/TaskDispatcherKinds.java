/*
 * Routes each event to one handler chosen by caseIndex, and each case casts target and event to
 * the types its kind expects. The kinds cover route-layer registration, payload-free readiness and
 * reroute triggers, Wi-Fi provider start, sun and low-light detection from a location fix,
 * visibility, location mode, connectivity refresh, navigation events, map heading smoothing and
 * indoor/outdoor sampling. Case 1 registers a new kind-0 instance on the event bus, so the two
 * kinds work as a pair: switching a route layer on subscribes the handler that later shows its
 * sections. Any caseIndex without its own case falls to the reroute trigger.
 */
package app.dispatch2;

import android.os.Trace;
import app.ads.AdsBadgeLifecycle;
import app.clock.TimeSource;
import app.collect.ListSnapshot;
import app.collect.ListSnapshots;
import app.connectivity.ConnectivityEvent;
import app.core.ImpressionPlaceholder;
import app.driving.DrivingStateListener;
import app.environment.Environment;
import app.eventbus.DispatchBase;
import app.eventbus.EventBus;
import app.eventbus.ListenerRegistry;
import app.feature.Feature;
import app.geometry.BowedCurveFactory;
import app.gps.BluetoothMonitor;
import app.gps.LocationModule;
import app.gps.ModeEvent;
import app.gps.SpeedReading;
import app.heading.MapListenerHolder;
import app.indicator.HeadingIndicator;
import app.key.LocationSample;
import app.key.RegistryOwner;
import app.listeners.EventDispatcher;
import app.location3.ProviderLink;
import app.location3.WifiLocationProvider;
import app.locationfix.DurationSample;
import app.locationfix.ResultWrapper;
import app.locationfix.RouteRequest;
import app.mapview.MapController;
import app.model3.MetricsHolder;
import app.navigation.state.DataSource;
import app.navigation.support.NavUtils;
import app.observers.OrientationListener;
import app.orientation.OrientationState;
import app.readiness.ReadinessGate;
import app.refresh.RefreshScheduler;
import app.render.SessionDelegate;
import app.rendering.RenderState;
import app.reroute.RerouteTrigger;
import app.routesource.RouteSource;
import app.routeview.DetailsMessage;
import app.runner.DispatchRunnable;
import app.service.ServiceClientWrapper;
import app.settings.SettingKey;
import app.settings.Settings;
import app.settings.SettingsKeys;
import app.settings.SettingsStore;
import app.startup.HolderReader;
import app.startup.ServiceBinder;
import app.sunlight.SunTimeCalculator;
import app.sunlight.SunlightDetector;
import app.sunlight.SunlightListener;
import app.toggle.RouteToggleEvent;
import app.tracing.Tracer;
import app.tuples.Tuple;
import app.visibility.VisibilityEvent;
import collect.ActivityMap;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import media.util.ConstantMaps;
import threading.ThreadExecutors;
import v4.AccuracyListener;
import v4.IndoorDetector;
import v4.LocationSampleListener;
import v4.ScanListener;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.concurrent.TimeUnit;
import app.gps.HeadingEvent;
import app.gps.NavigationEvent;
import v4.LogSink;
import v4.SensorLogger;
import app.nav.proto.ExtrasBuilder;
import app.nav.proto.PayloadBuilder;
import app.nav.proto.TimedSpan;
import app.nav.proto.Value;
import app.navsession.EventForwarder;
import app.speedometer.NavigationSession;
import app.checks.Checks;

/**
 * TaskDispatcher's kinds that no file of the tree builds (out of the build until their classes exist),
 * among them kind 18 (hands navigation events to the session: its lastEvent/dispatch members are not in
 * the build). Each case casts target and the event to its own types, as in TaskDispatcher.
 */
public final class TaskDispatcherKinds extends DispatchBase {
    /**
     * Set at construction and never changed; handleEvent switches on it, and values with no case
     * of their own run the reroute trigger.
     */
    public final int caseIndex;

    /**
     * Target and event class must match the kind given, because each case casts them to its own
     * types; a mismatch throws ClassCastException on the first event.
     */
    public TaskDispatcherKinds(Class<?> callbackClass, Object callbackObject, ThreadExecutors asyncExecutors, Executor syncExecutor, int caseIndex) {
        super(callbackClass, callbackObject, asyncExecutors, syncExecutor);
        this.caseIndex = caseIndex;
    }

    /**
     * Kind 14 acts only on events whose visible flag is set; hidden events leave the listeners
     * untouched.
     */
    private final void notifyListeners(Feature event) {
        SessionDelegate delegate = (SessionDelegate) target;
        if (((VisibilityEvent) event).visible) {
            EventDispatcher dispatcher = delegate.host.dispatcher;
            ListSnapshot snapshot;
            // The listener list is snapshotted under the dispatcher's lock and walked after the
            // lock is released, so the walk does not hold the lock.
            synchronized (dispatcher) {
                snapshot = ListSnapshots.copyOf(dispatcher.listeners);
            }
            Iterator iterator = snapshot.snapshotIterator();
            // Each listener is cast to AdsBadgeLifecycle and null-checked through getClass;
            // nothing else is called on it.
            while (iterator.hasNext()) {
                ((AdsBadgeLifecycle) iterator.next()).getClass();
            }
        }
    }

    /**
     * Kind 21 turns an orientation update into the displayed azimuth and tells the orientation
     * listener. It then rotates the heading indicator and asks for a render if the indicator
     * moved. A value of -1 marks a missing heading or azimuth reading, and Long.MIN_VALUE marks an
     * unset timestamp.
     */
    private final void updateRotation(Feature rotationEvent) {
        MapListenerHolder mapHolder = (MapListenerHolder) target;
        MetricsHolder orientationUpdate = (MetricsHolder) rotationEvent;
        mapHolder.getClass();
        orientationUpdate.getClass();
        MapController mapController = mapHolder.controller;
        smoothing: {
            // With smoothing off, the raw azimuth is shown as it is and the listener gets a state
            // of type 3; with smoothing on, the type is 2.
            if (mapController.config.smoothingEnabled) {
                Settings settings = mapController.settings;
                if (settings != null) {
                    SettingKey key = SettingsKeys.rawHeading;
                    // When the raw-heading setting is on, the indicator shows the raw heading and
                    // the azimuth is taken unblended. Blending and the listener call are skipped,
                    // but the rotation below still runs.
                    if (((SettingsStore) settings).getBoolean(key, false)) {
                        mapController.headingIndicator.setRawHeading(orientationUpdate.heading);
                        mapController.displayedAzimuth = orientationUpdate.azimuth;
                        break smoothing;
                    }
                }
                HeadingIndicator indicator = mapController.headingIndicator;
                float displayed = -1.0F;
                // The raw heading is cleared to -1 whenever the smoothed path runs.
                indicator.setRawHeading(-1.0F);
                TimeSource clock = mapController.clock;
                float headingDegrees = orientationUpdate.heading;
                long nowMs = clock.now();
                // Blend towards the new reading over 5 s after switching between heading and azimuth sources.
                if (headingDegrees != -1.0F) {
                    // A heading reading takes precedence over the azimuth: source becomes 1 and
                    // lastHeadingTime is stamped, while lastAzimuthTime is left alone.
                    mapController.lastHeading = headingDegrees;
                    long lastAzimuthTime = mapController.lastAzimuthTime;
                    float dtMs;
                    float lastAzimuth;
                    // Blending starts from the last azimuth and moves toward the heading by
                    // dt/5000. For lastAzimuth 350, heading 10 and dt 2500, an angleDifference of
                    // 20 gives 20 * 0.5 + 350 = 360 as the value passed to d_2.l with bounds 0 and
                    // 360. At 5000 ms or more, or with no earlier azimuth, the heading is shown
                    // directly.
                    if (lastAzimuthTime != Long.MIN_VALUE && (dtMs = nowMs - lastAzimuthTime) < 5000.0F
                            && (lastAzimuth = mapController.lastAzimuth) != -1.0F) {
                        displayed = com.bumptech.glide.d_2.l(
                                BowedCurveFactory.angleDifference(lastAzimuth, headingDegrees) * (dtMs / 5000.0F) + lastAzimuth,
                                0.0F, 360.0F);
                        mapController.displayedAzimuth = displayed;
                    } else {
                        mapController.displayedAzimuth = headingDegrees;
                        displayed = headingDegrees;
                    }
                    mapController.source = 1;
                    mapController.lastHeadingTime = nowMs;
                } else {
                    // With no heading, the azimuth is stored as lastAzimuth even when it is -1,
                    // and that keeps a later heading from blending from it.
                    float azimuthDegrees = orientationUpdate.azimuth;
                    mapController.lastAzimuth = azimuthDegrees;
                    if (azimuthDegrees == -1.0F) {
                        // When neither reading is present, the display is -1 and lastAzimuthTime
                        // keeps its old value.
                        mapController.displayedAzimuth = -1.0F;
                    } else {
                        long lastHeadingTime = mapController.lastHeadingTime;
                        float dtMs2;
                        float lastHeading;
                        // This mirrors the heading case: for 5000 ms after the last heading, the
                        // azimuth is blended from that heading, and after that it is shown
                        // directly.
                        if (lastHeadingTime != Long.MIN_VALUE && (dtMs2 = nowMs - lastHeadingTime) < 5000.0F
                                && (lastHeading = mapController.lastHeading) != -1.0F) {
                            displayed = mapController.displayedAzimuth = com.bumptech.glide.d_2.l(
                                    BowedCurveFactory.angleDifference(lastHeading, azimuthDegrees) * (dtMs2 / 5000.0F) + lastHeading,
                                    0.0F, 360.0F);
                        } else {
                            mapController.displayedAzimuth = azimuthDegrees;
                            displayed = azimuthDegrees;
                        }
                        mapController.lastAzimuthTime = nowMs;
                    }
                    // source is set to 0 whether or not an azimuth was present.
                    mapController.source = 0;
                }
                float headingAccuracy = orientationUpdate.headingAccuracy;
                float azimuthAccuracy = orientationUpdate.azimuthAccuracy;
                Float tilt = orientationUpdate.tilt;
                Integer sensorAccuracy = orientationUpdate.sensorAccuracy;
                Integer sourceType = orientationUpdate.sourceType;
                // displayed holds the blended or direct value, or -1 when neither reading was
                // present; the fifth argument is 0 here.
                OrientationState state = new OrientationState(displayed, headingDegrees, headingAccuracy, azimuthAccuracy, 0.0F,
                        tilt, sensorAccuracy, sourceType, 2);
                OrientationListener listener = mapController.orientationListener;
                // The orientation listener is optional; without one, the state is built and then
                // dropped.
                if (listener != null) {
                    listener.onOrientation(state);
                }
            } else {
                mapController.source = 0;
                float azimuthDegrees = mapController.displayedAzimuth = orientationUpdate.azimuth;
                float headingDegrees = orientationUpdate.heading;
                float headingAccuracy = orientationUpdate.headingAccuracy;
                float azimuthAccuracy = orientationUpdate.azimuthAccuracy;
                Float tilt = orientationUpdate.tilt;
                Integer sensorAccuracy = orientationUpdate.sensorAccuracy;
                Integer sourceType = orientationUpdate.sourceType;
                OrientationState state = new OrientationState(azimuthDegrees, headingDegrees, headingAccuracy, azimuthAccuracy, 0.0F,
                        tilt, sensorAccuracy, sourceType, 3);
                OrientationListener listener = mapController.orientationListener;
                if (listener != null) {
                    listener.onOrientation(state);
                }
            }
        }
        // When the controller is not attached, the orientation fields are still updated, but the
        // indicator is not rotated and no render is requested.
        if (!mapController.attached) {
            return;
        }
        // applyRotation reports whether the indicator moved. A render is requested only in that
        // case and only while the render state is ready, and both are checked under its lock.
        boolean hasRotated = mapController.headingIndicator.applyRotation(mapController.displayedAzimuth);
        RenderState renderState = mapController.renderLock;
        synchronized (renderState) {
            if (hasRotated && renderState.ready) {
                mapController.requestRender();
            }
        }
    }

    @Override
    public final void handleEvent(Feature event) {
        // This is the default sun state. Only case 10 reads or changes it, and that case keeps 2
        // when epochMilli is below 946728000000 and no other branch sets a state.
        int sunState = 2;
        switch (caseIndex) {
            // Kind 0 is registered by case 1 for DetailsMessage on the UI thread; it shows the
            // sections of the controller's current route.
            case 0:
                {
                    NativeMessageBuilder holder = (NativeMessageBuilder) target;
                    DetailsMessage message = (DetailsMessage) event;
                    RouteController routeController = holder.controller;
                    routeController.showRouteSections(routeController.route);
                    return;
                }
            // Kind 1 switches the route layer on or off, and the registered flag prevents a second
            // subscription.
            case 1:
                {
                    VisibilityObserver observer = (VisibilityObserver) target;
                    RouteToggleEvent routeEvent = (RouteToggleEvent) event;
                    observer.getClass();
                    boolean active = routeEvent.active;
                    RouteController routeController = observer.controller;
                    if (active) {
                        // Subscribing needs the controller to be enabled and not yet registered.
                        // It adds the layer listener to the route source's observers and registers
                        // the event target with a new kind-0 dispatcher bound to the UI thread.
                        if (!routeController.registered && routeController.enabled) {
                            routeController.registered = true;
                            RouteSource routeSource = routeController.routeSource;
                            RouteLayerListener layerListener = routeController.layerListener;
                            Executor executor = routeController.executor;
                            ((DataSource) routeSource.provider.observers).addListener(layerListener, executor);
                            EventBus eventBus = routeController.eventBus;
                            NativeMessageBuilder eventTarget = routeController.eventTarget;
                            ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
                            Map boundExecutor = ProviderFactory.of(uiThread, executor);
                            ActivityMap listenerBuilder = new ActivityMap(1);
                            listenerBuilder.put(DetailsMessage.class, new TaskDispatcherKinds(DetailsMessage.class, eventTarget, uiThread,
                                    DispatchBase.wrapExecutor(uiThread, boundExecutor), 0));
                            RegularProviderFactory handlers = listenerBuilder.build();
                            ((ListenerRegistry) eventBus).register(eventTarget, handlers);
                        }
                    } else {
                        // Switching off undoes both subscriptions only if they were made, but the
                        // route is cleared to null every time the layer is switched off.
                        if (routeController.registered) {
                            routeController.registered = false;
                            RouteSource routeSource = routeController.routeSource;
                            RouteLayerListener layerListener = routeController.layerListener;
                            ((DataSource) routeSource.provider.observers).removeListener(layerListener);
                            EventBus eventBus = routeController.eventBus;
                            NativeMessageBuilder eventTarget = routeController.eventTarget;
                            ((ListenerRegistry) eventBus).unregister(eventTarget);
                        }
                        routeController.setRoute(null);
                    }
                    return;
                }
            // Kind 7 is a payload-free trigger. Any non-null event is rejected with
            // ClassCastException, and the gate's executor runs a kind-2 DispatchRunnable on the
            // gate.
            case 7:
                {
                    ReadinessGate gate = (ReadinessGate) target;
                    if (event != null) {
                        throw new ClassCastException();
                    }
                    gate.executor.execute(new DispatchRunnable(2, gate));
                    return;
                }
            // Kind 9 starts the Wi-Fi provider; once started is set, later events do nothing here.
            case 9:
                {
                    RegistryOwner owner = (RegistryOwner) target;
                    ServiceClientWrapper clients = (ServiceClientWrapper) event;
                    WifiLocationProvider provider = owner.provider;
                    Object lock = provider.lock;
                    // The flag is checked and set under the provider's lock, so two events cannot
                    // both start the provider; updates are refreshed only when the provider is
                    // enabled.
                    synchronized (lock) {
                        if (!provider.started) {
                            provider.started = true;
                            if (provider.enabled) {
                                provider.refreshUpdates();
                            }
                        }
                    }
                    return;
                }
            // Kind 10 decides from a located fix whether the sun is up and whether low-light mode
            // is active, then updates the detector. A null fix clears both flags before the
            // update.
            case 10:
                {
                    SunlightListener listener = (SunlightListener) target;
                    ResultWrapper locatedItem = (ResultWrapper) event;
                    listener.getClass();
                    RouteRequest fix = (RouteRequest) locatedItem.item;
                    NavUtils.assertMainThread();
                    SunlightDetector detector = listener.detector;
                    if (fix == null) {
                        detector.sunVisible = false;
                        detector.active = false;
                    } else {
                        double longitude = fix.longitude;
                        double latitude = fix.latitude;
                        SunTimeCalculator sunTimeCalculator = detector.calculator;
                        long epochMilli = sunTimeCalculator.clock.currentInstant().toEpochMilli();
                        int state = sunTimeCalculator.cachedState;
                        RouteRequest lastFix;
                        // Recompute with the sunrise equation when the cache is empty, stale or the fix has moved.
                        if (state == 0 || Math.abs(epochMilli - sunTimeCalculator.lastComputeMillis) >= 120000L
                                || (lastFix = sunTimeCalculator.lastFix) == null
                                || !(Math.abs(latitude - lastFix.latitude) < 0.1) || !(Math.abs(longitude - lastFix.longitude) < 0.1)) {
                            // This block runs when the cache is empty (cachedState 0), is 120000
                            // ms old or older, or the fix has moved 0.1 degrees or more in
                            // latitude or longitude. The new fix and time become the cache keys.
                            sunTimeCalculator.lastFix = fix;
                            sunTimeCalculator.lastComputeMillis = epochMilli;
                            // Degrees are converted to radians with 2π/360, so latitude 45 gives
                            // about 0.785. A latitude at or beyond ±180 degrees, or a longitude
                            // beyond ±360 degrees, yields state 2 without further work.
                            double latitudeRad = (float) latitude * 6.2831855F / 360.0F;
                            float longitudeScaled = (float) longitude * 6.2831855F;
                            if (!(latitudeRad <= -3.141592653589793) && !(latitudeRad >= 3.141592653589793)) {
                                float longitudeRad = longitudeScaled / 360.0F;
                                if (!(longitudeRad < -6.2831855F) && !(longitudeRad > 6.2831855F)) {
                                    if (epochMilli >= 946728000000L) {
                                        // Days elapsed since the reference time, at 8.64E7 ms per
                                        // day; the mean anomaly starts at 6.24006 rad and grows by
                                        // 2π every 365.25638 days.
                                        float days = (epochMilli + -946728000000L) / 8.64E07F;
                                        float meanAnomaly = days * 6.2831855F / 365.25638F + 6.24006F;
                                        double meanAnomalyD = meanAnomaly;
                                        float sinAnomaly = (float) Math.sin(meanAnomalyD);
                                        float sinDoubleAnomaly = (float) Math.sin(meanAnomaly + meanAnomaly);
                                        // The ecliptic longitude adds the correction terms in sin
                                        // M, sin 2M and sin 3M to the mean anomaly, then adds
                                        // 1.7966 and π.
                                        float eclipticLongitude = (float) Math.sin(3.0F * meanAnomaly) * 5.236e-06F
                                                + (sinDoubleAnomaly * 0.000349066F + (sinAnomaly * 0.0334196F + meanAnomaly)) + 1.7966F + 3.1415927F;
                                        float declination = (float) Math.asin(Math.sin(eclipticLongitude) * SunTimeCalculator.sinObliquity);
                                        float sinAltitude = sunTimeCalculator.sinAltitude;
                                        double sinLatitude = Math.sin(latitudeRad);
                                        double declinationD = declination;
                                        float numerator = sinAltitude - (float) (sinLatitude * Math.sin(declinationD));
                                        double cosLatitude = Math.cos(latitudeRad);
                                        // This is the cosine of the hour angle at which the sun
                                        // reaches the calculator's sinAltitude. At 1 or more the
                                        // sun never climbs that high (state 1), and at -1 or less
                                        // it stays above that height all day (state 2).
                                        float cosHourAngle = numerator / (float) (Math.cos(declinationD) * cosLatitude);
                                        if (!(cosHourAngle >= 1.0F)) {
                                            if (cosHourAngle <= -1.0F) {
                                                sunState = 2;
                                            } else {
                                                float hourAngle = (float) Math.acos(cosHourAngle);
                                                float sinAnomalyAgain = (float) Math.sin(meanAnomalyD);
                                                // transitOffset counts days to solar transit, and
                                                // subtracting its rounded value leaves the fraction
                                                // of a day from the nearest transit, for example
                                                // 0.1.
                                                float transitOffset = days - ((float) Math.sin(eclipticLongitude + eclipticLongitude) * -0.0069F
                                                        + (sinAnomalyAgain * 0.0053F + (-longitudeRad / 6.2831855F + 0.0009F)));
                                                float dayFraction = transitOffset - Math.round(transitOffset);
                                                // The sun counts as up when that fraction lies
                                                // within ±hourAngle/2π. cosHourAngle 0 gives
                                                // hourAngle π/2 and a window of ±0.25 day, so a
                                                // fraction of 0.1 yields state 2 and a fraction of
                                                // 0.3 yields state 1.
                                                if (dayFraction >= -hourAngle / 6.2831855F && dayFraction <= hourAngle / 6.2831855F) {
                                                    sunState = 2;
                                                } else {
                                                    sunState = 1;
                                                }
                                            }
                                        } else {
                                            sunState = 1;
                                        }
                                    }
                                } else {
                                    sunState = 2;
                                }
                            } else {
                                sunState = 2;
                            }
                            // The state is stored so that calls inside the cache window return the
                            // same state.
                            sunTimeCalculator.cachedState = sunState;
                            state = sunState;
                        }
                        // Only state 2 counts as sun visible; states 0 and 1 both count as not.
                        boolean sun = state == 2;
                        boolean active;
                        // Low light has hysteresis. Without ambient-light data it is off; with
                        // data it turns on only on entering low light and off only on leaving it,
                        // and otherwise keeps its last value.
                        if ((fix.ambientLight != null ? 1 : 0) != 0) {
                            active = detector.active;
                            if (!active && fix.getAmbientLight().entersLowLight()) {
                                active = true;
                            } else if (detector.active && fix.getAmbientLight().leavesLowLight()) {
                                active = false;
                            }
                        } else {
                            active = false;
                        }
                        detector.sunVisible = sun;
                        detector.active = active;
                    }
                    // This runs for null and non-null fixes alike, after both flags have been set.
                    detector.update();
                    return;
                }
            case 14:
                notifyListeners(event);
                return;
            // Kind 16 copies the event's mode onto the location module's provider and then calls
            // apply.
            case 16:
                {
                    LocationModule module = (LocationModule) target;
                    ModeEvent modeEvent = (ModeEvent) event;
                    BluetoothMonitor throttle = module.provider;
                    throttle.mode = modeEvent.mode;
                    throttle.apply();
                    return;
                }
            // Kind 17 triggers a refresh on every connectivity event; the event's contents are not
            // read.
            case 17:
                {
                    RefreshScheduler scheduler = (RefreshScheduler) target;
                    ConnectivityEvent connectivityEvent = (ConnectivityEvent) event;
                    scheduler.refresh();
                    return;
                }
            // Kind 18 always keeps the event as lastEvent, but dispatches it only while the
            // session is started.
            case 18:
                {
                    EventForwarder forwarder = (EventForwarder) target;
                    NavigationEvent navigationEvent = (NavigationEvent) event;
                    forwarder.getClass();
                    Checks.requireNonNullArg("event", navigationEvent);
                    NavigationSession session = forwarder.session;
                    session.lastEvent = navigationEvent;
                    if (session.started) {
                        session.dispatch(navigationEvent);
                    }
                    return;
                }
            case 21:
                updateRotation(event);
                return;
            // Kind 23 ignores samples with accuracy above 25. Other samples are recorded as a
            // DurationSample with their elapsed time, position and accuracy.
            case 23:
                {
                    LocationSampleListener listener = (LocationSampleListener) target;
                    LocationSample sample = (LocationSample) event;
                    float accuracy = sample.accuracy;
                    if (accuracy > 25.0F) {
                        int windowSize = IndoorDetector.windowSize;
                    } else {
                        int windowSize = IndoorDetector.windowSize;
                        double latitude = sample.latitude;
                        double longitude = sample.longitude;
                        long elapsedMillis = sample.elapsedMillis;
                        DurationSample durationSample = new DurationSample(Duration.ofMillis(elapsedMillis));
                        durationSample.latitude = latitude;
                        durationSample.longitude = longitude;
                        durationSample.accuracy = accuracy;
                        durationSample.record();
                    }
                    return;
                }
            // Kind 24 ignores readings with NaN accuracy; other readings are classified as indoor
            // or outdoor and appended with the current time.
            case 24:
                {
                    AccuracyListener listener = (AccuracyListener) target;
                    SpeedReading reading = (SpeedReading) event;
                    if (!Float.isNaN(reading.accuracy)) {
                        int windowSize = IndoorDetector.windowSize;
                        float accuracy = reading.accuracy;
                        IndoorDetector detector = listener.detector;
                        TimeSource clock = detector.clock;
                        ArrayList samples = detector.samples;
                        long now = clock.now();
                        Long timestamp = now;
                        if (!samples.isEmpty()) {
                            int expired;
                            // Drop samples older than the detection window.
                            for (expired = 0; expired < samples.size()
                                    && now - (Long) ((Tuple) samples.get(expired)).second >= IndoorDetector.sampleWindowMillis; expired++) {}
                            // expired counts the leading entries whose age has reached
                            // sampleWindowMillis, and the scan stops at the first newer entry.
                            // With a window of 10000, now 25000 and stamps 12000, 16000 and 20000,
                            // only the first entry (age 13000) is removed.
                            samples.subList(0, expired).clear();
                        }
                        // Accuracy at or below indoorThreshold counts as indoor, so a value equal
                        // to the threshold is indoor.
                        if (accuracy <= detector.indoorThreshold) {
                            Environment environment = Environment.INDOOR;
                            samples.add(new Tuple(environment, timestamp));
                        } else {
                            Environment environment = Environment.OUTDOOR;
                            samples.add(new Tuple(environment, timestamp));
                        }
                    }
                    return;
                }
            // Kind 25 reads the scan result's item count and does nothing else.
            case 25:
                {
                    ScanListener listener = (ScanListener) target;
                    ServiceClientWrapper scanResult = (ServiceClientWrapper) event;
                    int windowSize = IndoorDetector.windowSize;
                    scanResult.items.size();
                    return;
                }
            // Every caseIndex without its own case lands here. Like kind 7, it accepts only a null
            // event, and it asks the trigger's navigator to recompute.
            default:
                {
                    RerouteTrigger trigger = (RerouteTrigger) target;
                    if (event != null) {
                        throw new ClassCastException();
                    }
                    trigger.navigator.recompute();
                    return;
                }
        }
    }
}
