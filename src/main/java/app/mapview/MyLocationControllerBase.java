/*
 * Starts, stops and steers the my-location camera. onStart attaches the MapController behind
 * mapContainer: it adds camera listeners, posts a render task, registers dispatch tasks for twelve
 * event types on the UI thread, subscribes the dispatcher and starts the convergence timer, then
 * resumes the map and adds the state's frame callback. onStop undoes these steps and records the
 * timer durations. setAutoPanModeAndRelativeCameraPosition stores the mode under lock, updates
 * autoPanController or cameraSource depending on isSatelliteFlag, and refreshes the camera.
 * applyCameraMode then pushes the follow-bearing and tracking flags and posts a ModeChangeEvent;
 * subclasses decide how a changed animator is dispatched.
 */
package app.mapview;

import app.guidance2.ActionConsumer;

import android.os.Trace;

import app.animation.Animation2;

import config.collection.AppCallbacks;

import solver.core.BitMask;

import callbacks.TaggedCallback;

import camera.CameraManager;

import app.camera2.CameraRequest;

import cameratarget.CameraId;

import clientconfig.ClientConfig;

import app.future.ClockSource;

import collect.CollectionUtils2;
import collect.ExecutorBinding;
import collect.ProviderFactory;
import collect.ProviderMap;
import collect.ProviderMapBuilder;

import app.proto3.NavigationOptions;

import datasource.FrameDataSource;

import dispatch.Dispatcher;

import eventbus.ListenerRegistry;
import eventbus.RegistryFactory;
import eventbus.RegistryOwner;

import events.EventSource;

import app.event.dispatch.EventDispatchTask;

import features.FeatureSource;

import frames.FrameClock;

import geometry.CurveSegment;

import guidance.GuidanceStartedEvent;
import guidance.GuidanceStateEvent;
import guidance.GuidanceStoppedEvent;

import holders.TaggedHolder;

import inject.ProviderSource;

import java.time.Duration;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import lifecycle.LifecycleListener;
import lifecycle.LocationEvent;
import lifecycle.MapContainer;

import listeners.StopListener;

import location.LocationProvider;

import app.gps.ContextEvent;
import locationevents.LocationStatus;
import app.gps.LocationUpdate;
import locationevents.RouteStatus;

import log.Logger;

import logging.NativeLoader;

import mapevents.MapStateEvent;

import app.maps.util.MapsUtils;

import maps.camera.CameraPositionManagerImpl;
import mapview.MapFragment;

import app.metrics2.BlueDotMetrics;

import modeevents.ModeChangeEvent;

import app.navigation.proto2.NavigationState;

import app.plugin2.PlatformBridge;

import app.config7.LimitMessage;
import protos.StateAction;

import rendering.RenderTask;

import routing.RouteEvent;

import settings.SettingsProvider;

import state.StateSink;

import app.camera4.EmptyOptionalSupplier;

import animation.ProviderSwitcher;

import threading.ThreadExecutors;

import tracing.TraceSection;
import tracing.Tracer;

import trips.TripEvent;

import app.ads.AdsBadgeLifecycle;

import app.events.EventDispatcher;

/**
 * Every method that uses mapContainer casts it to MapController, so the container given to the
 * constructor must be one.
 */
