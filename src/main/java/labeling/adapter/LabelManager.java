/*
 * Owns the labeling pipeline for one ItemList and its Bounded options. The current LabelRequest is
 * built with a RecordPlugin when featureSupplier holds a value and with a ServiceHolder otherwise,
 * and rebuild swaps it out. start, stop and clear drive its session and attach or detach its
 * segments and overlays through LabelEventDispatcher, guarded by the started and closed flags
 * under this object's lock. updatePointLabel and setPoint rewrite the single route entry of the
 * ItemList and then rebuild, while the static with... helpers return messages whose TimedMessage
 * extension carries a LongValue.
 */
package labeling.adapter;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.function.Consumer;

import app.core3.Holder;

import app.dispatch8.Bounded;
import app.dispatch8.RenderContext;

import app.messages4.BlobSpec;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtensionBuilder;
import app.messages4.ExtraBuilder;
import app.messages4.HeaderMessage;
import app.messages4.ItemBuilder;
import app.messages4.ItemList;
import app.messages4.MessageExtensions;
import app.messages4.NamedItemBuilder;
import app.messages4.NamedItemMessage;
import app.messages4.Node;
import app.messages4.PingRequest;
import app.messages4.PointMessage;
import app.proto11.RequestBuilder;
import app.messages4.RequestHandle;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.SensorReading;
import app.messages4.SensorReadingBuilder;
import app.messages4.Settings2;
import app.messages4.TypedMessage;

import app.proto11.ExtensionDescriptors;
import app.proto11.PathBuilder;
import app.proto11.PointProto;

import app.recorder.RecordPlugin;

import app.settings3.LiteMessageAdapter;
import app.settings3.TimedMessage;
import app.settings3.TimedMessageExtensions;

import app.map.dispatch.TaskRunnable;

import app.core4.ServiceHolder;

import app.camera.CameraPosition;

import app.maps.util.MapsUtils;

import collect.ActivityDefaults;

import logging.LogLevels;
import logging.NativeLoader;

import maps.camera.MapController;

import linestyle.LongValue;
import linestyle.Line3dStyle;
import linestyle.SizedStyle;
import linestyle.StyleController;

import pipeline.LabelRequest;

import navsupport.TaskQueue;

public final class LabelManager implements StyleController {
    public static final NativeLoader LOG = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.su.z");

    /**
     * Set by start and cleared by stop; rebuild reads it to decide whether the fresh pipeline is
     * started at once.
     */
    public boolean started = false;
    /**
     * Only ever goes from false to true, in clear; afterwards start, stop, clear and rebuild all
     * return without effect.
     */
    public boolean closed = false;
    public final MapController context;
    public final LongValue callbacks;
    public final Holder featureSupplier;
    public final Line3dStyle labelerSupplier;
    /**
     * Replaced on every rebuild, so methods read it once into a local before using it.
     */
    public LabelRequest pipeline;
    public ItemList proto;
    public Bounded options;

    public LabelManager(
                 ItemList proto,
                 MapController context,
                 Holder featureSupplier,
                 Bounded options,
                 RenderContext renderContext,
                 LongValue callbacks,
                 Line3dStyle labelerSupplier) {
        this.context = context;
        this.callbacks = callbacks;
        this.featureSupplier = featureSupplier;
        this.labelerSupplier = labelerSupplier;
        
        // The plugin is chosen by whether featureSupplier holds a value at construction; rebuild
        // repeats the same choice.
        this.pipeline = new LabelRequest(
            this,
            proto,
            options,
            featureSupplier.isPresent() 
                ? new RecordPlugin(this, proto, options) 
                : new ServiceHolder(this, proto, options));

        this.proto = proto;
        this.options = options;
    }

    /**
     * Returns a BlobSpec whose ping carries value through withOverridePosition and whose flags
     * gain 16384 (bit 14); when ping is unset, PingRequest.defaultInstance is extended instead.
     */
    public static BlobSpec withDefaultPosition(BlobSpec proto, LongValue value) {
        v_2 builder = (v_2)proto.bo(5, null);
        builder.y(proto);
        ExtensionBuilder b2 = (ExtensionBuilder)builder;
        PingRequest metadata = proto.ping;
        if (metadata == null) metadata = PingRequest.defaultInstance;
        PingRequest req = withOverridePosition(metadata, value);
        if (!b2.b.o()) {
            b2.r();
        }
        BlobSpec n = (BlobSpec)b2.b;
        n.ping = req;
        n.flags = (16384 | n.flags);
        return (BlobSpec)b2.u();
    }

