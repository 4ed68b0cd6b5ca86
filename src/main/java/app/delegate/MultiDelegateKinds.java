/*
 * A delegate whose methods each cast the shared target field to one concrete type and act on it,
 * so a method may only be called on an instance whose constructor stored a target of that type;
 * otherwise the cast throws ClassCastException. Methods that serve several kinds switch on type,
 * which each constructor fixes through super(...). The kinds shown cover a map view controller's
 * lifecycle and event-hub registration, menu callbacks handed on to a holder's next callback,
 * nested trace sections, lock delegation, replay of a delegate holder's queued actions, a
 * sensitive-content method channel, starting an HTTP request or its upload, and building the
 * per-step display data that a route update publishes.
 */
package app.delegate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Trace;
import android.util.DisplayMetrics;

import androidx.core.util.Function;

import beyondHal2000.hanyan.R;

import app.future.AsyncCallable;
import future.ListeningDecorator;
import future.ListeningExecutorService;
import future.ScheduledListeningDecorator;

import com.google.android.libraries.geo.navcore.ui.header.views.MultiIconView;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import bridge.LatLngData;
import app.maps2.ViewHandle;
import app.maps2.FloorAdapter;
import bridge.ResultCallback;
import bridge.ReplyCallback;
import app.maps2.ViewEventApi;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.Channels;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import listener.BaseListener;
import listener.ViewCallbacks;

import navsdk.DisplayState;
import navsdk.EventResult;
import app.camera4.MapViewController;
import navsdk.MethodChannel2;
import app.camera4.NavHeaderController;
import navsdk.SdkEventBuilder;
import app.camera4.TurnTable;

import app.navigation.proto2.FlagsBuilder;
import app.navigation.proto2.NavigationFlags;

import navigation.route.DurationCalculator;
import steps.Lane;
import steps.LaneDirection;
import steps.RoadInfo;
import navigation.route.TimedStep;

import collect.Checks2;
import collect.CollectPreconditions;
import collect.CollectionBuilder;
import collect.ImmutableList;
import collect.ImmutableMap;
import collect.RegularImmutableList;
import collect.UnmodifiableListIterator;

import maneuver.LaneShape;
import maneuver.TurnSide;

import navigation.NavigationListener;
import inject.ValueFactory;
import locking.Lockable;

import urlrequest.CheckedRunnable;
import urlrequest.NetworkNotFoundException;
import urlrequest.RequestTask;
import urlrequest.SerialExecutor;
import urlrequest.UploadDataProvider;
import urlrequest.UploadSink;
import urlrequest.UrlRequestImpl;

import menu.MapEvent;
import menu.MapEventImpl;
import menu.MenuCallback;
import menupresenter.Holder;

import app.navigation.support.NavUtils;
import app.mapview.MapController;
import eventbus.EventHub;
import providers.ContextProvider;
import transport.Transport;

import model.LatLng;

import unnamed.StringUtils;

import channels.MessageCodec;
import channels.MethodCall;
import channels.MethodCallHandler;
import channels.MethodResult;

import app.channels.MessageChannel;
import pa0.m_2;
import lazy.LazyValue;

import app.trace.Checks;
import app.trace.Span;

import navmap.MapDelegate;

import support.DelegateHolder;
import support.ManeuverMatcher;

import lifecycle.PendingAction;
import lifecycle.Source;
import checks.Validator;
import app.util7.Provider;

import processtext.ProcessTextHandler;
import results.ResultHandler;
import sensitivecontent.SensitiveContentHandler;
import media.util.ConstantMaps;

import navigation.callout.AnchorCache;
import objects.ValidationHelper;

import navstate.RouteStatus;
import navinfo.LaneDirectionInfo;
import navinfo.LaneInfo;
import navinfo.RouteInfoBuilder;
import navinfo.RouteInfoFactory;
import navinfo.ShareInfo;

import display.DisplayConfig;
import formatting.StepTextFormatter;
import maneuver.ManeuverIconTable;
import graphics.BitmapUtils;
import views.ViewDrawables;

import laneicons.LaneIcon;
import laneicons.LaneIconFactory;
import laneicons.LaneIconType;
import drawing.DrawableFactory;
import render.RenderOptions;
import render.RenderOptionsBuilder;
import render.ScaledPictureDrawable;
import geometry.FloatBox;

import app.tasks.TaskCallable;
import runnables.FlagRunnable;
import callbacks.CheckedTask;
import app.camera2.CameraPosition;
import imageloading.GlideWrapper;

