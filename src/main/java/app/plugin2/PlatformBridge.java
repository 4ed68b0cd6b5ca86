/*
 * Each bridge holds a tag and two untyped slots, primary and secondary, and most methods cast
 * those slots to the types that one constructor stored. Calling a method on a bridge built by a
 * different constructor fails with a ClassCastException. The camera methods clamp zoom, tilt and
 * bearing one after another. The renderer methods wait on the listener's ensureReady before they
 * touch the task queue. call() makes a span current around a wrapped callable. onMethodCall serves
 * the permission channel, the platform-view methods pick a controller by whether the secondary one
 * holds the view id, and the file methods read and write private files while relaxing StrictMode
 * for a moment.
 */
package app.plugin2;

import android.view.View;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.m_2;
import io.flutter.plugin.platform.s_2;
import java.nio.ByteBuffer;
import app.channel.CreationRequest;
import app.channel.PlatformViewHandler;
import app.channel.ResizeRequest;
import app.channel.TouchEvent;
import app.views.ViewFactory;
import android.util.DisplayMetrics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.StrictMode;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import app.navigation.bridge2.ProtoStreams;
import ioutil.Closeables;
import logging.Logs;

import app.future.AsyncCallable;
import app.future.ExecutorWrapper;
import app.maps.util.MapsUtils;
import app.checks.Preconditions;
import app.trace.Checks;
import app.trace.Span;
import app.trace.SpanOptions;
import app.trace.TraceErrors;

import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.camera.MapCamera;
import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;
import app.sqlite.ActionHandler;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callbacks.ResultCallback;
import app.channel.CallHandler;
import app.channel.CallResult;
import app.channel.MethodInvocation;
import app.compat.ActivityPermissions;
import app.logging.LogUtils;
import app.messaging.Messenger;
import app.permissions.PermissionUtils;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import app.markers.Uninitialized;
import app.time.Clock;

import app.render.RenderTaskQueue;

import app.util7.Provider;

import app.ads.BadgeListener;

import app.route3.ScaleUpdater;

/**
 * Multi-purpose bridge whose behaviour depends on {@code tag}; the meaning of {@code primary} and
 * {@code secondary} is fixed by the constructor used. Here: tag 11, the map renderer's bridge
 * ({@code primary} provides the renderer's task queue, an app.render.RenderTaskQueue whose tasks and
 * renderer run on the render thread; {@code secondary} the listener made ready before them); tag 4,
 * the touch surface and its gesture handler; tag 12, the camera's limits (display metrics and the
 * camera's handler); tag 25, an async callable run under the span current where it was wrapped;
 * tag 0, the permissions plugin's method handler (onMethodCall); the platform views channel's
 * handler over the engine's two view controllers (the m_2 and PlatformViewHandler methods: calls for a
 * view the secondary controller owns go there, the rest to the primary); tag 18, the private file store;
 * tags 6, 9, 10, 19, 20 and 28 (their constructors below: style
 * slots, a database with its query cancellation, a clock with recent entries, a value with its
 * thread, a list, string ids). The image loader's HTTP response handoff waits in PlatformBridgeKinds.
 * (The other kinds are their own classes in this package.)
 */
public final class PlatformBridge implements CallHandler, m_2, PlatformViewHandler, AsyncCallable {
    /**
     * Only toString reads the tag; every other method takes on trust that the slots hold what the
     * matching constructor put there.
     */
    public final int tag;
    /**
     * The slots are public and mutable, and no cast is checked against the tag, so changing them
     * from outside changes what each method sees.
     */
    public Object primary;
    public Object secondary;

