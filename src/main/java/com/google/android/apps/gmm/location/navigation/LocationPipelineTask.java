/*
 * Runs one of three pipeline actions, picked by the integer given at construction: resume, pause,
 * or a handler for a missing GPS fix. Resume only acts on a paused, unreleased pipeline. It clears
 * the paused flag, starts the native inertials monitor and the optional snapping tracer, and
 * registers each sensor component and the pipeline itself with the listener registry, keyed by
 * event class. It then seeds a last-known fix and attaches the state, guidance and navigator
 * listeners. Pause undoes these steps on the same objects and sets paused, so resume and pause
 * must alternate for registrations to line up. The fix-timeout branch notifies the tracer,
 * publishes a timeout event and dispatches a synthesized, cached or raw location.
 */
package com.google.android.apps.gmm.location.navigation;

import app.adapter2.Adapter2;

import android.app.ActivityManager;
import android.content.Context;
import android.location.Location;
import android.os.Trace;

import background.BackgroundCheckException;
import background.BackgroundChecker;
import base.AbstractBase;
import app.future.ClockSource;
import com.google.android.apps.gmm.jni.util.NativeHelper;
import app.event.dispatch.EventDispatchTask;
import frames.CameraFrameEvent;
import frames.LabelEvent;
import frames.LocationFrameEvent;
import frames.MapFrameEvent;
import frames.RouteFrameEvent;
import frames.TrafficEvent;
import frames.ViewportEvent;
import app.clearcut.IntGauge;
import app.gps.AbstractDataSource;
import app.gps.AbstractEventSource;
import app.gps.AbstractQueryHandler;
import app.gps.AbstractSignalSource;
import app.gps.AbstractTaskRunner;
import app.gps.BaseLocationEvent;
import app.gps.ContextEvent;
import app.gps.HeadingEvent;
import app.gps.IntegratorStartEvent;
import app.gps.LocationEvent;
import app.gps.LocationTimeoutEvent;
import app.gps.LocationUpdate;
import sensorevents.SummaryEvent;
import app.gps.PressureEvent;
import gps.RouteStatusEvent;
import app.gps.SpeedReading;
import app.gps.SensorEventBase;
import gps.SpeedEvent;
import gps.StepEvent;
import gps.TiltEvent;
import app.core3.Holder;
import java.time.Duration;
import java.util.ArrayList;
import location.CameraState;
import location.GmmLocationBuilder;
import location.Locations;
import location.SnappedWrapper;
import logging.ErrorReporter;
import logging.NativeLoader;
import app.maps.util.MapsUtils;
import levels.LogLevel;
import metrics.Metrics;
import app.metrics2.TypedFeature;
import navigation.tasks.NavListener;
import app.navigation.events.NavigationEventHandler;
import nav.actions.NavigationHelper;
import config.suppliers.ClientParametersBlockingReference;
import appstate.ForegroundEvent;
import platform.LocationManagerHolder;
import collect.ProviderFactory;
import collect.RegularProviderFactory;
import collect.ActivityMap;
import java.util.Map;
import ranges.RangesUtil;
import registry.ListenerRegistry;
import app.eventbus.ListenerBinding;
import registry.RegistryOwner;
import app.render.RenderParams;
import app.navigation.state.StateHolder;
import app.stats.StatsSink;
import app.dispatch2.TaskDispatcher;
import threading.ThreadExecutors;
import tracing.TraceSection;
import tracing.Tracer;
import alerts.AlertQueuedEvent;
import alerts.AlertStartedEvent;
import alerts.AlertEndedEvent;
import v4.InertialsHolder;
import v4.NativeConfig;
import v4.NavigationSubscription;
import v4.ParametersSubscription;
import v4.RateLimiter;
import v4.SensorStatus;
import v4.TimingState;
import inertials.InertialsEvent;

/**
 * Keeps no state apart from its two final fields, so one instance can be posted again and again.
 * Each run() re-reads the pipeline's mutable flags and components when it executes.
 */
public final class LocationPipelineTask implements Runnable {
    /**
     * Selects the branch in run(): 0 and 1 have their own cases, and every other value reaches the
     * default branch.
     */
    public final int action;
    /**
     * Pipeline whose fields and components run() reads and changes in place.
     */
    public final LocationPipeline pipeline;