public abstract class MyLocationControllerBase implements LifecycleListener {
    public static final NativeLoader LOGGER = NativeLoader.create("com.google.android.libraries.navigation.internal.ew.j");
    public MapFragment map;
    public ProviderSource mapProvider;
    /**
     * Set outside the constructor; onStart and onStop dereference it at once, so it must be
     * assigned before either is called.
     */
    public ExtraData state;
    /**
     * Updated when isSatelliteFlag is false; if it is null, the camera request is dropped without
     * a dispatch.
     */
    public CameraAnimator cameraSource;
    /**
     * Updated instead of cameraSource when isSatelliteFlag is true; if it is null, the request is
     * dropped.
     */
    public MapAnimator autoPanController;
    public boolean visible;
    public boolean enabled;
    public CameraManager cameraManager;
    /**
     * onStop clears the AtomicReference this holds and then drops it, so anything still holding
     * that reference sees null.
     */
    public ActionConsumer pendingListener;
    /**
     * Guards autoPanMode, which is written in setAutoPanModeAndRelativeCameraPosition and read in
     * getAutoPanMode.
     */
    public final Object lock = new Object();
    /**
     * Becomes true after the first deduplicated applyCameraMode call. From then on, with
     * deduplication on, a call that leaves the mode unchanged skips applyCameraMode.
     */
    public boolean isStarted = false;
    public boolean isSatelliteFlag = false;
    /**
     * Mode 1 is the starting value. The setter drops the camera request for it, and
     * applyCameraMode turns tracking off for it.
     */
    public int autoPanMode = 1;
    /**
     * onStart adds this same instance to controller.listeners and onStop removes it, so removal
     * needs the identical object.
     */
    public final StopListener stopListener = new StopListener(1, this);
    public final TaggedHolder startListener = new TaggedHolder(29, this);
    public final TaggedCallback updateListener = new TaggedCallback(26, this);
    public final Executor executor;
    public final FrameClock taskRunner;
    public final RegistryOwner eventBus;
    public final SettingsProvider settingsProvider;
    public final MapContainer mapContainer;
    public final FeatureSource featureProvider;
    public final LocationProvider locationProvider;
    public final EmptyOptionalSupplier mapHolder;
    public final ProviderSource mapProviderSource;
    /**
     * Null when the Optional passed to the constructor is empty.
     */
    public final ClientConfig analyticsTracker;
    public final AppCallbacks defaultState;

    /**
     * analyticsTracker must be a non-null Optional. Its content, if any, is cast to ClientConfig.
     */
    public MyLocationControllerBase(
            Executor executor,
            FrameClock taskRunner,
            RegistryOwner eventBus,
            SettingsProvider settingsProvider,
            MapContainer mapContainer,
            final FeatureSource featureProvider,
            LocationProvider locationProvider,
            ProviderSource mapProviderSource,
            Optional analyticsTracker
    ) {
        this.executor = executor;
        this.taskRunner = taskRunner;
        this.eventBus = eventBus;
        this.settingsProvider = settingsProvider;
        this.mapContainer = mapContainer;
        this.featureProvider = featureProvider;
        this.locationProvider = locationProvider;
        this.mapHolder = EmptyOptionalSupplier.EMPTY;
        this.mapProviderSource = mapProviderSource;
        this.analyticsTracker = (ClientConfig) analyticsTracker.orElse(null);
        this.defaultState = AppCallbacks.DEFAULT;
    }

