/*
 * Turns the map controller's pick hits into Snapshot objects and routes them to listeners held by
 * a PickListenerRegistry. handlePicks walks the picks in order and builds one StatusMessage per
 * pick, chosen by the pick's key, proto and layer type. An attributed tile pick also gets route
 * request params. A pick it cannot classify is logged and skipped. The collected snapshots are
 * wrapped in an Anchor with a touch kind and a position. One task is then chosen and run on the
 * registry's executor. The MapTouchHandler2 supplies the session config read for each pick and the
 * shared logger.
 */
package geo.gesture;

import app.catalog.ItemList;
import collect.ActivityDefaults;
import app.core3.CollectionUtils;
import collect.DefaultState;
import collect.Log2;
import app.dispatch3.ActionConsumer;
import app.listener.Listener;
import app.listener.ListenerFactory;
import app.map.api.AttributedSource;
import app.map.api.SizedLifecycle;
import app.map.dispatch.PickKey;
import app.map.dispatch.PickListenerRegistry;
import app.map.dispatch.TaskRunnable;
import app.map7.EventSink;
import app.map7.PickListener;
import app.messages4.BlobMessage;
import app.messages4.BlobSpec;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.MessageExtensions;
import app.messages4.PingRequest;
import app.messages4.RecordBuilder;
import app.messages4.RecordMessage;
import app.messages4.SensorReading;
import app.navigation.bridge.DispatchTask;
import app.overlay4.Anchor;
import app.overlay4.Snapshot;
import app.proto11.Labels;
import app.proto11.RouteOptionsProto;
import app.proto11.TextLabel;
import app.proto11.Timer2;
import app.proto12.Options;
import app.proto12.Update;
import app.render.BlobLayer;
import app.render.LayerKey;
import app.render.AsyncRenderTask;
import app.render.TileRequestKey;
import app.settings3.LiteMessageExtension;
import app.settings3.StatusMessage;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.y_2;
import com.google.android.libraries.navigation.internal.proto.z;
import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import extras.Entry;
import extras.EntryBuilder;
import app.extras.ExtraDataMessage;
import app.extras.ExtraDataMessageBuilder;
import linestyle.LongValue;
import labels.IntKey;
import labels.LabelInput;
import logging.ErrorReporter;
import logging.LogKeys;
import map.render.GeoLayer;
import map.render.OverlayLayer;
import map.render.TouchType;
import markers.Marker;
import markers.MarkerBuilder;
import media.util.ConstantMaps;
import metadata.EnhancementMetadata;
import navigation.messages2.Waypoint;
import pelverio.NavUtils;
import route.request.RequestParams;
import route.request.RouteRequestFactory;
import app.values2.LongId;
import session.SessionConfig;
import solver.core.BitMask;
import tasks.ConsumerTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Dispatches pick results (taps/long presses on the map) to the appropriate listener.
 */
public final class PickDispatcher {

    /**
     * Source of the session config, read once per pick to decide whether a segment callback is
     * attached.
     */
    public final MapTouchHandler2 touchHandler;
    /**
     * Must be a PickListenerRegistry at runtime, because handlePicks casts it to that type before
     * dispatching.
     */
    public final app.listener.PickResult dispatcher; // next receiver in the chain

    /**
     * Constructs a new PickDispatcher.
     *
     * @param touchHandler the gesture handler (for accessing providers)
     * @param dispatcher   the downstream handler for pick results
     */
    public PickDispatcher(MapTouchHandler2 touchHandler, app.listener.PickResult dispatcher) {
        this.touchHandler = touchHandler;
        this.dispatcher = dispatcher;
    }

