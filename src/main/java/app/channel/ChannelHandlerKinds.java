/*
 * Dispatches many unrelated jobs on one ChannelHandler base, choosing each job by the kind code
 * that the constructor passes to super and by what it stores in the two shared slots, first and
 * second. Each constructor fills those slots for its kind, and most methods cast them back, so a
 * method only works on a handler built for the matching kind; on any other it fails with a
 * ClassCastException. The jobs include HTTP/2 frame logging (kind 24), qualified-name lookup over
 * string tables (kind 13), method and message channel dispatch (kinds 11 and 10), glyph span
 * collection, picker updates from subchannel states, location-callback registration and event
 * emission. Event emission needs an order of calls: onListen stores the emitter that sendEvent
 * uses, and onCancel or detach clears it.
 */
package app.channel;

import logging.NativeLoader;

import android.hardware.SensorManager;
import android.os.Parcel;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.widget.EditText;

import com.google.android.libraries.geo.mapcore.renderer.ad_2;
import com.google.android.libraries.geo.mapcore.renderer.ae_2;
import com.google.android.libraries.navigation.internal.pk.c0_2;

import app.camera.MapCamera;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.messages4.Anchor;
import app.messages4.RouteRequest2;

import metadata.QualifiedName;
import metadata.QualifiedNameKind;
import metadata.QualifiedNameTable;
import metadata.StringTable;

import rpc.EntryList;
import rpc.FixedPicker;
import rpc.FlagWrapper;
import rpc.PickOutcome;
import rpc.Picker;
import rpc.StateInfo;
import rpc.Subchannel;
import rpc.ThreadLocalHolder;

import collections.IterableJoins;
import collections.ValueSupplier;

import app.render.AsyncRenderTask;
import render.ConfigFactory;
import app.render.FloatBoundsAccumulator;
import app.render.GlDrawableOp;
import app.render.IntBoundsAccumulator;
import render.LayerHost;
import app.render.LineBatch;
import app.render.MapRenderer;
import render.Overlay;
import render.TouchPoint;

import glyph.FlutterHandler;
import glyph.GlyphCallback;
import glyph.GlyphRasterizer;
import app.render2.GlyphSpan;
import glyph.LabelState;

import balancer.MarkerRenderer;
import balancer.PendingPicker;

import app.callout.RouteScorer;
import app.callout.TripLabelProvider;

import app.config7.NavigationOptions2;

import formats.UrlFormats;

import app.proto13.RouteOptions;
import app.proto13.RouteRequest;

import listener.ListenerKey;
import listener.Matcher2;

import map.render.InputListener;

import bridge.ChannelCallback;
import bridge.ChannelEndpoint;
import bridge.ChannelObserver;
import bridge.EventEmitter;
import bridge.MessageCodec;
import bridge.MessageHandlerTarget;
import bridge.Messenger;
import bridge.MethodCodec;
import bridge.MethodHandler;
import bridge.MethodInvocation;

import names.NameLookup;

import net.Endpoint;

import store.StoreBackend;
import store.StoreHandle;

import observe.ObserveCallback;
import observe.Observer;
import observe.ObserverOwner;

import subscriptions.ListenerRegistry;

import view.pointer.PointerIconCache;
import pointer.PointerTracker;

import okio.Buffer2;
import okio.ByteString;

import app.maps.util.MapsUtils;

import app.transit.span.ImageUrls;
import app.transit.span.IncidentUtils;
import app.transit.span.StringPair;


import frames.FrameErrorCode;
import frames.FrameSettings;

import direction.FrameDirections;

import media.util.ConstantMaps;

import tuples.KeyValue;
import tuples.Triplet;

import checks.NullChecks;

import app.routing2.RouteException;

import app.map.api.SizedLifecycle;
import app.map.api.TileFactory;

import app.shape.NavigationHelpers;

import messaging.BinaryReply;

import app.core2.TypedWorker;

import app.values2.LongId;

import nav.events.EventContext;

import replies.ReplyAdapter;

import layers.LayerKey;

import providers.OptionsProvider;

import navigation.callout.AnchorCache;

import app.imageloader.ServiceCache;

import location.CallbackBinder;
import location.CallbackStub;
import location.LocationClient;
import location.LocationService;
import location.RegistrationRequest;
import location.RequestOptions;
import location.ResultBinder;
import location.UpdateRequest;

import features.BridgeConfig;

import app.collect.Flags;

import specs.RequestSpec;

import binder.ServiceProxy;

import callbacks.ResultCallback;

