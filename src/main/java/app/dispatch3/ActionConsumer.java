/*
 * Routes many different callback invocations through one Consumer. Each instance fixes a kind and
 * a captured target when it is built. Later, accept receives the listener, registry entry or value
 * produced at the call site, casts both objects to the types its branch needs and forwards them.
 * Most branches make a single forwarding call. The feature-registry branch sets a logging gauge
 * from option bits. The prompt-visibility branch sends one platform-channel message per wired
 * view. The mode branch turns a payload case and a numeric mode into the value handed to a mode
 * listener. Instances hold no state beyond their two final fields, so one can be accepted
 * repeatedly.
 */
package app.dispatch3;

import app.render.AsyncRenderTask;
import map.render.CameraController;
import map.render.RenderContext;
import map.render.TouchType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

import app.channels.MessageChannel;
import app.factory.FlagsFactory;
import app.clearcut.BooleanGauge;
import app.config7.ClientOptions;
import app.config7.ComponentType;
import app.config7.FeatureRegistry;
import app.fenvorio.RouteRefresher;
import app.fenvorio.UpdateAttempt;
import app.guidance.Callback;
import app.logging.LoggingMetrics;
import app.proto3.SimpleMessageA;
import app.stats.StatsSink;
import config.ClientConfig;
import app.guidance.GuidanceListener;
import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.guidance.ModeListener;
import app.guidance.RerouteReason;
import app.maps2.FloorAdapter;
import app.maps2.ViewEventApi;
import app.maps2.ViewHandle;
import app.messaging.Codec;
import app.messaging.Messenger;
import app.navigation.state.ListMessage;
import app.navigation.state.PrimaryMessage;
import app.views.LayoutView;
import bridge.ReplyCallback;
import bridge.ResultCallback;
import lazy.LazyValue;
import navigation.route.DurationCalculator;
import pa0.m_2;
import route.RouteAlternates;
import route.RouteFlags;
import route.RouteResult;
import route.RouteSegment;
import route.RouteSummary;
import unnamed.RuntimeUtils;

import app.sqlite.ActionHandler;

