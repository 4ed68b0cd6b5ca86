/*
 * Runs one of several callback behaviours, chosen by a fixed kind, on the object passed to accept,
 * using a value captured at construction. Kind 16 hands a route request to a watcher, and kind 8
 * hands a factory to a listener. Kind 14 fills a BlobSpec's fields and presence bits through an
 * ExtensionBuilder. Kind 9 applies a zoom change to the navigation camera state and viewport, and
 * kind 5 re-anchors an item adapter and may recentre the tracking camera on a camera state. Kind 4
 * logs a gesture interaction with camera descriptors, and kind 3 copies a listener group's current
 * zoom change into a segment.
 */
package app.dispatch3;

import app.navigation.bridge.NavigationBridge;

import app.common.InstanceFactory;
import app.common.LogApi;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.navigation.state.ListMessage;
import app.navigation.state.PrimaryMessage;

import app.maps2.FloorAdapter;
import bridge.ReplyCallback;
import bridge.ResultCallback;
import app.maps2.ViewEventApi;
import app.maps2.ViewHandle;

import app.runtime2.ConfigFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.logging.Level;

import app.geo.CameraState;
import app.geo.CurveSegment;

import app.messages4.ExtensionBuilder;
import app.messages4.BlobSpec;
import app.messages4.RecordMessage;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.DescriptorRegistry;

import app.navigation.proto2.InteractionType;

import app.messages6.LabelValue;
import app.messages6.TextValue;
import app.messages6.NavMoment;
import app.messages6.VoiceCue;

import app.proto10.GestureType;

import app.dispatch9.MultiDispatcher;

import app.polyline.GlyphRasterizer;
import app.polyline.TileRequest;

import app.config7.ZoomPreference;

import app.collect.CollectionUtils2;

import app.views.LayoutView;

import app.guidance.Callback;
import app.guidance.ModeListener;
import app.guidance.RerouteReason;

import map.adapter.ListenerGroup;

import app.render.Segment;

import app.events.CameraEvent;
import app.events.ZoomChange;

import app.interaction.Descriptors;
import app.interaction.InteractionReporter;

import app.handlers.FactoryListener;
import app.handlers.GestureEvent;

import app.tracking.ModeState;
import app.tracking.TrackingSettings;

import app.config.ClientConfig;

import app.plugin.ServiceHolder;

import app.dispatch2.ItemAdapter;

import app.links.EventSink;
import app.links.TrackingLink;

import app.camera5.CameraPosition;
import app.camera5.CameraPositionBuilder;

import app.moves.CameraMove;

import unnamed.RuntimeUtils;

import app.trip.CameraStateHolder;
import app.navigation8.NavigationMapController;
import app.navigation8.TripEventHandler;

import threading.ThreadExecutors;
import app.util4.TaggedHolder;

import app.navstate.NavigationState;
import app.navstate.NavigationStateBuilder;

import app.viewport.Viewport;

import app.cameraopts.CameraMode;
import app.cameraopts.CameraOptionsBuilder;

import app.messaging.Codec;
import app.messaging.Messenger;
import lazy.LazyValue;
import app.channels.MessageChannel;
import pa0.m_2;

import navigation.route.DurationCalculator;
import app.factory.FlagsFactory;

import route.RouteAlternates;
import route.RouteFlags;
import app.route.RouteRequest;
import route.RouteResult;
import route.RouteSegment;
import route.RouteSummary;

/**
 * The kinds of app.dispatch3.ActionConsumer that nothing creates; out of the build until the classes their
 * lines use exist. The default, kinds 1, 13, 15 and 17 to 22 are ActionConsumer's. A single Consumer type
 * serves many callback sites. kind selects the branch in accept, and target holds the value captured for
 * it. Both target and the accepted object are cast to the types that branch expects, so pairing a kind
 * with the wrong objects fails with ClassCastException when accept runs, not at construction.
 */
public final class ActionConsumerKinds implements Consumer {
    /**
     * Fixed at construction, so a given instance runs the same branch on every accept call.
     */
    public final int kind;
    /**
     * Cast per branch at accept time: a RouteRequest for 16, TileRequest for 14, ZoomChange for 9,
     * InstanceFactory for 8, CurveSegment for 5, GestureEvent for 4 and ListenerGroup for 3.
     */
    public final Object target;