import transport.FrameTransport;
import transport.SettingId;

import app.phenotype2.EnumMappings;

import streams.SinkState;

import channels.ChannelOwner;
import app.dispatch7.RequestHandler;

import state.TripState;

import updates.UpHandler;

import registry.RegistryOwner;

import app.future.ClockSource;

import app.time.TimeSpan;

import sensors.SensorMonitor;

import app.geo.steps.NavigationSignalHub;

import app.delegate.MultiTypeHolder;

import app.delegate2.ObjectDelegate;

import editing.EditWatcher;
import editing.WatcherEditableFactory;

import guards.Preconditions;

/**
 * ChannelHandler's members whose types are not in the build yet (see ChannelHandler's header). These
 * constructors set kind through super(...). Out of the build until those types exist; callers of these
 * members point here (new ChannelHandlerKinds(...)).
 */
public class ChannelHandlerKinds extends ChannelHandler
        implements Matcher2,
        InputListener,
        GlyphCallback,
        ChannelEndpoint,
        ChannelCallback,
        NameLookup,
        ThreadLocalHolder,
        RouteScorer,
        Endpoint,
        StoreHandle,
        ChannelObserver,
        ObserveCallback {
    public static PointerIconCache sharedHandler;

    /**
     * Builds a hex preview of at most the first 64 bytes and adds "..." when the buffer is longer.
     * For example, a 100-byte buffer gives the hex of bytes 0 to 63 followed by "...".
     */
    public static String bufferPreview(Buffer2 buffer) {
        long bufferSize = buffer.size;
        if (bufferSize <= 64L) {
            if (bufferSize > 2147483647L) {
                String message = MapsUtils.concatLongString((byte) 22, bufferSize, "size > Int.MAX_VALUE: ");
                throw new IllegalStateException(message);
            }
            // The whole buffer fits in the preview, so its full contents are snapshotted and no
            // ellipsis is added.
            return buffer.snapshot((int) bufferSize).hex();
        }
        return String.valueOf(buffer.snapshot((int) Math.min(bufferSize, 64L)).hex()).concat("...");
    }

    // pickDescriptorName (kind 17's descriptor name) is in ChannelHandler.

    // buildEditingState (the text input channel's editing state) is in ChannelHandler.

    public void logGoAway(int streamId, int lastStreamId, FrameErrorCode errorCode, ByteString data) {
        // Only kind 24 handlers hold the Logger in first and the Level in second, so every log
        // method here needs that constructor. No message is built unless isLoggable2 allows it.
        if (this.isLoggable2()) {
            Logger logger = (Logger)this.first;
            Level level = (Level)this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            String errorCodeStr = String.valueOf(errorCode);
            int dataLength = data.size();
            // The payload is copied into a fresh buffer so that bufferPreview can snapshot it
            // without touching data.
            Buffer2 buffer = new Buffer2(0);
            data.copyTo(buffer, data.size());
            String preview = bufferPreview(buffer);
            String lastStreamIdStr = String.valueOf(lastStreamId);
            // The summed lengths only presize the StringBuilder, which grows anyway if they are
            // short, so a miscount changes speed but not the text.
            int prefixLen = ConstantMaps.lengthPlus(outboundFlow.length() + 23, 11, lastStreamIdStr);
            int errorCodeLen = errorCodeStr.length();
            int dataLengthLen = String.valueOf(dataLength).length();
            int previewLen = String.valueOf(preview).length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logGoAway", (new StringBuilder(prefixLen + errorCodeLen + 8 + dataLengthLen + 7 + previewLen)).append(outboundFlow).append(" GO_AWAY: lastStreamId=").append(lastStreamId).append(" errorCode=").append(errorCodeStr).append(" length=").append(dataLength).append(" bytes=").append(preview).toString());
        }

    }

    /**
     * Writes one WINDOW_UPDATE line with the two values passed in. The frame's direction is
     * described from streamId.
     */
    public void logWindowUpdate(int streamId, int windowSizeIncrement, long windowSizeIncrementLong) {
        if (this.isLoggable2()) {
            Logger logger = (Logger)this.first;
            Level level = (Level)this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            String incrementStr = String.valueOf(windowSizeIncrement);
            int outboundFlowLen = outboundFlow.length();
            int incrementLen = incrementStr.length();
            int incrementLongLen = String.valueOf(windowSizeIncrementLong).length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logWindowsUpdate", (new StringBuilder(outboundFlowLen + 25 + incrementLen + 21 + incrementLongLen)).append(outboundFlow).append(" WINDOW_UPDATE: streamId=").append(windowSizeIncrement).append(" windowSizeIncrement=").append(windowSizeIncrementLong).toString());
        }

    }

    /**
     * Sends only after onListen has stored an EventEmitter in second. After onCancel or detach has
     * cleared it, the event is dropped without error.
     */
    public void sendEvent(String eventName, HashMap arguments) {
        EventEmitter sink = (EventEmitter) this.second;
        if (sink != null) {
            KeyValue eventEntry = new KeyValue("event", eventName);
            Map message;
            // With no arguments the message is a single-entry map. Otherwise the arguments are
            // copied in insertion order and "event" is added last, so an "event" key supplied by
            // the caller is replaced by eventName and the caller's map stays unchanged.
            if (arguments.isEmpty()) {
                message = ValueSupplier.mapOf(eventEntry);
            } else {
                LinkedHashMap merged = new LinkedHashMap(arguments);
                merged.put("event", eventName);
                message = merged;
            }
            sink.send(message);
        }
    }

    /**
     * Walks the parent chain from index until a parentIndex of -1. Each name is prepended, so the
     * root ends up first. For example, entry 2 (ordinal 0, "Entry") with parent 1 (ordinal 0,
     * "Map") and grandparent 0 (ordinal 1, "pkg", parent -1) gives namespaces [pkg], names [Map,
     * Entry] and flag false. The chain must end at -1, or the loop never stops.
     */
    public Triplet splitQualifiedName(int index) {
        LinkedList namespaces = new LinkedList();
        LinkedList names = new LinkedList();

        int nextIndex = index;
        boolean isUnknown = false;

        while (nextIndex != -1) {
            // Both tables are kind-13 state: the qualified names are in second and the strings are
            // in first.
            QualifiedName qualifiedName = (QualifiedName) ((QualifiedNameTable) this.second).names.get(nextIndex);
            String name = (String) ((StringTable) this.first).strings.get(qualifiedName.shortNameIndex);
            QualifiedNameKind kind = qualifiedName.kind;
            NullChecks.checkNotNull(kind);
            // Ordinal 1 goes to the namespace list and ordinals 0 and 2 go to the name list.
            // Ordinal 2 also sets the returned flag. Any other ordinal throws RouteException(8)
            // and discards the partial result.
            switch (kind.ordinal()) {
                case 0:
                    names.addFirst(name);
                    break;
                case 1:
                    namespaces.addFirst(name);
                    break;
                case 2:
                    names.addFirst(name);
                    isUnknown = true;
                    break;
                default:
                    throw new RouteException(8);
            }

            nextIndex = qualifiedName.parentIndex;
        }

        return new Triplet(namespaces, names, isUnknown);
    }

    @Override
    public void onInput(AsyncRenderTask input) {
        SizedLifecycle sized = (SizedLifecycle) input;
    }

    /**
     * Collects glyph spans into one LabelState that is created on the first call and reused after
     * that, so the text of the first call's source is the text that every later span lands on. A
     * flavor with bit 4 of its flags set is accepted (returns true) but gets no span.
     */
    @Override
    public boolean handleGlyph(CharSequence source, int start, int end, GlyphRasterizer flavor) {
        if ((flavor.flags & 4) > 0) {
            return true;
        }
        if ((LabelState) this.first == null) {
            Spannable labelText;
            // A Spannable source is wrapped as it is; any other CharSequence is copied into a
            // SpannableString so that spans can be attached to it.
            if (source instanceof Spannable) {
                labelText = (Spannable)source;
            } else {
                labelText = new SpannableString(source);
            }

            this.first = new LabelState(labelText);
        }

        ((NavigationHelpers)this.second).getClass();
        // Each accepted range gets its own GlyphSpan on [start, end) of the label text, built from
        // the flavor passed in.
        GlyphSpan glyphSpan = new GlyphSpan(flavor);
        ((LabelState)this.first).setSpan(glyphSpan, start, end, 33);
        return true;
    }

    /**
     * Joins the names with "." and prefixes the namespaces joined with "/". For example,
     * namespaces [a, b] and names [C, D] give "a/b/C.D", and with no namespaces only "C.D" is
     * returned.
     */
    @Override
    public String getQualifiedName(int index) {
        Triplet parts = splitQualifiedName(index);
        List namespaces = (List)parts.first;
        String terminal = IterableJoins.join((Iterable)(List)parts.second, ".", null, null, null, 62);
        if (namespaces.isEmpty()) {
            return terminal;
        } else {
            String prefix = IterableJoins.join((Iterable)namespaces, "/", null, null, null, 62);
            return prefix + "/" + terminal;
        }
    }

    /**
     * Ignores SHUTDOWN. Each other state first refreshes the helper when it is TRANSIENT_FAILURE
     * or IDLE. The state then either replaces the picker or, when the renderer is already in
     * TRANSIENT_FAILURE, may be held back.
     */
    @Override
    public void onStateChange(StateInfo stateInfo) {
        EntryList newState = stateInfo.state;
        if (newState == EntryList.SHUTDOWN) {
            return;
        }
        MarkerRenderer renderer = (MarkerRenderer) this.second;

        if (newState == EntryList.TRANSIENT_FAILURE || newState == EntryList.IDLE) {
            renderer.helper.refresh();
        }

        // While the renderer is in TRANSIENT_FAILURE, a CONNECTING report is ignored so that the
        // failure picker stays, and IDLE only requests a new connection. In both cases the stored
        // state and the picker are left unchanged.
        if (renderer.currentState == EntryList.TRANSIENT_FAILURE) {
            if (newState == EntryList.CONNECTING) return;
            if (newState == EntryList.IDLE) {
                renderer.requestConnection();
                return;
            }
        }

        Picker picker;
        // Ordinal 0 gets an empty fixed picker, 1 a picker that always returns the subchannel in
        // first with an OK status, 2 a picker that fails with the reported status, and 3 a pending
        // picker. Any other ordinal throws before the renderer is touched.
        switch (newState.ordinal()) {
            case 0:
                picker = new FixedPicker(PickOutcome.EMPTY);
                break;
            case 1:
                Subchannel idle = (Subchannel) this.first;
                picker = new FixedPicker(new PickOutcome(idle, FlagWrapper.OK, false));
                break;
            case 2:
                FlagWrapper status = stateInfo.status;
                picker = new FixedPicker(PickOutcome.withError(status));
                break;
            case 3:
                picker = new PendingPicker();
                new AtomicBoolean(false);
                break;
            default:
                throw new IllegalArgumentException("Unsupported state:".concat(String.valueOf(newState)));
        }

        // The state is recorded before the helper is updated, so the TRANSIENT_FAILURE check above
        // sees it on the next report.
        renderer.currentState = newState;
        renderer.helper.update(newState, picker);
    }

    @Override
    public void onListen(Object arguments, EventEmitter events) {
        // Stores the emitter that sendEvent and detach read. A second listen replaces the first
        // emitter.
        this.second = events;
    }

    /**
     * Used by the kind-10 handler that handleMessage creates: first is the pending reply and
     * second is the kind-11 handler whose TypedWorker codec encodes the value.
     */
    @Override
    public void replyWith(Object value) {
        BinaryReply result = (BinaryReply) this.first;
        ChannelHandler outer = (ChannelHandler) this.second;
        TypedWorker worker = (TypedWorker) outer.second;
        result.respond(((MessageCodec)worker.codec).encode(value));
    }

    @Override
    public void onEvent(Object event) {
        SizedLifecycle sized = (SizedLifecycle) event;
        // Forwards the stored touch point in second to the listener in first. The event itself is
        // only cast and is not passed on.
        InputListener listener = (InputListener) this.first;
        TouchPoint touchPoint = (TouchPoint) this.second;
        listener.onEvent(touchPoint);
    }

    /**
     * Reads the kind-13 string table in first. A null entry fails the result check, so callers
     * never get null.
     */
    @Override
    public String getString(int index) {
        String value = (String)((StringTable) this.first).strings.get(index);
        NullChecks.checkResultNotNull("getString(...)", value);
        return value;
    }

    @Override
    public Object getLabelState() {
        // Null until handleGlyph has accepted its first range.
        return (LabelState) this.first;
    }

    @Override
    public float computeScore(LongId id, EventContext context, com.google.android.libraries.navigation.internal.pk.n0_2 point, Anchor anchor) {
        // The score comes from compute2, so it is 1 or 0.
        return this.compute2(id, context, point, anchor);
    }

    @Override
    public boolean isSet(int index) {
        // True when any entry on the chain from index has ordinal 2.
        return (boolean)this.splitQualifiedName(index).third;
    }

    @Override
    public void handleMessage(ByteBuffer buffer, BinaryReply reply) throws Exception {
        // kind 11 serves a typed message channel, every other kind a method channel
        if (this.kind != 11) {
            // On method channels, decodeCall runs outside the try, so a corrupted call message
            // escapes to the caller instead of being answered with an error envelope.
            MethodChannel channel = (MethodChannel)this.first;
            MethodCodec codec = channel.codec;
            MethodInvocation call = codec.decodeCall(buffer);
            try {
                MethodHandler handler = (MethodHandler)this.second;
                // The handler answers through an adapter bound to this handler and the platform
                // reply. If the handler throws a RuntimeException instead, the catch below answers
                // with an error envelope that carries the message and stack trace.
                ReplyAdapter adapter = new ReplyAdapter(2, this, reply);
                handler.onMethodCall(call, adapter);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + channel.name, "Failed to handle method call", e);
                reply.respond(codec.encodeError(e.getMessage(), Log.getStackTraceString(e)));
            }
        } else {
            TypedWorker worker = (TypedWorker)this.second;
            try {
                MessageHandlerTarget target = (MessageHandlerTarget)this.first;
                MessageCodec codec = (MessageCodec)worker.codec;
                // The target gets a kind-10 handler holding this handler as outer and the reply as
                // nested, so its replyWith encodes through this channel's codec.
                target.onMessage(codec.decode(buffer), new ChannelHandlerKinds(
                        10,
                        this,
                        reply,
                        false
                ));
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + (String) worker.name, "Failed to handle message", e);
                // A failed decode or handler gets an empty reply, so the sender is still answered.
                reply.respond(null);
            }
        }
    }

    /**
     * Builds one line batch over either an int or a float bounds accumulator, as
     * config.useIntBounds selects. The x shift is 2 for double-width configs and 1 otherwise.
     */
    public LineBatch createLayerRenderer(TileFactory factory) {
        ConfigFactory config = (ConfigFactory) this.second;
        GlDrawableOp op;
        if (config.useIntBounds) {
            IntBoundsAccumulator accum1 = new IntBoundsAccumulator(config);
            op = accum1;
        } else {
            FloatBoundsAccumulator accum2 = new FloatBoundsAccumulator(0);
            op = accum2;
            Objects.requireNonNull(config);
            accum2.config = config;
            // The minimums start at Float.MAX_VALUE and maxX starts at the most negative float, so
            // the first point added replaces them.
            accum2.minX = Float.MAX_VALUE;
            accum2.minY = Float.MAX_VALUE;
            accum2.maxX = -3.4028235E38F;
            accum2.total = 0.0F;
        }

        int x_shift = config.doubleWidth ? 2 : 1;
        c0_2 sizer = (c0_2) this.first;
        ae_2 layerType = config.layerType;
        float width = config.width;
        // Each call takes the current static id and advances it, so successive batches get
        // successive ids, for example 7 then 8.
        int newId = ConfigFactory.nextId;
        ConfigFactory.nextId = newId + 1;

        ad_2 key = new ad_2(2147483647L, 2147483647L, 2147483647L, newId);
        LayerKey layerKey = new LayerKey(layerType, key);

        return new LineBatch(
                factory,
                op,
                sizer,
                x_shift,
                width,
                newId,
                layerKey
        );
    }

    /**
     * Removes the observer in first from the registry in second; owner is not consulted.
     */
    @Override
    public void unregister(ObserverOwner owner) {
        ((ListenerRegistry) this.second).listeners.remove((Observer) this.first);
    }

    @Override
    public void onCancel() {
        // Clears the emitter, so later sendEvent calls do nothing.
        this.second = null;
    }

    /**
     * Writes one DATA line with the stream id, endStream flag, length and a preview of at most 64
     * bytes.
     */
    public void logData(int streamId, int streamIdValue, Buffer2 buffer, int length, boolean endStream) {
        if (this.isLoggable2()) {
            Logger logger = (Logger)this.first;
            Level level = (Level)this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            String bufferPreview = bufferPreview(buffer);
            String streamIdsStr = String.valueOf(streamIdValue);
            int outboundFlowLen = outboundFlow.length();
            int streamIdsStrLen = streamIdsStr.length();
            int endStreamStrLen = String.valueOf(endStream).length();
            int lengthStrLen = String.valueOf(length).length();
            int bufferPreviewStrLen = String.valueOf(bufferPreview).length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logData", (new StringBuilder(outboundFlowLen + 16 + streamIdsStrLen + 11 + endStreamStrLen + 8 + lengthStrLen + 7 + bufferPreviewStrLen)).append(outboundFlow).append(" DATA: streamId=").append(streamIdValue).append(" endStream=").append(endStream).append(" length=").append(length).append(" bytes=").append(bufferPreview).toString());
        }

    }

    // hasFlag (kind 17) is in ChannelHandler.

    public void logRstStream(int streamId, int streamIdValue, FrameErrorCode errorCode) {
        // Writes one RST_STREAM line with the stream id value and error code.
        if (this.isLoggable2()) {
            Logger logger = (Logger) this.first;
            Level level = (Level) this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            String errorCodeStr = String.valueOf(errorCode);
            String streamIdsStr = String.valueOf(streamIdValue);
            int streamIdStrLen = ConstantMaps.sizeWith(outboundFlow.length() + 22, 11, streamIdsStr);
            int errorCodeLen = errorCodeStr.length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logRstStream", (new StringBuilder(streamIdStrLen + errorCodeLen)).append(outboundFlow).append(" RST_STREAM: streamId=").append(streamIdValue).append(" errorCode=").append(errorCodeStr).toString());
        }

    }

    /**
     * Registers the callback with the location service in one of two ways. When the device lists
     * "location_updates_with_callback" at version 1 or above, it sends an update request that
     * carries both the previously registered stub and a new one. Otherwise it reuses any
     * registered stub and sends a registration request.
     */
    @Override
    public void connectAndBind(Object connection, Object callback) {
        AnchorCache cache = (AnchorCache) this.first;

        LocationClient device = (LocationClient)connection;
        ServiceCache newServiceCache = cache.getServiceCache();
        ListenerKey serviceFinder = (ListenerKey) newServiceCache.key;
        Objects.requireNonNull(serviceFinder);

        boolean useLocationUpdatesWithCallback = false;
        BridgeConfig[] bridgeConfigs = device.getFeatures();
        if (bridgeConfigs != null) {
            BridgeConfig matchingConfig = null;
            for (int index = 0; index < bridgeConfigs.length; index++) {
                BridgeConfig candidate = bridgeConfigs[index];
                if ("location_updates_with_callback".equals(candidate.name)) {
                    matchingConfig = candidate;
                    break;
                }
            }
            if (matchingConfig != null && matchingConfig.getVersion() >= 1L) {
                useLocationUpdatesWithCallback = true;
            }
        }

        Flags bridgeRegistry = device.listeners;
        // The lookup, the stub swap and the one-way transaction all run under the device's
        // listener registry lock, so two calls for the same key cannot register interleaved stubs.
        synchronized (bridgeRegistry) {
            CallbackStub existingStub = (CallbackStub)bridgeRegistry.get(serviceFinder);
            CallbackStub stub;

            // On the legacy path an existing stub is kept, and only its service cache is swapped
            // when it differs, with the old cache's key cleared. existingStub is then nulled so it
            // is not treated as a stub being replaced.
            if (existingStub != null && !useLocationUpdatesWithCallback) {
                AnchorCache stubCache = existingStub.cache;
                synchronized (stubCache) {
                    ServiceCache registeredServiceCache = (ServiceCache) stubCache.serviceCache;
                    if (registeredServiceCache != newServiceCache) {
                        registeredServiceCache.key = null;
                        stubCache.serviceCache = newServiceCache;
                    }
                    stub = existingStub;
                    existingStub = null;
                }
            } else {
                // A new stub replaces any entry under the same key. On the callback path the old
                // stub, or null, is still passed along in the update request.
                stub = new CallbackStub(cache);
                bridgeRegistry.put(serviceFinder, stub);
            }

            RequestSpec serviceCacheHandler = (RequestSpec)this.second;
            if (useLocationUpdatesWithCallback) {
                ServiceProxy binder = (LocationService) device.getService();
                String androidId = serviceFinder.getName();
                UpdateRequest requestLike = new UpdateRequest(2, existingStub, stub, null, androidId);
                CallbackBinder publisher = new CallbackBinder(null, (ResultCallback) callback);
                Parcel callbackParcel = binder.obtainData();
                MapsUtils.writeParcelable(callbackParcel, requestLike);
                MapsUtils.writeParcelable(callbackParcel, serviceCacheHandler);
                callbackParcel.writeStrongBinder(publisher);
                binder.transactOneWay(callbackParcel, 88);
            } else {
                ServiceProxy binder = (LocationService) device.getService();
                RequestOptions supportOptions = new RequestOptions(serviceCacheHandler, null, false, false, false, false, Long.MAX_VALUE);

                ResultBinder bridgeBinder = new ResultBinder((ResultCallback) callback, stub);
                String locationSourceName = serviceFinder.getName();
                RegistrationRequest bridgeRequest = new RegistrationRequest(1, supportOptions, null, stub, null, bridgeBinder, locationSourceName);
                Parcel optionsParcel = binder.obtainData();
                MapsUtils.writeParcelable(optionsParcel, bridgeRequest);
                binder.transactOneWay(optionsParcel, 59);
            }
        }
    }

    /**
     * Logs only the settings whose bit is set in setMask, in SettingId order. For example, a mask
     * with the bits of two ids gives a two-entry map, and an empty mask gives "{}".
     */
    public void logSettings(int streamId, FrameSettings settings) {
        if (this.isLoggable2()) {
            Logger logger = (Logger)this.first;
            Level level = (Level) this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            EnumMap keyValues = new EnumMap(SettingId.class);
            SettingId[] ids = SettingId.values();
            int length = ids.length;
            for (int i = 0; i < length; ++i) {
                SettingId id = ids[i];
                int bit = 1 << id.bit;
                if ((settings.setMask & bit) != 0) {
                    keyValues.put(id, settings.values[id.bit]);
                }
            }
            String settingsStr = keyValues.toString();
            int outboundFlowLen = outboundFlow.length();
            int settingsLen = String.valueOf(settingsStr).length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logSettings", EnumMappings.joinThree(
                    outboundFlow, " SETTINGS: ack=false settings=", settingsStr,
                    new StringBuilder(outboundFlowLen + 30 + settingsLen)
            ));
        }

    }

    /**
     * Moves the overlay stored under the old request's identity hash to the new request's hash and
     * records old-to-new in the SparseIntArray. It is synchronized, so concurrent remaps on one
     * handler do not interleave.
     */
    public synchronized void remapIdentity(RouteRequest2 routeRequest, RouteRequest2 otherRequest) {
        int oldId = System.identityHashCode(routeRequest);
        int newId = System.identityHashCode(otherRequest);
        this.removeIdentity(oldId);
        SparseArray array = (SparseArray) this.first;
        // An old id with no overlay only gets the mapping recorded; no null overlay is stored
        // under the new id.
        if (array.indexOfKey(oldId) >= 0) {
            array.put(newId, (Overlay) array.get(oldId));
        }

        ((SparseIntArray) this.second).put(oldId, newId);
    }

    /**
     * Ends the event stream. getAndSet makes the end message go out at most once, and only while
     * this emitter is still the active sink. Then the message handler is always removed.
     */
    public void detach() {
        EventEmitter messenger = (EventEmitter) this.second;
        if (messenger != null) {
            SinkState handler = messenger.owner;
            if (!messenger.ended.getAndSet(true) && ((AtomicReference) handler.activeSink).get() == messenger) {
                RequestHandler messageHandler = (RequestHandler) handler.channel;
                Messenger methodChannel = (Messenger) messageHandler.messenger;
                // A null message on the channel's name marks the end of the stream for the
                // listener.
                methodChannel.send((String) messageHandler.name, null);
            }
            this.second = null;
        }

        ((RequestHandler)this.first).setMessageHandler(null);
    }

    /**
     * Returns 1 only when the label's route generation differs from the trip's current route
     * generation and the navigator's current item has the label's id. Otherwise it returns 0,
     * including when the navigator has no current item.
     */
    @Override
    public float compute2(LongId id, EventContext context, com.google.android.libraries.navigation.internal.pk.n0_2 point, Anchor anchor) {
        TripState tripState = (TripState) this.second;
        long generation = tripState.route.generation;
        TripLabelProvider sourceObj = (TripLabelProvider) this.first;
        if (sourceObj.route.generation != generation) {
            com.google.android.libraries.navigation.internal.pk.k_2 sourceObjGetter = tripState.navigator.current();
            if (sourceObjGetter != null && sourceObj.labelId.equals(sourceObjGetter.c())) {
                return 1.0F;
            }
        }

        return 0.0F;
    }

    public void logPing(long payload, int streamId) {
        if (this.isLoggable2()) {
            Logger logger = (Logger)this.first;
            Level level = (Level) this.second;
            String outboundFlow = FrameDirections.describe(streamId);
            String payloadStr = String.valueOf(payload);
            int outboundFlowStrLen = outboundFlow.length();
            int payloadStrLen = payloadStr.length();
            logger.logp(level, "io.grpc.okhttp.OkHttpFrameLogger", "logPing", (new StringBuilder(outboundFlowStrLen + 23 + payloadStrLen)).append(outboundFlow).append(" PING: ack=false bytes=").append(payload).toString());
        }

    }

    /**
     * Stores outer in second and nested in first, which is the layout that replyWith and onEvent
     * read.
     */
    public ChannelHandlerKinds(int kind, Object outer, Object nested, boolean flag) {
        super(kind, null, null);
        this.second = outer;
        this.first = nested;
    }

    /**
     * When bit 0x20 of the config flags is set, the configured URL string is tried first. A
     * malformed string, or a clear bit, falls back to the URL held in first.
     */
    @Override
    public URL getUrl() {
        UpHandler handler = (UpHandler) this.second;
        if ((handler.getConfig().flags & 0x20) != 0) {
            try {
                return new URL(handler.getConfig().url);
            } catch (MalformedURLException ignored) {
                // falls back to the default URL below
            }
        }
        return (URL) this.first;
    }

    public ChannelHandlerKinds(ChannelOwner owner, FlutterHandler handler, int unused) {
        super(27, null, null);
        this.second = owner;
        this.first = handler;
    }

    /**
     * Kind 9 holds a lock and an insertion-ordered map, and kind 24 holds a FINE-level logger for
     * the transport class. Every other kind gets the sparse arrays that remapIdentity uses.
     */
    public ChannelHandlerKinds(int kind) {
        super(kind, null, null);
        switch (kind) {
            case 9:
                this.first = new ReentrantLock();
                this.second = new LinkedHashMap();
                return;
            case 24:
                Level level = Level.FINE;
                Logger logger = Logger.getLogger(FrameTransport.class.getName());
                Preconditions.checkNotNull("level", level);
                this.second = level;
                Preconditions.checkNotNull("logger", logger);
                this.first = logger;
                return;
            default:
                this.first = new SparseArray();
                this.second = new SparseIntArray();
                return;
        }
    }

    public ChannelHandlerKinds(RegistryOwner owner, SensorManager sensorManager, ClockSource clock, TimeSpan span) {
        super(18, null, null);
        this.first = owner;
        // The sensor monitor reports through a kind-13 store that wraps this handler, whose first
        // slot holds the registry owner.
        RouteStore store = new RouteStore(13, this);
        this.second = new SensorMonitor(store, sensorManager, clock, span);
    }

    public ChannelHandlerKinds(String name, com.bumptech.glide.e_2 glide, NavigationSignalHub hub) {
        super(21, null, null);
        this.second = name;
        this.first = glide;
    }

    public ChannelHandlerKinds(StringTable strings, QualifiedNameTable qualifiedNames) {
        super(13, null, null);
        // Both tables are required; getString and splitQualifiedName read them without further
        // checks.
        NullChecks.checkParameterNotNull("strings", strings);
        NullChecks.checkParameterNotNull("qualifiedNames", qualifiedNames);
        this.first = strings;
        this.second = qualifiedNames;
    }

    public ChannelHandlerKinds(StoreBackend backend) {
        super(20, null, null);

        // The second slot holds a kind-9 handler, which brings its own lock and ordered map.
        ChannelHandler lockHolder = new ChannelHandlerKinds(9);

        this.first = backend;
        this.second = lockHolder;
    }

    // Kind 0 (the "flutter/textinput" channel, constructor ChannelHandler(MessageBus)) is in ChannelHandler.

    public ChannelHandlerKinds(EditText editText) {
        super(25, null, null);
        this.first = editText;

        // The watcher is kept in second and attached to the text field before the shared editable
        // factory is installed.
        EditWatcher watcher = new EditWatcher(editText);
        this.second = watcher;
        editText.addTextChangedListener(watcher);
        // The shared factory is created once under a double check on the lock, so every EditText
        // gets the same instance. A failed class lookup leaves changeWatcherClass unset without
        // stopping creation.
        if (WatcherEditableFactory.instance == null) {
            Object lock = WatcherEditableFactory.lock;
            synchronized (lock) {
                if (WatcherEditableFactory.instance == null) {
                    WatcherEditableFactory factory = new WatcherEditableFactory();
                    try {
                        WatcherEditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false,
                                WatcherEditableFactory.class.getClassLoader());
                    } catch (Throwable ignored) {
                        // the watcher class is optional
                    }
                    WatcherEditableFactory.instance = factory;
                }
            }
        }

        editText.setEditableFactory(WatcherEditableFactory.instance);
    }

    public ChannelHandlerKinds(RequestHandler handler) {
        super(23, null, null);
        this.first = handler;
        // Registers this handler on the request handler right away; detach later removes it.
        handler.setMessageHandler(this);
    }
}
