/*
 * Runs one of many small, unrelated jobs picked by the integer kind. Each job reads the two
 * untyped operands first and second and casts them to the types that kind expects. The general
 * constructors take any kind, and the typed constructors fix kinds 5, 21 and 22. run switches on
 * kind, and the longer bodies sit in private helpers. Kind 21 resolves a host and posts follow-up
 * tasks of kinds 18, 19 or 20 onto the resolver's sync context, each carrying the kind 21 task as
 * first so it can reach the resolver and its listener. Any kind without a case runs the default
 * branch, which parses a protobuf payload.
 */
package reporting;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import api.ApiTask;
import api.ProtoState;

import camera.AppContext;

import solver.core.BitMask;

import app.plugin2.PlatformBridge;

import callbacks.TaggedCallback;

import app.camera.Dispatcher;

import checks.NullChecks;

import collect.ListenerSnapshot;
import collect.SnapshotKey;

import com.google.android.libraries.geo.mapcore.internal.model.au_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.m2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import config.Config;

import app.traffic.convert.RouteConverters;

import core.Preconditions;

import app.navigation6.TileUpdateScheduler;

import defaults.Defaults;

import dispatch.DnsNameResolver;
import dispatch.JsonLog;
import dispatch.Proxy2;
import dispatch.ResolveResult;
import dispatch.SavedListener;
import dispatch.ServiceConfig;
import dispatch.ShutdownRunner;
import dispatch.Stopper;
import dispatch.Subchannel;
import dispatch.Transport;
import dispatch.TransportHandle;

import app.ui.resources.DrawableResource;

import navigation.route.DurationCalculator;

import errors.ConfigException;

import eventlog.EventLogger;

import app.error.WakeLockException;

import executors.TaskConfig;

import app.adapter.HttpClientFactory;

import flags.FlagFactory;

import app.future.BaseFuture;
import app.future.DefaultSink;
import app.future.Pending;
import app.future.Pool;
import app.future.Scheduler;
import app.future.Source;

import app.proto10.GestureType;

import holders.TaggedHolder;

import app.image.ImageListener;

import indexing.InternalWakeLock;

import map.render.CameraController;
import map.render.InteractiveLayer;
import map.render.TouchType;

import items.ItemHolder;
import items.ItemStore;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import json.JsonParser;

import app.mapping.support.LabelHelper;

import labels.LabelSource;
import labels.PrimaryLabelRenderer;

import app.level.LevelId;

import loading.ConfigLoader;

import location.LocationRef;

import logcategory.LogCategory;

import logtags.LogTag;

import logutil.LogUtils;

import maps.render.MapViewController;

import app.trace.Closer;

import messaging.MessengerClient;
import app.dispatch7.Request;
import messaging.RequestTask;

import modekeys.ModeKeys;

import modes.Mode;

import net.Address;
import net.Channel;
import net.Connectivity;
import net.Policy;
import net.ProxyInfo;
import net.Report;
import net.ResultAttributes;
import net.Route;
import net.Sink;
import net.Status;
import net.Update;

import overlay.OverlayTask;

import app.messages5.Itinerary;
import app.messages5.Options;
import protos.RouteExtensions;
import app.messages5.RouteList;

import proxy.Proxy2Holder;

import queues.QueueHolder;

import app.render.CallbackQueue;
import app.render.Canvas2;
import render.FlagTask;
import app.render.Group;
import app.render.Holder;
import app.render.Hook;
import app.render.Layer;
import app.render.Observer2;
import app.render.PickableLayer;
import app.render.RenderTaskQueue;
import app.render.Screen;
import app.render.Session2;
import app.render.TileSlot;
import render.TouchHandler;

import requests.RouteRequest;
import requests.RouteRequestBuilder;

import routing.ClientInfo;
import routing.ClientInfoBuilder;
import routing.LoggedEvent;
import routing.Params;
import routing.ParamsHolder;
import routing.RouteKey;

import runnables.TaggedRunnable;

import app.mapview2.SettingsBundle;

import app.geo.steps.NavigationSignalHub;

import stamps.Stamp;

import app.sqlite.ActionHandler;
import app.sqlite.ResourceCloser;
import storage.SqliteHandle;

import timing.StageTimer;

import app.trace.Checks;
import app.trace.Session;
import app.trace.Span;
import trace.TraceData;
import trace.TraceRecord;
import app.trace.TraceWrappers;

import traceproto.TraceProto;
import traceproto.TraceProtoBuilder;
import traceproto.TraceStore;

import transmit.AsyncBatchTransmitter;

import util.Strings;

import viewstate.CameraState;


import app.wire.Payload;

/**
 * reporting.DispatchTask's kinds other than 4 and 27 (DispatchTask keeps kind 27, the icon delivery
 * render's DeferredEventHandler posts). Their classes are not in the build; their creators name the hub;
 * each kind's lines go back into it when its classes exist. Out of the build.
 */
// Runs one of several small tasks, chosen by kind.
public final class DispatchTaskKinds implements Runnable {
    /**
     * Picks the branch of run. Any value with no case, including negative ones, runs the default
     * branch.
     */
    public final int kind;
    /**
     * The first operand. Its type depends on kind, and a mismatch fails with ClassCastException
     * only when run casts it.
     */
    public final Object first;
    /**
     * The second operand, typed per kind like first. Nothing is checked when it is stored.
     */
    public final Object second;