    /**
     * Same steps as withDefaultPosition, applied to a SensorReading: the new metadata goes in with
     * 0x1000 (bit 12, 4096) ORed into flags.
     */
    public static SensorReading withPosition(SensorReading proto, LongValue value) {
        v_2 builder = (v_2)proto.bo(5, null);
        builder.y(proto);
        SensorReadingBuilder r = (SensorReadingBuilder)builder;
        PingRequest metadata = proto.metadata;
        if (metadata == null) metadata = PingRequest.defaultInstance;
        PingRequest req = withOverridePosition(metadata, value);
        if (!r.b.o()) {
            r.r();
        }
        SensorReading sr = (SensorReading)r.b;
        sr.metadata = req;
        sr.flags = (0x1000 | sr.flags);
        return (SensorReading)r.u();
    }

    /**
     * Reads the TimedMessage stored under the TimedMessageExtensions extension of proto, or a
     * fallback message when the map holds no entry, writes value.value into it and stores it under
     * the same extension in the returned PingRequest. Example: a LongValue of 1500 yields a
     * PingRequest whose extension value is 1500.
     */
    public static PingRequest withOverridePosition(PingRequest proto, LongValue value) {
        v_2 builder = (v_2)proto.bo(5, null);
        builder.y(proto);
        ExtraBuilder extra = (ExtraBuilder)builder;
        a0_2 tms = TimedMessageExtensions.timedMessageExtension;
        proto.e(tms);
        Object stored = proto.z.a.get(tms.d);
        TimedMessage existing;
        if(stored == null) {
            existing = (TimedMessage)tms.b;
        }
        else {
            existing = (TimedMessage)tms.a(stored);
        }
        builder = (v_2)existing.bo(5, null);
        builder.y(existing);

        long ts = value.value;
        LiteMessageAdapter existing2 = (LiteMessageAdapter)builder;
        if (!existing2.b.o()) {
            existing2.r();
        }
        TimedMessage merge = (TimedMessage)existing2.b;
        // Bit 1 is ORed in, so other bits already in bitField0 stay as they were.
        merge.bitField0 |= 1;
        merge.value = ts;
        Object updated = existing2.u();
        extra.g(tms, (TimedMessage)updated);
        return (PingRequest)extra.u();
    }

    /**
     * Idempotent: returns if already started or closed. Starts the session first, then adds every
     * segment to the camera (kind 6) and every overlay to the viewport (kind 0).
     */
    @Override
    public final synchronized void start() {
        if (this.closed || this.started) {
            return;
        }
        this.started = true;
        LabelRequest request = this.pipeline;
        ((LabelSession)request.session).start();
        Consumer action = new LabelEventDispatcher(6, request);
        ((ActivityDefaults)request.segments).forEach(action);
        action = new LabelEventDispatcher(0, request);
        ((ActivityDefaults)request.layers).forEach(action);
    }

