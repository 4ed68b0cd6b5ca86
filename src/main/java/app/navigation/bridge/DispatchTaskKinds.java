/*
 * Runs one deferred action picked by an integer kind against up to four untyped argument slots, so
 * a single Runnable type can be queued for many unrelated jobs: label updates, menu collapse,
 * memory-warning reporting, token requests, task cleanup, cache writes and message building. The
 * constructors only fill kind and the slots. run() casts each slot to whatever its branch expects,
 * so a slot holding the wrong type fails with ClassCastException only when the task runs. Several
 * branches build protocol-buffer style messages through builders, guard each write with the same
 * o()/r() check, and then hand the built message to a client or store. Kinds with no case fall to
 * the default branch, which updates a callout label.
 */
package app.navigation.bridge;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Trace;

import androidx.datastore.preferences.protobuf.m_2;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.geo.mapcore.internal.store.diskcache.n_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.z1_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.labeling.he_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import app.dispatch2.ActionDispatcher;
import app.appinfo.AppInfo;
import app.appinfo.AppInfoBuilder;
import app.appinfo.StopDetail;
import app.appinfo.StopDetailBuilder;
import app.binder.BinderProxy;
import app.binding.BindingInfo;
import app.binding.ServiceBinding;
import app.camera.CameraState;
import app.check.Checks;
import app.clientparams.SpeedAlertEvent;
import app.clientparams.SpeedAlertEventBuilder;
import app.clientparams.SpeedAlertMeta;
import app.clientparams.SpeedAlertMetaBuilder;
import collect.CollectionUtils2;
import collect.DefaultState;
import app.collect.Defaults;
import app.collect.ListenerSnapshot;
import collect.Log2;
import app.collect.ModeSpec;
import app.compress.InflaterHelper;
import app.traffic.convert.RouteConverters;
import app.core3.Endpoint;
import app.core3.Holder;
import strings.StringChecks;
import app.proto7.DetailedMessage;
import app.proto7.RepeatedAddBuilder;
import app.events.EventDispatcher;
import app.fallback.Fallback;
import app.phenotype.PhenotypeConfig;
import app.future.Failure;
import app.future.ResultHolder;
import app.future.Source;
import app.navigation.messages.DurationBuilder;
import app.navigation.messages.Guidance;
import app.sqlite.ActionHandler;
import app.identity.scope.MetricValue;
import app.identity.scope.ObjectHolder;
import app.identity.scope.PlacesClient;
import app.identity.scope.StateRequest;
import app.values2.LongId;
import labels.CalloutLabel;
import labels.CurveSpline;
import app.labels.LabelAnimator;
import app.labels.LabelManager;
import labels.LabelNode;
import labels.MapRendererController;
import labels.RenderHost;
import app.ads.AdsBadgeLifecycle;
import app.listener.Listener;
import app.listener.ListenerRegistration;
import app.logger.SharedLogger;
import app.logging.ErrorReporter;
import app.map.dispatch.PickListenerRegistry;
import app.mapcore.CacheBackend;
import app.mapdata.MapDataSource;
import app.map3.MapUtils;
import app.mapping.support.LabelHelper;
import app.maps3.MapRenderController;
import app.menu.CascadingPopup;
import app.menu.MenuItem;
import app.menu.MenuPresenter;
import app.menu.MenuStateCallback;
import app.nav.NavSegment;
import app.proto11.NavUpdate;
import app.nav.NavUpdateBuilder;
import app.proto11.SegmentBuilder;
import app.navigation.support.NavUtils;
import app.overlay4.Anchor;
import app.overlay4.Snapshot;
import app.parcel.ParcelUtil;
import app.protoutil.ProtoLists;
import app.receivers.ReceiverWrapper;
import app.recorder.RecordPlugin;
import app.reporter.MapKitEventReporter;
import app.requests.RenderRequest;
import app.results.ResultFuture;
import app.navigation.proto2.RouteNotes;
import app.scheduling.ScheduledTask;
import app.scheduling.TaskGroup;
import app.scheduling.TaskScheduler;
import app.render.Observer2;
import app.screen.RenderTask;
import app.render.Screen;
import app.session.NavigationSession;
import app.mapview2.SettingsBundle;
import app.proto10.NavigationState;
import app.stops.StopInfo;
import app.stops.StopInfoBuilder;
import app.time.TimeConverter;
import app.timing.TimeInfo;
import app.delegate2.TokenRefreshDelegate;
import app.tokenservice.BinderStub;
import app.trace.TraceSection;
import app.trace.Tracer;
import app.tracing.CacheLabel;
import cache.style.CacheCallback;
import cache.style.CacheManager;
import cache.style.CacheRequest;
import cache.style.StyleKey;
import cache.style.StyleLoader;