    /**
     * Stores the kind and both operands without checks. Null operands are accepted here, and a
     * later cast or dereference in run decides what happens to them.
     */
    public DispatchTaskKinds(int kind, Object first, Object second) {
        super();
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Takes the two objects in reverse order; the flag only selects this overload.
    public DispatchTaskKinds(int kind, Object second, Object first, boolean reversed) {
        super();
        this.kind = kind;
        // The second positional argument lands in second and the third in first. So new
        // DispatchTaskKinds(k, b, a, true) builds the same task as new DispatchTaskKinds(k, a, b).
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 5 keeps a traced wrapper of the task in an AtomicReference and the raw task in second.
     * On run, getAndSet puts the raw task into the reference and runs what was there before. The
     * first run therefore executes the traced wrapper, and any later run of the same object
     * executes the raw task untraced.
     */
    public DispatchTaskKinds(OverlayTask task) {
        super();
        this.kind = 5;
        this.first = new AtomicReference<>(TraceWrappers.wrap(task));
        this.second = task;
    }

    /**
     * Kind 21 keeps the resolver in second and the listener in first. Kinds 18 to 20 later cast
     * this first to Sink, so the listener must implement it. The null check runs before the field
     * is set, so a null listener fails here and never at resolve time.
     */
    public DispatchTaskKinds(DnsNameResolver resolver, SavedListener savedListener) {
        super();
        this.kind = 21;
        this.second = resolver;
        Preconditions.checkNotNull("savedListener", savedListener);
        this.first = savedListener;
    }

    /**
     * Kind 22 keeps the new address groups in first and the subchannel in second. requireNonNull
     * rejects a null subchannel at construction; the group list is not checked.
     */
    public DispatchTaskKinds(Subchannel subchannel, List addressGroups) {
        super();
        this.kind = 22;
        this.first = addressGroups;
        Objects.requireNonNull(subchannel);
        this.second = subchannel;
    }

    /**
     * Kind 9 adds a label renderer for a session to a pickable layer. first is a Session2 and
     * second the PickableLayer. The session's helper, scale, stamp and map state are read before
     * the layer lock is taken. If the layer is already destroyed, nothing is built and the layer
     * is left unchanged.
     */
    private final void publishResult() {
        Session2 session = (Session2) this.first;
        LabelHelper labelHelper = session.labelHelper;
        // getClass throws NullPointerException when the helper is null, so a missing helper fails
        // before the layer lock is taken.
        labelHelper.getClass();
        float scale = session.scale;
        PickableLayer layer = (PickableLayer) this.second;
        Stamp stamp = session.stamp;
        au_2 mapState = session.mapState;
        // Holding the layer's monitor makes the destroyed check, the batch add and the invalidate
        // one step for any other code that locks the layer.
        synchronized(layer) {
            if(!layer.destroyed) {
                LabelSource labelSource = layer.labelSource;
                // Objects.hash combines the label source, stamp and map state through
                // Arrays.hashCode. The same three objects give the same key for buildRenderer.
                int hash = Objects.hash(new Object[]{labelSource, stamp, mapState});
                PrimaryLabelRenderer renderer = labelHelper.buildRenderer(labelSource, layer.styleKey, hash, scale, layer.drawOrder, stamp, layer);
                layer.batches.add(renderer);
                layer.invalidate();
                return;
            }
        }
    }

    /**
     * Kind 11 refreshes a screen's holder and hands its value to the dispatcher. first is the
     * Screen and second the Dispatcher. With no holder, nothing happens and the dispatcher is
     * never read.
     */
    private final void notifyListener() {
        Holder holder = ((Screen) this.first).holder;
        if(holder != null) {
            Dispatcher dispatcher = (Dispatcher) this.second;
            // Empty block: only waits for the holder's lock.
            synchronized(holder) {}
            // refresh and dispatch run after the monitor is released, so dispatcher callbacks
            // never run while holding the holder's lock.
            holder.refresh();
            dispatcher.dispatch(holder.value);
            return;
        }
    }

    /**
     * Kind 13 marks a layer loaded only when every item in its listener snapshot already has an
     * entry in the group's cache. The first item that is missing returns and leaves the flag
     * unchanged. An empty snapshot marks the layer loaded at once.
     */
    private final void checkAllLoaded() {
        Layer layer = (Layer) this.first;
        ListenerSnapshot snapshot = layer.snapshot();
        Group group = (Group) this.second;
        // The group lock keeps the cache from changing during the scan. The snapshot was taken
        // earlier, so items added to the layer afterwards are not checked.
        synchronized(group.lock) {
            Iterator iterator = snapshot.iterator();
            while(iterator.hasNext()) {
                com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2 item = (com.google.android.libraries.geo.mapcore.internal.vector.gl.a_2) iterator.next();
                if(group.cache.get(item) == null) {
                    return;
                }
            }
        }
        // setLoaded runs after the group lock is released, so the layer is never updated while
        // holding it.
        layer.setLoaded(true);
    }

    /**
     * Kind 15 gives a canvas its new image and fires the hooks waiting for it. The image is set,
     * and the hook list copied and cleared, in one step under the canvas lock. A hook added
     * afterwards waits for the next image instead of being lost between the copy and the clear.
     */
    private final void runListeners() {
        Canvas2 canvas = (Canvas2) this.first;
        Bitmap bitmap = (Bitmap) this.second;
        ArrayList hooksCopy;
        synchronized(canvas) {
            canvas.setImage(new com.google.android.libraries.geo.mapcore.renderer.RasterBitmap(bitmap, 0));
            ArrayList hooks = canvas.hooks;
            hooksCopy = new ArrayList(hooks.size());
            hooksCopy.addAll(hooks);
            hooks.clear();
        }
        // Hooks run outside the canvas lock in their registration order. If one throws, the rest
        // of this batch does not run, and they are not requeued because the list was already
        // cleared.
        int size = hooksCopy.size();
        for(int index = 0; index < size; ++index) {
            ((Hook) hooksCopy.get(index)).onImage();
        }
    }

    /**
     * Kind 17 stores a finished trace as a database row. first is the TraceStore and second the
     * TraceData. The row gets the root record's name and start time, the latest end time of all
     * records, and the serialized trace. The database is opened lazily under a reference count,
     * and the insert is chained after the open.
     */
    private final void saveTrace() {
        TraceData traceData = (TraceData) this.second;
        ContentValues values = new ContentValues(4);
        Iterator iterator = traceData.records.iterator();
        // Starting at Long.MIN_VALUE lets the first record's time replace it. For example, with
        // startTime 1000, a root at offset 0 and a child at offset 20 with duration 50, the times
        // are 1000 and 1070, so end_time is 1070.
        long endTime = Long.MIN_VALUE;
        while(iterator.hasNext()) {
            TraceRecord record = (TraceRecord) iterator.next();
            long time;
            // A parentId of -1 marks a root. A root contributes its start time, not its end, and
            // if there are several roots the last one's name and start_time win.
            if(record.parentId == -1) {
                values.put("name", record.name);
                time = traceData.startTime + record.offset;
                values.put("start_time", Long.valueOf(time));
            }
            else {
                time = traceData.startTime + record.offset + record.duration;
            }
            if(time > endTime) {
                endTime = time;
            }
        }
        String name = values.getAsString("name");
        // With no root record the name is null, and this check is applied to it before any string
        // test.
        NullChecks.checkNotNullValue("getAsString(...)", name);
        // Traces whose names Strings.contains matches against any of the three markers are
        // skipped, and nothing is written for them.
        if(!Strings.contains(name, "TracePager") && !Strings.contains(name, "TraceRefresh") && !Strings.contains(name, "DebugTraceActivity")) {
            values.put("end_time", Long.valueOf(endTime));
            v_2 builder = (TraceProtoBuilder) TraceProto.DEFAULT_INSTANCE.u();
            NullChecks.checkNotNullParameter("builder", builder);
            if(!builder.b.o()) {
                builder.r();
            }
            TraceStore traceStore = (TraceStore) this.first;
            TraceProto traceProto = (TraceProto) builder.b;
            // The trace data and bit 1 of bitField are set together on the built message before it
            // is serialized into trace_data.
            traceProto.traceData = traceData;
            traceProto.bitField |= 1;
            values.put("trace_data", ((TraceProto) builder.u()).l());
            ActionHandler actionHandler = traceStore.database.handler;
            TaggedHolder insert = new TaggedHolder(5, values);
            SqliteHandle sqliteHandle = (SqliteHandle) actionHandler.handle;
            Checks.verifyThread(false);
            Session session = null;
            DefaultSink executor;
            Pending pending;
            try {
                BaseFuture database;
                // The lock makes the reference-count increment, the lazy open and the close
                // cancellation one step. The first user, with the count at 1, finds no database
                // and starts the open. A later user with a missing database fails the checkState.
                synchronized(sqliteHandle.lock) {
                    int refCount = ++sqliteHandle.refCount;
                    if(sqliteHandle.database == null) {
                        Preconditions.checkState("DB was null with nonzero refcount", refCount == 1);
                        session = com.bumptech.glide.e_2.A("Opening database");
                        BaseFuture opened;
                        try {
                            NavigationSignalHub openHelper = sqliteHandle.openHelper;
                            Scheduler scheduler = sqliteHandle.scheduler;
                            Source source = RouteConverters.submit(openHelper, scheduler);
                            RouteConverters.addCallback(source, sqliteHandle.openCallback, sqliteHandle.executor);
                            opened = Pool.transform(source, TraceWrappers.wrapFunction(new AsyncBatchTransmitter(2, sqliteHandle)), scheduler);
                        }
                        catch(Exception exception) {
                            opened = RouteConverters.immediateFailed(exception);
                        }
                        sqliteHandle.database = opened;
                    }
                    database = sqliteHandle.database;
                    // Any pending close future is cancelled, with interruption allowed, because
                    // the handle is in use again by this call.
                    Future closeFuture = sqliteHandle.closeFuture;
                    if(closeFuture != null) {
                        closeFuture.cancel(true);
                    }
                }
                bx_2 opening = RouteConverters.toListenable(database);
                // session is non-null only when this call started the open, so only that call
                // attaches its span to the opening future.
                if(session != null) {
                    session.attach(opening);
                }
                Pending tracked = SqliteHandle.track(opening, new ResourceCloser(1, sqliteHandle));
                TaggedCallback releaseCallback = new TaggedCallback(27, sqliteHandle);
                int flags = TraceWrappers.FLAGS;
                Span span = Checks.capture(false);
                PlatformBridge bridge = new PlatformBridge(24, span, releaseCallback);
                executor = DefaultSink.INSTANCE;
                // The release step is chained after the tracked open with the currently captured
                // span, and the insert is chained after it below.
                pending = tracked.then(bridge);
            }
            finally {
                if(session != null) {
                    session.close();
                }
            }
            // The insert callback carries the row values and runs only after the open and release
            // steps in pending complete.
            TaggedCallback insertCallback = new TaggedCallback(26, insert);
            Span span = Checks.capture(false);
            Pending inserted = pending.then(new PlatformBridge(24, span, insertCallback));
            bx_2 result;
            try {
                result = inserted.chain.toFuture();
            }
            finally {
                // inserted is released in finally, so a failure in toFuture still releases it.
                Pending.release(inserted);
            }
            // A traced TaggedRunnable over the result is registered as a listener and runs on
            // DefaultSink's executor once the insert future completes.
            result.K0(TraceWrappers.wrap(new TaggedRunnable(18, result)), executor);
            return;
        }
    }

    /**
     * Kind 21 resolves the resolver's host and reports the outcome on its sync context. With a
     * proxy, the route is that single proxy address and no DNS query is made. Otherwise, every
     * address of the host is paired with the port, and a service config may be chosen from TXT
     * records. A failure produces kind 19 or 20, success kind 18, and a FlagTask always follows
     * with whether a lookup result without error was recorded.
     */
    private final void resolveDns() {
        DnsNameResolver resolver = (DnsNameResolver) this.second;
        Logger logger = DnsNameResolver.logger;
        Level level = Level.FINER;
        if(logger.isLoggable(level)) {
            logger.logp(level, "io.grpc.internal.DnsNameResolver$Resolve", "run", "Attempting DNS resolution of ".concat(String.valueOf(resolver.host)));
        }
        ResolveResult result = null;
        try {
            String host = resolver.host;
            int port = resolver.port;
            // createUnresolved builds the target without a name lookup, so the proxy detector sees
            // the host name as given.
            InetSocketAddress target = InetSocketAddress.createUnresolved(host, port);
            ProxyInfo proxyInfo = ((Proxy2) resolver.proxyDetector).proxyFor(target);
            // A null ProxyInfo means a direct connection, which takes the DNS branch.
            Address proxyAddress = proxyInfo != null ? new Address(proxyInfo) : null;
            Report report = new Report();
            if(proxyAddress != null) {
                if(logger.isLoggable(level)) {
                    String proxyText = proxyAddress.toString();
                    // The extra 20 characters are exactly the length of "Using proxy address ", so
                    // the builder never has to grow.
                    int capacity = proxyText.length() + 20;
                    logger.logp(level, "io.grpc.internal.DnsNameResolver$Resolve", "run", new StringBuilder(capacity).append("Using proxy address ").append(proxyText).toString());
                }
                List proxyGroups = Collections.singletonList(proxyAddress);
                report.route = new Route(null, proxyGroups);
            }
            else {
                ResolveResult resolved = new ResolveResult();
                boolean addressesResolved;
                try {
                    // Each resolved InetAddress becomes its own Address with the resolver's port.
                    // A host with two addresses on port 443 gives two groups, each holding one
                    // socket address.
                    List addresses = Collections.unmodifiableList(Arrays.asList(InetAddress.getAllByName(host)));
                    ArrayList groups = new ArrayList(addresses.size());
                    for(Object address : addresses) {
                        groups.add(new Address(new InetSocketAddress((InetAddress) address, port)));
                    }
                    resolved.addresses = Collections.unmodifiableList(groups);
                    addressesResolved = true;
                }
                catch(Exception exception) {
                    DnsNameResolver.logger.logp(Level.FINE, "io.grpc.internal.DnsNameResolver", "doResolve", "Address resolution failure", exception);
                    resolved.error = Status.UNAVAILABLE.withDescription("Unable to resolve host ".concat(String.valueOf(resolver.host))).withCause(exception);
                    addressesResolved = false;
                }
                // TXT records are considered only after a successful address lookup and only when
                // enableTxt is set.
                if(addressesResolved && DnsNameResolver.enableTxt) {
                    List txtRecords = Collections.EMPTY_LIST;
                    boolean enableJndi = DnsNameResolver.enableJndi;
                    boolean enableJndiLocalhost = DnsNameResolver.enableJndiLocalhost;
                    if(enableJndi) {
                        boolean skipLookup;
                        if("localhost".equalsIgnoreCase(host)) {
                            skipLookup = !enableJndiLocalhost;
                        }
                        else if(host.contains(":")) {
                            skipLookup = true;
                        }
                        else {
                            boolean allDigits = true;
                            for(int index = 0; index < host.length(); index++) {
                                char character = host.charAt(index);
                                if(character != '.') {
                                    allDigits &= character >= '0' && character <= '9';
                                }
                            }
                            skipLookup = allDigits;
                        }
                        if(!skipLookup) {
                            // A configured resource resolver has an incompatible type.
                            if(resolver.resourceResolver.get() != null) {
                                // This exception is not caught by the IOException handler. It
                                // leaves the method after the finally step posts FlagTask with
                                // false.
                                throw new ClassCastException();
                            }
                            Logger dnsLogger = DnsNameResolver.logger;
                        }
                    }
                    Policy config;
                    // With no TXT records there is no service config, and the report carries only
                    // addresses.
                    if(txtRecords.isEmpty()) {
                        DnsNameResolver.logger.logp(Level.FINE, "io.grpc.internal.DnsNameResolver", "resolveServiceConfig", "No TXT records found for {0}", new Object[]{host});
                        config = null;
                    }
                    else {
                        Random random = resolver.random;
                        String hostname = DnsNameResolver.localHostname();
                        Policy choice;
                        ArrayList choices = new ArrayList();
                        Exception parseError = null;
                        try {
                            for(Object item : txtRecords) {
                                String record = (String) item;
                                // Only records that start with the 12-character prefix
                                // "grpc_config=" are parsed. substring(12) leaves the JSON, which
                                // must be a list of objects, all of them collected as choices in
                                // record order.
                                if(record.startsWith("grpc_config=")) {
                                    String json = record.substring(12);
                                    Logger jsonLogger = JsonLog.logger;
                                    JsonParser reader = new JsonParser(new StringReader(json));
                                    Object parsed;
                                    try {
                                        parsed = JsonLog.parse(reader);
                                    }
                                    finally {
                                        // The reader is closed whether or not parsing succeeded,
                                        // and a failure to close is only logged.
                                        try {
                                            reader.close();
                                        }
                                        catch(IOException exception) {
                                            JsonLog.logger.logp(Level.WARNING, "io.grpc.internal.JsonParser", "parse", "Failed to close", exception);
                                        }
                                    }
                                    if(!(parsed instanceof List)) {
                                        throw new ClassCastException("wrong type ".concat(String.valueOf(parsed)));
                                    }
                                    List parsedList = (List) parsed;
                                    ServiceConfig.checkObjectList(parsedList);
                                    choices.addAll(parsedList);
                                }
                                else {
                                    DnsNameResolver.logger.logp(Level.FINE, "io.grpc.internal.DnsNameResolver", "parseTxtResults", "Ignoring non service config {0}", new Object[]{record});
                                }
                            }
                        }
                        catch(IOException | RuntimeException exception) {
                            // Any parse failure, including a non-list value, drops all choices and
                            // becomes an UNKNOWN status describing the TXT parse failure.
                            parseError = exception;
                        }
                        if(parseError != null) {
                            choice = new Policy(Status.UNKNOWN.withDescription("failed to parse TXT records").withCause(parseError));
                        }
                        else {
                            Iterator choiceIterator = choices.iterator();
                            Map serviceConfig = null;
                            RuntimeException pickError = null;
                            // Choices are tried in order, and the first match that has a
                            // serviceConfig object wins. Any runtime failure while checking a
                            // choice stops the search and becomes an UNKNOWN pick-error status.
                            while(choiceIterator.hasNext()) {
                                Map candidate = (Map) choiceIterator.next();
                                try {
                                    for(Object entry : candidate.entrySet()) {
                                        // Every key in a choice must be one of choiceKeys, or the
                                        // choice fails and stops the search.
                                        Preconditions.verify("Bad key: %s", DnsNameResolver.choiceKeys.contains(((Map.Entry) entry).getKey()), entry);
                                    }
                                    boolean matches = true;
                                    List languages = ServiceConfig.getStringList("clientLanguage", candidate);
                                    // A non-empty clientLanguage list must contain "java",
                                    // compared without case. A missing or empty list matches any
                                    // client.
                                    if(languages != null && !languages.isEmpty()) {
                                        matches = false;
                                        for(Object language : languages) {
                                            if("java".equalsIgnoreCase((String) language)) {
                                                matches = true;
                                                break;
                                            }
                                        }
                                    }
                                    if(matches) {
                                        Double percentage = ServiceConfig.getDouble("percentage", candidate);
                                        if(percentage != null) {
                                            // The percentage is truncated to an int and must be
                                            // between 0 and 100. nextInt(100) yields 0 to 99, so
                                            // percentage 25 keeps the choice for draws 0 to 24. A
                                            // value of 0 never matches, and 100 always does.
                                            int percent = percentage.intValue();
                                            Preconditions.verify("Bad percentage: %s", percent >= 0 && percent <= 100, percentage);
                                            if(random.nextInt(100) >= percent) {
                                                matches = false;
                                            }
                                        }
                                    }
                                    if(matches) {
                                        List hostnames = ServiceConfig.getStringList("clientHostname", candidate);
                                        // A non-empty clientHostname list must contain the local
                                        // host name exactly, with case counted.
                                        if(hostnames != null && !hostnames.isEmpty()) {
                                            matches = false;
                                            for(Object clientHostname : hostnames) {
                                                if(((String) clientHostname).equals(hostname)) {
                                                    matches = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if(matches) {
                                        serviceConfig = ServiceConfig.getObject("serviceConfig", candidate);
                                        // A matching choice without a serviceConfig object is a
                                        // failure, not a skip.
                                        if(serviceConfig == null) {
                                            throw new ConfigException(String.format("key '%s' missing in '%s'", candidate, "serviceConfig"), 13);
                                        }
                                    }
                                    else {
                                        serviceConfig = null;
                                    }
                                }
                                catch(RuntimeException exception) {
                                    pickError = exception;
                                    break;
                                }
                                if(serviceConfig != null) {
                                    break;
                                }
                            }
                            if(pickError != null) {
                                choice = new Policy(Status.UNKNOWN.withDescription("failed to pick service config choice").withCause(pickError));
                            }
                            else if(serviceConfig == null) {
                                choice = null;
                            }
                            else {
                                choice = new Policy(serviceConfig);
                            }
                        }
                        // An error policy passes through as an error config. A chosen map goes to
                        // the resolver's configParser, and no choice leaves the config null.
                        if(choice != null) {
                            Status choiceError = choice.error;
                            if(choiceError != null) {
                                config = new Policy(choiceError);
                            }
                            else {
                                config = resolver.configParser.parse((Map) choice.config);
                            }
                        }
                        else {
                            config = null;
                        }
                    }
                    resolved.config = config;
                }
                result = resolved;
                // A lookup error is posted as kind 19 with this task as first, and the method
                // returns; the finally step still posts FlagTask with false.
                if(resolved.error != null) {
                    resolver.syncContext.execute(new DispatchTaskKinds(19, this, resolved));
                    return;
                }
                // The route carries a null status and the resolved address list. A config, if one
                // was chosen, goes on the same report.
                List resolvedAddresses = resolved.addresses;
                if(resolvedAddresses != null) {
                    report.route = new Route(null, resolvedAddresses);
                }
                Policy resolvedConfig = resolved.config;
                if(resolvedConfig != null) {
                    report.config = resolvedConfig;
                }
            }
            // The proxy and DNS paths both end here with kind 18. On the proxy path result is
            // never set, so the FlagTask that follows carries false.
            resolver.syncContext.execute(new DispatchTaskKinds(18, this, report));
        }
        catch(IOException exception) {
            // An IOException that escapes the try is posted as kind 20 with this task as first.
            // Failures of the address lookup itself were already caught inside.
            resolver.syncContext.execute(new DispatchTaskKinds(20, this, exception));
        }
        finally {
            // succeeded is true only when a ResolveResult was recorded without an error status.
            boolean succeeded = result != null && result.error == null;
            resolver.syncContext.execute(new FlagTask(1, this, succeeded));
        }
    }

    @Override
    public final void run() {
        // Each case casts first and second to the types that kind expects. A mismatch throws
        // ClassCastException out of run.
        switch(this.kind) {
            case 0: {
                ModeState modeState = (ModeState) this.first;
                // The loaded config is stored on the mode state before HttpClientFactory.init
                // receives that same state.
                modeState.loaded = ConfigLoader.load((Config) this.second);
                HttpClientFactory.init(modeState);
                return;
            }
            case 1: {
                TaskConfig taskConfig = (TaskConfig) this.second;
                // The StrictMode thread policy applies to the current thread, so any network use
                // in the task kills the process. The policy also stays on the thread after this
                // task, because it is not restored here.
                if(taskConfig.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                }
                catch(Throwable throwable) {
                    taskConfig.throwableStrategy.getClass();
                    if(Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                    }
                }
                return;
            }
            case 2: {
                MessengerClient messengerClient = (MessengerClient) this.first;
                IBinder binder = (IBinder) this.second;
                // The client's lock covers the whole connect step, so no request sees a half-set
                // messenger or state.
                synchronized(messengerClient) {
                    if(binder == null) {
                        messengerClient.fail("Null service connection");
                    }
                    else {
                        try {
                            messengerClient.messenger = new FlagFactory(binder);
                        }
                        catch(RemoteException remoteException) {
                            // If wrapping the binder fails, the client is failed with the
                            // exception's message and the request task is never queued.
                            messengerClient.fail(remoteException.getMessage());
                            return;
                        }
                        // State 2 is set before the RequestTask with argument 0 is queued on the
                        // owner's executor.
                        messengerClient.state = 2;
                        ((ScheduledExecutorService) messengerClient.owner.executor).execute(new RequestTask(messengerClient, 0));
                    }
                }
                return;
            }
            case 3: {
                MessengerClient messengerClient = (MessengerClient) this.first;
                int requestId = ((Request) this.second).id;
                synchronized(messengerClient) {
                    // A request that was already answered or removed is no longer in the map, so
                    // the timeout does nothing. Otherwise it is removed, failed with a timed-out
                    // WakeLockException, and the client may unbind.
                    Request request = (Request) messengerClient.requests.get(requestId);
                    if(request != null) {
                        Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                        messengerClient.requests.remove(requestId);
                        request.fail(new WakeLockException("Timed out waiting for response", null, 12));
                        messengerClient.maybeUnbind();
                    }
                }
                return;
            }
            case 5: {
                ((Runnable) ((AtomicReference) this.first).getAndSet((OverlayTask) this.second)).run();
                return;
            }
            case 6: {
                MapViewController mapViewController = (MapViewController) this.first;
                Runnable callback = (Runnable) this.second;
                synchronized(mapViewController) {
                    for(TileSlot tileSlot : (ArrayList<TileSlot>) mapViewController.slots) {
                        InteractiveLayer current = tileSlot.current;
                        InteractiveLayer pending = tileSlot.pending;
                        // Slots whose pending layer is already current are left alone. For the
                        // others, the new layer is attached before the old one is detached, and
                        // all of it happens under the controller's lock.
                        if(current == pending) {
                            continue;
                        }
                        tileSlot.current = pending;
                        if(pending != null) {
                            pending.attach();
                        }
                        if(current != null) {
                            current.detach();
                        }
                    }
                    // The callback is queued on the controller's delegate, and the queue is
                    // flushed while the controller lock is still held.
                    if(callback != null) {
                        RenderTaskQueue taskQueue = (RenderTaskQueue) mapViewController.delegate;
                        taskQueue.add(callback);
                        taskQueue.flush();
                    }
                }
                return;
            }
            case 7: {
                ((TouchHandler) this.first).onTouch((TouchType) this.second);
                return;
            }
            case 8: {
                Session2 session = (Session2) this.first;
                DispatchTaskKinds task = (DispatchTaskKinds) this.second;
                // The task in second is only queued on the session's pending tasks under their
                // lock. It is not run here.
                TileUpdateScheduler curvePoints = session.pendingTasks;
                synchronized(curvePoints.lock) {
                    curvePoints.incomingTasks.add(task);
                }
                return;
            }
            case 9: {
                this.publishResult();
                return;
            }
            case 10: {
                Screen screen = (Screen) this.first;
                SettingsBundle settingsBundle = screen.settings;
                // The overlay is refreshed when the screen has no settings or the settings are
                // disabled. The observer in second runs in every case.
                if(settingsBundle == null || !settingsBundle.isEnabled()) {
                    screen.overlay.refresh();
                }
                ((Observer2) this.second).run();
                return;
            }
            case 11: {
                this.notifyListener();
                return;
            }
            case 12: {
                Screen screen = (Screen) this.first;
                Proxy2Holder proxyHolder = screen.proxyHolder;
                int mode = screen.mode;
                // A level is selected only when the proxy holder is ready, the screen's mode is
                // not 1, and the camera state has a level.
                if(proxyHolder.isReady()) {
                    CameraState cameraState = (CameraState) this.second;
                    if(mode != 1) {
                        LevelId levelId = cameraState.level;
                        if(levelId != null) {
                            proxyHolder.select(levelId.value);
                        }
                    }
                }
                return;
            }
            case 13: {
                this.checkAllLoaded();
                return;
            }
            case 14: {
                QueueHolder queueHolder = (QueueHolder) this.first;
                ((Group) this.second).attach((CallbackQueue) queueHolder.queue);
                return;
            }
            case 15: {
                this.runListeners();
                return;
            }
            case 17: {
                this.saveTrace();
                return;
            }
            case 18: {
                // first is the kind 21 task, and its own first is the listener saved by that
                // constructor, used here as the Sink. The report's route, attributes and config
                // are passed on unchanged.
                Sink sink = (Sink) ((DispatchTaskKinds) this.first).first;
                Report report = (Report) this.second;
                Route route = report.route;
                ResultAttributes attributes = report.attributes;
                Policy config = report.config;
                sink.onResult(new Update(route, attributes, config));
                return;
            }
            case 19: {
                Report report = new Report();
                // The error from the ResolveResult must be non-null and not OK. It becomes a route
                // with that status and no addresses.
                Status status = ((ResolveResult) this.second).error;
                Preconditions.checkNotNull("status", status);
                Route route = new Route(status, null);
                Preconditions.checkArgument("cannot use OK status: %s", !status.isOk(), status);
                report.route = route;
                ResultAttributes attributes = report.attributes;
                Policy config = report.config;
                Update update = new Update(route, attributes, config);
                ((Sink) ((DispatchTaskKinds) this.first).first).onResult(update);
                return;
            }
            case 20: {
                Report report = new Report();
                Status unavailable = Status.UNAVAILABLE;
                DispatchTaskKinds resolveTask = (DispatchTaskKinds) this.first;
                // The status is built from the host of the resolver held by the parent kind 21
                // task, with the IOException in second as its cause.
                Status status = unavailable.withDescription("Unable to resolve host ".concat(String.valueOf(((DnsNameResolver) resolveTask.second).host))).withCause((IOException) this.second);
                Route route = new Route(status, null);
                Preconditions.checkArgument("cannot use OK status: %s", !status.isOk(), status);
                report.route = route;
                ResultAttributes attributes = report.attributes;
                Policy config = report.config;
                Update update = new Update(route, attributes, config);
                ((Sink) resolveTask.first).onResult(update);
                return;
            }
            case 21: {
                this.resolveDns();
                return;
            }
            case 22: {
                Subchannel subchannel = (Subchannel) this.second;
                InternalWakeLock addressIndex = subchannel.index;
                // The current address is read from the old groups before they are replaced, so it
                // can be found again in the new list.
                SocketAddress previousAddress = (SocketAddress) ((Address) ((List) addressIndex.groups).get(addressIndex.groupIndex)).addresses.get(addressIndex.addressIndex);
                List groups = (List) this.first;
                addressIndex.groups = groups;
                addressIndex.reset();
                subchannel.addressGroups = groups;
                Connectivity state = subchannel.stateInfo.state;
                Connectivity ready = Connectivity.READY;
                TransportHandle transportToShutdown = null;
                // Only a READY or CONNECTING subchannel keeps its connection across the change.
                // Any other state just takes the new groups with a reset index.
                if(state == ready || subchannel.stateInfo.state == Connectivity.CONNECTING) {
                    boolean found = false;
                    for(int groupIndex = 0; groupIndex < ((List) addressIndex.groups).size(); groupIndex++) {
                        // The first group that contains the old address wins. For example, with
                        // the old address A and new groups [[B],[C, A]], the index becomes group
                        // 1, address 1, and the connection is kept.
                        int position = ((Address) ((List) addressIndex.groups).get(groupIndex)).addresses.indexOf(previousAddress);
                        if(position != -1) {
                            addressIndex.groupIndex = groupIndex;
                            addressIndex.addressIndex = position;
                            found = true;
                            break;
                        }
                    }
                    if(!found) {
                        // If the old address is gone and the subchannel is READY, its active
                        // transport is set aside for a delayed shutdown and the state drops to
                        // IDLE. If it is CONNECTING, the pending transport is shut down and a new
                        // transport starts from the reset index.
                        if(subchannel.stateInfo.state == ready) {
                            transportToShutdown = subchannel.activeTransport;
                            subchannel.activeTransport = null;
                            addressIndex.reset();
                            subchannel.setState(Connectivity.IDLE);
                        }
                        else {
                            subchannel.pendingTransport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed pending transport due to address change"));
                            subchannel.pendingTransport = null;
                            addressIndex.reset();
                            subchannel.startNewTransport();
                        }
                    }
                }
                if(transportToShutdown != null) {
                    // Only one delayed shutdown is kept. An earlier one is completed at once, and
                    // its timer is cancelled before the new transport takes its place.
                    if(subchannel.shutdownHandle != null) {
                        subchannel.shutdownTransport.shutdown(Status.UNAVAILABLE.withDescription("InternalSubchannel closed transport early due to address change"));
                        subchannel.shutdownHandle.cancel();
                        subchannel.shutdownHandle = null;
                    }
                    subchannel.shutdownTransport = transportToShutdown;
                    Channel syncContext = subchannel.syncContext;
                    TaggedRunnable shutdownRunnable = new TaggedRunnable(21, this);
                    ScheduledExecutorService scheduler = subchannel.scheduler;
                    // The set-aside transport is shut down after 5 seconds by a runnable scheduled
                    // through the sync context.
                    subchannel.shutdownHandle = syncContext.schedule(shutdownRunnable, 5L, TimeUnit.SECONDS, scheduler);
                }
                return;
            }
            case 23: {
                Subchannel subchannel = (Subchannel) this.second;
                Connectivity state = subchannel.stateInfo.state;
                Connectivity shutdown = Connectivity.SHUTDOWN;
                // A subchannel already in SHUTDOWN is left unchanged, so repeating this task does
                // nothing.
                if(state != shutdown) {
                    Status reason = (Status) this.first;
                    subchannel.shutdownReason = reason;
                    Transport activeTransport = subchannel.activeTransport;
                    Transport pendingTransport = subchannel.pendingTransport;
                    // Both transport fields are cleared before the state changes, so nothing
                    // reached from setState finds a live transport in them.
                    subchannel.activeTransport = null;
                    subchannel.pendingTransport = null;
                    subchannel.setState(shutdown);
                    subchannel.index.reset();
                    // When no transports remain, ShutdownRunner is queued, and drain then runs it
                    // with whatever else is waiting on the sync context.
                    if(subchannel.transports.isEmpty()) {
                        ShutdownRunner shutdownRunner = new ShutdownRunner(subchannel, 2);
                        subchannel.syncContext.execute(shutdownRunner);
                    }
                    subchannel.syncContext.drain();
                    FlagFactory reconnectHandle = subchannel.reconnectHandle;
                    if(reconnectHandle != null) {
                        reconnectHandle.cancel();
                        subchannel.reconnectHandle = null;
                        subchannel.reconnectPolicy = null;
                    }
                    // A pending delayed shutdown is cancelled, and its transport is shut down at
                    // once with the same reason.
                    FlagFactory shutdownHandle = subchannel.shutdownHandle;
                    if(shutdownHandle != null) {
                        shutdownHandle.cancel();
                        subchannel.shutdownTransport.shutdown(reason);
                        subchannel.shutdownHandle = null;
                        subchannel.shutdownTransport = null;
                    }
                    // The saved active and pending transports are shut down last, after the
                    // subchannel state and handles are cleared.
                    if(activeTransport != null) {
                        activeTransport.shutdown(reason);
                    }
                    if(pendingTransport != null) {
                        pendingTransport.shutdown(reason);
                    }
                }
                return;
            }
            case 24: {
                ((Stopper) this.second).stop((Status) this.first);
                return;
            }
            case 25: {
                SnapshotKey defaultKey = Defaults.DEFAULT_KEY;
                ((Listener) this.first).onClosed((Closer) this.second);
                return;
            }
            case 26: {
                LogTag tag = Params.TAG;
                v_2 requestBuilder = (RouteRequestBuilder) RouteRequest.DEFAULT_INSTANCE.u();
                ClientInfoBuilder clientInfoBuilder = ClientInfo.builder();
                MapViewController mapViewController = (MapViewController) this.first;
                String accountId = ((DurationCalculator) mapViewController.delegate).session.account.id;
                boolean empty = Preconditions.isNullOrEmpty(accountId);
                // A null or empty account id leaves the account null and hasAccount false.
                // Otherwise the id is used and hasAccount is true.
                String account = true == empty ? null : accountId;
                boolean hasAccount = !empty;
                // The mode follows the controller's active flag: ACTIVE when it is set, INACTIVE
                // otherwise.
                Mode mode = mapViewController.active ? ModeKeys.ACTIVE : ModeKeys.INACTIVE;
                ParamsHolder paramsHolder = (ParamsHolder) mapViewController.paramsHolder;
                LoggedEvent event = (LoggedEvent) this.second;
                RouteRequest request = (RouteRequest) requestBuilder.u();
                ClientInfo clientInfo = clientInfoBuilder.build();
                Params params = new Params(null, account, hasAccount, null, mode, request, null, clientInfo, null);
                // Invalid params are only reported, and the event is still logged with them below.
                if(!params.isValid()) {
                    LogTag paramsTag = Params.TAG;
                    LogUtils.report(LogCategory.DEFAULT, "Attempted to build invalid UE3 params, see http://docs.example/logging-errors#general-validity", '\u0353', paramsTag);
                }
                EventLogger eventLogger = (EventLogger) paramsHolder;
                eventLogger.getClass();
                GestureType gesture = GestureType.TAP;
                eventLogger.log(event, new RouteKey(gesture), params);
                return;
            }
            case 28: {
                ApiTask apiTask = (ApiTask) this.second;
                // The API task's future fails with the error built from the LocationRef in first.
                // The item holder is then only null-checked.
                apiTask.future.setException(AppContext.toError((LocationRef) this.first));
                ((ItemHolder) apiTask.components.itemHolder.get()).getClass();
                return;
            }
            default: {
                ApiTask apiTask = (ApiTask) this.first;
                ItemStore itemStore = (ItemStore) this.second;
                BaseFuture future = apiTask.future;
                try {
                    // Kind 4, 16, 27 and any other kind without a case land here. first is the
                    // ApiTask and second the ItemStore. The timer records the buffer position
                    // before and after the parse, and the remaining bytes are copied out first.
                    ByteBuffer buffer = apiTask.buffers.take();
                    Payload payload = apiTask.payload;
                    ProtoState protoState = (ProtoState) payload.state;
                    StageTimer timer = protoState.timer;
                    timer.start(buffer.position());
                    int remaining = buffer.remaining();
                    byte[] bytes = new byte[remaining];
                    buffer.get(bytes);
                    com.google.android.libraries.navigation.internal.akp.o_2 emptyRegistry = com.google.android.libraries.navigation.internal.akp.o_2.b;
                    int protoConstant = m2_2.a;
                    com.google.android.libraries.navigation.internal.akp.o_2 registry = new com.google.android.libraries.navigation.internal.akp.o_2();
                    int payloadKind = payload.kind;
                    com.google.android.libraries.navigation.internal.akp.m1_2 parser;
                    // Payload ordinals 0 and 1 parse an Itinerary and 2 a RouteList. Any other
                    // value throws a NullPointerException, which the catch turns into a failed
                    // future.
                    switch(BitMask.ordinal(payloadKind)) {
                        case 0:
                        case 1: {
                            parser = (com.google.android.libraries.navigation.internal.akp.m1_2) Itinerary.DEFAULT_INSTANCE.bo(7, null);
                            break;
                        }
                        case 2: {
                            parser = (com.google.android.libraries.navigation.internal.akp.m1_2) RouteList.DEFAULT_INSTANCE.bo(7, null);
                            break;
                        }
                        default: {
                            throw null;
                        }
                    }
                    BitMask.is(payloadKind, 2);
                    // The two extensions are registered only when BitMask.is reports the payload
                    // kind as 1 or 2. Otherwise the registry stays empty.
                    if(BitMask.is(payloadKind, 1) || BitMask.is(payloadKind, 2)) {
                        registry.c(Options.EXTENSION);
                        registry.c(RouteExtensions.EXTENSION);
                    }
                    else {
                        BitMask.is(payloadKind, 3);
                    }
                    com.google.android.libraries.navigation.internal.akp.w_2 messageParser = (com.google.android.libraries.navigation.internal.akp.w_2) parser;
                    messageParser.getClass();
                    com.google.android.libraries.navigation.internal.akp.b0_2 message = messageParser.a(bytes, 0, remaining, registry);
                    timer.stop(buffer.position());
                    // The counter is incremented only after a successful parse, before the future
                    // is set with the message.
                    protoState.counter.increment();
                    future.set(message);
                    ((ItemHolder) apiTask.components.itemHolder.get()).getClass();
                }
                catch(Exception exception) {
                    String tag = ProtoState.TAG;
                    // Any failure, including a bad payload kind or a parse error, fails the future
                    // instead of leaving run.
                    future.setException(exception);
                }
                finally {
                    // The ApiTask is released to the item store on every path, whether the parse
                    // succeeded or failed.
                    apiTask.release(itemStore);
                }
                return;
            }
        }
    }
}