/**
 * Kinds 1 (mode changes), 2 (state delivery), 6 (the action handler callback), 10, 11, 12 (feature registry
 * updates), 13 (prompt visibility to the navigation views) and the route-watcher kinds (the default, 15 and
 * 17 to 22) are here; kinds 0 and 7 are among RoadObjectMetricRecorder, ExtraDataDelivery, RenderContextAttach
 * and TouchEventForward, and the kinds nothing creates are in ActionConsumerKinds. The route-watcher calls use
 * route.RouteObserver's names (onRoute*).
 * A single Consumer type serves many callback sites. kind selects the branch in accept, and target
 * holds the value captured for it. Both target and the accepted object are cast to the types that
 * branch expects, so pairing a kind with the wrong objects fails with ClassCastException when
 * accept runs, not at construction.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Fixed at construction; it selects the branch in accept for every later call on this
     * instance.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here. A kind without its own branch in accept (kinds still in
     * ActionConsumerKinds throw AssertionError) runs the default branch and treats target as a RouteSegment.
     */
    public ActionConsumer(final int n, final Object target) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Builds a kind-12 consumer whose target is the refresher; refreshHook is not stored in either
     * field.
     */
    public ActionConsumer(final RouteRefresher routeRefresher, final UpdateAttempt refreshHook) {
        this.kind = 12;
        this.target = routeRefresher;
    }

    @Override
    public final void accept(final Object o) {
        // Java matches case labels by value, so the default placed before cases 22 to 13 and 1
        // still only catches kinds with no label of their own, such as 0 and 7.
        switch (this.kind) {
            case 2: {
                final GuidanceListener guidanceListener = (GuidanceListener)o;
                // Only StateListener instances receive the NavigationState; any other
                // GuidanceListener is passed over without error.
                if (guidanceListener instanceof StateListener) {
                    ((StateListener)guidanceListener).onStateChanged((NavigationState)this.target);
                }
                return;
            }
            case 10: {
                ((RenderContext)this.target).attach((CameraController)o);
                return;
            }
            case 11: {
                ((AsyncRenderTask)this.target).onEvent((TouchType)o);
                return;
            }
            case 12: {
                final FeatureRegistry featureRegistry = (FeatureRegistry)o;
                // A tag that fromNumber does not recognise returns null and is treated as
                // UNKNOWN_TYPE, so neither the LOGGING check nor the migration check below matches
                // it.
                final ComponentType parsedType = ComponentType.fromNumber(featureRegistry.tag);
                ComponentType componentType;
                if (parsedType == null) {
                    componentType = ComponentType.UNKNOWN_TYPE;
                }
                else {
                    componentType = parsedType;
                }
                final RouteRefresher routeRefresher = (RouteRefresher)this.target;
                if (componentType == ComponentType.LOGGING) {
                    // The gauge is fetched from the refresher's component provider on every call,
                    // so the flag reflects the latest LOGGING entry delivered.
                    final BooleanGauge booleanGauge = (BooleanGauge)((StatsSink)routeRefresher.componentProvider.get()).metric(LoggingMetrics.LOGGING_ENABLED);
                    final int payloadCase = featureRegistry.mode;
                    // The options come from the payload only when mode is 18, otherwise from the
                    // shared default instance; sessionId2 below is computed the same way, so both
                    // hold the same value.
                    final int sessionId = ((ClientOptions)((payloadCase == 18) ? featureRegistry.payload : ClientOptions.defaultInstance)).sessionId;
                    final int payloadCase2 = featureRegistry.mode;
                    int sessionId2;
                    if (payloadCase2 == 18) {
                        sessionId2 = ((ClientOptions)featureRegistry.payload).sessionId;
                    }
                    else {
                        sessionId2 = ClientOptions.defaultInstance.sessionId;
                    }
                    // The flag is true when bit 0x10000 or bit 0x20000 of the session value is
                    // set: 0x20000 gives true, 0x30000 gives true, 0x8000 gives false.
                    booleanGauge.setFlag((sessionId & 0x10000) != 0x0 || (sessionId2 & 0x20000) != 0x0);
                }
                // The tag is parsed again with the same null fallback, so componentType2 always
                // equals componentType.
                final ComponentType parsedType2 = ComponentType.fromNumber(featureRegistry.tag);
                ComponentType componentType2;
                if (parsedType2 == null) {
                    componentType2 = ComponentType.UNKNOWN_TYPE;
                }
                else {
                    componentType2 = parsedType2;
                }
                final ClientConfig secondaryStore = routeRefresher.secondaryStore;
                if (componentType2 == ComponentType.PHENOTYPE_MIGRATION && secondaryStore != null) {
                    if (secondaryStore.get() != null) {
                        throw new ClassCastException();
                    }
                    SimpleMessageA migration;
                    if (featureRegistry.mode == 249) {
                        migration = (SimpleMessageA)featureRegistry.payload;
                    }
                    else {
                        migration = SimpleMessageA.DEFAULT_INSTANCE;
                    }
                    throw null;
                }
                return;
            }
            case 6: {
                ((geo.gesture.FingerActionListener)o).onAction((ActionHandler)this.target);
                return;
            }
            case 3, 4, 5, 8, 9, 14, 16:
                throw new AssertionError("ActionConsumer kind " + this.kind + " waits in ActionConsumerKinds");
            // This default and kinds 15 and 17 to 22 only forward target to the matching
            // RouteWatcher callback (kind 16 waits in ActionConsumerKinds).
            default: {
                ((route.RouteWatcher)o).onRouteSegment((RouteSegment)this.target);
                return;
            }
            case 22: {
                ((route.RouteWatcher)o).onRouteUpdate((FlagsFactory)this.target);
                return;
            }
            case 21: {
                ((route.RouteWatcher)o).onRouteFlags((RouteFlags)this.target);
                return;
            }
            case 20: {
                ((route.RouteWatcher)o).onRouteAlternates((RouteAlternates)this.target);
                return;
            }
            case 19: {
                ((route.RouteWatcher)o).onRouteResult((RouteResult)this.target);
                return;
            }
            case 18: {
                ((route.RouteWatcher)o).onRouteSummary((RouteSummary)this.target);
                return;
            }
            case 17: {
                ((route.RouteWatcher)o).onRouteError((RerouteReason)this.target);
                return;
            }
            case 15: {
                ((route.RouteWatcher)o).onRouteStart((DurationCalculator)this.target);
                return;
            }
            case 13: {
                // The loop walks the view's own list through its iterator, so a structural change
                // to floorAdapters during the loop makes the iterator throw
                // ConcurrentModificationException.
                final ArrayList floorAdapters = ((LayoutView)this.target).floorAdapters;
                final Boolean visible = (Boolean)o;
                final Iterator iterator = floorAdapters.iterator();
                while (iterator.hasNext()) {
                    final FloorAdapter floorAdapter = (FloorAdapter)iterator.next();
                    // Null entries are skipped, as are views whose eventApi is null, so only views
                    // with an event API receive a message.
                    if (floorAdapter != null) {
                        // Dereferences visible once per non-null adapter, so a null visibility
                        // value fails here with NullPointerException before anything is sent; with
                        // no non-null adapters it is never checked.
                        visible.getClass();
                        final ViewHandle viewHandle = floorAdapter.view;
                        final ViewEventApi eventApi = viewHandle.eventApi;
                        if (eventApi == null) {
                            continue;
                        }
                        final long viewId = viewHandle.viewId();
                        final ResultCallback routeStore = new ResultCallback(0);
                        final String suffix = eventApi.suffix;
                        String string;
                        // A non-empty suffix is appended after a dot, e.g. suffix "2" adds ".2" to
                        // the base channel name; an empty suffix leaves the base name unchanged.
                        if (suffix.length() > 0) {
                            string = ".".concat(suffix);
                        }
                        else {
                            string = "";
                        }
                        final String channelName = RuntimeUtils.concatTwo("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPromptVisibilityChanged", string);
                        final Messenger messenger = eventApi.messenger;
                        final LazyValue sharedCodec = ViewEventApi.codec;
                        // The codec comes from the static LazyValue on ViewEventApi, shared by
                        // every instance, not from eventApi itself.
                        final Codec messageCodec = (Codec) sharedCodec.getValue();
                        // A new channel and a new ResultCallback are made for each send. The message
                        // is the list [viewId, visible], and the reply goes to a ReplyCallback that
                        // also holds the channel name.
                        new MessageChannel(messenger, channelName, messageCodec, null, 23).send(m_2.C0(new Object[] {viewId, visible}), new ReplyCallback(routeStore, channelName, 17));
                    }
                }
                return;
            }
            case 1: {
                final ListMessage listMessage = (ListMessage)this.target;
                final Callback callback = (Callback)o;
                // count is the payload case; the checks below let only case 3 lead to a listener
                // call.
                final int valueCase = listMessage.count;
                // Payload case to a one-based case number; zero marks an unknown case
                int caseNumber = 8;
                // Counts 1 to 7 and 9 keep their own number, 8 keeps the initial 8, 0 becomes 10,
                // and any other count becomes 0.
                switch (valueCase) {
                    case 0:
                        caseNumber = 10;
                        break;
                    case 1:
                        caseNumber = 1;
                        break;
                    case 2:
                        caseNumber = 2;
                        break;
                    case 3:
                        caseNumber = 3;
                        break;
                    case 4:
                        caseNumber = 4;
                        break;
                    case 5:
                        caseNumber = 5;
                        break;
                    case 6:
                        caseNumber = 6;
                        break;
                    case 7:
                        caseNumber = 7;
                        break;
                    case 8:
                        break;
                    case 9:
                        caseNumber = 9;
                        break;
                    default:
                        caseNumber = 0;
                        break;
                }
                if (caseNumber == 0) {
                    throw null;
                }
                final int caseIndex = caseNumber - 1;
                // A caseIndex of 2 already rules out 0 and 1, so this reduces to count 3 with a
                // ModeListener callback; every other combination returns without a call.
                if (caseIndex != 0 && caseIndex != 1 && caseIndex == 2 && callback instanceof ModeListener) {
                    // The PrimaryMessage payload is taken only for count 3, which always holds
                    // here; its secondValue is the numeric mode.
                    final int modeNumber = (valueCase == 3 ? (PrimaryMessage)listMessage.payload : PrimaryMessage.DEFAULT_INSTANCE).secondValue;
                    int mode = 0;
                    // secondValue 0, 1, 3 and 4 become mode 1, 2, 4 and 5; any other value, such
                    // as 2 or 7, leaves mode at 0, which is then raised to 1.
                    if (modeNumber != 0) {
                        if (modeNumber != 1) {
                            if (modeNumber != 3) {
                                if (modeNumber == 4) {
                                    mode = 5;
                                }
                            }
                            else {
                                mode = 4;
                            }
                        }
                        else {
                            mode = 2;
                        }
                    }
                    else {
                        mode = 1;
                    }
                    if (mode == 0) {
                        mode = 1;
                    }
                    final int modeIndex = mode - 1;
                    if (mode == 0) {
                        throw null;
                    }
                    // Mode index to the value passed to the listener
                    int listenerMode = 3;
                    // Traced end to end: secondValue 0 gives listener mode 1, 1 gives 2, 3 gives
                    // modeIndex 3 and keeps the initial 3, 4 gives 4, and any other secondValue
                    // falls back to 1.
                    if (modeIndex != 0) {
                        if (modeIndex != 1) {
                            if (modeIndex != 3) {
                                if (modeIndex != 4) {
                                    throw new RuntimeException(null, null);
                                }
                                listenerMode = 4;
                            }
                        }
                        else {
                            listenerMode = 2;
                        }
                    }
                    else {
                        listenerMode = 1;
                    }
                    ((ModeListener)callback).onModeChanged(listenerMode);
                }
                return;
            }
        }
    }
}