    /**
     * Processes pick results: builds a Snapshot for each pick object and hands the collected
     * snapshots to the registered listeners.
     *
     * @param picks     list of picked render operations
     * @param point     the point of the pick
     * @param touchType the type of touch (tap or long press)
     * @return whether a task was queued for the event
     */
    public final boolean handlePicks(ArrayList picks, n0_2 point, TouchType touchType) {
        Log2 empty = DefaultState.EMPTY;
        // The snapshots array starts with room for four and grows only when a fifth or later
        // snapshot is added; i counts the filled slots.
        CollectionUtils.checkNonnegative(4, "initialCapacity");
        Object[] snapshots = new Object[4];
        Iterator iterator = picks.iterator();
        int i = 0;
        int pressKind;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // pressKind is reset to 2 on every pass, so after the loop it is always 2; it is used
            // only for the long-press touch kind below.
            pressKind = 2;
            if (!hasNext) {
                break;
            }
            LayerKey object = (LayerKey) iterator.next();
            MapTouchHandler2 outer = touchHandler;
            ActionConsumer segmentCallback;

            // If the primary flag is set and the pick is a Segment, create a callback for it.
            Boolean isPrimary = (Boolean) ((SessionConfig) outer.sessionProvider.get()).primaryFlag.getValue();
            // A segment callback is attached only when the session's primary flag is true, the
            // pick is not internal and its layer is an AsyncRenderTask; otherwise the snapshot
            // gets a null callback. The same callback is passed to whichever branch builds the
            // snapshot.
            if (isPrimary && !object.isInternal() && object.getLayer() instanceof AsyncRenderTask) {
                AsyncRenderTask segment = (AsyncRenderTask) object.getLayer();
                Objects.requireNonNull(segment);
                segmentCallback = new ActionConsumer(11, segment);
            } else {
                segmentCallback = null;
            }

            // Build a Snapshot based on the type of pick object.
            Snapshot tag;
            build: {
                // Tile picks whose layer is an AttributedSource take a separate path that also
                // produces RequestParams and options. A TileRequestKey with any other layer falls
                // through to the generic proto-based path below.
                if (object instanceof TileRequestKey) {
                    TileRequestKey key = (TileRequestKey) object;
                    PingRequest request = key.request;
                    GeoLayer op = (GeoLayer) key.layer;
                    if (op instanceof AttributedSource) {
                        AttributedSource attribOp = (AttributedSource) op;
                        // orNull turns an absent attribution into a null data type, which is
                        // passed on unchanged to RouteRequestFactory.create.
                        IntKey dataType = (IntKey) attribOp.getAttribution().orNull();
                        LabelInput attribution = attribOp.getTileSource();

                        // Take the ids from the record extension if present, else from the update extension.
                        a0_2 recordExt = DescriptorRegistry.recordMessage;
                        request.e(recordExt);
                        z recordField = recordExt.d;
                        b0_2 lid;
                        // When the request carries the record extension, the id is built from that
                        // record's startTime and endTime as its two parts.
                        if (request.z.i(recordField)) {
                            request.e(recordExt);
                            Object obj = request.z.a.get(recordField);
                            RecordMessage locIdMsg = (RecordMessage) (obj == null ? recordExt.b : recordExt.a(obj));
                            long locIdMsgTimestamp = locIdMsg.startTime;
                            long locIdMsgFeatureId = locIdMsg.endTime;
                            lid = new b0_2(locIdMsgTimestamp, locIdMsgFeatureId);
                        } else {
                            // Without a record extension, the update extension is read instead.
                            // Its default value is used when the extension is absent, and
                            // Waypoint.defaultInstance is used when details is null.
                            a0_2 locIdExt = DescriptorRegistry.update;
                            request.e(locIdExt);
                            Object updateValue = locIdExt.b;
                            z updateField = locIdExt.d;
                            Object obj = request.z.a.get(updateField);
                            Waypoint wp = ((Update) (obj == null ? updateValue : locIdExt.a(obj))).details;
                            if (wp == null) {
                                wp = Waypoint.defaultInstance;
                            }
                            // The waypoint name is parsed into an id only when bit 2 of its flags
                            // is set; otherwise lid stays null and the request params are built
                            // without an id.
                            if ((wp.flags & 2) != 0) {
                                request.e(locIdExt);
                                Object obj2 = request.z.a.get(updateField);
                                if (obj2 != null) {
                                    updateValue = locIdExt.a(obj2);
                                }
                                Waypoint wp2 = ((Update) updateValue).details;
                                if (wp2 == null) {
                                    wp2 = Waypoint.defaultInstance;
                                }
                                lid = b0_2.b(wp2.name);
                            } else {
                                lid = null;
                            }
                        }

                        boolean isPrimaryFlag = key.isPrimary;
                        RequestParams params = RouteRequestFactory.create(attribution, request, lid, isPrimaryFlag, dataType);

                        // Build the StatusMessage with the request and display mode.
                        LiteMessageExtension builder = (LiteMessageExtension) StatusMessage.DEFAULT_INSTANCE.u();
                        // mode is decremented before it is stored, so a compact key yields type 5
                        // and any other key yields type 1.
                        int mode;
                        if (key.isCompact) {
                            mode = 6;
                        } else {
                            mode = 2;
                        }
                        // Every field write in this method is preceded by this o()/r() check on
                        // the builder's current message, including writes in the other builders.
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        com.google.android.libraries.navigation.internal.proto.b0_2 instance = builder.b;
                        StatusMessage statusMessage = (StatusMessage) instance;
                        mode--;
                        statusMessage.type = mode;
                        // bitField records which fields were set: 2 for type, 1 for source and 4
                        // for index.
                        statusMessage.bitField |= 2;
                        if (!instance.o()) {
                            builder.r();
                        }
                        StatusMessage statusMessage1 = (StatusMessage) builder.b;
                        statusMessage1.source = request;
                        statusMessage1.bitField |= 1;
                        // A null secondaryRank leaves index unset, with bit 4 clear.
                        Integer index = key.secondaryRank;
                        if (index != null) {
                            int indexValue = index;
                            if (!builder.b.o()) {
                                builder.r();
                            }
                            StatusMessage statusMessage3 = (StatusMessage) builder.b;
                            statusMessage3.bitField |= 4;
                            statusMessage3.index = indexValue;
                        }
                        // Only this path passes options and route params to the snapshot; the
                        // generic path below passes null for both.
                        tag = Snapshot.create((StatusMessage) builder.u(), key.options.r(), params, segmentCallback);
                        break build;
                    }
                }

                // Otherwise build the StatusMessage from the pick's proto.
                v0_2 proto = object.getLayer().getProto();
                StatusMessage status;
                if (proto instanceof Labels) {
                    Labels labels = (Labels) proto;
                    a0_2 ext = DescriptorRegistry.recordMessage;
                    v_2 recordBuilder = (RecordBuilder) RecordMessage.defaultInstance.u();
                    String name = labels.first; // first, second, third: name, title, address
                    if (!recordBuilder.b.o()) {
                        recordBuilder.r();
                    }
                    RecordMessage record = (RecordMessage) recordBuilder.b;
                    // Each getClass call in this method acts on the value about to be stored and
                    // throws NullPointerException if that value is null, so all three label
                    // strings must be non-null.
                    name.getClass();
                    // The labels are stored as name (bit 1), title (bit 2) and address (bit 8) of
                    // a RecordMessage, which is wrapped under the record extension with a first
                    // argument of 4.
                    record.bits |= 1;
                    record.name = name;
                    String title = labels.second;
                    if (!recordBuilder.b.o()) {
                        recordBuilder.r();
                    }
                    RecordMessage record2 = (RecordMessage) recordBuilder.b;
                    title.getClass();
                    record2.bits = 2 | record2.bits;
                    record2.title = title;
                    String address = labels.third;
                    if (!recordBuilder.b.o()) {
                        recordBuilder.r();
                    }
                    RecordMessage record3 = (RecordMessage) recordBuilder.b;
                    address.getClass();
                    record3.bits |= 8;
                    record3.address = address;
                    status = NavUtils.buildStatusProto(4, ext, (RecordMessage) recordBuilder.u());
                } else if (proto instanceof Marker) {
                    Marker marker = (Marker) proto;
                    // Marker protos are wrapped as they are, without rebuilding.
                    status = NavUtils.buildStatusProto(4, DescriptorRegistry.MARKER_EXTENSION, marker);
                } else if (proto instanceof RouteOptionsProto) {
                    RouteOptionsProto routeOptions = (RouteOptionsProto) proto;
                    a0_2 markerExt = DescriptorRegistry.MARKER_EXTENSION;
                    v_2 markerBuilder = (MarkerBuilder) Marker.defaultInstance.u();
                    // Route options become a Marker that carries label as its name (bit 1) and
                    // count as its type (bit 2), wrapped with a first argument of 3.
                    String name = routeOptions.label;
                    if (!markerBuilder.b.o()) {
                        markerBuilder.r();
                    }
                    Marker marker = (Marker) markerBuilder.b;
                    name.getClass();
                    marker.bits |= 1;
                    marker.name = name;
                    int type = routeOptions.count;
                    if (!markerBuilder.b.o()) {
                        markerBuilder.r();
                    }
                    Marker marker2 = (Marker) markerBuilder.b;
                    marker2.bits = 2 | marker2.bits;
                    marker2.type = type;
                    status = NavUtils.buildStatusProto(3, markerExt, (Marker) markerBuilder.u());
                } else if (proto instanceof TextLabel) {
                    // The text is parsed into a two-part id. Its a part becomes startTime (bit
                    // 0x10), its b part becomes endTime (bit 0x20), and the record is marked
                    // hidden (bit 0x8000).
                    b0_2 lidValue = b0_2.b(((TextLabel) proto).text);
                    a0_2 recordExt = DescriptorRegistry.recordMessage;
                    v_2 recordBuilder = (RecordBuilder) RecordMessage.defaultInstance.u();
                    if (!recordBuilder.b.o()) {
                        recordBuilder.r();
                    }
                    com.google.android.libraries.navigation.internal.proto.b0_2 instance = recordBuilder.b;
                    RecordMessage record = (RecordMessage) instance;
                    record.bits |= 0x8000;
                    record.hidden = true;
                    long timestamp = lidValue.a;
                    if (!instance.o()) {
                        recordBuilder.r();
                    }
                    com.google.android.libraries.navigation.internal.proto.b0_2 instance2 = recordBuilder.b;
                    RecordMessage record2 = (RecordMessage) instance2;
                    record2.bits = 0x10 | record2.bits;
                    record2.startTime = timestamp;
                    long featureId = lidValue.b;
                    if (!instance2.o()) {
                        recordBuilder.r();
                    }
                    RecordMessage record3 = (RecordMessage) recordBuilder.b;
                    record3.bits |= 0x20;
                    record3.endTime = featureId;
                    status = NavUtils.buildStatusProto(3, recordExt, (RecordMessage) recordBuilder.u());
                } else if (proto instanceof EnhancementMetadata) {
                    EnhancementMetadata enhancementMetadata = (EnhancementMetadata) proto;
                    // The feature id may parse to null; the entry then carries only its type and
                    // bit 1 stays clear.
                    b0_2 featureIdValue = com.google.android.libraries.navigation.internal.pk.a0_2.e(enhancementMetadata.featureId);
                    v_2 entryBuilder = (EntryBuilder) Entry.defaultInstance.u();
                    int type = enhancementMetadata.type;
                    if (!entryBuilder.b.o()) {
                        entryBuilder.r();
                    }
                    Entry entry = (Entry) entryBuilder.b;
                    entry.bits |= 2;
                    entry.type = type;
                    if (featureIdValue != null) {
                        String string = featureIdValue.d();
                        if (!entryBuilder.b.o()) {
                            entryBuilder.r();
                        }
                        Entry entry2 = (Entry) entryBuilder.b;
                        entry2.bits |= 1;
                        entry2.featureId = string;
                    }
                    a0_2 extraExt = DescriptorRegistry.extraData;
                    v_2 extraBuilder = (ExtraDataMessageBuilder) ExtraDataMessage.defaultInstance.u();
                    if (!extraBuilder.b.o()) {
                        extraBuilder.r();
                    }
                    ExtraDataMessage extraData = (ExtraDataMessage) extraBuilder.b;
                    Entry builtEntry = (Entry) entryBuilder.u();
                    s0 entries = extraData.entries;
                    // Copy the list before adding when it is not mutable.
                    if (!((a2_2) entries).a) {
                        extraData.entries = ConstantMaps.copyWithDoubledCapacity(entries);
                    }
                    // Exactly one entry is added, because the builder starts from the default
                    // ExtraDataMessage; the add must follow the copy above.
                    extraData.entries.add(builtEntry);
                    status = NavUtils.buildStatusProto(2, extraExt, (ExtraDataMessage) extraBuilder.u());
                } else if (proto instanceof Timer2) {
                    Timer2 timer = (Timer2) proto;
                    a0_2 recordExt = DescriptorRegistry.recordMessage;
                    v_2 recordBuilder = (RecordBuilder) RecordMessage.defaultInstance.u();
                    // Timer picks store millis as endTime (bit 0x20) and running as flagged (bit
                    // 0x200000).
                    long endTime = timer.millis;
                    if (!recordBuilder.b.o()) {
                        recordBuilder.r();
                    }
                    com.google.android.libraries.navigation.internal.proto.b0_2 instance = recordBuilder.b;
                    RecordMessage record = (RecordMessage) instance;
                    record.bits |= 0x20;
                    record.endTime = endTime;
                    boolean flagged = timer.running;
                    if (!instance.o()) {
                        recordBuilder.r();
                    }
                    RecordMessage record2 = (RecordMessage) recordBuilder.b;
                    record2.bits |= 0x200000;
                    record2.flagged = flagged;
                    status = NavUtils.buildStatusProto(4, recordExt, (RecordMessage) recordBuilder.u());
                } else if (proto instanceof ItemList) {
                    ItemList itemList = (ItemList) proto;
                    // ItemList and Options protos, like Marker, are wrapped without rebuilding;
                    // only the first argument differs: 1 and 3.
                    status = NavUtils.buildStatusProto(1, DescriptorRegistry.itemList, itemList);
                } else if (proto instanceof Options) {
                    Options options = (Options) proto;
                    status = NavUtils.buildStatusProto(3, DescriptorRegistry.options, options);
                } else {
                    // No proto branch matched, so the layer type decides. A layer that is none of
                    // OverlayLayer, BlobLayer or SizedLifecycle leaves status null.
                    GeoLayer op = object.getLayer();
                    if (op instanceof OverlayLayer) {
                        GeoLayer overlayOp = op;
                        LiteMessageExtension builder = (LiteMessageExtension) StatusMessage.DEFAULT_INSTANCE.u();
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        StatusMessage info = (StatusMessage) builder.b;
                        info.type = 3;
                        info.bitField |= 2;
                        v0_2 layerProto = overlayOp.getProto();
                        // The layer proto must be a SensorReading here, or the cast throws; a
                        // missing metadata falls back to PingRequest.defaultInstance.
                        PingRequest metadata = ((SensorReading) layerProto).metadata;
                        if (metadata == null) {
                            metadata = PingRequest.defaultInstance;
                        }
                        PickListener listener = new PickListener((y_2) layerProto, metadata);
                        // The eight mapExtension calls pair lane extensions with registry
                        // extensions on the listener. If that leaves a non-null builder, the
                        // request it builds replaces the metadata as the status source.
                        listener.mapExtension(MessageExtensions.laneFeatureType, DescriptorRegistry.featureType);
                        listener.mapExtension(MessageExtensions.laneExtraMessage, DescriptorRegistry.extraData);
                        listener.mapExtension(MessageExtensions.laneUpdate, DescriptorRegistry.update);
                        listener.mapExtension(MessageExtensions.MARKER, DescriptorRegistry.MARKER_EXTENSION);
                        listener.mapExtension(MessageExtensions.laneCommonValue, DescriptorRegistry.ATTRIBUTE_EXTENSION);
                        listener.mapExtension(MessageExtensions.laneItemList, DescriptorRegistry.itemList);
                        listener.mapExtension(MessageExtensions.laneRecord, DescriptorRegistry.recordMessage);
                        listener.mapExtension(MessageExtensions.METADATA, DescriptorRegistry.metadata);
                        v_2 extraBuilder = (ExtraBuilder) listener.builder;
                        if (extraBuilder != null) {
                            metadata = (PingRequest) extraBuilder.u();
                        }
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        StatusMessage info2 = (StatusMessage) builder.b;
                        metadata.getClass();
                        info2.source = metadata;
                        info2.bitField |= 1;
                        status = (StatusMessage) builder.u();
                    } else if (op instanceof BlobLayer) {
                        GeoLayer blobOp = (BlobLayer) op;
                        LiteMessageExtension builder = (LiteMessageExtension) StatusMessage.DEFAULT_INSTANCE.u();
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        StatusMessage info = (StatusMessage) builder.b;
                        info.type = 2;
                        info.bitField |= 2;
                        // Blob layers get type 2 with a request converted from the layer's
                        // BlobSpec proto.
                        PingRequest metadata = PickListener.toRequest((BlobSpec) blobOp.getProto());
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        StatusMessage info2 = (StatusMessage) builder.b;
                        metadata.getClass();
                        info2.source = metadata;
                        info2.bitField |= 1;
                        status = (StatusMessage) builder.u();
                    } else if (op instanceof SizedLifecycle) {
                        SizedLifecycle stops = (SizedLifecycle) op;
                        // size() is used as the selected item's index. For example, size 2 with
                        // three items selects items[2], while a value outside 0..items.size()-1
                        // keeps the default request.
                        int selected = stops.size();
                        PingRequest selectedRequest = PingRequest.defaultInstance;
                        if (selected >= 0 && selected < ((BlobMessage) stops.getProto()).items.size()) {
                            selectedRequest = PickListener.toRequest((BlobSpec) ((BlobMessage) stops.getProto()).items.get(selected));
                        }
                        LiteMessageExtension builder = (LiteMessageExtension) StatusMessage.DEFAULT_INSTANCE.u();
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        com.google.android.libraries.navigation.internal.proto.b0_2 instance = builder.b;
                        StatusMessage info = (StatusMessage) instance;
                        info.type = 2;
                        info.bitField = 2 | info.bitField;
                        if (!instance.o()) {
                            builder.r();
                        }
                        StatusMessage info2 = (StatusMessage) builder.b;
                        selectedRequest.getClass();
                        info2.source = selectedRequest;
                        info2.bitField |= 1;
                        status = (StatusMessage) builder.u();
                    } else {
                        status = null;
                    }
                    // An unclassified pick is logged with its layer and proto classes and adds no
                    // snapshot; the loop goes on to the next pick.
                    if (status == null) {
                        MapTouchHandler2.logger.at(LogKeys.LEVEL).withSite(1509)
                                .log(op.getClass(), op.getProto().getClass(),
                                "Unable to determine feature for PickObject (op class=%s, proto class=%s)");
                        tag = null;
                        break build;
                    }
                }
                tag = Snapshot.create(status, null, null, segmentCallback);
            }
            if (tag != null) {
                int length = snapshots.length;
                int next = i + 1;
                // The array is copied only when expandedCapacity returns more than the current
                // length. For example, adding the fifth snapshot gives i 4, next 5 and length 4.
                int capacity = collect.CapacityPolicy.expandedCapacity(length, next);
                if (capacity > length) {
                    snapshots = Arrays.copyOf(snapshots, capacity);
                }
                snapshots[i] = tag;
                i = next;
            }
        }
        // Only the first i slots are used, so spare capacity is ignored; an empty pick list, or
        // one where no pick was classified, yields an empty collection.
        ActivityDefaults collected = DefaultState.fromArray(i, snapshots);
        TouchType reportedType = TouchType.LONG_PRESS;
        // A LONG_PRESS gives touch kind 2 (from pressKind); any other touch type gives 1.
        int touchKind = touchType != reportedType ? 1 : pressKind;
        h0_2 position = point.r();
        Anchor anchor = new Anchor(collected, touchKind, position);