    @Override // lifecycle.LifecycleListener
    public void onStop() {
        // Fails unless it is called on the UI thread, like onStart and the mode setter.
        ThreadExecutors.UI_THREAD.checkOnThread(true);
        // getClass() fails with NullPointerException when state was never set.
        ExtraData state = this.state;
        state.getClass();
        // Marks the state inactive and removes its frame callback, the reverse of the last two
        // steps of onStart.
        state.active = false;
        FrameClock frameClock = state.frameClock;
        FrameCallback pipeline = state.pipeline;
        frameClock.callbacks.removeCallback(pipeline);
        ActionConsumer pendingListener = this.pendingListener;
        if (pendingListener != null) {
            ((AtomicReference) pendingListener.reference).set(null);
            this.pendingListener = null;
        }
        MapController controller = (MapController) this.mapContainer;
        StateAction action = StateAction.LOCATION_CURRENT_STATE;
        // Pushes the current location state to the sink before any listener is torn down.
        NavigationState navigationState = controller.settingsSource.locationState.current();
        ((StateSink) controller.stateSink).update(action, navigationState);
        // SINCE_RESTART always covers the time since the last start. SINCE_START is skipped after
        // a restarted start because startTime then dates from an earlier start. Example: a plain
        // start at 1000 and a stop at 7000 record 6000 ms for both.
        ConvergenceTimer timer = controller.convergenceTimer;
        long now = timer.clock.elapsedRealtime();
        timer.record(Duration.ofMillis(now - timer.restartTime), BlueDotMetrics.SINCE_RESTART);
        if (!timer.restarted) {
            timer.record(Duration.ofMillis(now - timer.startTime), BlueDotMetrics.SINCE_START);
        }
        EventSource eventSource = controller.eventSource;
        Dispatcher dispatcher = controller.dispatcher;
        // These three calls mirror the subscribe, attach and addListener calls in onStart. They
        // run even when onStart skipped them because of a null.
        eventSource.bus().unsubscribe(dispatcher);
        controller.dataSource.detach(controller.frameListener);
        controller.pipeline.removeListener(controller.pipelineListener);
        RegistryOwner registry = controller.registry;
        LocationEventHandler handler = controller.locationEventHandler;
        ((ListenerRegistry) registry).unregister(handler);
        // If either is null, only a warning is logged. This matches onStart, which adds the two
        // camera listeners only when both are present.
        if (controller.mapContainer == null) {
            NativeLoader tag = MapController.TAG;
            MapsUtils.logWarning(Logger.DEFAULT, "mapContainer is null in onStop().", '\u0208', tag);
        } else if (controller.mapController == null) {
            NativeLoader tag = MapController.TAG;
            MapsUtils.logWarning(Logger.DEFAULT, "mapController is null in onStop().", '\u0207', tag);
        } else {
            PlatformBridge bridge = controller.platformBridge;
            bridge.getClass();
            ModeState cameraListener = controller.cameraListener;
            // checkInitialized runs before the provider is read, as it does in onStart.
            bridge.checkInitialized();
            ((MapFragment) ((ProviderSource) bridge.mapProvider).get()).cameraListeners.removeListener(cameraListener);
            PlatformBridge renderBridge = controller.platformBridge;
            renderBridge.getClass();
            RenderTask renderTask = controller.myLocationRunnable;
            renderBridge.checkInitialized();
            ((MapFragment) ((ProviderSource) renderBridge.mapProvider).get()).cameraListeners.removeListener(renderTask);
        }
        controller.release();
        // A non-null registration means the switcher listener is attached. Nulling it afterwards
        // keeps a second stop from removing it again.
        if (controller.registration != null) {
            ((ProviderSwitcher) controller.switcherProvider.get()).removeListener(controller.switcherListener);
            controller.registration = null;
        }
        // Scale and counters go back to -1 and 0, so the next start begins from the same values as
        // a new controller.
        controller.lastScale = -1.0F;
        controller.updateCount = 0;
        controller.cameraController.setScale(-1.0F);
        controller.scaleApplied = false;
        LimitMessage limit = controller.settings.limit;
        // A missing limit message falls back to the default instance. The camera limit is cleared
        // only when that message has it enabled.
        if ((limit == null ? LimitMessage.DEFAULT_INSTANCE : limit).enabled) {
            controller.cameraController.clearLimit();
        }
        // Clears the flag that onStart set, then removes the listener that onStart added first.
        controller.attached = false;
        StopListener listener = this.stopListener;
        controller.listeners.remove(listener);
    }

    /**
     * Returns the current camera mode.
     */
    public final int getAutoPanMode() {
        // Reads under the same lock the setter writes under, so the latest stored mode is
        // returned.
        synchronized (lock) {
            return autoPanMode;
        }
    }