/**
 * MultiDelegate's members whose types are not in the build yet (see MultiDelegate's header). These
 * constructors set type through super(...). Out of the build until those types exist; callers of these
 * members point here (new MultiDelegateKinds(...)).
 */
public class MultiDelegateKinds extends MultiDelegate implements
        NavigationListener, ValueFactory, Lockable, CheckedRunnable, MenuCallback, ViewCallbacks, Function,
        AsyncCallable, MethodCallHandler {

    @Override
    public void dispose() {
        ((MapViewController) this.target).deactivate();
    }

    @Override
    public boolean isActive() {
        // Active means the controller is still attached to its map; dispose() deactivates it.
        return ((MapViewController) this.target).attached;
    }

    @Override
    public void finishPending() {
        // Reads and writes controller state without locking, so callers must be on the main
        // thread; assertMainThread enforces that.
        NavUtils.assertMainThread();

        MapViewController controller = (MapViewController) this.target;

        // A detached controller has nothing pending, so the call is a no-op and firstFrame is left
        // unchanged.
        if (!controller.attached) {
            return;
        }

        // With lastFlag set, the controller stays active: its map controller is switched to mode
        // 12 and pending is cleared. Otherwise the controller is deactivated outright.
        if (controller.lastFlag) {
            ((MapController) controller.mapController).updateMode(12);
            controller.pending = false;
        } else {
            controller.deactivate();
        }

        // Reset in both branches, but only for an attached controller.
        controller.firstFrame = false;
    }

    @Override
    public void setCallback(BaseListener listener) {
        ((MapViewController) this.target).presenter = listener;
    }

    @Override
    public void setRegistered(boolean registered) {
        MapViewController controller = (MapViewController) this.target;
        EventHub eventHub = controller.eventBus2;
        // Calling this with the current state returns early, so the controller is never registered
        // twice or unregistered when it was not registered.
        if (controller.hasRegistration == registered) {
            return;
        }

        if (registered) {
            Executor executor = controller.executorService;
            // Events for the controller are delivered on the controller's own executor service.
            eventHub.registry.register(controller, executor);
        } else {
            eventHub.unregister(controller);
        }

        // Recorded only after the hub call returns, so a register or unregister that throws leaves
        // the old flag in place.
        controller.hasRegistration = registered;
    }

    /**
     * Location updates are ignored by this kind.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public boolean onOpenSubMenu(MapEvent menu) {
        Holder holder = (Holder) this.target;

        // Asking to open the holder's current menu again returns false without consulting the next
        // callback.
        if (menu == holder.current) {
            return false;
        }

        ((MapEventImpl) menu).item.getClass();

        // These getClass() calls only throw a NullPointerException early if the menu's item or the
        // holder is null.
        holder.getClass();

        // Handled by the next callback in the chain when there is one; with no next callback the
        // request is refused (false).
        MenuCallback next = holder.next;
        if (next != null) {
            return next.onOpenSubMenu(menu);
        }

        return false;
    }

    @Override
    public Object get() {
        // Each call builds a new Transport from the provider's context, with the fixed schema
        // version and the events backend name.
        return new Transport(Transport.SCHEMA_VERSION, (Context) ((ContextProvider) this.target).get(), "com.google.android.datatransport.events");
    }

    @Override
    public void clear() {
    }

    @Override
    public void setPaused(boolean paused) {
        ((MapViewController) this.target).setPaused(paused);
    }

    /**
     * Each span opens trace sections from the outermost one inward. A span that this delegate does
     * not own, or that has no parent, opens two sections, its label and then its name. An owned
     * span with a parent first opens its parent's sections and then one section for its own name.
     * Example: owned C with owned parent B, whose parent A has no parent, gives sections A-label,
     * A-name, B-name, C-name, which is four in all.
     */
    public void beginSpan(Span span) {
        if (span.owner() != this || span.parent() == null) {
            Trace.beginSection(span.label());

            String name = span.name();
            Checks2 checks = Checks.INSTANCE;
            // Trace section names are limited to 127 characters.
            Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
            return;
        }

        // Recursion goes up the parent chain, so the outermost section is opened first and Trace's
        // nesting matches the span chain.
        beginSpan(span.parent());

        String name = span.name();
        Checks2 checks = Checks.INSTANCE;
        // The same 127-character cut as above; a longer name would be rejected by
        // Trace.beginSection.
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }

    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    /**
     * Stores the delegate first and then replays every action queued while it was missing, in
     * queue order. If an action throws, the actions after it are not run and the queue and saved
     * state are kept.
     */
    public void onDelegateCreated(MapDelegate delegate) {
        DelegateHolder holder = (DelegateHolder) this.target;
        holder.delegate = delegate;
        Iterator iterator = ((LinkedList) holder.pendingActions).iterator();
        while (iterator.hasNext()) {
            ((PendingAction) iterator.next()).run();
        }
        ((LinkedList) holder.pendingActions).clear();
        // Replay is finished, so the saved state is dropped along with the emptied queue.
        holder.savedState = null;
    }

    /**
     * Mirrors beginSpan: the same span chain closes as many sections as it opened. A root or
     * unowned span closes two sections; an owned span closes its own section and then its
     * parent's. The C, B, A chain from beginSpan closes four, innermost first.
     */
    public void endSpan(Span span) {
        if (span.owner() != this || span.parent() == null) {
            Trace.endSection();
            Trace.endSection();
            return;
        }

        Trace.endSection();

        endSpan(span.parent());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Only the default branch is handled here, and it serves the sensitive-content channel.
        switch (this.type) {
            // Type 28 (the "flutter/processtext" channel) is MultiDelegate's.


            default: {
                ExtraData extraData = (ExtraData) this.target;
                SensitiveContentHandler sensitiveContentHandler = (SensitiveContentHandler) extraData.sensitiveContent;

                // With no sensitive-content handler set, the call is dropped and no reply is sent.
                if (sensitiveContentHandler == null) {
                    return;
                }

                int value;

                switch (call.method) {
                    case "SensitiveContent.setContentSensitivity": {
                        // The argument must be an Integer, and indexes 0, 1 and 2 are passed on
                        // unchanged; for example, 1 becomes setContentSensitivity(1).
                        int contentSensitivityIndex = (Integer) call.arguments;

                        try {
                            switch (contentSensitivityIndex) {
                                case 0: {
                                    value = 0;

                                    ((SensitiveContentHandler) extraData.sensitiveContent).setContentSensitivity(value);

                                    return;
                                }

                                case 1: {
                                    value = 1;

                                    ((SensitiveContentHandler) extraData.sensitiveContent).setContentSensitivity(value);

                                    return;
                                }

                                case 2: {
                                    value = 2;

                                    ((SensitiveContentHandler) extraData.sensitiveContent).setContentSensitivity(value);

                                    return;
                                }

                                default: {
                                    // Any other index ends up here. The catch below turns this,
                                    // and any IllegalStateException from the handler, into an
                                    // "error" reply carrying the message.
                                    throw new IllegalArgumentException(ConstantMaps.format("contentSensitivityIndex ", " not known to the SensitiveContentChannel.", contentSensitivityIndex));
                                }
                            }
                        } catch (IllegalStateException | IllegalArgumentException error) {
                            ((ResultHandler) result).error("error", error.getMessage(), null);
                        }

                        break;
                    }

                    case "SensitiveContent.isSupported": {
                        sensitiveContentHandler.getClass();

                        // Support is decided by the API level alone: true from API 35 on, whatever
                        // the handler reports.
                        boolean isSupported = Build.VERSION.SDK_INT >= 35;

                        ((ResultHandler) result).success(isSupported);

                        break;
                    }

                    case "SensitiveContent.getContentSensitivity": {
                        try {
                            // The handler's value is reported unchanged for 0, 1 and 2, and any
                            // other value is reported as 3. A handler exception of either caught
                            // type becomes an "error" reply.
                            int contentSensitivityIndex = sensitiveContentHandler.getContentSensitivity();

                            Integer sensitivity;

                            switch (contentSensitivityIndex) {
                                case 0: {
                                    sensitivity = 0;
                                    break;
                                }

                                case 1: {
                                    sensitivity = 1;

                                    break;
                                }

                                case 2: {
                                    sensitivity = 2;

                                    break;
                                }

                                default: {
                                    sensitivity = 3;
                                }
                            }

                            ((ResultHandler) result).success(sensitivity);
                        } catch (IllegalStateException | IllegalArgumentException error) {
                            ((ResultHandler) result).error("error", error.getMessage(), null);
                        }

                        break;
                    }

                    // Method names the channel does not know are answered with notImplemented.
                    default: {
                        ((ResultHandler) result).notImplemented();

                        break;
                    }
                }
            }
        }
    }

    @Override
    public void run() throws IOException {
        // Kind 7 gets an upload sink ready to send the body. All other kinds start or restart the
        // HTTP request held in target.
        switch (this.type) {
            case 7: {
                UploadSink sink = (UploadSink) this.target;
                UrlRequestImpl request = sink.request;
                URLConnection connection = sink.connection;
                // The connection is set for output, connected and wrapped in a channel only on the
                // first run. Later runs reuse that channel, and outputStream is kept alongside it.
                if (sink.channel == null) {
                    request.getClass();
                    connection.setDoOutput(true);
                    connection.connect();
                    sink.channel = Channels.newChannel(sink.outputStream = connection.getOutputStream());
                }
                // State goes back to 0 before the follow-up kind-4 runnable is posted through the
                // sink, so that runnable sees the reset state.
                sink.state.set(0);
                sink.post(new DelegateRunnable(4, this));
                return;
            }

            default: {
                UrlRequestImpl request = (UrlRequestImpl) this.target;
                AtomicInteger state = request.state;
                TreeMap headers = request.headers;
                // When the request's state is 8, no connection is opened.
                if (state.get() != 8) {
                    URL url = new URL(request.currentUrl);
                    HttpURLConnection previous = request.connection;
                    Network network = null;
                    // A connection left over from an earlier attempt of this request is
                    // disconnected and cleared before the new one is opened.
                    if (previous != null) {
                        previous.disconnect();
                        request.connection = null;
                    }
                    // A handle of -1 means the request is not pinned. A pinned handle must match
                    // one of the networks currently reported by the ConnectivityManager, or
                    // NetworkNotFoundException is thrown and no connection is opened.
                    long networkHandle = request.networkHandle;
                    if (networkHandle != -1L) {
                        // Bind the connection to the network the request was pinned to.
                        for (Network candidate : ((ConnectivityManager) request.engine.context.getSystemService("connectivity"))
                                .getAllNetworks()) {
                            if (candidate.getNetworkHandle() == networkHandle) {
                                network = candidate;
                                break;
                            }
                        }
                        if (network == null) {
                            throw new NetworkNotFoundException();
                        }
                        request.connection = (HttpURLConnection) network.openConnection(url);
                    } else {
                        request.connection = (HttpURLConnection) url.openConnection();
                    }
                    // Redirects are not followed automatically, so every redirect response comes
                    // back to the request instead of being handled by HttpURLConnection.
                    request.connection.setInstanceFollowRedirects(false);
                    // The engine's user agent is added only when the caller has not set one. All
                    // headers, including that default, are then copied onto the connection.
                    if (!headers.containsKey("User-Agent")) {
                        headers.put("User-Agent", request.userAgent);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                        request.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    }
                    // A request with no method is sent as GET, and GET is also written back to the
                    // request.
                    if (request.method == null) {
                        request.method = "GET";
                    }
                    request.connection.setRequestMethod(request.method);
                    UploadDataProvider uploadProvider = request.uploadProvider;
                    // With a body to upload, connecting is left to the new sink: its kind-7 run
                    // connects when no channel exists yet. firstAttempt is true only while the URL
                    // chain holds a single URL. Without a body, the connection is made here and
                    // the next step is queued on the request's serial executor.
                    if (uploadProvider != null) {
                        request.uploadSink = new UploadSink(request, request.userExecutor, request.executor, request.connection, uploadProvider);
                        UploadSink sink = request.uploadSink;
                        boolean firstAttempt = request.urlChain.size() == 1;
                        sink.getClass();
                        sink.post(new FlagRunnable(8, sink, firstAttempt));
                    } else {
                        request.connection.connect();
                        SerialExecutor executor = request.executor;
                        CheckedTask task = new CheckedTask(10, request);
                        executor.execute(new RequestTask(request, task, 1));
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            // Kind 4 prints the three navigation flags from the builder's message, under the names
            // ONLINE, OFFLINE and REROUTING.
            case 4: {
                AnchorCache helper = ValidationHelper.toStringHelper(this);
                com.google.android.libraries.navigation.internal.akp.v_2 builder = (FlagsBuilder) this.target;

                helper.add("ONLINE", ((NavigationFlags) builder.b).online);
                helper.add("OFFLINE", ((NavigationFlags) builder.b).offline);
                helper.add("REROUTING", ((NavigationFlags) builder.b).rerouting);
                return helper.toString();
            }

            default: {
                return super.toString();
            }
        }
    }

    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    /**
     * Kind 1 keeps only the listener as target; the source argument is not stored.
     */
    public MultiDelegateKinds(ClickSource source, MapViewListener listener) {
        super(1, null);
        this.target = listener;
    }

    @Override
    public bx_2 call() {
        // The dispatcher's executor is used as it is when it is already a listening service. A
        // scheduled executor gets a scheduled decorator and any other executor a plain decorator.
        // The event builder is checked for null before anything is submitted.
        MethodChannel2 dispatcher = (MethodChannel2) this.target;
        ExecutorService executor = dispatcher.executor;
        ExecutorService service = !(executor instanceof ListeningExecutorService)
                ? executor instanceof ScheduledExecutorService
                        ? new ScheduledListeningDecorator((ScheduledExecutorService) executor)
                        : new ListeningDecorator(executor)
                : executor;
        SdkEventBuilder eventBuilder = dispatcher.eventBuilder;
        Objects.requireNonNull(eventBuilder);
        return ((ListeningExecutorService) service).submit(new TaskCallable(6, eventBuilder));
    }

    @Override
    public void postEnabled(boolean enabled) {
        ((MapViewController) this.target).setEnabled(new EventResult(CameraPosition.REASON_DEFAULT, enabled));
    }

    /**
     * Builds the route info for the current step and publishes it. Per-step display data is cached
     * in displayState.stepInfos and is rebuilt only when the route's step count differs from the
     * cache's length.
     */
    public void updateRouteStyles(RouteStatus route) {
        TimedStep activeStep = route.currentStep;

        // Without a current step nothing is built or published.
        if (activeStep == null) {
            return;
        }

        DurationCalculator adapter = route.routeData;
        DisplayState displayState = (DisplayState) this.target;

        ShareInfo[] st = displayState.stepInfos;
        boolean stepsChanged;
        // Only the lengths are compared: a new route with the same number of steps reuses the
        // cached infos, and stepsChanged reports false.
        if (st != null && adapter.steps.length == st.length) {
            stepsChanged = false;
        } else {
            // Rebuild the per-step display data, including maneuver and lane images.
            NavHeaderController controller = displayState.headerController;
            TimedStep[] steps = adapter.steps;
            DisplayConfig displayConfig = displayState.displayConfig;
            ShareInfo[] infos = new ShareInfo[steps.length];
            // A null step keeps a null slot, so the indexes of stepInfos stay aligned with the
            // route's steps.
            for (int stepIndex = 0; stepIndex < steps.length; stepIndex++) {
                TimedStep step = steps[stepIndex];
                ShareInfo info;
                if (step != null) {
                    TurnSide side = step.side;
                    String instruction = step.instruction.toString();
                    ManeuverMatcher[] matchers = TurnTable.MATCHERS;
                    int matcherIndex = 0;
                    int iconId;
                    while (true) {
                        // The 62 matchers are tried in table order and the first match supplies
                        // the icon; when none matches, the icon is 0. A left-side turn then swaps
                        // in the left icon when LEFT_ICONS has an entry for it.
                        if (matcherIndex >= 62) {
                            iconId = 0;
                            break;
                        }
                        ManeuverMatcher matcher = matchers[matcherIndex];
                        if (!matcher.matches(step)) {
                            matcherIndex++;
                            continue;
                        }
                        iconId = matcher.iconId;
                        if (side == TurnSide.LEFT) {
                            ImmutableMap leftIcons = TurnTable.LEFT_ICONS;
                            Integer boxedIconId = iconId;
                            if (leftIcons.containsKey(boxedIconId)) {
                                iconId = (Integer) leftIcons.get(boxedIconId);
                            }
                        }
                        break;
                    }
                    // Sides missing from SIDE_VALUES map to code 0.
                    ImmutableMap sideValues = NavHeaderController.SIDE_VALUES;
                    Object sideValue = 0;
                    Object mappedSide = sideValues.get(side);
                    if (mappedSide != null) {
                        sideValue = mappedSide;
                    }
                    int sideCode = (Integer) sideValue;
                    StepTextFormatter formatter = controller.textFormatter;
                    // Both texts come from the same formatter; only the second flag differs, false
                    // for the short text and true for the long text.
                    String shortText = formatter.format(step, false, false).toString();
                    String longText = formatter.format(step, true, false).toString();
                    RoadInfo road = step.road;
                    String roadName = road == null ? null : road.label.text;
                    Integer distanceMeters = step.distanceMeters;
                    Integer stepNumber = step.stepIndex;
                    Integer exitNumber = step.exitNumber;
                    // The duration is truncated to whole seconds, so 90.9 s becomes 90.
                    Integer durationSeconds = (int) step.duration.toSeconds();
                    UnmodifiableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
                    CollectPreconditions.checkNonnegative(4, "initialCapacity");
                    // Starts with room for four lanes and grows through expandedCapacity only when
                    // a fifth is added; asImmutableList then uses just the filled count.
                    Object[] laneInfos = new Object[4];
                    AbstractCollection lanes = step.lanes;
                    Iterator laneIterator = ((List) lanes).iterator();
                    int laneCount = 0;
                    while (laneIterator.hasNext()) {
                        Lane lane = (Lane) laneIterator.next();
                        // Only the first direction of a lane carries the lane's highlight flag.
                        boolean highlighted = lane.type == 1;
                        CollectPreconditions.checkNonnegative(4, "initialCapacity");
                        Object[] directionInfos = new Object[4];
                        int directionCount = 0;
                        for (LaneDirection direction : (List<LaneDirection>) lane.directions) {
                            Boolean highlightedValue = highlighted;
                            LaneShape shape = direction.shape;
                            boolean recommended = direction.recommended;
                            int ordinal = shape.ordinal();
                            int directionCode;
                            // The shape ordinal becomes a direction code: ordinal 0 gives 1;
                            // ordinals 1 to 4 give 2, 4, 6 and 8, plus one when the direction is
                            // recommended; any higher ordinal gives 0. For example, ordinal 2
                            // recommended gives 5.
                            if (ordinal != 0) {
                                directionCode = ordinal != 1
                                        ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 0 : recommended ? 9 : 8 : recommended ? 7 : 6
                                        : recommended ? 5 : 4 : recommended ? 3 : 2;
                            } else {
                                directionCode = 1;
                            }
                            LaneDirectionInfo directionInfo = new LaneDirectionInfo(highlightedValue, directionCode);
                            int length = directionInfos.length;
                            int newCount = directionCount + 1;
                            // The array is copied to a larger one only when the next slot would
                            // not fit.
                            int capacity = CollectionBuilder.expandedCapacity(length, newCount);
                            if (capacity > length) {
                                directionInfos = Arrays.copyOf(directionInfos, capacity);
                            }
                            directionInfos[directionCount] = directionInfo;
                            directionCount = newCount;
                            // Cleared after the first direction, so only that direction of the
                            // lane carries the lane's flag.
                            highlighted = false;
                        }
                        RegularImmutableList directionList = ImmutableList.asImmutableList(directionCount, directionInfos);
                        if (directionList == null) {
                            throw new NullPointerException("Null laneDirections");
                        }
                        LaneInfo laneInfo = new LaneInfo(directionList);
                        int length = laneInfos.length;
                        int newCount = laneCount + 1;
                        int capacity = CollectionBuilder.expandedCapacity(length, newCount);
                        if (capacity > length) {
                            laneInfos = Arrays.copyOf(laneInfos, capacity);
                        }
                        laneInfos[laneCount] = laneInfo;
                        laneCount = newCount;
                    }
                    RegularImmutableList laneList = ImmutableList.asImmutableList(laneCount, laneInfos);
                    // Bitmaps are drawn only in image mode 1; in any other mode both images are
                    // null and only the text and lane data are sent.
                    int imageMode = displayConfig.imageMode;
                    DisplayMetrics metrics = displayConfig.displayMetrics;
                    Bitmap laneBitmap;
                    Bitmap maneuverBitmap;
                    if (imageMode == 1) {
                        Drawable maneuverDrawable = ManeuverIconTable.createIcon(ManeuverIconTable.findDescriptorOrDefault(step), -1);
                        // Sizes are given in dp and converted with the display density. At density
                        // 2.0 the maneuver icon is 256×256 px and the lane strip is 1000×148 px.
                        int iconWidth = Math.round(metrics.density * 128.0F);
                        int iconHeight = Math.round(metrics.density * 128.0F);
                        Bitmap.Config maneuverConfig = Bitmap.Config.ARGB_8888;
                        maneuverBitmap = BitmapUtils.toBitmap(maneuverDrawable, iconWidth, iconHeight);
                        int laneWidth = Math.round(metrics.density * 500.0F);
                        int laneHeight = Math.round(metrics.density * 74.0F);
                        // A step with no lanes gets no lane bitmap, and the lane view is not
                        // touched.
                        if (((List) lanes).isEmpty()) {
                            laneBitmap = null;
                        } else {
                            // The lane view is created on first use and then reused for every step
                            // and every later update.
                            if (controller.multiIconView == null) {
                                Context context = controller.context;
                                controller.multiIconView = new MultiIconView(context);
                            }
                            MultiIconView iconView = controller.multiIconView;
                            LaneIconFactory iconFactory = controller.laneIconFactory;
                            com.google.android.libraries.navigation.internal.pk.q style = (com.google.android.libraries.navigation.internal.pk.q) controller.styleProvider.style;
                            int laneSpacing = style.d;
                            ArrayList laneGroupList = new ArrayList<>();
                            Iterator groupIterator = ((List) lanes).iterator();
                            while (groupIterator.hasNext()) {
                                laneGroupList.add(com.google.android.libraries.geo.navcore.ui.header.views.e_2.a((Lane) groupIterator.next())[0]);
                            }
                            ImmutableList laneGroups = ImmutableList.copyOf(laneGroupList);
                            Resources resources = iconView.getResources();
                            ArrayList icons = new ArrayList<>();
                            for (int laneIndex = 0; laneIndex < laneGroups.size(); laneIndex++) {
                                // A separator tick goes before every lane except the first. It is
                                // placed halfway between two lane origins and anchored at half its
                                // own width; with a lane spacing of 40, the tick before lane 2
                                // sits at x = 60.
                                if (laneIndex > 0) {
                                    // Separator tick between neighbouring lanes.
                                    Picture picture = iconFactory.pictureLoader.loadPicture(resources, R.raw.da_laneguidance_tick);
                                    DrawableFactory drawableFactory = iconFactory.drawableFactory;
                                    RenderOptionsBuilder options = RenderOptions.builder();
                                    options.antiAlias = true;
                                    options.setFields |= 2;
                                    options.width = iconFactory.tickWidth;
                                    options.height = iconFactory.tickHeight;
                                    ScaledPictureDrawable tick = drawableFactory.create(resources, picture, options.build());
                                    float tickWidth = tick.getIntrinsicWidth();
                                    int tickColor = style.c;
                                    int tickAnchor = Math.round(tickWidth / 2.0F);
                                    int tickX = Math.round((laneIndex + -0.5F) * laneSpacing);
                                    icons.add(new com.google.android.libraries.geo.navcore.ui.header.views.f_2(tick,
                                            tickAnchor, tickX, 0, false, tickColor));
                                }
                                for (com.google.android.libraries.geo.navcore.ui.header.views.d_2 laneIcon : (com.google.android.libraries.geo.navcore.ui.header.views.d_2[]) laneGroups.get(laneIndex)) {
                                    int color = laneIcon.c ? style.a : style.b;
                                    int verticalOffset = style.e;
                                    LaneIconType iconType = laneIcon.a;
                                    EnumMap iconCache = iconFactory.iconCache;
                                    // Pictures and bounds are computed once per icon type and kept
                                    // in the factory's cache for later steps and calls.
                                    LaneIcon icon = (LaneIcon) iconCache.get(iconType);
                                    if (icon == null) {
                                        Picture picture = iconFactory.pictureLoader.loadPicture(resources, iconType.resourceId);
                                        // The scaled picture is shifted right so its anchor falls
                                        // on a whole pixel, and down so its bottom falls on the
                                        // pixel height. Example: width 20 and height 10.25 at
                                        // scale 2 with anchor fraction 0.33 give anchorX 13.2,
                                        // anchorOffset 14, left 0.8, right 40.8, width 41, height
                                        // 21, top 0.5.
                                        float pictureWidth = picture.getWidth();
                                        float scale = iconFactory.scale;
                                        float pictureHeight = picture.getHeight();
                                        float anchorFraction = iconType.anchorFraction;
                                        float scaledWidth = pictureWidth * scale;
                                        float anchorX = anchorFraction * scaledWidth;
                                        int anchorOffset = (int) Math.ceil(anchorX);
                                        float left = anchorOffset - anchorX;
                                        float right = scaledWidth + left;
                                        int width = (int) Math.ceil(right);
                                        float scaledHeight = pictureHeight * scale;
                                        int height = (int) Math.ceil(scaledHeight);
                                        float top = height - scaledHeight;
                                        FloatBox iconBounds = new FloatBox(left, top, right, scaledHeight + top);
                                        icon = new LaneIcon(iconFactory, resources, picture, width, height, iconBounds, anchorOffset);
                                        iconCache.put(iconType, icon);
                                    }
                                    // Each lane's icons share the lane's x origin, laneIndex times
                                    // the spacing, and are lifted by the style's vertical offset.
                                    int x = laneIndex * laneSpacing;
                                    int y = -verticalOffset;
                                    RenderOptionsBuilder options = RenderOptions.builder();
                                    options.antiAlias = true;
                                    options.setFields |= 2;
                                    options.width = icon.width;
                                    options.height = icon.height;
                                    options.bounds = icon.bounds;
                                    RenderOptions renderOptions = options.build();
                                    ScaledPictureDrawable drawable = icon.factory.drawableFactory.create(icon.resources, icon.picture, renderOptions);
                                    int anchorOffset = icon.anchorOffset;
                                    boolean flagged = laneIcon.b;
                                    icons.add(new com.google.android.libraries.geo.navcore.ui.header.views.f_2(drawable, anchorOffset,
                                            x, y, flagged, color));
                                }
                            }
                            // The view is given the full icon list and then rendered through its
                            // drawable into the fixed-size lane bitmap. This is why one view can
                            // be reused for every step.
                            iconView.setIcons(ImmutableList.copyOf(icons));
                            Drawable viewDrawable = ViewDrawables.fromView(controller.multiIconView).mutate();
                            Bitmap.Config laneConfig = Bitmap.Config.ARGB_8888;
                            laneBitmap = BitmapUtils.toBitmap(viewDrawable, laneWidth, laneHeight);
                        }
                    } else {
                        maneuverBitmap = null;
                        laneBitmap = null;
                    }
                    info = new ShareInfo(iconId, shortText, longText, instruction, roadName, sideCode, distanceMeters, stepNumber,
                            exitNumber, durationSeconds, laneList, maneuverBitmap, laneBitmap);
                } else {
                    info = null;
                }
                infos[stepIndex] = info;
            }
            // Cached so later updates for a route with the same step count skip all of the
            // rebuilding above.
            displayState.stepInfos = infos;
            stepsChanged = true;
        }

        RouteInfoBuilder builder = RouteInfoFactory.builder();
        builder.kind = 1;
        builder.stepsChanged = stepsChanged;
        ShareInfo[] stepInfos = displayState.stepInfos;
        int currentIndex = activeStep.stepIndex;
        // The active step's index must fall inside stepInfos; a slot left null for a null step is
        // published as a null current step.
        builder.currentStep = stepInfos[currentIndex];

        builder.distanceToStep = route.distanceToStep;
        // A negative time to the step is reported as 0.
        builder.timeToStep = Math.max(0, route.timeToStep);
        builder.remainingDistance = route.getRemainingDistance();
        builder.remainingTime = route.remainingTime;
        builder.delaySeconds = (int) route.delay.getDuration().toSeconds();
        builder.trafficStatus = route.trafficStatus;

        int lookaheadCount = displayState.lookaheadCount;
        // Up to lookaheadCount infos after the current step are added, cut off at the end of the
        // route. With 10 steps, current index 7 and a lookahead of 3, the range is 8 to 10, which
        // gives steps 8 and 9; on the last step the list is empty.
        if (lookaheadCount > 0) {
            currentIndex++;
            ShareInfo[] allInfos = displayState.stepInfos;
            builder.upcomingSteps = Arrays.copyOfRange(allInfos, currentIndex, Math.min(allInfos.length, lookaheadCount + currentIndex));
        }

        displayState.publish(builder.build());
    }

    @Override
    public void onCloseMenu(MapEvent menu, boolean allMenusAreClosing) {
        // For a menu of the concrete event type, its parent's root menu is closed first, with
        // false passed to close. The close is then handed on to the next callback, if there is
        // one.
        if ((menu instanceof MapEventImpl)) {
            ((MapEventImpl) menu).parentMenu.getRootMenu().close(false);
        }

        if (((Holder) this.target).next == null) {
            return;
        }

        ((Holder) this.target).next.onCloseMenu(menu, allMenusAreClosing);
    }

    public MultiDelegateKinds(Source source) {
        super(11, null);

        // The source is validated before it is stored as the kind-11 target.
        Validator.check(source);
        this.target = source;
    }

    public MultiDelegateKinds(com.bumptech.glide.c_2 glideUtil) {
        super(2, null);

        // A source that is already a GlideWrapper is stored as it is, so it is never wrapped
        // twice; any other source gets a new wrapper.
        if ((glideUtil instanceof GlideWrapper)) {
            this.target = ((GlideWrapper) glideUtil);
            return;
        }

        this.target = new GlideWrapper(glideUtil);
    }
}
