/*
 * Routes one asynchronous result to one of several targets: kind picks a branch in onSuccess or
 * onFailure, and target is cast to that branch's type on delivery. Most branches write the result,
 * or a field derived from it, back onto the target, some under the target's own monitor or a
 * shared static lock. Kind 4 hands the result on to a wrapped callback at most once. Kinds above
 * 11 turn either outcome into an Outcome that completes a SettableResult, with the value on
 * success and the throwable on failure.
 */
package app.guidance2;

import app.future.GlyphRasterizer;
import bundles.LayerBundle;
import camera.CameraSession;
import camerastate.CameraState;
import cancellation.DeadCodeCheck;
import checks.ValueChecks;
import app.clearcut.ClearcutController;
import collections.CollectionView;
import collect.DefaultState;
import com.google.android.libraries.navigation.internal.proto.g_2;
import converters.ItemConverters;
import datasource.RouteDataSource;
import device.DeviceException;
import app.dispatch.TaskRunner;
import eventtrack.EventTracker;
import eventtrack.TrackEvent;
import eventtrack.TrackRange;
import fetch.ErrorHandler;
import fetching.RouteFetchResult;
import fluent.FluentSequence;
import futures.SettableResult;
import labels.EventLabel;
import layers.LayerSource;
import app.mapping.support.NavigationRouteLoader;
import loader.RouteResult;
import logging.NativeLoader;
import app.proto3.NavigationOptions;
import outcomes.Outcome;
import overlay.OverlayController;
import overlay.OverlayData;
import recording.EventRecorder;
import results.OperationResult;
import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;
import routing.RouteRequestHolder;
import service.ErrorInfo;
import service.ServiceException;
import sessions.SessionInfo;
import settings.SettingKey;
import settings.SettingKeys;
import settings.SettingsStore;
import settings.SettingsStoreImpl;
import app.route.RouteSnapshot;
import status.RouteStatus;
import app.time.TimeSpan;
import timers.RouteTimerAction;
import app.async.DeferredFuture;
import badgerender.BadgeRenderer;
import badges.BadgeState;
import app.camera4.CameraEventDispatcher;
import camera.CameraEventListener;
import collections.CollectionUtils;
import completion.Completion;
import device.DeviceInfo;
import logging.ErrorReporter;
import flags2.RoutingFlagsBase;
import flags2.RoutingFlagsDefaults;
import flags2.RoutingFlagsProvider;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * app.guidance2.ActionConsumer's kinds 0 to 9 and its onSuccess default case (a kind above 11: a list of
 * three LayerSources completing a SettableResult): their classes are not in the build (nothing in the tree
 * creates kinds 0-3 and 5-8; kind 4 (its Completion constructor: the decor DispatchRunnable) and 9
 * (app.camera4.CameraEventDispatcher) have creators out of the build, which name the hub); a kind's lines
 * go back into ActionConsumer when its classes exist. Kinds 10 (its IncidentPromptScheduler constructor)
 * and 11 (TermsFetcher's) stay in the hub. Targets: 0 Mode, 1 RouteRequestHolder, 2 OverlayController, 3
 * NavigationRouteLoader, 4 a completion, 5 RouteTimerAction, 6 ClearcutController, 7 EventTracker, 8
 * CameraSession, 9 CameraEventDispatcher, 10 IncidentSchedulableItem.
 */
public final class ActionConsumerKinds implements GlyphRasterizer {
    /**
     * Decides both the branch and the type target is cast to, so a kind paired with the wrong
     * target fails with ClassCastException only when a result arrives.
     */
    public final int kind;
    public final Object target;

    /**
     * The caller must pair each kind with a target of the type that kind's branches cast to.
     */
    public ActionConsumerKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4 keeps the completion in an AtomicReference; the first onSuccess or onFailure takes it
     * with getAndSet(null), so any later delivery finds null and is dropped.
     */
    public ActionConsumerKinds(Completion completion) {
        this.kind = 4;
        AtomicReference atomicReference = new AtomicReference();
        this.target = atomicReference;
        atomicReference.set(completion);
    }


    @Override
    public final void onFailure(Throwable th) {
        // Kinds 7 to 11 have no failure case and reach default, which acts only above 11; for kind
        // 9, 9 > 11 is false, so a failure is ignored.
        switch (this.kind) {
            case 0:
                ((Mode) this.target).pendingCall = null;
                return;
            case 1:
                break;
            case 2: {
                CollectionView noItems = OverlayController.NO_ITEMS;
                break;
            }
            case 3:
                // Only cancellation or interruption tears the loader down; any other failure
                // returns without touching it.
                if (th instanceof CancellationException || th instanceof InterruptedException) {
                    NavigationRouteLoader routeLoader = (NavigationRouteLoader) this.target;
                    ErrorHandler errorHandler;
                    DeadCodeCheck deadCodeCheck;
                    // Both handles are read together under the loader's monitor, while abort and
                    // cancel run after it is released, so neither is called with the lock held.
                    synchronized (routeLoader) {
                        errorHandler = routeLoader.routeStore;
                        deadCodeCheck = routeLoader.cancelHandle;
                    }
                    // Either handle may be null and is checked on its own, so one can be acted on
                    // without the other.
                    if (errorHandler != null) {
                        errorHandler.abort();
                    }
                    if (deadCodeCheck != null) {
                        deadCodeCheck.cancel();
                    }
                }
                return;
            case 4: {
                GlyphRasterizer callback = (GlyphRasterizer) ((AtomicReference) this.target).getAndSet(null);
                if (callback != null) {
                    callback.onFailure(th);
                }
                return;
            }
            case 5:
                // Only the message is carried over; the original throwable is not attached as the
                // cause.
                throw new IllegalStateException(th.getMessage());
            case 6:
                if (th instanceof ServiceException) {
                    ErrorInfo errorInfo = ((ServiceException) th).errorInfo;
                    boolean z = false;
                    // Matches only an error whose code is 15 and whose message, details and extras
                    // each compare as same to null; code 15 with a non-null message leaves z
                    // false.
                    if (errorInfo != null && 15 == errorInfo.code && ValueChecks.same(null, errorInfo.message) && ValueChecks.same(null, errorInfo.details) && ValueChecks.same(null, errorInfo.extras)) {
                        z = true;
                    }
                    if (z) {
                        // Iterating does not remove the runnables, so each matching failure runs
                        // every queued runnable again.
                        for (Runnable runnable : (ConcurrentLinkedQueue<Runnable>) ((ClearcutController) this.target).onlineDimensions) {
                            runnable.run();
                        }
                    }
                }
                return;
            default:
                if (this.kind > 11) {
                    ((SettableResult) this.target).complete(new Outcome(null, th));
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Read only in case 9, where it is the value set when the count stays below the flag's
        // maxCount.
        boolean enabled = true;
        switch (this.kind) {
            case 0: {
                Mode mode = (Mode) this.target;
                RouteFetchResult result = (RouteFetchResult) obj;
                // Taken before the result is looked at, so applyRoute and refreshCamera both see
                // the same camera state.
                CameraState cameraState = mode.settings.snapshot();
                // Posted before the status check, so the task runs for failed results as well as
                // OKAY ones.
                TaskRunner taskRunner = new TaskRunner(4, mode, result);
                mode.callbackExecutor.execute(taskRunner);
                // A success clears retryDeadline to -1 and applies the route with progress index
                // 0; the camera is refreshed only if applyRoute returns true and
                // refreshCameraOnApply is set.
                if (result.status == RouteStatus.OKAY) {
                    mode.retryDeadline = -1L;
                    NavigationOptions options = mode.options;
                    DurationCalculator route = result.route;
                    boolean applyFlag = options.routeApplyFlag;
                    NativeLoader logger = RouteProgress.logger;
                    if (mode.applyRoute(RouteProgress.create(0, DefaultState.of(route)), false, false, applyFlag, 1, null, cameraState) && options.refreshCameraOnApply) {
                        mode.refreshCamera(cameraState, true);
                    }
                } else {
                    // A retryDeadline of -1 means no failure since the last success, so success,
                    // fail, fail emits event 3 and sets status 3 once, and the second failure only
                    // moves retryDeadline to the current time.
                    if (mode.retryDeadline == -1L) {
                        RouteSnapshot snapshot = mode.buildState();
                        mode.eventSink.emit(3, snapshot);
                        mode.sink.setStatus(3);
                    }
                    mode.retryDeadline = mode.clock.currentTime();
                }
                mode.pendingCall = null;
                return;
            }
            case 1:
                ((RouteRequestHolder) this.target).dataSource = (RouteDataSource) obj;
                return;
            case 2: {
                OverlayController controller = (OverlayController) this.target;
                controller.data = (OverlayData) obj;
                // The items are rebuilt from controller.source after the new data is stored, so
                // buildItems sees this result.
                FluentSequence items = FluentSequence.from(controller.buildItems(controller.source)).transform(ItemConverters.DEFAULT);
                controller.sink.accept(items);
                // A deferred refresh runs at most once per delivered result, and the flag is
                // cleared after it runs.
                if (controller.refreshPending) {
                    controller.refresh();
                    controller.refreshPending = false;
                }
                return;
            }
            case 3: {
                RouteResult routeResult = (RouteResult) obj;
                return;
            }
            case 4: {
                GlyphRasterizer callback = (GlyphRasterizer) ((AtomicReference) this.target).getAndSet(null);
                if (callback != null) {
                    callback.onSuccess(obj);
                }
                return;
            }
            case 5:
                ((RouteTimerAction) this.target).fire(obj);
                return;
            case 6: {
                Void unused = (Void) obj;
                return;
            }
            case 7: {
                SessionInfo sessionInfo = (SessionInfo) obj;
                EventTracker tracker = (EventTracker) this.target;
                // Reading trackState, recording, storing lastEvent and updating state all happen
                // under the tracker's monitor, so they agree with one another.
                synchronized (tracker) {
                    int state = tracker.trackState;
                    Object emptyEvent = TrackEvent.EMPTY;
                    int start = g_2.l(state);
                    int span = g_2.i(state);
                    // Both ranges take their second field from the same g_2.i(state) value.
                    TrackRange firstRange = new TrackRange(start, span, span);
                    int end = g_2.m(state);
                    int extent = g_2.k(state);
                    TrackRange secondRange = new TrackRange(end, span, extent);
                    TimeSpan timeSpan = tracker.timeSpan;
                    String name = tracker.name;
                    TrackEvent event = new TrackEvent(name, timeSpan, firstRange, secondRange);
                    EventRecorder recorder = (EventRecorder) tracker.recorderProvider.get();
                    recorder.record(event, new EventLabel("EventTrack"));
                    tracker.lastEvent = event;
                    SettingsStore store = tracker.settings;
                    SettingKey key = SettingKeys.TRACK_EVENTS;
                    // An unset TRACK_EVENTS reads as false, so the state moves to 4 only when the
                    // setting is on.
                    if (((SettingsStoreImpl) store).getBoolean(key, false)) {
                        tracker.updateState(4);
                    }
                }
                return;
            }
            case 8: {
                OperationResult result = (OperationResult) obj;
                // CameraSession.LOCK is static, so this update is serialized with every other
                // session that uses it.
                synchronized (CameraSession.LOCK) {
                    // The pending update is applied only on success, a DeviceException from apply
                    // is swallowed, and pendingUpdate is cleared on every path.
                    if (result.succeeded) {
                        try {
                            CameraSession session = (CameraSession) this.target;
                            session.apply(session.pendingUpdate, false);
                        } catch (DeviceException ignored) {
                        }
                    }
                    ((CameraSession) this.target).pendingUpdate = null;
                }
                return;
            }
            case 9: {
                CameraEventDispatcher cameraEventDispatcher = (CameraEventDispatcher) this.target;
                List list = (List) obj;
                // An empty list skips the enable logic, and every badge below gets 0.
                if (!list.isEmpty()) {
                    DeviceInfo first = (DeviceInfo) list.get(0);
                    int count;
                    try {
                        count = first.count;
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                        throw e;
                    }
                    // The first element's count, clamped at 0, drives enabling; the badges use the
                    // last element's count.
                    int max = Math.max(0, count);
                    if (cameraEventDispatcher.isAvailable()) {
                        long value;
                        // When the stored preference is TRUE, enabling is re-evaluated only if
                        // enabledWhenPreferred is on; otherwise it is always re-evaluated.
                        if (Objects.equals(((DeferredFuture) cameraEventDispatcher.preferenceStore.state.future).getValue(), Boolean.TRUE)) {
                            ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                            if ((Boolean) RoutingFlagsDefaults.enabledWhenPreferred.read()) {
                                value = max;
                                ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                                // With maxCount 5, a count of 5 disables and a count of 4 enables.
                                cameraEventDispatcher.setEnabled(value >= ((Long) RoutingFlagsDefaults.maxCount.read()).longValue() ? false : enabled);
                            }
                        } else {
                            value = max;
                            ((RoutingFlagsDefaults) (RoutingFlagsBase) RoutingFlagsProvider.instance.supplier.value).getClass();
                            cameraEventDispatcher.setEnabled(value >= ((Long) RoutingFlagsDefaults.maxCount.read()).longValue() ? false : enabled);
                        }
                    }
                }
                for (CameraEventListener listener : (CopyOnWriteArraySet<CameraEventListener>) cameraEventDispatcher.listeners) {
                    int count;
                    if (list.isEmpty()) {
                        count = 0;
                    } else {
                        DeviceInfo last = (DeviceInfo) CollectionUtils.getLast(list);
                        int value;
                        try {
                            value = last.count;
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                            throw e;
                        }
                        count = Math.max(0, value);
                    }
                    // The count is stored on every badge, but only badges with an anchor are
                    // redrawn.
                    BadgeState badge = (BadgeState) listener.target;
                    badge.count = count;
                    if (badge.anchor != null) {
                        BadgeRenderer.redraw(badge);
                    }
                }
                return;
            }
            default: {
                List list = (List) obj;
                // The list needs at least three elements, in this order; a shorter list throws
                // IndexOutOfBoundsException before the result is completed.
                LayerSource first = (LayerSource) list.get(0);
                LayerSource second = (LayerSource) list.get(1);
                LayerSource third = (LayerSource) list.get(2);
                LayerBundle bundle = new LayerBundle(first, second, third, 22);
                Outcome outcome = new Outcome(bundle, null);
                ((SettableResult) this.target).complete(outcome);
                return;
            }
        }
    }
}