/**
 * DispatchTask's kinds other than 4 (the pick listener's event), out of the build until the classes they
 * use exist (see README).
 *
 * Deferred action chosen by {@code kind}; the four slots hold the action's arguments.
 */
public final class DispatchTaskKinds implements Runnable {

    /**
     * Selects the branch of run(); any value outside 0 to 17 goes to the default label-update
     * branch.
     */
    public final int kind;
    /**
     * Argument slots whose meaning depends on kind; for example kind 10 puts the binder stub in
     * first and the token delegate in fourth, while kind 11 keeps the scheduler in fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor taking kind first; the trailing boolean is not stored, so tasks built
     * here and by the other constructors behave the same for a given kind.
     */
    public DispatchTaskKinds(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Dispatches on kind and returns after the chosen action; the default branch can also leave
     * early through its break when the label id is unknown.
     */
    @Override
    public void run() {
        switch (kind) {
            // Kinds 0 and 1 make the same call and differ only in casting the third slot to
            // Collection or ArrayList, which can select a different updateRequest overload at
            // compile time.
            case 0:
                ((ObjectHolder) first).updateRequest((DetailsMessage) fourth, (LogTag) second, (Collection) third);
                return;
            case 1:
                ((ObjectHolder) first).updateRequest((DetailsMessage) fourth, (LogTag) second, (ArrayList) third);
                return;
            case 2:
                ((Executor) second).execute(new GetDelegate(12, this));
                return;
            // Logs through the shared logger at the level in first, with the throwable in second
            // as cause, formatting the message in third with the argument array in fourth.
            case 3:
                ((ErrorReporter) ((ErrorReporter) SharedLogger.sharedLogger
                        .forLevel((Level) first)
                        .withCause((Throwable) second))
                        .atLine(2325)).report((String) third, (Object[]) fourth);
                return;
            case 4: {
                // The anchor's mode becomes the registration id; the interaction is logged on the
                // registry before the listener receives the registration built from the snapshot,
                // id and tag.
                Anchor anchor = (Anchor) third;
                int id = anchor.mode;
                PickListenerRegistry registry = (PickListenerRegistry) first;
                Snapshot snapshot = (Snapshot) second;
                registry.logInteraction(snapshot);
                ListenerRegistration registration =
                        new ListenerRegistration(snapshot, id, anchor.tag);
                ((Listener) fourth).onEvent(registration);
                return;
            }
            case 5: {
                // The popup state is read from the handler's target before the menu is collapsed.
                CascadingPopup state = (CascadingPopup) ((ActionHandler) fourth).target;
                MenuItem item = (MenuItem) second;
                MenuPresenter menu = (MenuPresenter) first;
                // A null menu skips the collapse; otherwise suppressed is true only while
                // setExpanded(false) runs, so code that checks the flag during the collapse sees
                // it set, and it is cleared right after.
                if (menu != null) {
                    state.suppressed = true;
                    menu.menu.setExpanded(false);
                    state.suppressed = false;
                }
                // The callback fires only for an enabled item that has a submenu, passing null and
                // 4; a plain or disabled item gets nothing beyond the collapse.
                if (item.isEnabled() && item.hasSubMenu()) {
                    MenuStateCallback callback = (MenuStateCallback) third;
                    callback.onItemSelected(item, null, 4);
                }
                return;
            }
            case 6: {
                // The reporter comes from an endpoint and may be gone; in that case the branch
                // does nothing and no state is built.
                MapKitEventReporter reporter = (MapKitEventReporter) ((Endpoint) first).get();
                if (reporter == null) {
                    return;
                }
                Application application = (Application) fourth;
                RouteNotes notes = (RouteNotes) third;
                MapDataSource source = (MapDataSource) second;
                // The state is built from the data source, the route notes and the application's
                // package name, then logged as one ApplicationMemoryWarningReceived event with
                // values 0 and 1 before the reporter is flushed and the state recorded.
                NavigationState state =
                        (NavigationState)
                                MapUtils.buildRequest(source, notes, application.getPackageName()).u();
                reporter.client
                        .newEvent("ApplicationMemoryWarningReceived")
                        .log(0L, 1L, MetricValue.of(state));
                reporter.flush();
                MapKitEventReporter.recordState(state);
                return;
            }
            case 7: {
                // Both futures are read with their exceptions swallowed, so a failed or unfinished
                // lookup leaves timeInfo or message null and the matching fields are simply not
                // set.
                Source fallback = (Source) third;
                Object timeResult = null;
                try {
                    timeResult = RouteConverters.getDoneFuture(fallback);
                } catch (Exception e) {
                }
                TimeInfo timeInfo = (TimeInfo) timeResult;
                bx_2 future = (bx_2) fourth;
                // Only the message future goes through checkNotNull; any exception from reading
                // the fallback source is swallowed like other failures.
                Checks.checkNotNull("future", future);
                Object messageResult = null;
                try {
                    messageResult = RouteConverters.getDoneFuture(future);
                } catch (Exception e2) {
                }
                String message = (String) messageResult;
                DurationBuilder duration = (DurationBuilder) second;
                // A time is written only when present and nonzero; for example a timestamp of 0
                // leaves both timeMillis and flag bit 4 unset on the guidance.
                if (timeInfo != null) {
                    long millis = timeInfo.timestamp;
                    if (millis != 0) {
                        // The o()/r() guard precedes every direct write to a builder's message in
                        // this class; r() runs only when o() reports false, and the writes that
                        // follow go to whatever b then holds.
                        if (!duration.b.o()) {
                            duration.r();
                        }
                        Guidance guidance = (Guidance) duration.b;
                        guidance.flags |= 4;
                        guidance.timeMillis = millis;
                    }
                }
                NavigationSession session = (NavigationSession) first;
                StopInfoBuilder stopBuilder =
                        (StopInfoBuilder) StopInfo.DEFAULT_INSTANCE.u();
                AppInfoBuilder appBuilder =
                        (AppInfoBuilder) AppInfo.DEFAULT_INSTANCE.u();
                RecordPlugin plugin = session.recorder;
                // Package name and version come from the recorder's two suppliers; the getClass()
                // calls on them throw NullPointerException before a null can be stored into the
                // app message.
                String packageName = (String) ((java.util.function.Supplier) plugin.second).get();
                if (!appBuilder.b.o()) {
                    appBuilder.r();
                }
                AppInfo appMessage = (AppInfo) appBuilder.b;
                packageName.getClass();
                appMessage.bitField |= 4;
                appMessage.name = packageName;
                String version = (String) ((java.util.function.Supplier) plugin.fourth).get();
                if (!appBuilder.b.o()) {
                    appBuilder.r();
                }
                AppInfo appMessage2 = (AppInfo) appBuilder.b;
                version.getClass();
                appMessage2.bitField |= 1;
                appMessage2.version = version;
                AppInfo app = (AppInfo) appBuilder.u();
                // The stop detail is built with a fixed sdk version string, source 4, type 1 and
                // the app info, each write also setting its own presence bit.
                StopDetailBuilder detailBuilder =
                        (StopDetailBuilder)
                                StopDetail.DEFAULT_INSTANCE.u();
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                StopDetail detail = (StopDetail) detailBuilder.b;
                detail.bitField |= 0x40;
                detail.sdkVersion = "7.6.0";
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                StopDetail detail2 = (StopDetail) detailBuilder.b;
                detail2.source = 4;
                detail2.bitField |= 1;
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                StopDetail detail3 = (StopDetail) detailBuilder.b;
                detail3.type = 1;
                detail3.bitField |= 2;
                if (!detailBuilder.b.o()) {
                    detailBuilder.r();
                }
                StopDetail detail4 = (StopDetail) detailBuilder.b;
                detail4.appInfo = app;
                detail4.bitField |= 0x100;
                StopDetail stopDetail = (StopDetail) detailBuilder.u();
                if (!stopBuilder.b.o()) {
                    stopBuilder.r();
                }
                StopInfo stopInfo = (StopInfo) stopBuilder.b;
                stopInfo.detail = stopDetail;
                stopInfo.bitField |= 8;
                // The stop id is set only when the message is non-empty, and the label only when
                // the phenotype flag store returns a non-empty string; both may be absent while
                // the detail is still attached.
                if (!StringChecks.isNullOrEmpty(message)) {
                    if (!stopBuilder.b.o()) {
                        stopBuilder.r();
                    }
                    StopInfo stopInfo2 = (StopInfo) stopBuilder.b;
                    message.getClass();
                    stopInfo2.bitField |= 4;
                    stopInfo2.stopId = message;
                }
                String flagVal = (String) PhenotypeConfig.flagStore.get();
                if (!StringChecks.isNullOrEmpty(flagVal)) {
                    if (!stopBuilder.b.o()) {
                        stopBuilder.r();
                    }
                    StopInfo stopInfo3 = (StopInfo) stopBuilder.b;
                    stopInfo3.bitField |= 0x10;
                    stopInfo3.label = flagVal;
                }
                StopInfo stopInfo4 = (StopInfo) stopBuilder.u();
                if (!duration.b.o()) {
                    duration.r();
                }
                Guidance guidance2 = (Guidance) duration.b;
                guidance2.stop = stopInfo4;
                guidance2.flags |= 8;
                // The origin string read from the client endpoint is null-checked by getClass()
                // before it becomes the guidance message.
                String origin = (String) ((Endpoint) session.clientInfo.endpoint).get();
                if (!duration.b.o()) {
                    duration.r();
                }
                Guidance guidance3 = (Guidance) duration.b;
                origin.getClass();
                guidance3.flags |= 2;
                guidance3.message = origin;
                z1_2 now;
                // When elapsedMethod exists, the current time comes by reflection from the seconds
                // and nanos of the object it returns, and any failure there is rethrown as
                // AssertionError rather than falling back; without the method, the wall clock in
                // milliseconds is used.
                Method m = TimeConverter.elapsedMethod;
                if (m != null) {
                    try {
                        Object elapsed = m.invoke(null);
                        now =
                                TimeConverter.combine(
                                        (Long)
                                                TimeConverter.secondsMethod.invoke(elapsed),
                                        (Integer)
                                                TimeConverter.nanosMethod.invoke(elapsed));
                    } catch (Throwable e3) {
                        throw new AssertionError(e3);
                    }
                } else {
                    now = TimeConverter.ofMillis(System.currentTimeMillis());
                }
                if (!duration.b.o()) {
                    duration.r();
                }
                Guidance guidance4 = (Guidance) duration.b;
                guidance4.position = now;
                guidance4.flags |= 1;
                // The guidance is built only after the stop, message and position are set, and is
                // sent through the session's places client as a StateRequest.
                Guidance guidanceFinal = (Guidance) duration.u();
                PlacesClient client = session.client;
                new StateRequest(client, guidanceFinal).execute();
                return;
            }
            case 8: {
                // Attach side of the screen: listeners are notified once, a render request may be
                // posted, and a render task with code 1 is queued.
                Screen screen = (Screen) first;
                EventDispatcher dispatcher = screen.dispatcher;
                ListenerSnapshot snapshot2 = null;
                synchronized (dispatcher) {
                    if (!dispatcher.saved) {
                        dispatcher.saved = true;
                        snapshot2 = CollectionUtils2.copyOf(dispatcher.listeners);
                    }
                }
                // listeners are notified outside the lock, and only on the first save
                if (snapshot2 != null) {
                    Iterator it = snapshot2.iterator();
                    while (it.hasNext()) {
                        ((AdsBadgeLifecycle) it.next()).onAttachWindow();
                    }
                }
                SettingsBundle settings = screen.settings;
                // The request is posted unless settings exist, the header is visible and the
                // quaternary flag is true; for example null settings or a hidden header both post
                // it. settings is re-read from the screen before the flag check.
                if (settings == null
                        || !settings.isHeaderVisible()
                        || (settings = screen.settings) == null
                        || !((Boolean) settings.quaternaryFlag.get()).booleanValue()) {
                    RenderRequest request = (RenderRequest) second;
                    ((RenderHost) screen.renderHost).postOnUi(request);
                }
                ResultFuture future2 = (ResultFuture) fourth;
                ActionDispatcher initializer = (ActionDispatcher) third;
                // The render task is queued on the screen's executor whatever the settings say.
                screen.executor.execute(new RenderTask(initializer, future2, 1));
                return;
            }
            case 9: {
                // Mirror of kind 8 for detach: the dispatcher is destroyed, the observer runs only
                // when settings exist and the flag is true, and a render task with code 0 is
                // queued.
                Screen screen2 = (Screen) first;
                EventDispatcher dispatcher2 = screen2.dispatcher;
                dispatcher2.destroy();
                SettingsBundle settingsBundle = screen2.settings;
                if (settingsBundle != null && ((Boolean) settingsBundle.quaternaryFlag.get()).booleanValue()) {
                    ((Observer2) second).run();
                }
                ResultFuture future3 = (ResultFuture) fourth;
                ActionDispatcher initializer2 = (ActionDispatcher) third;
                screen2.executor.execute(new RenderTask(initializer2, future3, 0));
                return;
            }
            case 10: {
                // Requests an API token over a binder: the request bundle holds the package name,
                // the API key, M4B false and client type 5, and is sent with transaction code 1.
                BindingInfo info = ((ServiceBinding) third).info;
                ServiceBinding connection = (ServiceBinding) second;
                TokenRefreshDelegate pendingRequestDelegate = (TokenRefreshDelegate) fourth;
                BinderProxy serviceStub = (BinderStub) first;
                try {
                    Bundle request = new Bundle(3);
                    request.putString("PACKAGE_NAME", info.packageName);
                    request.putString("API_KEY", info.apiKey);
                    request.putBoolean("M4B", false);
                    request.putInt("CLIENT_TYPE", 5);
                    Parcel parcel = serviceStub.obtainData();
                    ParcelUtil.writeBundle(parcel, request);
                    Parcel reply = serviceStub.transact(parcel, 1);
                    Bundle data = (Bundle) ParcelUtil.readTyped(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once the bundle has been read from it, so
                    // nothing below may read from reply.
                    reply.recycle();
                    // A missing ERROR_CODE reads as -1, the success path: a present token is
                    // persisted with its VALIDITY_DURATION, and a missing token cancels with code
                    // 7.
                    short errorCode = data.getShort("ERROR_CODE", (short) -1);
                    if (errorCode == -1) {
                        String token = data.getString("API_TOKEN");
                        if (token != null) {
                            pendingRequestDelegate.persistTimestamp(data.getLong("VALIDITY_DURATION"), token);
                        } else {
                            pendingRequestDelegate.cancelPendingTask((short) 7);
                        }
                    } else if (errorCode == 5) {
                        // Code 5 and any exception schedule a backoff retry; every other code
                        // releases the binding info and cancels with that same code, so code 3
                        // cancels with 3.
                        pendingRequestDelegate.scheduleBackoff();
                    } else {
                        info.release();
                        pendingRequestDelegate.cancelPendingTask(errorCode);
                    }
                } catch (Exception e4) {
                    pendingRequestDelegate.scheduleBackoff();
                } finally {
                    // The finally block unbinds the connection after either outcome; unbindService
                    // throws IllegalArgumentException for a connection that is not bound, and that
                    // is ignored so it cannot replace the result above.
                    info.getClass();
                    try {
                        info.context.unbindService(connection);
                    } catch (IllegalArgumentException e5) {
                    }
                }
                return;
            }
            case 11: {
                // Runs when a task finishes: while the group's count is nonzero the task stays
                // registered and its result is not delivered.
                TaskScheduler scheduler = (TaskScheduler) fourth;
                synchronized (scheduler) {
                    if (((TaskGroup) first).count != 0) {
                        return;
                    }
                    // Tasks are keyed by identity, so only this exact task object is removed; when
                    // the last one goes, the executor is shut down and the field cleared.
                    IdentityHashMap map = scheduler.tasks;
                    map.remove((ScheduledTask) second);
                    if (map.isEmpty()) {
                        scheduler.executor.shutdown();
                        scheduler.executor = null;
                    }
                }
                // The result is delivered after the synchronized block, so the scheduler lock is
                // not held while the task is notified.
                ScheduledTask item2 = (ScheduledTask) second;
                item2.notifyResult(third);
                return;
            }
            case 12: {
                // Same inputs as kind 7 but fills a DetailedMessage: a nonzero timestamp sets bit
                // 0x20000000, and stop metadata is added only when there is a stop id or a label.
                Source fallback2 = (Source) second;
                Object timeResult2 = null;
                try {
                    timeResult2 = RouteConverters.getDoneFuture(fallback2);
                } catch (Exception e6) {
                }
                TimeInfo timeInfo2 = (TimeInfo) timeResult2;
                bx_2 future4 = (bx_2) third;
                Checks.checkNotNull("future", future4);
                Object messageResult2 = null;
                try {
                    messageResult2 = RouteConverters.getDoneFuture(future4);
                } catch (Exception e7) {
                }
                String message2 = (String) messageResult2;
                RepeatedAddBuilder detailed = (RepeatedAddBuilder) fourth;
                if (timeInfo2 != null) {
                    long millis2 = timeInfo2.timestamp;
                    if (millis2 != 0) {
                        if (!detailed.b.o()) {
                            detailed.r();
                        }
                        DetailedMessage detail5 = (DetailedMessage) detailed.b;
                        detail5.bitField0 |= 0x20000000;
                        detail5.timestamp = millis2;
                    }
                }
                // The stop builder is created lazily by whichever of message or flag is non-empty
                // first; with both empty, stopBuilder2 stays null and no metadata bit is set.
                StopInfoBuilder stopBuilder2 = null;
                if (!StringChecks.isNullOrEmpty(message2)) {
                    stopBuilder2 =
                            (StopInfoBuilder) StopInfo.DEFAULT_INSTANCE.u();
                    if (!stopBuilder2.b.o()) {
                        stopBuilder2.r();
                    }
                    StopInfo info = (StopInfo) stopBuilder2.b;
                    message2.getClass();
                    info.bitField |= 4;
                    info.stopId = message2;
                }
                String flagVal2 = (String) PhenotypeConfig.flagStore.get();
                if (!StringChecks.isNullOrEmpty(flagVal2)) {
                    // Both arms write the same label; they differ only in whether the builder must
                    // be created first.
                    if (stopBuilder2 == null) {
                        stopBuilder2 =
                                (StopInfoBuilder)
                                        StopInfo.DEFAULT_INSTANCE.u();
                        if (!stopBuilder2.b.o()) {
                            stopBuilder2.r();
                        }
                        StopInfo info2 = (StopInfo) stopBuilder2.b;
                        info2.bitField |= 0x10;
                        info2.label = flagVal2;
                    } else {
                        if (!stopBuilder2.b.o()) {
                            stopBuilder2.r();
                        }
                        StopInfo info3 = (StopInfo) stopBuilder2.b;
                        info3.bitField |= 0x10;
                        info3.label = flagVal2;
                    }
                }
                if (stopBuilder2 != null) {
                    StopInfo stopInfo5 = (StopInfo) stopBuilder2.u();
                    if (!detailed.b.o()) {
                        detailed.r();
                    }
                    DetailedMessage detail6 = (DetailedMessage) detailed.b;
                    detail6.metadata = stopInfo5;
                    detail6.bitField0 |= 0x40000000;
                }
                MapRenderController renderController = (MapRenderController) first;
                DetailedMessage detailedFinal = (DetailedMessage) detailed.u();
                // The finished message goes out through the maps engine's client, which getClass()
                // null-checks first.
                PlacesClient mapRendererClient = renderController.mapsEngine.client;
                mapRendererClient.getClass();
                new StateRequest(mapRendererClient, detailedFinal).execute();
                return;
            }
            case 13:
                // Only a Failure result triggers cleanup; compareAndSet lets exactly one task
                // sharing this flag unregister the receiver, and an IllegalArgumentException for a
                // receiver that is not registered is ignored.
                if (((ResultHolder) first).value instanceof Failure) {
                    AtomicBoolean atomicBoolean = (AtomicBoolean) second;
                    if (atomicBoolean.compareAndSet(false, true)) {
                        ReceiverWrapper wrapper = (ReceiverWrapper) fourth;
                        Context context2 = (Context) third;
                        try {
                            context2.unregisterReceiver(wrapper);
                            return;
                        } catch (IllegalArgumentException e8) {
                            return;
                        }
                    }
                    return;
                }
                return;
            // Schedules a retry on the cache manager with a fixed trace label and true, passing
            // the loader and the fallback through.
            case 14:
                ((CacheManager) first).scheduleRetry(
                        (String) second,
                        new CacheLabel("GlobalStyleTablesFetcher.scheduleRetryIfNecessary"),
                        (StyleLoader) third,
                        true,
                        (Fallback) fourth);
                return;
            // Kinds 15 and 16 forward their slots to the cache manager unchanged; the future sits
            // in third for loadStyle but in fourth for store.
            case 15:
                ((CacheManager) first).loadStyle(
                        (StyleKey) second, (bx_2) third, (CacheCallback) fourth);
                return;
            case 16:
                ((CacheManager) first).store(
                        (CacheRequest) second, (CacheCallback) third, (bx_2) fourth);
                return;
            case 17: {
                // Compresses the bytes and writes them to the disk cache under an event whose meta
                // holds kind 4 and the key's b value as id.
                CacheManager manager = (CacheManager) first;
                CacheBackend cacheBackend = (CacheBackend) second;
                m_2 key = (StyleKey) third;
                byte[] data = (byte[]) fourth;
                try {
                    String id2 = (String) key.b;
                    TraceSection section =
                            Tracer.begin("SqliteDiskStyleTableCache.insertCommonStyleData");
                    boolean written = false;
                    try {
                        int length = data.length;
                        byte[] stored = InflaterHelper.compress(length, data);
                        SpeedAlertEventBuilder eventBuilder =
                                (SpeedAlertEventBuilder)
                                        SpeedAlertEvent.DEFAULT_INSTANCE.u();
                        SpeedAlertMetaBuilder metaBuilder =
                                (SpeedAlertMetaBuilder)
                                        SpeedAlertMeta.DEFAULT_INSTANCE.u();
                        if (!metaBuilder.b.o()) {
                            metaBuilder.r();
                        }
                        SpeedAlertMeta meta = (SpeedAlertMeta) metaBuilder.b;
                        meta.kind = 4;
                        meta.bitField |= 1;
                        if (!metaBuilder.b.o()) {
                            metaBuilder.r();
                        }
                        SpeedAlertMeta meta2 = (SpeedAlertMeta) metaBuilder.b;
                        id2.getClass();
                        meta2.bitField |= 2;
                        meta2.id = id2;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SpeedAlertEvent event = (SpeedAlertEvent) eventBuilder.b;
                        event.meta = (SpeedAlertMeta) metaBuilder.u();
                        event.bitField |= 0x1;
                        n_2 diskCache = (n_2) cacheBackend;
                        // timestampMillis is the disk cache clock's current time plus n_2.b, and
                        // durationMillis holds the uncompressed length, so 2048 input bytes give
                        // durationMillis 2048 whatever the compressed size.
                        long ttl =
                                diskCache.d.a().toEpochMilli() + n_2.b;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SpeedAlertEvent event2 = (SpeedAlertEvent) eventBuilder.b;
                        event2.bitField |= 0x8;
                        event2.timestampMillis = ttl;
                        long duration2 = length;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SpeedAlertEvent event3 = (SpeedAlertEvent) eventBuilder.b;
                        event3.bitField |= 0x10;
                        event3.durationMillis = duration2;
                        if (!eventBuilder.b.o()) {
                            eventBuilder.r();
                        }
                        SpeedAlertEvent event4 = (SpeedAlertEvent) eventBuilder.b;
                        event4.severity = NavUtils.getEnumNumber(4);
                        event4.bitField |= 0x20;
                        SpeedAlertEvent builtEvent = (SpeedAlertEvent) eventBuilder.u();
                        // An IOException from the write is swallowed and leaves written false, so
                        // the manager is not told.
                        try {
                            diskCache.c.f(builtEvent, stored);
                            written = true;
                        } catch (IOException e9) {
                        }
                    } catch (Throwable t) {
                        // On any throwable the trace section is still ended, and a failure there
                        // is attached as suppressed so the original throwable is the one rethrown.
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                        }
                        throw t;
                    }
                    if (section != null) {
                        Trace.endSection();
                    }
                    // the manager is told only when the write succeeded
                    if (written) {
                        manager.onStored();
                    }
                } catch (IOException e10) {
                }
                return;
            }
            default: {
                // Default branch: replaces or re-anchors the callout label stored under the id in
                // second, using the new label data in third and the target in fourth.
                MapRendererController ctrl17 = (MapRendererController) first;
                CurveSpline collection2 = ctrl17.layerMap;
                LongId id3 = (LongId) second;
                CalloutLabel existing;
                // The id lookup runs under the layer map's lock; an unknown id breaks out of the
                // switch and the task does nothing, while a known id may still map to null.
                synchronized (collection2) {
                    if (!((java.util.HashMap) collection2.value)
                            .containsKey(id3)) {
                        break;
                    }
                    existing =
                            (CalloutLabel)
                                    (LabelNode) ((java.util.HashMap) collection2.value)
                                            .get(id3);
                }
                h0_2 target = (h0_2) fourth;
                NavUpdate labelObj = (NavUpdate) third;
                // With no new label data, only the existing label's anchor is moved to the target.
                if (labelObj == null) {
                    if (existing != null) {
                        boolean changed =
                                existing.setAnchor(n0_2.E(target));
                        // An unpinned label goes through fadeOut(), is pinned and, when it has a
                        // callout and a frame manager exists, is added to it; a pinned label whose
                        // anchor did not change returns without a commit, and every other path
                        // commits.
                        if (!existing.state.pinned) {
                            LabelAnimator helper18 = ctrl17.renderHelper;
                            helper18.getClass();
                            helper18.fadeOut(existing, Defaults.DEFAULT_MODE);
                            existing.setPinned(true);
                            if (existing.state.callout != null) {
                                Holder holder =
                                        ctrl17.featureStore.lookup(existing, false);
                                LabelManager callout = ctrl17.frameState;
                                if (callout != null) {
                                    callout.addLabel(existing, holder);
                                }
                            }
                        } else if (!changed) {
                            return;
                        }
                        LabelAnimator helper19 = ctrl17.renderHelper;
                        helper19.getClass();
                        helper19.commit();
                        return;
                    }
                    return;
                }
                NavUpdate upgradedAnchor = labelObj;
                he_2 engine = ctrl17.engine;
                SharedLabelerJni nativeLabeler = engine.h;
                // Without a native labeler, or in modes 0 and 1, the update is used as given; mode
                // 2 rewrites segment priorities, and any other mode also leaves the update
                // unchanged.
                if (nativeLabeler != null) {
                    int mode = nativeLabeler.a.c;
                    boolean interactive = mode == 0 || mode == 1;
                    if (!interactive) {
                        if (mode == 2) {
                            // every segment's priority is reset to 0 on a copy of the update
                            v_2 updateCopy = (v_2) labelObj.bo(5, null);
                            updateCopy.y(labelObj);
                            NavUpdateBuilder updateBuilder = (NavUpdateBuilder) updateCopy;
                            // The loop reads segments from the original update while writing into
                            // the copy's list at the same index, so indexes stay aligned.
                            for (int i = 0; i < labelObj.segments.size(); i++) {
                                NavSegment segment = (NavSegment) labelObj.segments.get(i);
                                v_2 segmentCopy = (v_2) segment.bo(5, null);
                                segmentCopy.y(segment);
                                v_2 segmentBuilder = (SegmentBuilder) segmentCopy;
                                if (!segmentBuilder.b.o()) {
                                    segmentBuilder.r();
                                }
                                NavSegment editable = (NavSegment) segmentBuilder.b;
                                editable.bitField |= 4;
                                editable.priority = 0;
                                NavSegment updated = (NavSegment) segmentBuilder.u();
                                if (!updateBuilder.b.o()) {
                                    updateBuilder.r();
                                }
                                NavUpdate editableUpdate = (NavUpdate) updateBuilder.b;
                                s0 segments = editableUpdate.segments;
                                // When the list's a flag is false, it is replaced by a mutable
                                // copy before set() is called on it.
                                if (!((a2_2) segments).a) {
                                    editableUpdate.segments = ProtoLists.mutableCopy(segments);
                                }
                                editableUpdate.segments.set(i, updated);
                            }
                            upgradedAnchor = (NavUpdate) updateBuilder.u();
                        }
                    }
                }
                LabelHelper helper = ctrl17.resourceManager;
                CameraState rendererState = ctrl17.currentState();
                ModeSpec defaults10 = MapRendererController.defaultConfig;
                Log2 log = DefaultState.log;
                boolean debugMode = engine.G;
                // A null result from createLabelGroup leaves the map and the frame state
                // untouched.
                CalloutLabel newLabel =
                        (CalloutLabel)
                                helper.createLabelGroup(
                                        upgradedAnchor,
                                        rendererState,
                                        1,
                                        defaults10,
                                        ModeSpec.entries,
                                        null,
                                        id3,
                                        debugMode);
                if (newLabel != null) {
                    CurveSpline collection3 = ctrl17.layerMap;
                    synchronized (collection3) {
                        // Storing the new label returns whatever held the id before; that old
                        // label gets priority 64 and the new label alpha 64, both while the lock
                        // is held.
                        LabelNode oldLabel =
                                (LabelNode)
                                        ((java.util.HashMap) collection3.value)
                                                .put(id3, newLabel);
                        if (oldLabel != null) {
                            oldLabel.setPriority(64);
                        }
                        newLabel.setAlpha(64);
                    }
                    // A pinned existing label is removed from the frame manager, its labels are
                    // released from the feature store, and it is passed with the new label to
                    // replace(); otherwise the new label goes through fadeOut() on its own. Both
                    // paths anchor, pin, register and commit the new label.
                    if (existing != null && existing.state.pinned) {
                        LabelManager callout2 = ctrl17.frameState;
                        if (callout2 != null) {
                            callout2.removeLabel(existing);
                            ctrl17.featureStore.release(existing.getLabelCount());
                        }
                        newLabel.setAnchor(n0_2.E(target));
                        LabelAnimator helper19 = ctrl17.renderHelper;
                        helper19.getClass();
                        helper19.replace(
                                existing,
                                newLabel,
                                Defaults.DEFAULT_MODE);
                        newLabel.setPinned(true);
                        Holder newHolder = ctrl17.featureStore.lookup(newLabel, false);
                        LabelManager mgr1 = ctrl17.frameState;
                        if (mgr1 != null) {
                            mgr1.addLabel(newLabel, newHolder);
                        }
                        LabelAnimator helper20 = ctrl17.renderHelper;
                        helper20.getClass();
                        helper20.commit();
                    } else {
                        newLabel.setAnchor(n0_2.E(target));
                        LabelAnimator helper19 = ctrl17.renderHelper;
                        helper19.getClass();
                        helper19.fadeOut(newLabel, Defaults.DEFAULT_MODE);
                        newLabel.setPinned(true);
                        Holder newHolder = ctrl17.featureStore.lookup(newLabel, false);
                        LabelManager mgr2 = ctrl17.frameState;
                        if (mgr2 != null) {
                            mgr2.addLabel(newLabel, newHolder);
                        }
                        LabelAnimator helper20 = ctrl17.renderHelper;
                        helper20.getClass();
                        helper20.commit();
                    }
                }
                return;
            }
        }
    }

    /**
     * Same fields as the first constructor, taking fourth first and kind last.
     */
    public DispatchTaskKinds(Object fourth, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 10, the token request: the binding info comes from third, and second is the
     * connection unbound when the request ends.
     */
    public DispatchTaskKinds(ServiceBinding third, BinderStub first, TokenRefreshDelegate fourth, ServiceBinding second) {
        kind = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 11; requireNonNull rejects a null scheduler here, at construction, because run()
     * synchronizes on it.
     */
    public DispatchTaskKinds(TaskScheduler fourth, TaskGroup first, ScheduledTask second, Object third) {
        kind = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        Objects.requireNonNull(fourth);
        this.fourth = fourth;
    }
}
