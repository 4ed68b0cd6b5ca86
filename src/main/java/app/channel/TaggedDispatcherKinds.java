/*
 * Implements many small callbacks on one class: each instance keeps a fixed kind and one untyped
 * target, and every method casts that target to the type it needs, so a method only works on an
 * instance built with a matching target. The constructors choose the kind and the target, and
 * dispatch branches on the kind. The methods cover several jobs: lazily scheduling a deferred
 * location result, picking location styles, folding byte ropes onto a balancing stack, copying a
 * stream to a file with a pooled buffer, filling navigation state from traffic config, keeping
 * fetch statistics, and mapping class supertypes.
 */
package app.channel;

// TaggedDispatcher's kinds that no file in the build creates: out of the build until their classes exist.
// TaggedDispatcher keeps the plain constructors.

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.EditText;

import app.map.CellType;
import app.map.ConnectionType;
import app.map.RequestEnvelope;
import app.map.ConfigMessage;

import app.future.AsyncCallable;
import app.future.ClockSource;
import app.future.Deferred;

import com.bumptech.glide.d_2;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m2_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w0;

import app.delegate.MiscUtils;
import app.delegate.MultiTypeHolder;
import app.delegate2.FetchStats;
import app.delegate2.ObjectDelegate;
import app.dispatch7.MessengerIpcClient;
import app.traffic.convert.RouteConverters;
import app.navigation.proto2.TrafficConfig;
import app.navigation.proto2.TrafficConfigBuilder;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import app.proto14.LayoutMessage;
import app.phenotype2.ConfigBundle;
import app.phenotype2.ConfigEntry;
import app.phenotype2.ConfigHolder;
import app.phenotype2.ConfigIndex;
import app.phenotype2.ConfigIndexes;
import app.phenotype2.ConfigPayload;
import app.pelvator.incident.IncidentReporter;
import app.level.Building;
import app.level.Level2;
import app.maps.util.MapsUtils;
import app.clearcut.BooleanGauge;
import app.clearcut.IntGauge;
import app.metrics2.MetricNames;
import app.collect.Flags;
import app.imageloader.ServiceCache;
import app.util4.AnchorHolder;
import app.util4.Reporter;
import app.tasks2.TaskOptions;
import app.navigation.decor.DecorHandler;
import app.navigation.decor.LocationStyles;
import app.map3.ProviderWrapper;
import navigation.callout.PendingReportCache;
import maps.render2.FloorInfo;

import dispatch.ValueBox;
import dispatch.ValueOps;
import dispatch.ValueSource;

import net.eldatra.error.FetchError;
import net.eldatra.error.FetchRequest;
import net.eldatra.error.RequestListener;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import callback.Callback;
import pool.ByteArrayPool;
import replycallback.ReplyCallback;
import checks.Preconditions;
import encoding.StreamWriter;
import encoding.WriteOptions;
import types.KotlinType;
import metrics.MetricEvent;
import metrics.StatsSink;
import holders.FlagFactory;
import mapping.ClassMapper;
import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import sink.Sink;
import bytes.ByteSequence;
import bytes.ConcatNode;
import tasks.TaskContext;
import collections.ActivityDefaults;
import collections.DefaultState;
import tokens.Clearable;
import tokens.Token;