    /**
     * Stores both slots exactly as given; the caller must pass the types the tag's methods cast
     * to, e.g. an ActionHandler and a DisplayMetrics (or null) for constrainPosition.
     */
    public PlatformBridge(int tag, Object primary, Object secondary) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Maximum camera tilt allowed at the given zoom level.
    public static float maxTiltForZoom(float zoom) {
        // Piecewise linear: 30 up to zoom 10, then up 15 over 1.75 zoom levels to 45 at 11.75,
        // then up 20 over 1.75 levels to 65 at 13.5, then flat; e.g. zoom 12.625 gives
        // 0.875*20/1.75+45 = 55, and a NaN zoom fails every comparison and gets 30.
        if (zoom >= 13.5F) {
            return 65.0F;
        }
        if (zoom > 11.75F) {
            // Continuous at both ends: at 11.75 this gives 45, which matches the top of the lower
            // ramp, and at 13.5 it would give 65.
            return (zoom + -11.75F) * 20.0F / 1.75F + 45.0F;
        }
        if (zoom > 10.0F) {
            return (zoom + -10.0F) * 15.0F / 1.75F + 30.0F;
        }
        return 30.0F;
    }

    /**
     * Result lies in [max(2, camera minimum), 21]; e.g. with a camera minimum of 3, zoom 25 gives
     * 21 and zoom 1 gives 3; if the minimum is above 21, the lower bound wins.
     */
    public float clampZoom(float zoom) {
        // The primary must be an ActionHandler whose target is a MapCamera, and the minimum zoom
        // is read fresh from its view state on each call.
        float minZoom = ((v_2) ((MapCamera) ((ActionHandler) this.primary).target).viewState.get()).s;
        // The constant 22 is never NaN, so this always gives 21.
        float upper = Math.min(21.0F, true == Float.isNaN(22.0F) ? 21.0F : 22.0F);
        float lower = Math.max(2.0F, true == Float.isNaN(minZoom) ? 2.0F : minZoom);
        float clamped = Math.max(lower, Math.min(zoom, upper));
        // A NaN zoom passes NaN through both Math.min and Math.max, so it is replaced by the lower
        // bound here.
        if (Float.isNaN(clamped)) {
            return lower;
        }
        return clamped;
    }

    public CameraPosition constrainPosition(CameraPosition position) {
        // Throws NullPointerException for a null position before any copying.
        position.getClass();
        // All edits go to a builder copy, so the caller's position object is left as it was.
        CameraPositionBuilder builder = new CameraPositionBuilder(position);
        h0_2 target = builder.target;
        if (target == null) {
            // A position without a target can't be constrained.
            throw new IllegalStateException();
        }
        n0_2 point = n0_2.E(target);
        // Zoom is clamped first because both the target adjustment and the tilt limit below use
        // the clamped value.
        float zoom = clampZoom(builder.getZoom());
        builder.setZoom(zoom);
        DisplayMetrics metrics = (DisplayMetrics) this.secondary;
        if (metrics != null) {
            // The screen height is passed in density-independent pixels, e.g. 1920 px at density 3
            // gives 640.
            point.k(point, zoom, metrics.heightPixels / metrics.density);
        } else {
            point.a = n0_2.i(point.a);
            point.b = n0_2.j(point.b);
            point.c = point.c;
        }
        builder.target = point.r();
        // Tilt is clamped to [0, maxTiltForZoom(zoom)]; e.g. at zoom 12.625 a requested tilt of 70
        // becomes 55, and a negative tilt becomes 0.
        float maxTilt = maxTiltForZoom(zoom);
        float tilt = Math.max(0.0F, Math.min(builder.getTilt(), maxTilt));
        // A NaN tilt survives Math.min and Math.max, so it is set to 0 here.
        builder.setTilt(true == Float.isNaN(tilt) ? 0.0F : tilt);
        float bearing = builder.getBearing();
        // Normalize the bearing into [0, 360).
        builder.setBearing(!Float.isNaN(bearing) && !Float.isInfinite(bearing) ? bearing % 360.0F + (bearing < 0.0F ? 360 : 0) : 0.0F);
        builder.anchor = builder.getAnchor();
        return builder.build();
    }