    /**
     * Marks closed before releasing, so the pipeline is released only once and later lifecycle
     * calls and rebuilds return early.
     */
    @Override
    public final synchronized void clear() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.pipeline.release();
    }

    /**
     * Reverses start in the same order: the session stops, then segments are removed from the
     * camera (kind 1) and overlays from the viewport (kind 2). Does nothing unless started and not
     * closed.
     */
    @Override
    public final synchronized void stop() {
        if (!this.closed && this.started) {
            this.started = false;
            LabelRequest g = this.pipeline;
            ((LabelSession)g.session).stop();
            ((ActivityDefaults)g.segments).forEach(new LabelEventDispatcher(1, g));
            ((ActivityDefaults)g.layers).forEach(new LabelEventDispatcher(2, g));
        }
    }

    @Override
    public final LongValue getValue() {
        return this.callbacks;
    }

    /**
     * Rewrites the only route entry: format3 edits a copy of its Settings2 options, and format,
     * when non-null, edits the PointProto stored under ExtensionDescriptors.optionExt. The result
     * replaces the whole items list and the pipeline is rebuilt. Nothing happens unless the list
     * holds exactly one entry and the encoding is WORLD_ENCODING_LAT_LNG_E7.
     */
    public final void updatePointLabel(HeaderMessage format3, HeaderMessage format) {
        TypedMessage items = this.proto.items;
        if (items == null) items = TypedMessage.defaultInstance;
        // Zero or several entries: returns silently, with no log.
        if(items.entries.size() != 1) {
            return;
        }
        RequestHandle handle = RequestHandle.forNumber(this.proto.encoding);
        // A null from forNumber is treated as WORLD_ENCODING_UNKNOWN, which then takes the
        // log-and-return branch.
        if(handle == null) handle = RequestHandle.WORLD_ENCODING_UNKNOWN;
        if(handle != RequestHandle.WORLD_ENCODING_LAT_LNG_E7) {
            MapsUtils.log(LogLevels.defaultLevel, "Point label position update not supported for non-LatLngE7 vertex encoding.", '\u05db', LOG);
            return;
        }
        items = this.proto.items;
        if (items == null) items = TypedMessage.defaultInstance;
        RouteRequest2 resp = (RouteRequest2)items.entries.get(0);
        v_2 builder = (v_2)resp.bo(5, null);
        builder.y(resp);
        RouteOptionsBuilder builder2 = (RouteOptionsBuilder)builder;

        Settings2 settings = resp.options;
        // An unset options field is edited starting from Settings2.defaultInstance.
        if (settings == null) settings = Settings2.defaultInstance;
        v_2 builder3 = (v_2)settings.bo(5, null);
        builder3.y(settings);
        Node builder4 = (Node)builder3;
        format3.accept(builder4);
        Settings2 updatedSettings = (Settings2)builder4.u();
        
        if(!builder2.b.o()) {
            builder2.r();
        }
        RouteRequest2 routeRequest = (RouteRequest2)builder2.b;
        routeRequest.options = updatedSettings;
        // The value 8 (bit 3) is ORed into bitField0 together with the new options.
        routeRequest.bitField0 = (8 | routeRequest.bitField0);

        // With format null, the optionExt extension is left as it was read.
        if (format != null) {
            a0_2 format02 = ExtensionDescriptors.optionExt;
            resp.e(format02);
            Object o = resp.z.a.get(format02.d);
            PointProto format05;
            if (o == null) {
                format05 = (PointProto)format02.b;
            }
            else {
                format05 = (PointProto)format02.a(o);
            }
            v_2 builder5 = (v_2) format05.bo(5, null);
            builder5.y(format05);
            PathBuilder format2 = (PathBuilder)builder5;
            format.accept(format2);
            PointProto format6 = (PointProto)format2.u();
            builder2.g(format02, format6);
        }

        ItemList req = this.proto;
        builder = (v_2)req.bo(5, null);
        builder.y(req);

        ItemBuilder r4 = (ItemBuilder)builder;
        // A new TypedMessage is built from the default instance holding only the rewritten entry,
        // so the list ends with exactly one entry.
        RequestBuilder r3 = (RequestBuilder)TypedMessage.defaultInstance.u();
        r3.addEntries((RouteRequest2)builder2.u());
        TypedMessage typed = (TypedMessage)r3.u();
        if (!r4.b.o()) {
            r4.r();
        }
        ItemList list = (ItemList)r4.b;
        list.items = typed;
        // 64 (bit 6) is ORed into the list's bitField0 with the new items.
        list.bitField0 |= 64;
        // proto is reassigned before rebuild, so it changes even when rebuild then returns early
        // because the manager is closed.
        this.proto = (ItemList)r4.u();
        // flag true: when featureSupplier holds a TaskQueue, retiring the old pipeline is posted
        // to it instead of being done here.
        this.rebuild(this.proto, this.options, true);
    }

    /**
     * Writes the point into two places: the entry's routeRequestNamedItem message and the namedItem
     * extension of the entry's meta, setting bit 2 on each. Unlike updatePointLabel, this path
     * checks no encoding.
     */
    public final void setPoint(PointMessage point) {
        TypedMessage items = this.proto.items;
        if (items == null) items = TypedMessage.defaultInstance;
        // Same single-entry guard as updatePointLabel, again with no log on failure.
        if(items.entries.size() != 1) {
            return;
        }
        items = this.proto.items;
        if (items == null) items = TypedMessage.defaultInstance;
        RouteRequest2 req = (RouteRequest2)items.entries.get(0);
        v_2 v1 = (v_2)req.bo(5, null);
        v1.y(req);
        RouteOptionsBuilder v2 = (RouteOptionsBuilder)v1;

        a0_2 tileResponse = MessageExtensions.routeRequestNamedItem;

        req.e(tileResponse);
        Object o = req.z.a.get(tileResponse.d);
        NamedItemMessage resp;
        if (o == null) {
            resp = (NamedItemMessage)tileResponse.b;
        }
        else {
            resp = (NamedItemMessage)tileResponse.a(o);
        }

        v1 = (v_2)resp.bo(5, null);
        v1.y(resp); 
        NamedItemBuilder v4 = (NamedItemBuilder)v1;

        if (!v4.b.o()) {
            v4.r();
        }

        NamedItemMessage v7 = (NamedItemMessage)v4.b;
        v7.point = point;
        v7.bitField = (2 | v7.bitField);
        v2.g(tileResponse, (NamedItemMessage)v4.u());

        PingRequest meta = req.meta;
        if (meta == null) meta = PingRequest.defaultInstance;
        v1 = (v_2)meta.bo(5, null);
        v1.y(meta); 
        ExtraBuilder v5 = (ExtraBuilder)v1;
        a0_2 ctx = DescriptorRegistry.namedItem;
        // meta is read twice with the same null fallback: once to seed the builder v5 and once to
        // read the stored namedItem value.
        PingRequest currentMeta = req.meta;
        if (currentMeta == null) currentMeta = PingRequest.defaultInstance;
        currentMeta.e(ctx);
        Object stored = currentMeta.z.a.get(ctx.d);
        NamedItemMessage existing;
        if (stored == null) {
            existing = (NamedItemMessage)ctx.b;
        }
        else {
            existing = (NamedItemMessage)ctx.a(stored);
        }

        v1 = (v_2)existing.bo(5, null);
        v1.y(existing);
        v4 = (NamedItemBuilder)v1;

        if (!v4.b.o()) {
            v4.r();
        }

        v7 = (NamedItemMessage)v4.b;
        v7.point = point;
        v7.bitField = (2 | v7.bitField);
        v5.g(ctx, (NamedItemMessage)v4.u());

        if (!v2.b.o()) {
            v2.r();
        }
        RouteRequest2 target = (RouteRequest2)v2.b;
        target.meta = (PingRequest)v5.u();
        // 65536 (bit 16) is ORed into the entry's bitField0 with the new meta.
        target.bitField0 = (65536 | target.bitField0);

        ItemList current = this.proto;
        v1 = (v_2)current.bo(5, null);
        v1.y(current);

        ItemBuilder listBuilder = (ItemBuilder)v1;
        // As in updatePointLabel, items is rebuilt with only this entry before the pipeline is
        // rebuilt with flag true.
        RequestBuilder itemWriter = (RequestBuilder)TypedMessage.defaultInstance.u();
        itemWriter.addEntries((RouteRequest2)v2.u());
        TypedMessage typed = (TypedMessage)itemWriter.u();
        if (!listBuilder.b.o()) {
            listBuilder.r();
        }
        ItemList list = (ItemList)listBuilder.b;
        list.items = typed;
        list.bitField0 = (64 | list.bitField0);
        this.proto = (ItemList)listBuilder.u();
        this.rebuild(this.proto, this.options, true);
    }

    /**
     * Swaps in a new LabelRequest for layer and bounds under this object's lock, then retires the
     * previous one. With flag set and a TaskQueue present, a TaskRunnable of kind 3 carrying the
     * old request is posted to the queue's executor, and this method itself neither releases the
     * old request nor starts the new one. Otherwise the old request is released here and, if
     * started, the new one goes through the same steps as start. Returns at once when closed.
     */
    public final void rebuild(ItemList layer, Bounded bounds, boolean flag) {
        LabelRequest request;
        synchronized (this) {
            if (this.closed) {
                return;
            }
            else {
                request = this.pipeline;
                Holder features = this.featureSupplier;
                this.pipeline = new LabelRequest(
                    this,
                    layer,
                    bounds == null ? null : bounds,
                    features.isPresent() 
                        ? new RecordPlugin(this, layer, bounds) 
                        : new ServiceHolder(this, layer, bounds));

                if (flag && features.isPresent()) {
                    TaskQueue queue = (TaskQueue)features.get();
                    TaskRunnable task = new TaskRunnable(3, this, request);
                    queue.executor.post(task);
                } else {
                    LabelRequest req = this.pipeline;
                    // Java monitors are reentrant, so taking the lock this thread already holds
                    // adds no waiting.
                    synchronized (this) {
                        request.release();
                        if (this.started) {
                            ((LabelSession)req.session).start();
                            Consumer apply = new LabelEventDispatcher(6, req);
                            ((ActivityDefaults) req.segments).forEach(apply);
                            apply = new LabelEventDispatcher(0, req);
                            ((ActivityDefaults) req.layers).forEach(apply);
                        }
                    }
                }

                // Recorded after the swap, so proto and options match the pipeline just built.
                this.proto = layer;
                this.options = bounds;
            }
        }
    }

    /**
     * Copies layer.position into the current pipeline's CameraPosition, then kind 5 points each
     * segment's state at that same CameraPosition object. Not guarded by closed or started, and
     * overlays are not touched.
     */
    @Override
    public final synchronized void setStyle(SizedStyle layer) {
        LabelRequest request = this.pipeline;
        ((CameraPosition)request.camera).position = layer.position;
        Consumer update = new LabelEventDispatcher(5, request);
        ((ActivityDefaults)request.segments).forEach(update);
    }
}