    @Override // lifecycle.LifecycleListener
    public void onStart() {
        ThreadExecutors uiThread = ThreadExecutors.UI_THREAD;
        uiThread.checkOnThread(true);
        // getClass() is a null check on defaultState.
        defaultState.getClass();
        MapContainer container = mapContainer;
        StopListener listener = this.stopListener;
        MapController controller = (MapController) container;
        // The stop listener is added before the null checks below, so it is in place even when
        // attaching is skipped. onStop removes it unconditionally.
        controller.listeners.add(listener);
        // A null mapContainer, cameraManager or mapController only logs a warning and skips
        // attaching. The map resume and frame callback at the end of the method still run.
        if (controller.mapContainer == null) {
            NativeLoader tag = MapController.TAG;
            MapsUtils.logWarning(Logger.DEFAULT, "mapContainer is null in onStart().", '\u0206', tag);
        } else {
            CameraManager cameraManager = controller.cameraManager;
            if (cameraManager == null) {
                NativeLoader tag = MapController.TAG;
                MapsUtils.logWarning(Logger.DEFAULT, "cameraManager is null in onStart().", '\u0205', tag);
            } else if (controller.mapController == null) {
                NativeLoader tag = MapController.TAG;
                MapsUtils.logWarning(Logger.DEFAULT, "mapController is null in onStart().", '\u0204', tag);
            } else {
                controller.attached = true;
                // The camera listener is given the manager before it is registered, so its first
                // callback already has one.
                controller.cameraListener.cameraManager = cameraManager;
                PlatformBridge bridge = controller.platformBridge;
                bridge.getClass();
                ModeState cameraListener = controller.cameraListener;
                bridge.checkInitialized();
                ((MapFragment) ((ProviderSource) bridge.mapProvider).get()).cameraListeners.addListener(cameraListener);
                PlatformBridge renderBridge = controller.platformBridge;
                renderBridge.getClass();
                RenderTask renderTask = controller.myLocationRunnable;
                renderBridge.checkInitialized();
                ((MapFragment) ((ProviderSource) renderBridge.mapProvider).get()).cameraListeners.addListener(renderTask);
                RenderTask runnable = controller.myLocationRunnable;
                PlatformBridge ownerBridge = ((MapController) runnable.controller).platformBridge;
                ownerBridge.getClass();
                // Besides listening for camera changes, the render task is posted once to the
                // render thread right away.
                ownerBridge.postOnRenderThread(runnable);
                // initialize, start and cameraController.attach run in this order before any data
                // or event listener is attached.
                controller.initialize();
                controller.start();
                controller.cameraController.attach();
                FrameDataSource dataSource = controller.dataSource;
                FrameListener frameListener = controller.frameListener;
                ClockSource clock = controller.clock;
                // The data source and pipeline listeners both run on the controller's clock.
                dataSource.attach(frameListener, clock);
                controller.pipeline.addListener(controller.pipelineListener, clock);
                RegistryOwner registry = controller.registry;
                LocationEventHandler handler = controller.locationEventHandler;
                // One binding of the UI thread and clock is shared by all twelve tasks. Each task
                // gets its own registry, an index from 0 to 11, the same handler and the value 20.
                ExecutorBinding binding = ProviderFactory.create(uiThread, clock);
                ProviderMapBuilder builder = new ProviderMapBuilder(1);
                builder.put(MapStateEvent.class, new EventDispatchTask(0, MapStateEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(CurveSegment.class, new EventDispatchTask(1, CurveSegment.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(GuidanceStateEvent.class, new EventDispatchTask(2, GuidanceStateEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(GuidanceStartedEvent.class, new EventDispatchTask(3, GuidanceStartedEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(LocationEvent.class, new EventDispatchTask(4, LocationEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(GuidanceStoppedEvent.class, new EventDispatchTask(5, GuidanceStoppedEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(LocationStatus.class, new EventDispatchTask(6, LocationStatus.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(RouteStatus.class, new EventDispatchTask(7, RouteStatus.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(LocationUpdate.class, new EventDispatchTask(8, LocationUpdate.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(ContextEvent.class, new EventDispatchTask(9, ContextEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(RouteEvent.class, new EventDispatchTask(10, RouteEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                builder.put(TripEvent.class, new EventDispatchTask(11, TripEvent.class, handler, uiThread, RegistryFactory.create(uiThread, binding), 20));
                ProviderMap listeners = builder.build();
                ((ListenerRegistry) registry).register(handler, listeners);
                // getClass() fails fast when mapController has no options.
                controller.mapController.getOptions().getClass();
                EventSource eventSource = controller.eventSource;
                Dispatcher dispatcher = controller.dispatcher;
                // Paired with the unsubscribe in onStop.
                eventSource.bus().subscribe(dispatcher, clock);
                ConvergenceTimer timer = controller.convergenceTimer;
                long now = timer.clock.elapsedRealtime();
                // A pending restart is consumed here. That start updates restartTime and keeps
                // startTime, while a normal start resets startTime and restartTime and clears
                // restarted.
                if (!timer.pendingRestart) {
                    timer.restarted = false;
                    timer.startTime = now;
                    timer.restartTime = now;
                } else {
                    timer.restarted = true;
                    timer.pendingRestart = false;
                    timer.restartTime = now;
                }
                controller.mapContainer.notifyReady();
                // compareAndSet lets the watcher loop run at most once per controller, and only
                // while location is enabled.
                if (controller.settingsSource.locationState.isEnabled() && controller.firstStart.compareAndSet(false, true)) {
                    EventDispatcher watchers = controller.mapContainer.watchers;
                    CollectionUtils2 snapshot;
                    synchronized (watchers) {
                        // The listener list is copied under the watchers lock, so iteration
                        // happens outside it and is unaffected by later changes.
                        snapshot = CollectionUtils2.copyOf(watchers.listeners);
                    }
                    Iterator iterator = snapshot.unmodifiableIterator();
                    while (iterator.hasNext()) {
                        ((AdsBadgeLifecycle) iterator.next()).getClass();
                    }
                }
            }
        }
        // Runs whether or not the controller was attached above; map must be set, or getClass()
        // throws.
        MapFragment map = this.map;
        map.getClass();
        map.resume();
        ExtraData state = this.state;
        state.getClass();
        FrameClock frameClock = state.frameClock;
        FrameCallback pipeline = state.pipeline;
        Executor stateExecutor = state.executor;
        // The callback is added on the state's executor before active is set, the reverse of
        // onStop's order.
        frameClock.callbacks.addCallback(pipeline, stateExecutor);
        state.active = true;
    }

    public final void setAutoPanModeAndRelativeCameraPosition(int mode, CameraRequest cameraRequest, boolean animate) {
        // Every path ends the trace section: the catch block does so before rethrowing, and the
        // code after the try does so on success.
        TraceSection section = Tracer.beginSection("MyLocationControllerImpl.setAutoPanModeAndRelativeCameraPosition");
        try {
            ThreadExecutors.UI_THREAD.checkOnThread(true);
            // A camera request overrides the mode argument with the mode it is relative to.
            if (cameraRequest != null) {
                mode = cameraRequest.relativeTo.mode;
            }
            // Mode 1 discards any camera request, so the animators below receive null.
            if (mode == 1) {
                cameraRequest = null;
            }
            if (mode == 0) {
                // Mode 0 is rejected: throwing null raises a NullPointerException.
                throw null;
            }
            boolean canApply = ((MapController) this.mapContainer).canApplyCamera(null);
            // Modes 2 and 3 need canApplyCamera. Without it the call changes nothing; for example,
            // mode 3 with canApply false leaves autoPanMode as it was.
            if (mode != 3 && mode != 2 || canApply) {
                int needsDispatch;
                int modeChanged;
                // The mode is stored under lock. modeChanged records whether it differed from the
                // previous value and is used by the deduplication check at the end.
                synchronized (lock) {
                    int currentMode = autoPanMode;
                    needsDispatch = 0;
                    if (currentMode != mode) {
                        autoPanMode = mode;
                        modeChanged = 1;
                    } else {
                        modeChanged = 0;
                    }
                }
                // Index 0 disables tracking, indexes 1 and 2 update an animator, and any other
                // index skips both branches but still reaches applyCameraMode.
                int modeIndex = BitMask.indexOf(mode);
                if (modeIndex != 0) {
                    if (modeIndex == 1 || modeIndex == 2) {
                        if (isSatelliteFlag) {
                            MapAnimator animationController = this.autoPanController;
                            if (animationController != null) {
                                // Under the animator's lock, the stored request and animate flag
                                // are replaced and compared. Camera ids are compared by reference,
                                // and a null on either side counts as a different camera.
                                synchronized (animationController.lock) {
                                    CameraRequest previous = animationController.cameraRequest;
                                    int sameCamera;
                                    CameraId cameraId;
                                    if (previous != null && cameraRequest != null && (cameraId = previous.cameraId) != null && cameraId == cameraRequest.cameraId) {
                                        sameCamera = 1;
                                    } else {
                                        sameCamera = 0;
                                    }
                                    animationController.cameraRequest = cameraRequest;
                                    boolean previousAnimate = animationController.animate;
                                    animationController.animate = animate;
                                    int requiredFlags = animationController.computeFlags();
                                    // A dispatch is needed if animate changed, if the camera
                                    // differs, or if a required flag is not yet applied. Example:
                                    // appliedFlags 0b01 and requiredFlags 0b11 give 0b01, not
                                    // 0b11, so a dispatch is needed.
                                    if (previousAnimate != animate || sameCamera == 0 || (animationController.appliedFlags & requiredFlags) != requiredFlags) {
                                        needsDispatch = 1;
                                    }
                                }
                                // The dispatch happens after the animator's lock is released.
                                if (needsDispatch != 0) {
                                    dispatchCameraRequest(this.autoPanController);
                                }
                            }
                        } else {
                            CameraAnimator animator = this.cameraSource;
                            // update reports whether the animator changed; only then is it
                            // dispatched.
                            if (animator != null && animator.update(cameraRequest, animate)) {
                                dispatchCameraRequest(this.cameraSource);
                            }
                        }
                        MapContainer container = this.mapContainer;
                        MapController controller = (MapController) container;
                        // beginUpdate and endUpdate bracket refreshCamera so the refresh runs as
                        // one camera update.
                        controller.cameraController.beginUpdate();
                        controller.refreshCamera();
                        ((MapController) container).cameraController.endUpdate();
                    }
                } else {
                    MapController controller = (MapController) this.mapContainer;
                    controller.cameraController.disableTracking();
                    controller.refreshCamera();
                }
                // Without deduplication the mode is applied every time; otherwise only on the first call or on a change.
                if (modeChanged == 0 && isStarted || !((NavigationOptions) mapProviderSource.get()).deduplicateModeChanges) {
                    if (!((NavigationOptions) mapProviderSource.get()).deduplicateModeChanges) {
                        applyCameraMode(mode);
                    }
                } else {
                    // isStarted is set only here, so with deduplication off it stays false and
                    // every call reaches applyCameraMode through the branch above.
                    applyCameraMode(mode);
                    isStarted = true;
                }
            }
        } catch (Throwable throwable) {
            // If ending the section also fails, that failure is attached as suppressed and the
            // original throwable is rethrown.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    throwable.addSuppressed(suppressed);
                }
            }
            throw throwable;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Follow-bearing is on only for mode 3, and tracking is on for every mode except 1. Example:
     * mode 2 gives tracking on and bearing off.
     */
    public final void applyCameraMode(int mode) {
        boolean trackingEnabled = false;
        boolean followBearing = mode == 3;
        MapController controller = (MapController) this.mapContainer;
        controller.followBearing = followBearing;
        // start() runs on the controller on each call, after followBearing is set.
        controller.start();
        MapFragment map = this.map;
        if (map != null) {
            if (mode != 1) {
                trackingEnabled = true;
            }
            // A released map keeps its previous tracking flag. A null map skips this step, but the
            // event below is still posted.
            if (!map.released) {
                ((CameraPositionManagerImpl) (LocationProvider) map.cameraPositionManager.get()).trackingEnabled = trackingEnabled;
            }
        }
        RegistryOwner eventBus = this.eventBus;
        // A ModeChangeEvent is posted on every call, even when the mode did not change.
        ModeChangeEvent modeChangeEvent = new ModeChangeEvent(mode);
        ((ListenerRegistry) eventBus).post(modeChangeEvent);
        ClientConfig tracker = this.analyticsTracker;
        if (tracker != null) {
            tracker.get().getClass();
            throw new ClassCastException();
        }
    }

    /**
     * Called with autoPanController or cameraSource after their request or animate flag changed.
     */
    public abstract void dispatchCameraRequest(Animation2 request);
}