    public void runOnRenderer(Runnable runnable) {
        // Each renderer method makes the listener ready first; the queue provider's get() is
        // evaluated only after that returns.
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).postTask(runnable);
    }

    public void flushRendererTasks() {
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).flushTasks();
    }

    /**
     * Hands the updater to the renderer taken from the queue's rendererProvider, once the listener
     * is ready.
     */
    public final void renderMarker(ScaleUpdater scaleUpdater) {
        ensureInitialized();
        ((dk_2) ((RenderTaskQueue) ((Provider) this.primary).get()).rendererProvider.get()).z(scaleUpdater);
    }

    /** Has the renderer draw a frame with what changed (ScaleUpdater's route line width and tilt). */
    public final void pauseRendering() {
        // The same readiness step comes before the queue's stopRendering.
        ensureInitialized();
        ((RenderTaskQueue) ((Provider) this.primary).get()).stopRendering();
    }

    /**
     * The secondary must be a Provider of a BadgeListener; get() and ensureReady run on every
     * renderer call, not just the first.
     */
    public final void ensureInitialized() {
        ((BadgeListener) ((Provider) this.secondary).get()).ensureReady();
    }

    /**
     * Used by tag 25 bridges: the primary must be a Span and the secondary the AsyncCallable to
     * run under it.
     */
    @Override
    public final bx_2 call() {
        Span span = (Span) this.primary;
        SpanOptions options = Checks.current();
        // swap returns the span that was current, and both exit paths put it back.
        Span previous = Checks.swap(options, span);
        bx_2 future;
        try {
            future = ((AsyncCallable) this.secondary).call();
        } catch (Throwable th) {
            try {
                TraceErrors.record(th);
                throw th;
            } finally {
                Checks.swap(options, previous);
            }
        }
        // On success, the caller's span is restored before the returned future is checked, so the
        // check runs with the caller's span current.
        Checks.swap(options, previous);
        Preconditions.checkExpression("wrapInTrace(...)", future);
        return future;
    }

    /** Only tag 25 has its own text here (tag 5's, a priority row's strengths, waits in PlatformBridgeKinds). */
    @Override
    public final String toString() {
        // Any tag other than 25 falls back to Object.toString; tag 25 wraps the callable's text as
        // "propagating=[...]".
        int i = this.tag;
        if (i != 25) {
            return super.toString();
        }
        return MapsUtils.concatObjectPair((byte) 14, (AsyncCallable) this.secondary, "propagating=[", "]");
    }

    /**
     * The argument order is reversed compared with the three-argument constructor: the second
     * argument goes to secondary and the third to primary; the boolean is never read and only
     * picks this overload.
     */
    public PlatformBridge(int tag, Object secondary, Object primary, boolean swapped) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Both holders are kept unresolved; get() is first called when a renderer method runs.
     */
    public PlatformBridge(Provider controllerHolder, Provider listenerHolder, Executor executor) {
        this.tag = 11;
        this.primary = controllerHolder;
        this.secondary = listenerHolder;
        new ExecutorWrapper(executor);
    }

    /**
     * Tag 13 leaves both slots null; tag 28 prepares the id map and a counter starting at 0 for
     * getOrCreateId; every other tag fills both slots with the Uninitialized sentinel.
     */
    public PlatformBridge(int tag) {
        this.tag = tag;
        switch (tag) {
            case 13:
                return;
            case 28:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            default:
                this.secondary = this.primary = Uninitialized.VALUE;
                return;
        }
    }

    /**
     * Tag 9 keeps the database in secondary and a fresh CancellationSignal in primary.
     */
    public PlatformBridge(SQLiteDatabase database) {
        this.tag = 9;
        this.secondary = database;
        this.primary = new CancellationSignal();
    }

    public PlatformBridge(Clock clock) {
        this.tag = 10;
        // 12 is only the initial capacity; ArrayDeque grows past it.
        this.primary = new ArrayDeque<>(12);
        // Throws NullPointerException for a null clock, so secondary is never null for this tag.
        clock.getClass();
        this.secondary = clock;
    }

    /**
     * Tag 20 stores the caller's list itself, not a copy, and leaves secondary null.
     */
    public PlatformBridge(List list) {
        this.tag = 20;
        this.primary = list;
    }

    public PlatformBridge(Object value) {
        this.tag = 19;
        this.primary = value;
        // Records the thread that built the bridge.
        this.secondary = Thread.currentThread();
    }

    /**
     * Ids come from the counter in first-request order: "a" gets 0, "b" gets 1, and "a" again gets
     * 0 from the lock-free lookup; a null key throws, since ConcurrentHashMap rejects nulls.
     */
    public final int getOrCreateId(String str) {
        ConcurrentHashMap ids = (ConcurrentHashMap) this.primary;
        Preconditions.checkParameter("<this>", ids);
        Integer num = (Integer) ids.get(str);
        if (num != null) {
            return num;
        }
        int id;
        // Re-check under the lock so that each key gets exactly one id.
        synchronized (ids) {
            Integer num2 = (Integer) ids.get(str);
            if (num2 != null) {
                id = num2;
            } else {
                // The counter advances only under the lock and only for a key still absent, so no
                // id is used up by two threads racing on the same key.
                id = ((AtomicInteger) this.secondary).getAndIncrement();
                ids.putIfAbsent(str, id);
            }
        }
        return id;
    }

    /**
     * Only the context and the permission manager are kept; the messenger and the status checker
     * passed here are not stored.
     */
    public PlatformBridge(Context context, Messenger messenger, PermissionManager permissionManager, ServiceStatusChecker serviceStatusChecker) {
        this.tag = 0;
        this.primary = context;
        this.secondary = permissionManager;
    }

    @Override
    public void onMethodCall(MethodInvocation call, CallResult result) {
        Context context = (Context) this.primary;
        PermissionManager permissionManager = (PermissionManager) this.secondary;
        String method = call.method;
        Object arguments = call.arguments;
        // Dispatch is by exact method name, and any other name is answered with notImplemented.
        switch (method) {
            case "checkServiceStatus":
                {
                    CallResult sink;
                    // Uses the static checkServiceStatus with two callbacks that share one result
                    // and differ only by the codes 4 and 5.
                    ServiceStatusChecker.checkServiceStatus(Integer.parseInt(arguments.toString()), context, new ResultCallback(sink = result, 4), new ResultCallback(sink, 5));
                    return;
                }
            case "shouldShowRequestPermissionRationale":
                {
                    // The argument is parsed from its text, so a null argument throws
                    // NullPointerException and a non-numeric one throws NumberFormatException.
                    int permission = Integer.parseInt(arguments.toString());
                    Activity activity = permissionManager.activity;
                    // Without an attached Activity, the request is answered with an error instead
                    // of a Boolean.
                    if (activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        result
                                .error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.",
                                null);
                        return;
                    }
                    // A null name list and an empty one both answer false, with different log
                    // messages.
                    ArrayList names = PermissionUtils.getManifestNames(activity, permission);
                    if (names == null) {
                        LogUtils.logWithCode("No android specific permissions needed for: ", "permissions_handler", permission);
                        Boolean value = Boolean.FALSE;
                        result.success(value);
                        return;
                    }
                    if (names.isEmpty()) {
                        Log.d("permissions_handler",
                                "No permissions found in manifest for: " + permission
                                + " no need to show request rationale");
                        Boolean value = Boolean.FALSE;
                        result.success(value);
                        return;
                    }
                    // Only the first manifest name decides the answer.
                    Boolean value = ActivityPermissions.shouldShowRationale(permissionManager.activity, (String) names.get(0));
                    result.success(value);
                    return;
                }
            case "checkPermissionStatus":
                {
                    Integer status = permissionManager.checkPermissionStatus(Integer.parseInt(arguments.toString()));
                    result.success(status);
                    return;
                }
            case "openAppSettings":
                // A null context gets an error; an exception while building or starting the intent
                // gets success(false), not an error.
                if (context == null) {
                    Log.d("permissions_handler", "Context cannot be null.");
                    result.error("PermissionHandler.AppSettingsManager", "Android context cannot be null.", null);
                    return;
                }
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The URI carries this app's own package name, so the system opens this app's
                    // details page.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK is required by Android when startActivity is called
                    // from a context that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    context.startActivity(intent);
                    Boolean value = Boolean.TRUE;
                    result.success(value);
                    return;
                } catch (Exception e) {
                    Boolean value = Boolean.FALSE;
                    result.success(value);
                    return;
                }
            case "requestPermissions":
                {
                    List permissions = (List) arguments;
                    CallResult sink;
                    ResultCallback callback = new ResultCallback(sink = result, 6);
                    Integer denied = 0;
                    // Only one request may run at a time: a nonzero pending count from an earlier
                    // call rejects this one before any state is reset.
                    if (permissionManager.pendingRequestCount > 0) {
                        sink.error("PermissionHandler.PermissionManager",
                                "A request for permissions is already running, please wait for it to finish before doing another request (note that you can request multiple permissions at the same time).",
                                null);
                        return;
                    }
                    if (permissionManager.activity == null) {
                        Log.d("permissions_handler", "Unable to detect current Activity.");
                        sink.error("PermissionHandler.PermissionManager", "Unable to detect current Android Activity.", null);
                        return;
                    }
                    // The callback, result map and pending count are replaced for this request,
                    // and they are what the later permission results update.
                    permissionManager.successCallback = callback;
                    permissionManager.requestResults = new HashMap<>();
                    permissionManager.pendingRequestCount = 0;
                    ArrayList toRequest = new ArrayList<>();
                    for (Integer permission : (List<Integer>) permissions) {
                        // A status of 1 is recorded without asking again; containsKey keeps the
                        // first status recorded for a code listed twice.
                        if (permissionManager.checkPermissionStatus(permission.intValue()) == 1) {
                            if (!permissionManager.requestResults.containsKey(permission)) {
                                permissionManager.requestResults.put(permission, 1);
                            }
                            continue;
                        }
                        ArrayList names = PermissionUtils.getManifestNames(permissionManager.activity, permission);
                        if (names != null && !names.isEmpty()) {
                            int sdkInt = Build.VERSION.SDK_INT;
                            // Some permissions are granted through a settings screen instead of a runtime dialog.
                            if (permission.intValue() == 16) {
                                // Codes 16, 22, 23, 24, 27 and 34 open the settings action shown,
                                // with their own request codes from 209 to 214, in place of a
                                // dialog request, and nothing is recorded for them in this loop;
                                // 22, 24 and 34 do this only on the SDK levels checked.
                                permissionManager.launchSettingsRequest(209, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                                continue;
                            }
                            if (sdkInt >= 30 && permission.intValue() == 22) {
                                permissionManager.launchSettingsRequest(210, "android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                continue;
                            }
                            if (permission.intValue() == 23) {
                                permissionManager.launchSettingsRequest(211, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                                continue;
                            }
                            if (sdkInt >= 26 && permission.intValue() == 24) {
                                permissionManager.launchSettingsRequest(212, "android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                                continue;
                            }
                            if (permission.intValue() == 27) {
                                permissionManager.launchSettingsRequest(213, "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
                                continue;
                            }
                            if (sdkInt >= 31 && permission.intValue() == 34) {
                                permissionManager.launchSettingsRequest(214, "android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
                                continue;
                            }
                            // Codes other than 37 and 0 request every manifest name, and each name
                            // adds one to the pending count; e.g. a code with two names adds 2.
                            if (permission.intValue() != 37 && permission.intValue() != 0) {
                                toRequest.addAll(names);
                                int pending = permissionManager.pendingRequestCount;
                                permissionManager.pendingRequestCount = names.size() + pending;
                                continue;
                            }
                            // Codes 37 and 0 share the calendar pair when the manifest declares
                            // it, and are recorded as 0 when it does not.
                            if (permissionManager.hasCalendarPermissionsInManifest()) {
                                toRequest.add("android.permission.WRITE_CALENDAR");
                                toRequest.add("android.permission.READ_CALENDAR");
                                permissionManager.pendingRequestCount += 2;
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                            continue;
                        }
                        // A code with no manifest names is recorded as 0, except code 22 below SDK
                        // 30, which is recorded as 2.
                        if (!permissionManager.requestResults.containsKey(permission)) {
                            permissionManager.requestResults.put(permission, denied);
                            if (permission.intValue() == 22 && Build.VERSION.SDK_INT < 30) {
                                permissionManager.requestResults.put(permission, 2);
                                continue;
                            }
                            permissionManager.requestResults.put(permission, denied);
                        }
                    }
                    // All gathered names go out in one system request under request code 24.
                    if (toRequest.size() > 0) {
                        String[] names = (String[]) toRequest.toArray(new String[0]);
                        ActivityPermissions.requestPermissions(permissionManager.activity, names, 24);
                    }
                    ResultCallback pendingCallback = permissionManager.successCallback;
                    // When nothing is left pending after the loop, e.g. every permission was
                    // already granted, the map is sent right away; otherwise the reply waits for
                    // the results to arrive.
                    if (pendingCallback != null && permissionManager.pendingRequestCount == 0) {
                        HashMap results = permissionManager.requestResults;
                        pendingCallback.sink.success(results);
                    }
                    return;
                }
            default:
                result.notImplemented();
                return;
        }
    }

    @Override
    public boolean isSurfaceControlEnabled() {
        // Answers false while the secondary's FlutterJNI field is null, and otherwise asks that
        // FlutterJNI.
        FlutterJNI flutterJNI = ((s_2) this.secondary).e;
        if (flutterJNI == null) {
            return false;
        }
        return flutterJNI.IsSurfaceControlEnabled();
    }

    /**
     * Hands the same bridge to both controllers so that either one can reach it.
     */
    @Override
    public final void b(io.flutter.view.m_2 bridge) {
        ((io.flutter.plugin.platform.t_2) this.primary).i.a = bridge;
        ((s_2) this.secondary).h.a = bridge;
    }

    /**
     * Routing rule for per-view calls: a non-null secondary.e(viewId) sends the call to the
     * secondary's q, and anything else goes to the primary's w.
     */
    @Override
    public final void setDirection(int viewId, int direction) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.setDirection(viewId, direction);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.setDirection(viewId, direction);
    }

    @Override
    public final View e(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            return controller.e(viewId);
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).e(viewId);
    }

    /**
     * The controller used here is the one reached through the secondary's q.b, not the secondary
     * itself.
     */
    @Override
    public final void createForPlatformViewLayer(CreationRequest request) {
        s_2 controller = (s_2) ((s_2) this.secondary).q.b;
        io.flutter.plugin.platform.q registry = controller.a;
        String viewType = request.viewType;
        int viewId = request.viewId;
        ViewFactory factory = (ViewFactory) ((HashMap) registry.b).get(viewType);
        if (factory == null) {
            // The view type must be registered before any view of it is created.
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        ByteBuffer params = request.params;
        // Creation params are decoded with the factory's own codec only when present, and
        // otherwise the factory gets null.
        Object args = params != null ? factory.argsCodec.decode(params) : null;
        io.flutter.plugin.platform.i platformView = factory.create(controller.c, viewId, args);
        View view = platformView.a();
        if (view == null) {
            // A platform view that yields no Android view is rejected before anything is stored.
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        view.setLayoutDirection(request.direction);
        // The view is recorded under its id only after its layout direction is set.
        controller.i.put(viewId, platformView);
    }

    /**
     * For a view the secondary holds, the answer is always false without asking the primary.
     */
    @Override
    public final boolean j(int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return false;
        }
        return ((io.flutter.plugin.platform.t_2) this.primary).j(viewId);
    }

    /**
     * Both virtual-display and texture-layer creation go to the primary's w; only
     * platform-view-layer creation reaches the secondary.
     */
    @Override
    public final void createForVirtualDisplay(CreationRequest request) {
        ((io.flutter.plugin.platform.t_2) this.primary).w.createForVirtualDisplay(request);
    }

    @Override
    public final void onTouch(TouchEvent touchEvent) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(touchEvent.viewId) != null) {
            controller.q.onTouch(touchEvent);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.onTouch(touchEvent);
    }

    /**
     * The secondary's views are skipped, and only the primary's w receives offsets.
     */
    @Override
    public final void offset(double top, double left, int viewId) {
        if (((s_2) this.secondary).e(viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.offset(top, left, viewId);
    }

    @Override
    public final void dispose(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.dispose(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.dispose(viewId);
    }

    @Override
    public final long createForTextureLayer(CreationRequest request) {
        return ((io.flutter.plugin.platform.t_2) this.primary).w.createForTextureLayer(request);
    }

    /**
     * Runs u() on the primary first and then on the secondary.
     */
    @Override
    public final void u() {
        ((io.flutter.plugin.platform.t_2) this.primary).u();
        ((s_2) this.secondary).u();
    }

    @Override
    public final void clearFocus(int viewId) {
        s_2 controller = (s_2) this.secondary;
        if (controller.e(viewId) != null) {
            controller.q.clearFocus(viewId);
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.clearFocus(viewId);
    }

    /**
     * Only views the secondary does not hold are resized, through the primary's w, which is also
     * the only place the callback is passed.
     */
    @Override
    public final void resize(ResizeRequest request, ResultCallback callback) {
        if (((s_2) this.secondary).e(request.viewId) != null) {
            return;
        }
        ((io.flutter.plugin.platform.t_2) this.primary).w.resize(request, callback);
    }

    /**
     * Sets the flag only on the object reached through the primary's w.b, and leaves the secondary
     * untouched.
     */
    @Override
    public final void synchronizeToNativeViewHierarchy(boolean enabled) {
        ((io.flutter.plugin.platform.t_2) ((io.flutter.plugin.platform.t_2) this.primary).w.b).r = enabled;
    }

    /**
     * Tag 18 keeps the app context for private files and the ProtoStreams instance for StrictMode
     * handling.
     */
    public PlatformBridge(Context context) {
        this.tag = 18;
        ProtoStreams streams = ProtoStreams.INSTANCE;
        this.primary = context;
        this.secondary = streams;
    }

    /**
     * Synchronized on the bridge, so reads and writes through one instance never overlap.
     */
    public final synchronized byte[] readFileBytes(String str) {
        ((ProtoStreams) this.secondary).getClass();
        // Disk reads are allowed only for this call, and the saved policy is restored in the
        // finally block even on failure.
        StrictMode.ThreadPolicy policy = ProtoStreams.allowDiskReads();
        byte[] bArr = null;
        FileInputStream fileInputStream = null;
        try {
            try {
                // A missing file throws FileNotFoundException, which is an IOException, so the
                // result is null; an existing empty file gives an empty array instead.
                fileInputStream = ((Context) this.primary).openFileInput(str);
                if (fileInputStream != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr2 = new byte[1024];
                    while (true) {
                        // Reads in 1024-byte chunks until -1; e.g. a 2500-byte file takes three
                        // reads of 1024, 1024 and 452.
                        int read = fileInputStream.read(bArr2, 0, 1024);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr2, 0, read);
                    }
                    bArr = byteArrayOutputStream.toByteArray();
                }
            } catch (IOException unused) {
                // Unreadable file: drop it.
                ((Context) this.primary).deleteFile(str);
            }
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(fileInputStream);
        }
        return bArr;
    }

    /**
     * A null array deletes the file rather than writing an empty one.
     */
    public final synchronized void writeFileBytes(String str, byte[] bArr) {
        if (bArr == null) {
            ((ProtoStreams) this.secondary).getClass();
            Logs.isLoggable(5, "a");
            // Disk writes are allowed only around the delete, and the policy is restored even if
            // it throws.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
            try {
                ((Context) this.primary).deleteFile(str);
            } finally {
                ((ProtoStreams) this.secondary).getClass();
                ProtoStreams.restore(policy);
            }
            return;
        }
        ((ProtoStreams) this.secondary).getClass();
        Logs.isLoggable(5, "a");
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
        OutputStream outputStream = null;
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any existing contents.
            outputStream = ((Context) this.primary).openFileOutput(str, 0);
            // If opening or writing fails, the file is deleted so no partial contents are left
            // behind.
            outputStream.write(bArr);
        } catch (IOException unused) {
            ((Context) this.primary).deleteFile(str);
        } finally {
            ((ProtoStreams) this.secondary).getClass();
            ProtoStreams.restore(policy);
            Closeables.closeQuietly(outputStream);
        }
    }
}