    /**
     * Stores both arguments without checking them; a null pipeline only fails when run() first
     * dereferences it.
     */
    public LocationPipelineTask(LocationPipeline pipeline, int action) {
        this.action = action;
        this.pipeline = pipeline;
    }

    @Override
    public final void run() {
        // 0 resumes the pipeline, 1 pauses it, anything else handles a missing GPS fix.
        switch (this.action) {
            // Resume is guarded by the paused and released flags, so running it on a pipeline that
            // is already resumed or released does nothing.
            case 0: {
                ThreadExecutors threadExecutors = ThreadExecutors.INSTANCE;
                // Each component below is touched only after the same executor thread check, and
                // this pattern repeats through every branch.
                threadExecutors.checkThread(true);
                LocationPipeline locationPipeline = this.pipeline;
                // Released wins over paused: a released pipeline is never resumed, even if it is
                // still marked paused.
                if (!locationPipeline.released && locationPipeline.paused) {
                    locationPipeline.paused = false;
                    // The subscribed flag makes the two subscriptions get added at most once over
                    // all resume/pause cycles, because pause never clears subscribed or the
                    // listeners list.
                    if (!locationPipeline.subscribed) {
                        ArrayList<Object> arrayList = locationPipeline.listeners;
                        // The list itself is the lock, so any other code that synchronizes on it
                        // sees both subscriptions appear together.
                        synchronized (arrayList) {
                            ClientParametersBlockingReference clientParametersBlockingReference = locationPipeline.parameters;
                            arrayList.add(new ParametersSubscription(clientParametersBlockingReference));
                            // Both subscriptions share the same parameters reference; the
                            // navigation one also gets the registry, stats sink, timer and clock.
                            arrayList.add(new NavigationSubscription(clientParametersBlockingReference, locationPipeline.registry, locationPipeline.stats, locationPipeline.timer, locationPipeline.clock));
                        }
                        locationPipeline.subscribed = true;
                    }
                    // lastEventTime is reset to a fixed far-negative value on every resume, before
                    // any listener is registered below.
                    locationPipeline.lastEventTime = -4611686018427387904L;
                    // Each getClass() call acts as a null check: it throws NullPointerException if
                    // the component is null, before any field on it is written.
                    locationPipeline.sensorGroup.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.channelSink.getClass();
                    threadExecutors.checkThread(true);
                    // channelSink, rateLimiter and inertialsMonitor get the pipeline as their
                    // owner here, and pause sets each owner back to null.
                    locationPipeline.channelSink.owner = locationPipeline;
                    locationPipeline.rateLimiter.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.rateLimiter.owner = locationPipeline;
                    locationPipeline.orientationSensor.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.magneticSensor.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.pressureSensor.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.inertialsMonitor.getClass();
                    threadExecutors.checkThread(true);
                    locationPipeline.inertialsMonitor.owner = locationPipeline;
                    // Pause calls toggle() on sensorGroup again, so each resume and pause pair
                    // toggles it twice.
                    locationPipeline.sensorGroup.toggle();
                    threadExecutors.checkThread(true);
                    InertialsHolder inertialsMonitor = locationPipeline.inertialsMonitor;
                    // The native configuration is turned into bytes and passed, with the high-rate
                    // flag from settings, to the native monitor start.
                    byte[] bytes = NativeConfig.instance.toBytes();
                    InertialsMonitor monitorHandle = inertialsMonitor.monitor;
                    boolean highRate = inertialsMonitor.settings.get().config.highRate;
                    threadExecutors.checkThread(true);
                    InertialsMonitorJniCpp inertialsMonitorJniCpp = (InertialsMonitorJniCpp) monitorHandle.jni;
                    // A monitor that is already started only logs a warning and is not restarted.
                    if (inertialsMonitorJniCpp.isStarted()) {
                        MapsUtils.logWarning(LogLevel.DEFAULT, "InertialsMonitorJni called onStart() when started", '\u0128', InertialsMonitor.logger);
                    } else {
                        inertialsMonitorJniCpp.start(bytes, highRate);
                    }
                    // startNanos is refreshed from the monitor's clock even when start was skipped
                    // because the monitor was already running.
                    inertialsMonitor.startNanos = inertialsMonitor.clock.elapsedMillis();
                    // Sensors are refreshed only after the inertials monitor has been started.
                    locationPipeline.refreshSensors();
                    // The snapping tracer is optional; without one, every tracer step in this
                    // branch and the others is skipped.
                    Mode snappingTracer = locationPipeline.snappingTracer;
                    if (snappingTracer != null) {
                        RegistryOwner registryOwner = locationPipeline.registry;
                        SnappingTracerJni snappingTracerJni = snappingTracer.tracer;
                        // The tracer is set up only if it has a native handle that is not yet
                        // started, so a resume after an unpaired start does not register its
                        // listeners twice.
                        if (snappingTracerJni != null && !snappingTracerJni.isStarted()) {
                            SnappingTracerJni snappingTracerJni2 = snappingTracer.tracer;
                            float biasX = snappingTracer.biasX;
                            float biasY = snappingTracer.biasY;
                            long rawTimeout = snappingTracer.rawTimeout;
                            if (snappingTracerJni2.isStarted()) {
                                MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onStart() when already started", '\u0185', SnappingTracerJni.logger);
                            } else {
                                // The native library must be loaded before the create call; the
                                // returned pointer is stored and later passed to native calls such
                                // as the raw-location timeout in the default branch.
                                NativeHelper.ensureLibraryLoaded(SnappingTracerJni.LIBRARY);
                                snappingTracerJni2.nativePointer = SnappingTracerJni.nativeCreateSnappingTracer(-1, biasX, biasY, rawTimeout);
                            }
                            ClockSource clockSource = snappingTracer.clockSource;
                            // The tracer's bindings use a scope built from its own clock, while
                            // the pipeline's components below use the pipeline clock.
                            Map scope = ProviderFactory.of(threadExecutors, clockSource);
                            ActivityMap providerMapBuilder = new ActivityMap(1);
                            // Each entry maps an event class to a task that targets the tracer,
                            // with a per-entry index from 0 to 5 and a trailing value shared by
                            // all six entries.
                            providerMapBuilder.put(Adapter2.class, new NavigationLocationTask(0, Adapter2.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            providerMapBuilder.put(AlertQueuedEvent.class, new NavigationLocationTask(1, AlertQueuedEvent.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            providerMapBuilder.put(AlertStartedEvent.class, new NavigationLocationTask(2, AlertStartedEvent.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            providerMapBuilder.put(AlertEndedEvent.class, new NavigationLocationTask(3, AlertEndedEvent.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            providerMapBuilder.put(ForegroundEvent.class, new NavigationLocationTask(4, ForegroundEvent.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            providerMapBuilder.put(LocationFrameEvent.class, new NavigationLocationTask(5, LocationFrameEvent.class, snappingTracer, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope), 1));
                            // The map is registered under the tracer object itself, which is the
                            // key pause later passes to remove().
                            RegularProviderFactory providerMap = providerMapBuilder.build();
                            ((ListenerRegistry) registryOwner).register(snappingTracer, providerMap);
                            StateHolder stateHolder = snappingTracer.stateHolder;
                            TracerKey tracerKey = snappingTracer.key;
                            // The state holder listener and the notifier registration both use the
                            // tracer's key, and pause removes both by that same key.
                            stateHolder.addListener(tracerKey, clockSource);
                            snappingTracer.notifier.register(tracerKey, clockSource);
                        }
                    }
                    // One scope built from the pipeline clock is shared by every binding created
                    // for the pipeline's components below.
                    Map scope2 = ProviderFactory.of(threadExecutors, locationPipeline.clock);
                    ListenerRegistry listenerRegistry = (ListenerRegistry) locationPipeline.registry;
                    ActivityMap builder = new ActivityMap(1);
                    // Every component gets its own registration keyed by the component object,
                    // which pause uses to remove it. The trailing number differs between
                    // components but is the same within each map.
                    builder.put(RouteFrameEvent.class, new EventDispatchTask(0, RouteFrameEvent.class, locationPipeline.rateLimiter, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 26));
                    builder.put(SpeedReading.class, new EventDispatchTask(1, SpeedReading.class, locationPipeline.rateLimiter, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 26));
                    listenerRegistry.register(locationPipeline.rateLimiter, builder.build());
                    // A fresh builder per component keeps one component's entries out of the next
                    // component's map.
                    builder = new ActivityMap(1);
                    // The single-class registrations use TaskDispatcher, which takes no per-entry
                    // index, unlike EventDispatchTask.
                    builder.put(LocationFrameEvent.class, new TaskDispatcher(LocationFrameEvent.class, locationPipeline.locationGroup, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 22));
                    listenerRegistry.register(locationPipeline.locationGroup, builder.build());
                    builder = new ActivityMap(1);
                    builder.put(SpeedReading.class, new TaskDispatcher(SpeedReading.class, locationPipeline.compassSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 26));
                    listenerRegistry.register(locationPipeline.compassSensor, builder.build());
                    builder = new ActivityMap(1);
                    builder.put(HeadingEvent.class, new TaskDispatcher(HeadingEvent.class, locationPipeline.channelSink, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 27));
                    listenerRegistry.register(locationPipeline.channelSink, builder.build());
                    builder = new ActivityMap(1);
                    // sensorGroup receives both location and route frames, numbered 0 and 1 in put
                    // order.
                    builder.put(LocationFrameEvent.class, new EventDispatchTask(0, LocationFrameEvent.class, locationPipeline.sensorGroup, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 24));
                    builder.put(RouteFrameEvent.class, new EventDispatchTask(1, RouteFrameEvent.class, locationPipeline.sensorGroup, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 24));
                    listenerRegistry.register(locationPipeline.sensorGroup, builder.build());
                    builder = new ActivityMap(1);
                    builder.put(CameraFrameEvent.class, new EventDispatchTask(0, CameraFrameEvent.class, locationPipeline.orientationSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 22));
                    builder.put(LocationFrameEvent.class, new EventDispatchTask(1, LocationFrameEvent.class, locationPipeline.orientationSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 22));
                    listenerRegistry.register(locationPipeline.orientationSensor, builder.build());
                    builder = new ActivityMap(1);
                    builder.put(LabelEvent.class, new EventDispatchTask(0, LabelEvent.class, locationPipeline.magneticSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 23));
                    builder.put(LocationFrameEvent.class, new EventDispatchTask(1, LocationFrameEvent.class, locationPipeline.magneticSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 23));
                    listenerRegistry.register(locationPipeline.magneticSensor, builder.build());
                    builder = new ActivityMap(1);
                    builder.put(MapFrameEvent.class, new EventDispatchTask(0, MapFrameEvent.class, locationPipeline.pressureSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 25));
                    builder.put(LocationFrameEvent.class, new EventDispatchTask(1, LocationFrameEvent.class, locationPipeline.pressureSensor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 25));
                    listenerRegistry.register(locationPipeline.pressureSensor, builder.build());
                    builder = new ActivityMap(1);
                    // The inertials monitor handles four event classes through indices 0 to 3,
                    // with a trailing value of 2 on each.
                    builder.put(SummaryEvent.class, new NavigationLocationTask(0, SummaryEvent.class, locationPipeline.inertialsMonitor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 2));
                    builder.put(RouteStatusEvent.class, new NavigationLocationTask(1, RouteStatusEvent.class, locationPipeline.inertialsMonitor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 2));
                    builder.put(AbstractQueryHandler.class, new NavigationLocationTask(2, AbstractQueryHandler.class, locationPipeline.inertialsMonitor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 2));
                    builder.put(SnappedWrapper.class, new NavigationLocationTask(3, SnappedWrapper.class, locationPipeline.inertialsMonitor, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 2));
                    listenerRegistry.register(locationPipeline.inertialsMonitor, builder.build());
                    builder = new ActivityMap(1);
                    // The pipeline itself is registered for 21 event classes, numbered 0 to 20 in
                    // put order, each with a trailing value of 0.
                    builder.put(SpeedEvent.class, new NavigationLocationTask(0, SpeedEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(LocationUpdate.class, new NavigationLocationTask(1, LocationUpdate.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(TiltEvent.class, new NavigationLocationTask(2, TiltEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(BaseLocationEvent.class, new NavigationLocationTask(3, BaseLocationEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(ContextEvent.class, new NavigationLocationTask(4, ContextEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(StepEvent.class, new NavigationLocationTask(5, StepEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(LocationTimeoutEvent.class, new NavigationLocationTask(6, LocationTimeoutEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(SpeedReading.class, new NavigationLocationTask(7, SpeedReading.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(AbstractSignalSource.class, new NavigationLocationTask(8, AbstractSignalSource.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(AbstractDataSource.class, new NavigationLocationTask(9, AbstractDataSource.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(AbstractTaskRunner.class, new NavigationLocationTask(10, AbstractTaskRunner.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(AbstractEventSource.class, new NavigationLocationTask(11, AbstractEventSource.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(PressureEvent.class, new NavigationLocationTask(12, PressureEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(InertialsEvent.class, new NavigationLocationTask(13, InertialsEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(LocationEvent.class, new NavigationLocationTask(14, LocationEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(SensorEventBase.class, new NavigationLocationTask(15, SensorEventBase.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(ViewportEvent.class, new NavigationLocationTask(16, ViewportEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(IntegratorStartEvent.class, new NavigationLocationTask(17, IntegratorStartEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(Adapter2.class, new NavigationLocationTask(18, Adapter2.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(TrafficEvent.class, new NavigationLocationTask(19, TrafficEvent.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    builder.put(AbstractBase.class, new NavigationLocationTask(20, AbstractBase.class, locationPipeline, threadExecutors, ListenerBinding.bindingExecutor(threadExecutors, scope2), 0));
                    // The pipeline's own registration is the last one made, after every component
                    // registration.
                    listenerRegistry.register(locationPipeline, builder.build());
                    // A last-known fix is looked up only when the pipeline holds no fix yet, so a
                    // resume never replaces a fix it already has.
                    if (locationPipeline.lastFix == null) {
                        // The provider chain can yield a null holder, and then the lookup is
                        // skipped and no update is published.
                        LocationManagerHolder locationManagerHolder = (LocationManagerHolder) locationPipeline.managerProvider.get().get();
                        Location location = null;
                        if (locationManagerHolder != null) {
                            try {
                                // getLastKnownLocation can throw a SecurityException, which is a
                                // RuntimeException, when location permission is missing; the catch
                                // below then leaves location null.
                                Location lastKnownLocation = locationManagerHolder.locationManager.getLastKnownLocation("gps");
                                Location lastKnownLocation2 = locationManagerHolder.locationManager.getLastKnownLocation("network");
                                // Prefer the newer of the GPS and network fixes.
                                if (lastKnownLocation != null && (lastKnownLocation2 == null || lastKnownLocation.getTime() > lastKnownLocation2.getTime())) {
                                    // The comparison is strict, so ties go to the network fix. For
                                    // example, GPS 6000 against network 5000 picks GPS, while 5000
                                    // against 5000 picks network, and a null GPS fix always yields
                                    // the network one, which may be null as well.
                                    location = lastKnownLocation;
                                } else {
                                    location = lastKnownLocation2;
                                }
                            } catch (RuntimeException ignored) {
                            }
                        }
                        // The seed is published only after the pipeline has registered its
                        // LocationUpdate handler above.
                        if (location != null) {
                            LocationUpdate locationUpdate = new LocationUpdate(location);
                            ((ListenerRegistry) locationPipeline.registry).publish(locationUpdate);
                        }
                    }
                    StateHolder stateHolder2 = locationPipeline.stateHolder;
                    NavigationEventHandler navigationEventHandler = locationPipeline.navEventHandler;
                    ClockSource clockSource2 = locationPipeline.clock;
                    // The handler is added and then given the current state at once, so it does
                    // not have to wait for the next state change to learn it.
                    stateHolder2.addListener(navigationEventHandler, clockSource2);
                    navigationEventHandler.onStateChanged(stateHolder2.currentState);
                    // The guidance listener is added with the same clock; pause removes it first,
                    // before the state holder listener.
                    locationPipeline.guidanceRegistry.addListener(locationPipeline.guidanceListener, clockSource2);
                    NavListener navListener = locationPipeline.navListener;
                    if (navListener != null) {
                        ThreadExecutors.INSTANCE.checkThread(true);
                        // A navigator that is already set only triggers a duplicate-subscription
                        // log line; the new pipeline replaces it anyway.
                        if (navListener.navigator != null) {
                            NavListener.LOGGER.at(LogLevel.DEFAULT).withSiteId(408).log(navListener.navigator, locationPipeline, "Duplicate subscription current:%s subscribed:%s");
                        }
                        navListener.navigator = locationPipeline;
                    }
                }
                break;
            }
            // Pause checks only the paused flag, not released, so a released pipeline that is not
            // yet paused still goes through this teardown once.
            case 1: {
                ThreadExecutors threadExecutors2 = ThreadExecutors.INSTANCE;
                threadExecutors2.checkThread(true);
                LocationPipeline locationPipeline2 = this.pipeline;
                if (!locationPipeline2.paused) {
                    locationPipeline2.paused = true;
                    NavListener navListener2 = locationPipeline2.navListener;
                    if (navListener2 != null) {
                        threadExecutors2.checkThread(true);
                        // Any mismatch, including a null navigator, is logged, and the navigator
                        // is cleared regardless.
                        if (navListener2.navigator != locationPipeline2) {
                            ErrorReporter logApi = NavListener.LOGGER.at(LogLevel.DEFAULT).withSiteId(409);
                            Object current = navListener2.navigator;
                            // A null navigator is passed as the string "null" so the format
                            // argument is never null.
                            logApi.log(current == null ? "null" : current, locationPipeline2, "Invalid unsubscription current:%s unsubscribed:%s");
                        }
                        navListener2.navigator = null;
                    }
                    // Listeners that resume attached last are detached first here, before any
                    // sensor teardown.
                    locationPipeline2.guidanceRegistry.removeListener(locationPipeline2.guidanceListener);
                    locationPipeline2.stateHolder.removeListener(locationPipeline2.navEventHandler);
                    locationPipeline2.routeTimeout.cancel(false);
                    TimingState timingState = locationPipeline2.timingState;
                    // The timing state goes back to lastNanos -1 and lastValue 0 on every pause.
                    timingState.lastNanos = -1L;
                    timingState.lastValue = 0.0d;
                    // compassSensor is toggled here, but resume never toggles it.
                    locationPipeline2.compassSensor.toggle();
                    locationPipeline2.sensorGroup.getClass();
                    threadExecutors2.checkThread(true);
                    locationPipeline2.channelSink.getClass();
                    threadExecutors2.checkThread(true);
                    // Each owner back-reference is cleared before that component's registration is
                    // removed.
                    locationPipeline2.channelSink.owner = null;
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.channelSink);
                    locationPipeline2.rateLimiter.getClass();
                    threadExecutors2.checkThread(true);
                    locationPipeline2.rateLimiter.owner = null;
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.rateLimiter);
                    locationPipeline2.orientationSensor.getClass();
                    threadExecutors2.checkThread(true);
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.orientationSensor);
                    locationPipeline2.magneticSensor.getClass();
                    threadExecutors2.checkThread(true);
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.magneticSensor);
                    locationPipeline2.pressureSensor.getClass();
                    threadExecutors2.checkThread(true);
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.pressureSensor);
                    locationPipeline2.inertialsMonitor.getClass();
                    threadExecutors2.checkThread(true);
                    locationPipeline2.inertialsMonitor.owner = null;
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.locationGroup);
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.compassSensor);
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.sensorGroup);
                    // sensorGroup is toggled only after its registration has been removed, and
                    // this second toggle pairs with the one in resume.
                    locationPipeline2.sensorGroup.toggle();
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2.inertialsMonitor);
                    threadExecutors2.checkThread(true);
                    // The native inertials monitor is stopped only after its registry entry has
                    // been removed, so no registered handler targets it once it is stopped.
                    locationPipeline2.inertialsMonitor.monitor.stop();
                    ((ListenerRegistry) locationPipeline2.registry).remove(locationPipeline2);
                    SensorStatus sensorStatus = locationPipeline2.sensorStatus;
                    // Disabling sensorStatus makes later default-branch runs skip the sensor-based
                    // location block and emit raw fixes directly.
                    sensorStatus.setSource(locationPipeline2.source, false);
                    sensorStatus.setEnabled(false);
                    Mode snappingTracer2 = locationPipeline2.snappingTracer;
                    if (snappingTracer2 != null) {
                        // The native handle is read before onStop(), and the later unregister and
                        // stop calls use this saved reference.
                        SnappingTracerJni snappingTracerJni3 = snappingTracer2.tracer;
                        snappingTracer2.onStop();
                        threadExecutors2.checkThread(true);
                        // Registry, state and notifier entries are removed only when a native
                        // handle existed, the same condition under which resume could have added
                        // them.
                        if (snappingTracerJni3 != null) {
                            ((ListenerRegistry) locationPipeline2.registry).remove(snappingTracer2);
                            StateHolder stateHolder3 = snappingTracer2.stateHolder;
                            TracerKey tracerKey2 = snappingTracer2.key;
                            stateHolder3.removeListener(tracerKey2);
                            snappingTracer2.notifier.unregister(tracerKey2);
                            snappingTracerJni3.stop();
                        }
                    }
                    // The pipeline is stopped and the route flag is cleared as the last steps of
                    // pause.
                    locationPipeline2.stop(false, true, false);
                    locationPipeline2.routeActive = false;
                }
                break;
            }
            // The timeout branch checks only released, so it also runs while the pipeline is
            // paused.
            default: {
                LocationPipeline locationPipeline3 = this.pipeline;
                if (!locationPipeline3.released) {
                    // The trace section is ended by hand on both the normal and the exception path
                    // below.
                    TraceSection begin = Tracer.begin("LocationPipeline lackOfGps");
                    try {
                        Mode snappingTracer3 = locationPipeline3.snappingTracer;
                        if (snappingTracer3 != null) {
                            ThreadExecutors.INSTANCE.checkThread(true);
                            SnappingTracerJni snappingTracerJni5 = snappingTracer3.tracer;
                            if (snappingTracerJni5 != null) {
                                // The tracer clock's elapsed milliseconds are passed to the native
                                // timeout as its timestamp.
                                long nanos = snappingTracer3.clock.elapsedMillis();
                                // A tracer that is not started only logs a warning, and the native
                                // call is skipped.
                                if (!snappingTracerJni5.isStarted()) {
                                    MapsUtils.logWarning(LogLevel.DEFAULT, "SnappingTracerJni called onRawLocationTimeout() when stopped", '\u0183', SnappingTracerJni.logger);
                                } else {
                                    snappingTracerJni5.nativeOnRawLocationTimeout(snappingTracerJni5.nativePointer, nanos);
                                }
                            }
                        }
                        boolean inForeground;
                        // Any failure to check the background state is treated as being in the
                        // background.
                        try {
                            Context context = locationPipeline3.context;
                            inForeground = !BackgroundChecker.isInBackground(context, (ActivityManager) context.getSystemService("activity"));
                        } catch (BackgroundCheckException e) {
                            inForeground = false;
                        }
                        // The timeout event goes out through eventSource, not the registry, and
                        // carries the foreground flag.
                        locationPipeline3.eventSource.publish(new LocationTimeoutEvent(inForeground));
                        locationPipeline3.handleMissingFix();
                        // The rate limiter, gauges and synthesized location below run only while
                        // sensors are enabled.
                        if (locationPipeline3.sensorStatus.isEnabled()) {
                            // Timer milliseconds are read once here and passed to findLocation.
                            long nanos2 = locationPipeline3.timer.elapsedMillis();
                            RateLimiter rateLimiter2 = locationPipeline3.rateLimiter;
                            ThreadExecutors threadExecutors3 = ThreadExecutors.INSTANCE;
                            threadExecutors3.checkThread(true);
                            long nanos3 = rateLimiter2.clock.elapsedMillis();
                            threadExecutors3.checkThread(true);
                            // A NaN sample is recorded only when both lastA and lastB are at least
                            // 2000 ms old. For example, with now 10000, lastA 7500 and lastB 9000,
                            // lastB is only 1000 ms old and nothing is recorded.
                            if (nanos3 - rateLimiter2.lastA >= 2000L && nanos3 - rateLimiter2.lastB >= 2000L && nanos3 - -5000L >= 2000L) {
                                threadExecutors3.checkThread(true);
                                rateLimiter2.record(nanos3, 0, Double.NaN);
                            }
                            StatsSink statsSink = locationPipeline3.stats;
                            TypedFeature typedFeature = Metrics.sensorFeature;
                            ((IntGauge) statsSink.get(typedFeature)).record(8);
                            if (inForeground) {
                                ((IntGauge) statsSink.get(typedFeature)).record(36);
                            }
                            GmmLocationBuilder findLocation = locationPipeline3.findLocation(nanos2);
                            if (findLocation != null) {
                                // The raw fix is stashed and included in cameraState; it is then
                                // cleared on the builder, so the dispatched location carries no
                                // raw location.
                                locationPipeline3.stashRaw(findLocation);
                                locationPipeline3.cameraState = findLocation.build();
                                findLocation.rawLocation = null;
                                locationPipeline3.dispatchLocation(findLocation);
                                // Clearing rawLocation after either dispatch means the raw-fix
                                // block below is skipped on this run.
                                locationPipeline3.rawLocation = null;
                            } else {
                                // Without a synthesized fix, the cached cameraState is dispatched
                                // again if it is fresh; otherwise nothing is sent from this block.
                                CameraState cameraState = locationPipeline3.cameraState;
                                // Re-dispatch the last location while it is still within the interval.
                                if (cameraState != null && cameraState.getTimestamp().plus(RangesUtil.DEFAULT_INTERVAL).compareTo(Duration.ofMillis(locationPipeline3.timer.elapsedMillis()).plus(Duration.ZERO)) >= 0) {
                                    // A copy is dispatched, so later changes made through the
                                    // dispatched location do not touch the stored cameraState. For
                                    // example, with timestamp t and DEFAULT_INTERVAL d, the copy
                                    // goes out while t + d is at least the current timer millis;
                                    // adding Duration.ZERO leaves that bound unchanged.
                                    locationPipeline3.dispatchLocation(CameraState.copyOf(locationPipeline3.cameraState));
                                    locationPipeline3.rawLocation = null;
                                }
                            }
                        }
                        // A raw fix is left here only when sensors are disabled or when neither
                        // dispatch above happened.
                        Location location2 = locationPipeline3.rawLocation;
                        if (location2 != null) {
                            GmmLocationBuilder fromLocation = Locations.fromAndroid(location2);
                            NavigationHelper navigationHelper2 = locationPipeline3.navigationHelper;
                            if (navigationHelper2 != null) {
                                // The navigation helper, if present, changes the builder in place
                                // before any bearing logic runs.
                                navigationHelper2.adjustLocation(fromLocation);
                            }
                            // With sensors disabled the fix is emitted without bearing handling,
                            // and it is still dispatched below.
                            if (!locationPipeline3.sensorStatus.isEnabled()) {
                                locationPipeline3.emitLocation(fromLocation);
                            } else {
                                RenderParams renderParams = locationPipeline3.renderParams;
                                // An invalid fix with no bearing inherits the last rendered
                                // bearing, but only while the render state is marked visible.
                                if (!fromLocation.isValid() && !fromLocation.hasBearing() && renderParams.visible) {
                                    fromLocation.bearing = renderParams.alpha;
                                }
                                // Any bearing on the fix becomes the new rendered bearing and
                                // marks it visible, ready for the next missing-bearing fill.
                                if (fromLocation.hasBearing()) {
                                    renderParams.alpha = fromLocation.bearing;
                                    renderParams.visible = true;
                                }
                                if (SourceChecks.isValid(locationPipeline3.source) && fromLocation.hasBearing()) {
                                    if (fromLocation.hasSpeed()) {
                                        boolean hasBearing = fromLocation.hasBearing();
                                        float speed = fromLocation.speed;
                                        boolean valid = fromLocation.isValid();
                                        // Bearing is only kept when moving fast enough or when the fix is valid.
                                        if (!hasBearing || !(speed > 3.0f) && !valid) {
                                            fromLocation.bearing = Float.NaN;
                                        }
                                    } else {
                                        // A fix with a bearing but no speed always loses its
                                        // bearing when the source passes the check.
                                        fromLocation.bearing = Float.NaN;
                                    }
                                }
                            }
                            Location location3 = locationPipeline3.rawLocation;
                            // The pipeline's current raw fix is built into a separate CameraState
                            // that is attached as the dispatched fix's raw location.
                            CameraState cameraState2 = location3 != null ? Locations.fromAndroid(location3).build() : null;
                            // A raw location must not carry its own raw location; if it does, this
                            // throws instead of dispatching, and the finally-style handler ends
                            // the trace before rethrowing.
                            if (cameraState2 == null || cameraState2.rawLocation == null) {
                                fromLocation.rawLocation = cameraState2;
                                locationPipeline3.dispatchLocation(fromLocation);
                                locationPipeline3.rawLocation = null;
                            } else {
                                throw new IllegalArgumentException("GmmLocations used as the rawLocation field cannot themselves have a rawLocation.");
                            }
                        }
                        // Refresh, publish and pending-fix checks run at the end of every timeout
                        // on an unreleased pipeline, whichever location path was taken above.
                        locationPipeline3.refreshSensors();
                        locationPipeline3.publishLocation();
                        locationPipeline3.checkPendingFix();
                    } catch (Throwable error) {
                        if (begin != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                error.addSuppressed(suppressed);
                            }
                        }
                        throw error;
                    }
                    // The normal path ends the section once, only if a section was begun.
                    if (begin != null) {
                        Trace.endSection();
                    }
                }
                break;
            }
        }
    }
}