    /**
     * Nothing is checked here. A kind not listed in accept does nothing here (the default branch
     * is in ActionConsumer).
     */
    public ActionConsumerKinds(final int n, final Object target) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 16: {
                ((route.RouteWatcher)o).onRequest((RouteRequest)this.target);
                return;
            }
            case 14: {
                final ExtensionBuilder extensionBuilder = (ExtensionBuilder)o;
                final CollectionUtils2 rasterDefaults = GlyphRasterizer.defaults;
                // Before each write, b.o() is checked and r() is called when it returns false. The
                // code then reads b from the builder again instead of reusing an earlier
                // reference, so each write goes to the b the builder holds after any r() call.
                if (!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                // Each value is written together with its own presence bit: 0x800 for priority,
                // 0x1000 for style, 0x8 for offset, 0x10 for widthCode, 0x20 for typeCode and
                // 0x4000 for ping. After all six writes, flags has at least 0x5838 set.
                final TileRequest tileRequest = (TileRequest)this.target;
                final com.google.android.libraries.navigation.internal.akp.b0_2 current = extensionBuilder.b;
                final com.google.android.libraries.navigation.internal.akp.b0_2 currentSpec = current;
                ((BlobSpec)currentSpec).flags |= 0x800;
                ((BlobSpec)currentSpec).priority = 0;
                if (!current.o()) {
                    extensionBuilder.r();
                }
                // The tile request's level is the only value in this branch taken from the target;
                // it becomes the style field.
                final int level = tileRequest.level;
                final com.google.android.libraries.navigation.internal.akp.b0_2 updated = extensionBuilder.b;
                final com.google.android.libraries.navigation.internal.akp.b0_2 updatedSpec = updated;
                ((BlobSpec)updatedSpec).flags |= 0x1000;
                ((BlobSpec)updatedSpec).style = level;
                if (!updated.o()) {
                    extensionBuilder.r();
                }
                final BlobSpec versionSpec = (BlobSpec)extensionBuilder.b;
                versionSpec.flags |= 0x8;
                // Offset and widthCode are both the constant 1, and typeCode below is the constant
                // 0, each written with its own flag.
                versionSpec.offset = 1;
                if (!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                final BlobSpec formatSpec = (BlobSpec)extensionBuilder.b;
                formatSpec.flags |= 0x10;
                formatSpec.widthCode = 1;
                if (!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                final BlobSpec flagsSpec = (BlobSpec)extensionBuilder.b;
                flagsSpec.typeCode = 0;
                flagsSpec.flags |= 0x20;
                // u() on the default PingRequest yields an ExtraBuilder, and g attaches the
                // default RecordMessage under the extension descriptor. u() on that builder then
                // yields the PingRequest that is stored last.
                final ExtraBuilder extraBuilder = (ExtraBuilder)PingRequest.defaultInstance.u();
                extraBuilder.g(DescriptorRegistry.extensionDescriptor, RecordMessage.defaultInstance);
                if (!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                final BlobSpec pingSpec = (BlobSpec)extensionBuilder.b;
                pingSpec.ping = (PingRequest)extraBuilder.u();
                pingSpec.flags |= 0x4000;
                return;
            }
            case 9: {
                final TripEventHandler tripEventHandler = (TripEventHandler)o;
                final ZoomChange zoomChange = (ZoomChange)this.target;
                // Calling getClass() on a null handler throws NullPointerException, so a null
                // accepted object fails here before any camera state is touched.
                tripEventHandler.getClass();
                // The zoom update goes ahead only past the UI-thread check, and only when
                // isEnabled(settings) holds.
                ThreadExecutors.UI_THREAD.check(true);
                if (TripEventHandler.isEnabled(tripEventHandler.settings)) {
                    final TaggedHolder sessionRef = tripEventHandler.sessionRef;
                    final float zoom = zoomChange.zoom;
                    // The session's value is the map controller, which supplies the UI state,
                    // camera holder and viewport used below.
                    final NavigationMapController navigationMapController = (NavigationMapController)sessionRef.value;
                    final NavigationState uiState = navigationMapController.uiState;
                    final CameraStateHolder cameraHolder = navigationMapController.cameraHolder;
                    final Viewport viewport = navigationMapController.viewport;
                    // With no UI state the zoom change is dropped, and neither the camera holder
                    // nor the viewport is changed.
                    if (uiState != null) {
                        final CameraMode cameraMode = uiState.camera.mode;
                        // Any camera mode other than these three resets the viewport camera and
                        // the holder before the zoom is applied. In following, point inspection or
                        // free movement, the existing camera is kept and only the zoom changes.
                        if (cameraMode != CameraMode.FOLLOWING && cameraMode != CameraMode.INSPECT_POINT_ON_ROUTE && cameraMode != CameraMode.FREE_MOVEMENT) {
                            viewport.resetCamera();
                            cameraHolder.reset();
                        }
                        // One boxed value goes to both the camera options and the viewport, so the
                        // stored state and the viewport get the same zoom.
                        final Float boxedZoom = zoom;
                        // The zoom is copied into new camera options, set back on the holder's
                        // builder, and the holder's state is rebuilt from it. So the holder
                        // reflects the new zoom before the viewport is updated.
                        final NavigationStateBuilder navigationStateBuilder = cameraHolder.builder;
                        final CameraOptionsBuilder optionsBuilder = navigationStateBuilder.cameraOptions.toBuilder();
                        optionsBuilder.zoom = boxedZoom;
                        navigationStateBuilder.setCameraOptions(optionsBuilder.build());
                        cameraHolder.state = navigationStateBuilder.build();
                        viewport.setZoom(boxedZoom);
                    }
                }
                return;
            }
            case 8: {
                ((FactoryListener)o).onFactory((InstanceFactory)this.target);
                return;
            }
            case 5: {
                // The accepted ClientConfig supplies the ModeState. The target's value is the
                // CameraState and may be null, which clears the anchor and skips recentring.
                final ModeState modeState = (ModeState)((ClientConfig)o).get();
                final CameraState cameraState = (CameraState)((CurveSegment)this.target).value;
                final ItemAdapter itemAdapter = (ItemAdapter)((ServiceHolder)modeState.serviceProvider.get()).tertiary;
                if (cameraState != null) {
                    itemAdapter.getClass();
                    // The anchor is built from the camera state's latitude and longitude.
                    itemAdapter.anchor = n0_2.C(cameraState.latitude, cameraState.longitude);
                }
                else {
                    itemAdapter.anchor = null;
                }
                // Recentring needs both a known camera state and an enabled mode.
                if (cameraState != null && modeState.enabled) {
                    final TrackingLink trackingLink = modeState.trackingLink;
                    final Boolean lastState = (Boolean)((TrackingSettings)((NavigationBridge)trackingLink.bridge).settings).lastTrackingLocationState.get();
                    boolean tracking;
                    // A tracking flag not yet loaded from storage is logged as a warning and
                    // treated as tracking on, so the camera still recentres.
                    if (lastState == null) {
                        ((LogApi)TrackingSettings.logger.at(Level.WARNING).withSite(183)).log("Attempted to access lastTrackingLocationState before value is initialized from storage");
                        tracking = true;
                    }
                    else {
                        tracking = lastState;
                    }
                    if (tracking) {
                        // compareAndSet lets only the first call that reaches this point flip
                        // started from false to true, so the pending-action check runs at most
                        // once per ModeState.
                        if (modeState.started.compareAndSet(false, true)) {
                            final Optional pendingAction = modeState.pendingAction;
                            if (pendingAction.isPresent()) {
                                RuntimeUtils.requireNull(((ClientConfig)pendingAction.get()).get());
                                throw null;
                            }
                        }
                        // The new camera starts from a snapshot of the map's current camera, then
                        // replaces only the target and the zoom.
                        final CameraPosition cameraPosition = modeState.mapHolder.map.getCamera().snapshot();
                        final CameraPositionBuilder cameraPositionBuilder = new CameraPositionBuilder(cameraPosition);
                        final NavigationBridge bridge = (NavigationBridge)trackingLink.bridge;
                        cameraPositionBuilder.target = cameraState.position();
                        final TrackingSettings trackingSettings = (TrackingSettings)bridge.settings;
                        final float currentZoom = ((CameraPosition)trackingSettings.cameraProvider.get()).zoom;
                        float preferredZoom = ((ZoomPreference)trackingSettings.zoomProvider.get()).zoom;
                        // A negative preference falls back to the current camera zoom
                        if (preferredZoom < 0.0f) {
                            preferredZoom = currentZoom;
                        }
                        // The zoom is clamped to the range 2 to 21. A preference of 25 gives 21,
                        // and a preference of -1 with a current zoom of 1.5 falls back to 1.5 and
                        // is then raised to 2.
                        cameraPositionBuilder.setZoom(Math.min(21.0f, Math.max(2.0f, preferredZoom)));
                        final EventSink eventSink = (EventSink)modeState.listenerRef.value;
                        // The built position is wrapped in a CameraMove and dispatched as a
                        // CameraEvent through the event sink held in listenerRef.
                        final CameraMove cameraMove = CameraMove.of(cameraPositionBuilder.build());
                        eventSink.dispatch(new CameraEvent(cameraMove));
                    }
                }
                final ClientConfig extraProvider = modeState.extraProvider;
                if (extraProvider != null) {
                    extraProvider.get().getClass();
                    throw new ClassCastException();
                }
                return;
            }
            case 4: {
                final LabelValue unknownCameraType = LabelValue.UNKNOWN_CAMERA_TYPE;
                final InteractionReporter reporter = (InteractionReporter)o;
                final int defaultValue = ConfigFactory.DEFAULT_VALUE;
                final MultiDispatcher dispatcher = reporter.dispatcher;
                // Without a dispatcher, no interaction is reported.
                if (dispatcher != null) {
                    final GestureEvent gestureEvent = (GestureEvent)this.target;
                    final InteractionType unknownInteraction = InteractionType.INTERACTION_TYPE_UNKNOWN;
                    InteractionType interactionType;
                    // Gesture-type ordinals 13, 14 and 35 map to ZOOM and 30 maps to PAN. Every
                    // other ordinal stays unknown and is not reported.
                    switch (((GestureType)gestureEvent.source.type).ordinal()) {
                        default: {
                            interactionType = unknownInteraction;
                            break;
                        }
                        case 35: {
                            interactionType = InteractionType.ZOOM;
                            break;
                        }
                        case 30: {
                            interactionType = InteractionType.PAN;
                            break;
                        }
                        case 13:
                        case 14: {
                            interactionType = InteractionType.ZOOM;
                            break;
                        }
                    }
                    if (interactionType != unknownInteraction) {
                        // The dispatcher's current VoiceCue supplies the moment and mode. Its
                        // pitch and rate numbers are looked up with fromNumber, and any number
                        // fromNumber does not recognise falls back to the matching UNKNOWN value.
                        final VoiceCue voiceCue = (VoiceCue)((AtomicReference)dispatcher.state).get();
                        NavMoment navMoment;
                        if ((navMoment = NavMoment.fromNumber(voiceCue.pitch)) == null) {
                            navMoment = NavMoment.UNKNOWN_MOMENT;
                        }
                        TextValue textValue;
                        if ((textValue = TextValue.fromNumber(voiceCue.rate)) == null) {
                            textValue = TextValue.UNKNOWN_MODE;
                        }
                        final int volume = voiceCue.volume;
                        LabelValue labelValue;
                        if (volume != 0) {
                            if (volume != 1) {
                                if (volume != 2) {
                                    if (volume != 3) {
                                        labelValue = null;
                                    }
                                    else {
                                        labelValue = LabelValue.CAMERA_2D_HEADING_UP;
                                    }
                                }
                                else {
                                    labelValue = LabelValue.CAMERA_2D_NORTH_UP;
                                }
                            }
                            else {
                                labelValue = LabelValue.CAMERA_3D;
                            }
                        }
                        else {
                            labelValue = unknownCameraType;
                        }
                        final LabelValue cameraType = labelValue != null ? labelValue : unknownCameraType;
                        // Each report carries four descriptors and is logged against the
                        // reporter's context.
                        reporter.logger.log(reporter.context, new Descriptors(interactionType, navMoment, textValue, cameraType));
                    }
                }
                return;
            }
            case 3: {
                final Segment segment = (Segment)o;
                // The group's current zoom change is read when accept runs, not at construction,
                // so the segment gets whatever value the group holds at that moment.
                final ZoomChange currentZoomChange = ((ListenerGroup)this.target).current;
                segment.state.zoomChange = currentZoomChange;
                return;
            }
        }
    }
}