        // Hand the anchor to the registry's listeners on its executor.
        PickListenerRegistry registry = (PickListenerRegistry) dispatcher;
        EventSink noCallback = PickListenerRegistry.NO_CALLBACK;
        Executor executor = registry.executor;
        ListenerFactory factory = registry.pickListener;
        if (factory != null) {
            EventSink callback = registry.callback;
            // The factory chooses one snapshot for the anchor. When it returns null, the anchor
            // alone goes to the registry callback, unless that callback is NO_CALLBACK.
            Snapshot snapshot = factory.create(anchor.stickyMode, anchor.std);
            if (snapshot == null) {
                if (callback != noCallback) {
                    executor.execute(new TaskRunnable(1, registry, anchor));
                    return true;
                }
            } else {
                // reportedType stays LONG_PRESS unless the ordinal of the anchor's point is 0, in
                // which case TAP is reported to the snapshot's own callback.
                if (BitMask.ordinal(anchor.point) == 0) {
                    reportedType = TouchType.TAP;
                }
                Consumer action = snapshot.callback;
                ConsumerTask task;
                // Dispatch order is the snapshot's own callback first, then a listener registered
                // under the snapshot's key, then the registry callback; only the first one that
                // applies is queued.
                if (action == null) {
                    task = null;
                } else {
                    task = new ConsumerTask(16, action, reportedType);
                }
                if (task != null) {
                    executor.execute(task);
                    return true;
                }
                LongId route = snapshot.bounds;
                PickKey listenerKey;
                // bounds takes precedence and gives a key of kind 0; origin is used, with kind 1,
                // only when bounds is null. With neither, no registered listener is looked up.
                if (route != null) {
                    listenerKey = new PickKey(0, route);
                } else {
                    LongValue feature = snapshot.origin;
                    if (feature != null) {
                        listenerKey = new PickKey(1, feature);
                    } else {
                        listenerKey = null;
                    }
                }
                Listener listener;
                if (listenerKey != null) {
                    listener = (Listener) registry.listeners.get(listenerKey);
                } else {
                    listener = null;
                }
                if (listener != null) {
                    executor.execute(new DispatchTask(4, registry, snapshot, anchor, listener, false));
                    return true;
                }
                // The fallback when no registered listener matches the key.
                if (callback != noCallback) {
                    executor.execute(new TaskRunnable(registry, snapshot, anchor));
                    return true;
                }
            }
        }
        // Reached when no factory is set, or when nothing else matched and the registry callback
        // is NO_CALLBACK.
        return false;
    }
}