public final class TaggedDispatcherKinds
        implements Sink,
        Clearable,
        RequestListener,
        StreamWriter,
        ValueSource,
        DecorHandler,
        MetricEvent,
        Callback,
        AsyncCallable {

    /**
     * Selects the branch taken in dispatch. Each constructor fixes the kind once.
     */
    public final int kind;
    /**
     * The one object every method works on. Its runtime type depends on the constructor, and each
     * method casts it without checking, so a call meant for another target type throws
     * ClassCastException.
     */
    public Object target;


    @Override
    public bx_2 buildSource() {
        TaskContext context = (TaskContext) this.target;
        // Creates the Deferred and schedules the work only while context.result is null, so
        // repeated calls on one context share a single Deferred and schedule once.
        if (context.result == null) {
            Deferred deferred = new Deferred();
            context.result = deferred;

            context.scheduler.schedule(
                    LayoutMessage.defaultInstance,
                    context.locationUpdate,
                    context.clock);
        }

        // Read back from the context so both the new and the existing case return the stored
        // Deferred.
        Deferred deferred = context.result;
        // A getClass() call on a null reference throws NullPointerException, so this fails fast if
        // result is still null.
        deferred.getClass();

        return RouteConverters.toCancellableFuture(deferred);
    }

    @Override
    public Object pickTrack(boolean flag) {
        // True picks whiteStyle and false picks blackStyle; only the chosen style is resolved.
        return (flag
                        ? ((LocationStyles) this.target).whiteStyle
                        : ((LocationStyles) this.target).blackStyle)
                .resolve();
    }

    @Override
    public Object getStateValue() {
        return ((LocationStyles) this.target).outlineStyle.resolve();
    }

    @Override
    public Object toBitmapDescriptor() {
        // The marker's bitmap field is cast to Bitmap before it is passed on, so a value of any
        // other type throws ClassCastException here.
        return d_2.e(
                (Bitmap) ((LocationStyles) this.target).locationOffMarker.bitmap);
    }

    @Override
    public Object getIconValue() {
        return ((LocationStyles) this.target).fillStyle.resolve();
    }

    public void appendRope(ByteSequence rope) {

        // A balanced piece is pushed whole, merged with the small pieces on top of the stack. An
        // unbalanced ConcatNode is split and its halves are appended in turn.
        if (rope.isBalanced()) {

            int ropeSize = rope.size();

            // minLengths must be sorted ascending for binarySearch. A miss returns -(insertion
            // point) - 1. For example, with a table of {1, 2, 4, 8} and a size of 6, the search
            // returns -4, and the line below turns that into index 2, the entry 4. The threshold
            // is then entry 3, which is 8. An exact hit keeps its own index.
            int index = Arrays.binarySearch(ConcatNode.minLengths, ropeSize);
            if (index < 0) {
                // bin of the largest minimum length below the size
                index = -(index + 1) - 1;
            }

            // The size must be below the last table entry, because index + 1 is read without a
            // bounds check.
            int threshold = ConcatNode.minLengths[index + 1];

            Stack<ByteSequence> stack = (Stack<ByteSequence>) this.target;

            // If the top piece already meets the threshold, or the stack is empty, the rope is
            // pushed as it is.
            if (!stack.isEmpty()
                    && stack.peek().size() < threshold) {

                int boundary =
                        ConcatNode.minLengths[index];

                ByteSequence accumulated = stack.pop();

                // Pops every piece below the boundary. Each popped piece goes on the left, so the
                // concatenation keeps the pieces in the order they were appended.
                while (!stack.isEmpty()
                        && stack.peek().size() < boundary) {

                    ByteSequence popped = stack.pop();
                    accumulated = new ConcatNode(popped, accumulated);
                }

                // The new rope goes on the right of the accumulated pieces, which keeps the byte
                // order.
                ConcatNode current =
                        new ConcatNode(accumulated, rope);

                // Keeps folding the merged node into the piece below until that piece is at least
                // the minimum length for the merged node's size. This keeps larger pieces toward
                // the bottom of the stack.
                while (!stack.isEmpty()) {

                    // The bin is looked up again for the merged size, because merging moves the
                    // node into a larger bin with a higher minimum.
                    int depthIndex =
                            Arrays.binarySearch(ConcatNode.minLengths, current.size());
                    if (depthIndex < 0) {
                        depthIndex = -(depthIndex + 1) - 1;
                    }

                    int minLength =
                            ConcatNode.minLengths[depthIndex + 1];

                    if (stack.peek().size() >= minLength) {
                        break;
                    }

                    ByteSequence popped = stack.pop();
                    current = new ConcatNode(popped, current);
                }

                stack.push(current);
            } else {
                stack.push(rope);
            }

        } else if (rope instanceof ConcatNode) {

            // Left is appended before right, so the stack receives the bytes in their original
            // order.
            ConcatNode concatNode = (ConcatNode) rope;
            appendRope(concatNode.left);
            appendRope(concatNode.right);

        } else {
            // Only balanced sequences and ConcatNode are handled; any other unbalanced type is
            // rejected.
            throw new IllegalArgumentException(
                    "Has a new type of ByteString been created? Found "
                            + rope.getClass());
        }
    }

    @Override
    public boolean writeStreamToFile(
            Object data,
            File target,
            WriteOptions options) {

        InputStream inputStream = (InputStream) data;

        ByteArrayPool pool = (ByteArrayPool) this.target;

        FileOutputStream outputStream = null;

        boolean success = false;

        // Borrows a 64 KiB array from the pool; the finally block returns it on every path.
        byte[] buffer =
                (byte[]) pool.get(65536, byte[].class);

        try {
            outputStream = new FileOutputStream(target);

            int bytesRead;

            // Copies until read returns -1. Only the bytes read in each pass are written, so a
            // short last chunk leaves no stale bytes.
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // Closing inside the try means a failed flush on close counts as a failure. success
            // becomes true only after every write and the close have worked.
            outputStream.close();
            success = true;

        } catch (IOException exception) {

            // Level 3 is Log.DEBUG. The failure is only logged, and the method reports it by
            // returning false.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d(
                        "StreamEncoder",
                        "Failed to encode data onto the OutputStream",
                        exception);
            }

        } finally {

            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ioException) {
                    // ignore
                }
            }

            // Runs even after an exception, so the pool always gets its buffer back. The input
            // stream is never closed here.
            pool.put(buffer);
        }

        return success;
    }

    @Override
    public void fillCellInfo(
            NavigationStateBuilder builder) {

        v_2 configBuilder =
                (TrafficConfigBuilder) this.target;

        // The laneWidth number is read as a ConnectionType. A number with no matching constant
        // falls back to OTHER_NETWORK.
        ConnectionType connectionType =
                ConnectionType.forNumber(
                        ((TrafficConfig) configBuilder.b).laneWidth);

        if (connectionType == null) {
            connectionType = ConnectionType.OTHER_NETWORK;
        }

        if (!builder.b.o()) {
            builder.r();
        }

        NavigationState state =
                (NavigationState) builder.b;

        // The field is written together with presence bit 1 in bitField0; the score below uses bit
        // 2.
        state.priority = connectionType.number;
        state.bitField0 |= 1;

        // The speed number is read as a CellType, and an unknown value falls back to
        // OTHER_CELL_NETWORK.
        CellType cellType =
                CellType.forNumber(
                        ((TrafficConfig) configBuilder.b).speed);

        if (cellType == null) {
            cellType = CellType.OTHER_CELL_NETWORK;
        }

        if (!builder.b.o()) {
            builder.r();
        }

        // builder.b is read again after the second check, so score is written on whatever object
        // builder.b holds at that point.
        state =
                (NavigationState) builder.b;

        state.score = cellType.number;
        state.bitField0 |= 2;
    }

    // onMethodCall's kinds (0 "flutter/mousecursor", 1 "flutter/platform_views", 2 "flutter/scribe", the default
    // "flutter/spellcheck") are in TaggedDispatcher.

    public TaggedDispatcherKinds(Object object, Cloneable delegate, int dummy) {

        super();
        // The third argument picks the kind, and target is the Cloneable delegate.
        this.kind = dummy;
        this.target = delegate;
    }

    @Override
    public void accumulateSize(
            FetchRequest request,
            Object value) {

        // Records a successful fetch. Under the stats lock it sets the success gauge to true,
        // stores the envelope, counts the request, and adds the envelope's serialized size to
        // totalBytes.
        ConfigMessage response =
                (ConfigMessage) value;

        FetchStats stats =
                (FetchStats) this.target;

        b0_2 envelope =
                (RequestEnvelope) request.body;

        synchronized (stats) {

            StatsSink statsSink = stats.sink;

            ((BooleanGauge)
                    statsSink.getMetric(MetricNames.SUCCESS_METRIC))
                    .setFlag(true);

            stats.successRequests.add(envelope);
            stats.successCount += 1;

            long totalBytes = stats.totalBytes;

            int size;

            // When envelope.o() is true, the size is computed on every call and nothing is cached.
            // Otherwise the size cached in aA is used.
            if (envelope.o()) {

                size =
                        envelope.y(null);

                // A negative size stops the update before totalBytes changes.
                if (size < 0) {
                    throw new IllegalStateException(
                            MapsUtils.formatMessage(
                                    (byte) 42,
                                    size,
                                    "serialized size must be non-negative, was "));
                }

            } else {

                // low 31 bits hold the cached size, the top bit is kept
                size =
                        envelope.aA & 0x7fffffff;

                // A value of 0x7fffffff means no size is cached yet. For example, if aA is
                // 0xFFFFFFFF and y(null) returns 40, aA becomes 0x80000028: the top bit is kept
                // and 40 is stored. An aA of 0x80000010 gives 16 directly.
                if (size == Integer.MAX_VALUE) {

                    size =
                            envelope.y(null);

                    if (size < 0) {
                        throw new IllegalStateException(
                                MapsUtils.formatMessage(
                                        (byte) 42,
                                        size,
                                        "serialized size must be non-negative, was "));
                    }

                    envelope.aA =
                            envelope.aA & 0x80000000 | size;
                }
            }

            // totalBytes is a long, so large sums do not wrap at the int range.
            stats.totalBytes = totalBytes + size;
        }
    }

    @Override
    public Iterable getSupertypes2(Object descriptor) {

        // Returns the direct supertypes as class descriptors, after mapping each one through
        // classMapper.
        ClassMapper classMapper =
                (ClassMapper) this.target;

        Collection collection =
                (Collection) ((ClassDescriptor) descriptor)
                        .getTypeConstructor()
                        .getSupertypes();

        Preconditions.checkResult(
                "getSupertypes(...)",
                collection);

        Iterable supertypes = (Iterable) collection;
        ArrayList mappedTypes = new ArrayList<>();

        // Supertypes whose declaration's original is not a ClassDescriptor, including a null
        // classifier, are skipped. The result keeps the supertype order and is empty when there
        // are no supertypes.
        for (KotlinType supertype : (Iterable<KotlinType>) supertypes) {
            ClassifierDescriptor classifier = supertype.getConstructor().getDeclarationDescriptor();
            ClassDescriptor mapped = null;
            ClassifierDescriptor original;
            if (classifier != null) {
                original = classifier.getOriginal();
            } else {
                original = null;
            }

            ClassDescriptor classDescriptor;
            if (original instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) original;
            } else {
                classDescriptor = null;
            }

            if (classDescriptor != null) {
                mapped = classMapper.map(classDescriptor);
                // When the mapper has no mapping, the unmapped descriptor is used in its place.
                if (mapped == null) {
                    mapped = classDescriptor;
                }
            }

            if (mapped != null) {
                mappedTypes.add(mapped);
            }
        }

        return mappedTypes;
    }

    public TaggedDispatcherKinds(Matcher matcher) {
        this.kind = 29;
        // A null matcher is rejected at construction rather than at a later use.
        if (matcher == null) {
            throw new NullPointerException();
        }
        this.target = matcher;
    }

    public TaggedDispatcherKinds(MessengerIpcClient client, TaskOptions options) {
        this.kind = 19;
        // Only the client is kept as the target; the options are not stored.
        this.target = client;
    }

    public TaggedDispatcherKinds(ClockSource clock) {
        this.kind = 7;
        // The clock is kept inside an AtomicReference, so the target here is the reference, not
        // the clock.
        this.target = new AtomicReference<>(clock);
    }

    @Override
    public Object getValue() {
        // Works only on instances whose target is a ValueBox; accept below writes to the same box.
        return ValueOps.read((ValueBox) target);
    }

    @Override
    public Object selectTrack(boolean night) {
        LocationStyles styles = (LocationStyles) target;
        // Night mode picks nightFillStyle; otherwise noFillStyle is used.
        return (night ? styles.nightFillStyle : styles.noFillStyle).resolve();
    }

    public TaggedDispatcherKinds(EditText text) {
        this.kind = 18;
        // The target is a new ChildMessage wrapping the EditText, not the EditText itself.
        this.target = new ChildMessage(text);
    }

    @Override
    public void recordSuccess(FetchRequest request, FetchError error) {
        // Records a failed fetch. It sets the success gauge to false and records the error code's
        // ordinal in the error gauge.
        FetchStats stats = (FetchStats) target;
        RequestEnvelope envelope = (RequestEnvelope) request.body;
        synchronized (stats) {
            StatsSink statsSink = stats.sink;
            ((BooleanGauge) statsSink.getMetric(MetricNames.SUCCESS_METRIC)).setFlag(false);
            ((IntGauge) statsSink.getMetric(MetricNames.ERROR_METRIC)).record(error.errorCode.ordinal());
            // The envelope is added to both lists only while stats is open. failureCount is
            // incremented even after it is closed.
            if (!stats.closed) {
                stats.successRequests.add(envelope);
                stats.failedRequests.add(envelope);
            }

            ++stats.failureCount;
        }
    }


    @Override
    public void dispatch(Object value) {
        switch (kind) {
            case 5: {
                ProviderWrapper params = (ProviderWrapper) value;
                // Kind 5 clears the pending flag and reads the cached token under the cache's
                // lock. The report is made after the lock is released, and only when a token
                // exists.
                PendingReportCache anchorCache = ((AnchorHolder) target).anchorCache;
                Token token;
                synchronized (anchorCache) {
                    anchorCache.pending = false;
                    token = (Token) ((ServiceCache) anchorCache.serviceCache).instance;
                }

                if (token != null) {
                    ((Reporter) anchorCache.reporter).report(token, 2441);
                }

                return;
            }
            default: {
                ConfigBundle bundle = (ConfigBundle) value;
                ConfigPayload payload;
                try {
                    // Every kind other than 5 treats target as serialized ConfigPayload bytes and
                    // parses all of them. A w0 thrown while parsing ends the call without
                    // notifying anyone.
                    byte[] data = (byte[]) target;
                    o_2 defaultRegistry = o_2.b;
                    int registryConstant = m2_2.a;
                    o_2 registry = o_2.c;
                    b0_2 parsed = b0_2.L(ConfigPayload.defaultInstance, data, 0, data.length, registry);
                    b0_2.O(parsed);
                    payload = (ConfigPayload) parsed;
                } catch (w0 exception) {
                    return;
                }

                // the listener is notified at most once, if any entry sees a known name
                boolean notified = false;
                // matches does not depend on the entry. So the listener fires once when the bundle
                // has at least one entry and some payload name is in the default index. With no
                // entries, or with null or empty names, it never fires.
                for (ConfigEntry entry : (CopyOnWriteArrayList<ConfigEntry>) bundle.config.entries) {
                    Collection names = payload.names;
                    ConfigIndex index = ConfigIndexes.defaultIndex;
                    boolean matches = false;
                    if (names != null && !names.isEmpty()) {
                        for (String name : (Collection<String>) names) {
                            if ((ConfigHolder) index.byName.get(name) != null) {
                                matches = true;
                            }
                        }
                    }
                    if (matches && !notified) {
                        bundle.listener.onChanged();
                        notified = true;
                    }
                }

                return;
            }
        }
    }

    @Override
    public void accept(Object value) {
        // Writes into the same ValueBox that getValue reads.
        ValueOps.setValue((ValueBox) target, value);
    }
}
