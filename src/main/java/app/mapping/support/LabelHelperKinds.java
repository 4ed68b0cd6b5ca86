/*
 * Holds several unrelated helpers that share one set of nine untyped fields: a deserialization
 * context that spawns child contexts, a deferred remote-delegate starter that queues callbacks
 * until a delegate exists, and an uploader that turns stored transport events into batched HTTP
 * requests. Each constructor fills the fields with a different set of objects, and each method
 * casts them back to the roles one constructor set. uploadEvents pairs with the constructor taking
 * a BackendRegistry and EventStore. registerCallback and removeStale pair with the ViewContainer
 * constructor, and childContext and createChild with the DeserializerComponents constructor.
 * showErrorMessage is static and reads no fields.
 */
package app.mapping.support;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.opengl.Matrix;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.Trace;
import android.util.Log;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.delegate.DelegateCallback;
import app.delegate.Initializer;
import app.delegate.PendingAction;
import app.delegate.PlatformOptions;
import app.delegate.ViewContainer;

import app.maps2.RouteSegment;

import app.proto11.LabelSpec;
import app.proto11.LatLng;
import app.proto11.LocationList;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.PathSpec;
import app.proto11.RoutePoint;
import app.proto11.WaypointMessage;

import availability.AvailabilityChecker;
import availability.AvailabilityUtils;
import availability.UnavailableException;

import backends.BackendRegistry;
import backends.BackendResponse;
import backends.TransportBackend;

import beyondHal2000.hanyan.R;

import builders.EventBuilder;

import callbacks.CallbackTask;

import app.camera.MapCamera;

import cct.CctBackend;
import cct.DestinationExtras;
import cct.HttpResponse;

import checks.ParamChecks;

import clock.TimeSource;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.renderer.ew_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.geo.mapcore.renderer.u_2;
import com.google.android.libraries.geo.mapcore.renderer.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import common.LabelRequest;

import creator.CreatorFactory;

import deferred.ClickListener;
import deferred.DeferredAction;
import deferred.WrappedContext;

import descriptors.DeclarationDescriptor;

import deserialization.DeserializerComponents;
import deserialization.MemberReader;

import encoding.Encoding;

import errors.RuntimeRemoteException;

import events.EncodedPayload;
import events.EventBatch;
import events.ProtoEncoders;
import events.TransportEvent;

import executors.BlockingExecutor;

import failures.RecordFailureTask;

import gestures.GestureUtils;

import app.values2.LongId;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;

import labelcontext.LabelContext;
import labelcontext.ViewContext;

import labels.ElementAnimator;
import labels.LabelBuilder;
import labels.LabelNode;
import labels.LabelInput;
import labels.LabelPool;
import labels.MultiLabel;
import labels.PathLabel;
import labels.PathProgress;
import labels.PlacedLabel;
import labels.PrimaryLabelRenderer;
import labels.StyleLoadTask;

import lazy.LazyValue;

import app.map7.PickListener;

import logs.LogSink;

import logs.Logging;

import members.MemberDescriptor;

import metadata.MetadataVersionInfo;
import metadata.NameTable;
import metadata.RequirementTable;

import metrics.ClientMetrics;

import app.module.ModuleFactory;

import packing.EventPacker;

import picking.LabelRenderer;
import picking.LayerComparator;
import app.render.PickableLayer;

import proto.LogConfig;
import proto.LogConfigBuilder;

import providers.ValueProvider;

import registry.LabelRegistry;

import remote.RemoteDelegate;

import scheduling.WorkScheduler;

import app.alert.SensorHub;

import app.memory2.PoolSpec;
import services.ServiceProvider;

import sources.SourceContainer;

import status.RouteStatus;

import store.EventStore;
import store.LocalEventStore;
import store.MetricsStore;
import store.PersistedEvent;

import app.messages4.Anchor;
import style.LabelStyle;

import sync.SynchronizationGuard;

import tables.TypeTables;

import tasks.TaskRunnable;

import time.Ticker;

import tracing.TraceSection;
import tracing.Tracer;

import transforms.TransformCache;

import transport.Transmitter;

import unnamed.Strings;

import upload.NextUploadTask;
import upload.UploaderQuery;

import wire.BatchedRequest;
import wire.ClientDetails;
import wire.ClientInfo;
import wire.LogEventRecord;
import wire.LogRequestRecord;
import wire.MobileSubtype;
import wire.NetworkInfo;
import wire.NetworkType;
import wire.Priority;
import app.proto11.PathShape;
import labels.CalloutLabel;
import labels.PathCalloutLabel;
import app.render.Session2;
import app.memory2.CacheManager;
import text.TextMeasurer;
import labels.LabelFactory;
import app.render.LayerModelResolver;

/**
 * Every field is an untyped Object, and its role depends on the constructor that built the
 * instance. Each method casts the fields to the roles set by one particular constructor, so
 * calling it on an instance built by another constructor fails with ClassCastException or
 * NullPointerException.
 */
// The roles of LabelHelper whose classes are not in the build (see LabelHelper).
public final class LabelHelperKinds {
    /**
     * With the ViewContainer constructor, registerCallback treats a non-null value here as the
     * ready delegate holder and then runs callbacks at once instead of queueing them.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Final, so every constructor must assign it. With the ViewContainer constructor it is the
     * DelegateCallback that registerCallback copies into spanPool before creating the delegate.
     */
    public final Object scaleVector;
    public final Object tmpVector;
    public Object lastView;
    public Object cachedValue;
    /**
     * Final, so every constructor assigns it. Its role ranges from a pending-action list or a
     * clock to a LogConfig builder or the parent LabelRequest, depending on the constructor.
     */
    public final Object matrixPool;
    public Object spanPool;

    /**
     * Reads the name table, type tables, requirement table and metadata version from the fields
     * set by the DeserializerComponents constructor, and passes them unchanged to createChild. So
     * a child shares its parent's tables and differs only in declaration and type parameters.
     */
    public static LabelHelperKinds childContext(LabelHelperKinds parent, MemberDescriptor descriptor, List typeParameterProtos) {
        return parent.createChild(descriptor, typeParameterProtos, (NameTable) parent.secondary, (TypeTables) parent.scaleVector,
                (RequirementTable) parent.tmpVector, (MetadataVersionInfo) parent.lastView);
    }

    /**
     * Builds the error view inside the given container: a vertical layout with the availability
     * error text, plus a resolution button when one applies. The availability status is computed
     * once and drives the message, the button label and the intent.
     */
    public static void showErrorMessage(ViewContainer container) {
        Object checker = AvailabilityChecker.instance;
        Context context = container.getContext();
        int status = AvailabilityUtils.checkAvailability(context, AvailabilityUtils.minimumVersion);
        String message = RouteStatus.getErrorString(context, status);
        Resources resources = context.getResources();
        // Statuses 1, 2 and 3 each pick their own string resource for the button label. Any other
        // status falls back to the platform's OK string, so an unrecognised status still gets a
        // label.
        String buttonText = status != 1
                ? status != 2
                ? status != 3 ? resources.getString(android.R.string.ok) : resources.getString(R.integer.content_limit_list)
                : resources.getString(R.integer.m3_sys_motion_duration_extra_long2)
                : resources.getString(R.integer.content_limit_route_list);
        // Orientation 1 is LinearLayout.VERTICAL, so the text sits above the button. The -2 values
        // are WRAP_CONTENT for both dimensions.
        LinearLayout layout = new LinearLayout(container.getContext());
        layout.setOrientation(1);
        layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        container.addView(layout);
        TextView view = new TextView(container.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        view.setText(message);
        layout.addView(view);
        // When no resolution intent exists for the status, only the message is shown and no button
        // is added, so buttonText goes unused.
        Intent intent = AvailabilityUtils.getResolutionIntent(status, context, null);
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            layout.addView(button);
            button.setOnClickListener(new ClickListener(0, context, intent));
        }
    }

    /**
     * Returns a new context that shares this one's DeserializerComponents, SourceContainer and
     * LabelRequest. The declaration, name table, type tables, metadata version and type parameters
     * come from the arguments. typeTables is not null-checked here, unlike the other table
     * arguments.
     */
    public LabelHelperKinds createChild(DeclarationDescriptor declaration, List typeParameterProtos, NameTable nameTable, TypeTables typeTables,
            RequirementTable requirementTable, MetadataVersionInfo metadataVersion) {
        ParamChecks.checkNotNull("typeParameterProtos", typeParameterProtos);
        ParamChecks.checkNotNull("nameResolver", nameTable);
        ParamChecks.checkNotNull("versionRequirementTable", requirementTable);
        ParamChecks.checkNotNull("metadataVersion", metadataVersion);
        int major;
        // Picks the requirement table by metadata version: below 1.4 keeps this context's own
        // table (tmpVector), and 1.4 or later uses the argument. For example, 1.3 gives true for
        // both parts and so keeps the inherited table. 1.4 fails the first part, and 2.0 fails
        // major <= 1, so both take the argument. Version 0.9 keeps the inherited table.
        return new LabelHelperKinds((DeserializerComponents) primary, nameTable, declaration, typeTables,
                ((major = metadataVersion.major) != 1 || metadataVersion.minor < 4) && major <= 1 ? (RequirementTable) tmpVector : requirementTable,
                metadataVersion, (SourceContainer) cachedValue, (LabelRequest) matrixPool, typeParameterProtos);
    }

    /**
     * Relies on the fields set by the BackendRegistry/EventStore constructor. Each pass of the
     * loop asks the store whether the batch still has events, loads them, sends them through the
     * batch's backend, and records the outcome in a transaction. Passes repeat until the store
     * reports nothing pending. A retriable failure returns early after rescheduling with attempt +
     * 1.
     */
    public void uploadEvents(EventBatch batch, int attempt) {
        byte[] extras = batch.extras;
        SynchronizationGuard guard = (SynchronizationGuard) this.lastView;
        TransportBackend backend = ((BackendRegistry) secondary).get(batch.backendName);
        // Collects the largest wait time asked for by successful responses. After the loop it is
        // stored with NextUploadTask, and it is also handed to RecordFailureTask on a retriable
        // failure.
        long nextUploadTime = 0L;
        LocalEventStore store;
        while (true) {
            UploaderQuery hasPending = new UploaderQuery(this, batch, 0);
            store = (LocalEventStore) guard;
            // The same UploaderQuery class serves two purposes, told apart by its last argument:
            // mode 0 answers whether events are pending, and mode 1 loads them.
            if (!(Boolean) store.runInTransaction(hasPending)) {
                break;
            }
            Iterable pending = (Iterable) store.runInTransaction(new UploaderQuery(this, batch, 1));
            // An empty result returns straight away, so NextUploadTask is not run on this path,
            // unlike a normal exit from the loop.
            if (!pending.iterator().hasNext()) {
                return;
            }
            BackendResponse response;
            // Each branch in this block ends with response assigned, either by falling through or
            // by break send. The status codes are 1 for success, 2 for a retriable failure, 3 for
            // a permanent failure, and 4 for a 400 reply.
            send: {
                // With no backend registered for the batch's name, the result is status 3. That is
                // treated like other non-retriable outcomes below, so the events are not
                // rescheduled.
                if (backend == null) {
                    Logging.debug("Uploader", "Unknown backend for %s, deleting event batch for it...", batch);
                    response = new BackendResponse(-1L, 3);
                } else {
                    ArrayList transportEvents = new ArrayList<>();
                    for (PersistedEvent persisted : (Iterable<PersistedEvent>) pending) {
                        transportEvents.add(persisted.event);
                    }
                    // Non-null extras mean the batch carries destination extras. A client-metrics
                    // event, read from the metrics store and encoded as proto, is then appended
                    // alongside the stored events.
                    if (extras != null) {
                        MetricsStore metricsStore = (MetricsStore) this.spanPool;
                        Objects.requireNonNull(metricsStore);
                        ClientMetrics metrics = (ClientMetrics) store.runInTransaction(new TaskRunnable(19, metricsStore));
                        EventBuilder builder = new EventBuilder();
                        builder.metadata = new HashMap<>();
                        builder.eventMillis = ((TimeSource) cachedValue).getTime();
                        builder.uptimeMillis = ((TimeSource) matrixPool).getTime();
                        builder.transportName = "GDT_CLIENT_METRICS";
                        Encoding encoding = new Encoding("proto");
                        metrics.getClass();
                        PickListener encoder = ProtoEncoders.ENCODER;
                        encoder.getClass();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            encoder.encode(metrics, stream);
                        } catch (IOException e) {
                            // Writing into an in-memory stream; failures are ignored.
                        }
                        byte[] bytes = stream.toByteArray();
                        builder.payload = new EncodedPayload(encoding, bytes);
                        TransportEvent metricsEvent = builder.build();
                        // The metrics event passes through the backend's decorate step, unlike the
                        // stored events, which are taken as they are.
                        transportEvents.add(((CctBackend) backend).decorate(metricsEvent));
                    }
                    CctBackend cct = (CctBackend) backend;
                    HashMap eventsByName = new HashMap<>();
                    // Groups events by transport name while keeping their order within each group.
                    // Each group becomes one LogRequestRecord, so events "a", "b", "a" produce two
                    // requests, with two records and one record.
                    for (TransportEvent event : (ArrayList<TransportEvent>) transportEvents) {
                        String transportName = event.transportName;
                        if (!eventsByName.containsKey(transportName)) {
                            ArrayList group = new ArrayList<>();
                            group.add(event);
                            eventsByName.put(transportName, group);
                            continue;
                        }
                        ((List) eventsByName.get(transportName)).add(event);
                    }
                    ArrayList requests = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) eventsByName.entrySet()) {
                        TransportEvent first = (TransportEvent) ((List) entry.getValue()).get(0);
                        Priority priority = Priority.DEFAULT;
                        long requestTime = cct.wallClock.getTime();
                        long requestUptime = cct.uptimeClock.getTime();
                        // The device and client details for a whole request come only from the
                        // group's first event, and later events' metadata is not consulted.
                        Integer sdkVersion = first.getInteger("sdk-version");
                        String model = first.getString("model");
                        String hardware = first.getString("hardware");
                        String device = first.getString("device");
                        String product = first.getString("product");
                        String osBuild = first.getString("os-uild");
                        String manufacturer = first.getString("manufacturer");
                        String fingerprint = first.getString("fingerprint");
                        String country = first.getString("country");
                        String locale = first.getString("locale");
                        String mccMnc = first.getString("mcc_mnc");
                        String applicationBuild = first.getString("application_build");
                        ClientDetails details = new ClientDetails(sdkVersion, model, hardware, device, product, osBuild, manufacturer,
                                fingerprint, locale, country, mccMnc, applicationBuild);
                        ClientInfo clientInfo = new ClientInfo(details);
                        Integer logSource;
                        String logSourceName;
                        // A numeric transport name becomes the integer log source and leaves the
                        // name null. For example, "1000" gives logSource 1000, while "FOO" fails
                        // to parse and becomes logSourceName. Exactly one of the two is set.
                        try {
                            logSource = Integer.parseInt((String) entry.getKey());
                            logSourceName = null;
                        } catch (NumberFormatException e) {
                            logSourceName = (String) entry.getKey();
                            logSource = null;
                        }
                        ArrayList records = new ArrayList<>();
                        for (TransportEvent event : (List<TransportEvent>) entry.getValue()) {
                            EncodedPayload payload = event.payload;
                            Encoding encoding = payload.encoding;
                            byte[] bytes = payload.bytes;
                            LabelRequest record;
                            // Proto payloads are carried as raw bytes and JSON payloads as a UTF-8
                            // string. Any other encoding logs a warning (level 5 is Log.WARN) and
                            // skips that event only, so the rest of the group is still sent.
                            if (encoding.equals(new Encoding("proto"))) {
                                record = new LabelRequest(2, false);
                                record.sourceExtension = bytes;
                            } else {
                                if (!encoding.equals(new Encoding("json"))) {
                                    String tag = Logging.tagFor("CctTransportBackend");
                                    if (Log.isLoggable(tag, 5)) {
                                        Log.w(tag, "Received event of unsupported encoding " + encoding + ". Skipping...");
                                    }
                                    continue;
                                }
                                Charset charset = Charset.forName("UTF-8");
                                String json = new String(bytes, charset);
                                record = new LabelRequest(2, false);
                                record.sourceExtensionJson = json;
                            }
                            record.eventTimeMs = event.eventMillis;
                            record.eventUptimeMs = event.uptimeMillis;
                            String tzOffset = (String) event.metadata.get("tz-offset");
                            // An event without "tz-offset" metadata gets an offset of 0. A value
                            // that is not a valid long throws NumberFormatException, which the
                            // surrounding method does not catch.
                            record.timezoneOffsetSeconds = tzOffset == null ? 0L : Long.valueOf(tzOffset).longValue();
                            int netType = event.getInteger("net-type");
                            NetworkType networkType = (NetworkType) NetworkType.VALUES.get(netType);
                            int mobileSubtypeCode = event.getInteger("mobile-subtype");
                            MobileSubtype mobileSubtype = (MobileSubtype) MobileSubtype.VALUES.get(mobileSubtypeCode);
                            record.networkInfo = new NetworkInfo(networkType, mobileSubtype);
                            Integer code = event.code;
                            if (code != null) {
                                record.eventCode = code;
                            }
                            String missing;
                            // Builds a list of the names of missing required timestamps. For
                            // example, a null uptime alone gives " eventUptimeMs" and the message
                            // "Missing required properties: eventUptimeMs". Any missing value
                            // aborts the whole upload with IllegalStateException.
                            if ((Long) record.eventTimeMs == null) {
                                missing = " eventTimeMs";
                            } else {
                                missing = "";
                            }
                            if ((Long) record.eventUptimeMs == null) {
                                missing = missing.concat(" eventUptimeMs");
                            }
                            if ((Long) record.timezoneOffsetSeconds == null) {
                                missing = Strings.concat(missing, " timezoneOffsetSeconds");
                            }
                            if (!missing.isEmpty()) {
                                String message = "Missing required properties:".concat(missing);
                                throw new IllegalStateException(message);
                            }
                            long eventTime = (Long) record.eventTimeMs;
                            Integer eventCode = (Integer) record.eventCode;
                            long eventUptime = (Long) record.eventUptimeMs;
                            byte[] sourceExtension = (byte[]) record.sourceExtension;
                            String sourceExtensionJson = (String) record.sourceExtensionJson;
                            long timezoneOffset = (Long) record.timezoneOffsetSeconds;
                            NetworkInfo networkInfo = (NetworkInfo) record.networkInfo;
                            records.add(new LogEventRecord(eventTime, eventCode, eventUptime, sourceExtension, sourceExtensionJson,
                                    timezoneOffset, networkInfo));
                        }
                        requests.add(new LogRequestRecord(requestTime, requestUptime, clientInfo, logSource, logSourceName, records));
                    }
                    BatchedRequest batchedRequest = new BatchedRequest(requests);
                    URL endpoint = cct.endpoint;
                    IOException failure;
                    String apiKey;
                    // Destination extras may supply an API key and override the backend's default
                    // endpoint. Extras that cannot be parsed give status 3 without sending
                    // anything.
                    if (extras != null) {
                        try {
                            DestinationExtras destination = DestinationExtras.parse(extras);
                            apiKey = destination.apiKey;
                            if (apiKey == null) {
                                apiKey = null;
                            }
                            String url = destination.endpoint;
                            if (url != null) {
                                endpoint = CctBackend.parseUrl(url);
                            }
                        } catch (IllegalArgumentException e) {
                            response = new BackendResponse(-1L, 3);
                            break send;
                        }
                    } else {
                        apiKey = null;
                    }
                    try {
                        PickListener request = new PickListener(endpoint, batchedRequest, apiKey, 1);
                        TaskRunnable sender = new TaskRunnable(1, cct);
                        // Sends and follows redirects, re-sending the same body and key to each
                        // new URL. The loop allows at most 5 sends: after the fifth reply that
                        // still redirects, the counter reaches 0 and the loop stops. The status of
                        // that last reply is then used.
                        int redirectsLeft = 5;
                        HttpResponse httpResponse;
                        do {
                            httpResponse = sender.send(request);
                            URL redirect = httpResponse.redirect;
                            if (redirect != null) {
                                Logging.debug("CctTransportBackend", "Following redirect to: %s", redirect);
                                BatchedRequest body = (BatchedRequest) request.second;
                                String key = (String) request.third;
                                request = new PickListener(redirect, body, key, 1);
                            } else {
                                request = null;
                            }
                        } while (request != null && --redirectsLeft >= 1);
                        int httpStatus = httpResponse.code;
                        // Only HTTP 200 counts as success, and its reply supplies the wait before
                        // the next upload.
                        if (httpStatus == 200) {
                            long waitMillis = httpResponse.nextRequestMillis;
                            response = new BackendResponse(waitMillis, 1);
                            break send;
                        }
                        // Maps other HTTP codes: 5xx and 404 are retriable (status 2), and 400
                        // gives status 4. Every other code below 500 gives status 3. For example,
                        // 403 yields 3, 404 yields 2, and 503 yields 2.
                        response = httpStatus < 500 && httpStatus != 404
                                ? httpStatus == 400 ? new BackendResponse(-1L, 4) : new BackendResponse(-1L, 3)
                                : new BackendResponse(-1L, 2);
                        break send;
                    } catch (IOException e) {
                        failure = e;
                    }
                    // An I/O failure while sending is treated as retriable (status 2), the same as
                    // a server error.
                    Logging.error("CctTransportBackend", "Could not make request to the backend", failure);
                    response = new BackendResponse(-1L, 2);
                }
            }
            int status = response.status;
            // A retriable failure records it for these events in a transaction and asks the
            // scheduler to retry the batch with attempt + 1, then leaves without running
            // NextUploadTask.
            if (status == 2) {
                store.runInTransaction(new RecordFailureTask(this, pending, batch, nextUploadTime));
                ((WorkScheduler) this.scaleVector).schedule(batch, attempt + 1, true);
                return;
            }
            // Runs for every status other than 2, so success, status 3 and status 4 all pass these
            // events to RouteSegment mode 1 before any status-specific step.
            store.runInTransaction(new RouteSegment(1, this, pending));
            if (status == 1) {
                // Keeps the longest wait seen across passes. For example, waits of 0 and then
                // 30000 leave 30000 for NextUploadTask.
                nextUploadTime = Math.max(nextUploadTime, response.nextRequestWaitMillis);
                if (extras != null) {
                    store.runInTransaction(new TaskRunnable(21, this));
                }
            } else if (status == 4) {
                // On a 400 reply, counts the events per transport name and records the counts
                // through RouteSegment mode 2. For example, events named a, a, b give {a=2, b=1}.
                HashMap countsByName = new HashMap<>();
                for (PersistedEvent persisted : (Iterable<PersistedEvent>) pending) {
                    String transportName = persisted.event.transportName;
                    if (!countsByName.containsKey(transportName)) {
                        countsByName.put(transportName, 1);
                        continue;
                    }
                    countsByName.put(transportName, ((Integer) countsByName.get(transportName)).intValue() + 1);
                }
                store.runInTransaction(new RouteSegment(2, this, countsByName));
            }
        }
        // Reached only when the pending query reports nothing left. It stores the largest wait
        // gathered from successful responses, or 0 if none.
        store.runInTransaction(new NextUploadTask(nextUploadTime, this, batch));
    }

    /**
     * Pops queued callbacks from the tail while the last one's state is at least the given state,
     * and stops at the first lower one. For example, states [1, 3, 2] with state 2 remove 2 and 3
     * and leave [1]. States [3, 1] with state 2 remove nothing, because the tail is 1.
     */
    public void removeStale(int state) {
        while (!((LinkedList) tertiary).isEmpty() && ((DeferredAction) ((LinkedList) tertiary).getLast()).getState() >= state) {
            ((LinkedList) tertiary).removeLast();
        }
    }

    /**
     * Runs the callback at once if a delegate holder exists. Otherwise it queues the callback,
     * merges the bundle, and tries to create the delegate, which needs the fields set by the
     * ViewContainer constructor.
     */
    public void registerCallback(Bundle bundle, DeferredAction callback) {
        if ((PickListener) primary != null) {
            callback.run();
            return;
        }
        if ((LinkedList) tertiary == null) {
            tertiary = new LinkedList<>();
        }
        ((LinkedList) tertiary).add(callback);
        // The first bundle is cloned so that later merges do not touch the caller's object. Later
        // bundles are merged with putAll, so a repeated key takes the newest value.
        if (bundle != null) {
            Bundle saved = (Bundle) secondary;
            if (saved == null) {
                secondary = (Bundle) bundle.clone();
            } else {
                saved.putAll(bundle);
            }
        }
        // Copies the DelegateCallback into spanPool on every call, and attempts creation only
        // while no holder exists. Creation therefore happens at most once per successful delivery.
        if ((spanPool = (DelegateCallback) scaleVector) != null && (PickListener) primary == null) {
            try {
                Context context = (Context) this.lastView;
                Initializer.initialize(context);
                // Creating the remote delegate needs initialization with the stored context first.
                // The stored platform options are passed on to the creator.
                RemoteDelegate delegate = CreatorFactory.get(context).create(new WrappedContext(context), (PlatformOptions) cachedValue);
                ((DelegateCallback) spanPool).deliver(new PickListener((ViewContainer) this.tmpVector, delegate));
                // The pending actions are read through primary after deliver returns, each run on
                // the delegate inside a CallbackTask. The list is cleared only after all of them
                // have been submitted.
                ArrayList pendingActions = (ArrayList) matrixPool;
                for (PendingAction action : (ArrayList<PendingAction>) pendingActions) {
                    PickListener holder = (PickListener) primary;
                    holder.getClass();
                    try {
                        ((RemoteDelegate) holder.second).execute(new CallbackTask(4, holder, action));
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                }
                pendingActions.clear();
                return;
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (UnavailableException e) {
                return;
            }
        }
    }

    /**
     * Sets up the deferred-delegate roles used by registerCallback and removeStale. The callback
     * queue, saved bundle and holder start null, and matrixPool starts as an empty list of pending
     * actions.
     */
    public LabelHelperKinds(ViewContainer container, Context context, PlatformOptions options) {
        scaleVector = new DelegateCallback(9, this);
        matrixPool = new ArrayList<>();
        this.tmpVector = container;
        this.lastView = context;
        this.cachedValue = options;
    }

    /**
     * Stores the nine providers in field order. The getClass() calls throw NullPointerException
     * for a null argument, but only on the providers they are applied to. The two lazy values and
     * the exclusion-hook provider are stored without that check.
     */
    public LabelHelperKinds(ValueProvider bindings, ValueProvider contextProvider, ValueProvider backendProvider,
            ValueProvider requestFactoryProvider, LazyValue blockingExecutorProvider, LazyValue executorProvider,
            ValueProvider workProducerProvider, ValueProvider eventErasureHookProvider, ValueProvider eventExclusionHookProvider) {
        bindings.getClass();
        primary = bindings;
        contextProvider.getClass();
        secondary = contextProvider;
        backendProvider.getClass();
        tertiary = backendProvider;
        requestFactoryProvider.getClass();
        this.scaleVector = requestFactoryProvider;
        matrixPool = blockingExecutorProvider;
        this.spanPool = executorProvider;
        workProducerProvider.getClass();
        this.tmpVector = workProducerProvider;
        eventErasureHookProvider.getClass();
        this.lastView = eventErasureHookProvider;
        this.cachedValue = eventExclusionHookProvider;
    }

    /**
     * Stores eight providers and a module in the fields. Each provider is null-checked through
     * getClass(), while the ModuleFactory placed in spanPool is not.
     */
    public LabelHelperKinds(ValueProvider bindings, ValueProvider contextProvider, ValueProvider moduleProvider, ValueProvider backendProvider,
            ValueProvider requestFactoryProvider, ValueProvider blockingExecutorProvider, ValueProvider executorProvider,
            ValueProvider workProducerProvider, ModuleFactory timeSourceProviderModule) {
        bindings.getClass();
        primary = bindings;
        contextProvider.getClass();
        secondary = contextProvider;
        moduleProvider.getClass();
        tertiary = moduleProvider;
        backendProvider.getClass();
        this.scaleVector = backendProvider;
        requestFactoryProvider.getClass();
        this.tmpVector = requestFactoryProvider;
        blockingExecutorProvider.getClass();
        this.lastView = blockingExecutorProvider;
        executorProvider.getClass();
        this.cachedValue = executorProvider;
        workProducerProvider.getClass();
        matrixPool = workProducerProvider;
        this.spanPool = timeSourceProviderModule;
    }

    /**
     * Besides storing the arguments, creates a fresh LogConfig builder from the default instance
     * in matrixPool, and puts the system ticker in spanPool.
     */
    public LabelHelperKinds(LogSink sink, BlockingExecutor blockingExecutor, Application application, SensorHub sensorHub,
            EventPacker eventPacker, Transmitter transmitter, Optional optionalAsyncCache) {
        Ticker ticker = Ticker.SYSTEM;
        matrixPool = (LogConfigBuilder) LogConfig.DEFAULT_INSTANCE.toBuilder();
        primary = sink;
        secondary = blockingExecutor;
        tertiary = application;
        this.scaleVector = sensorHub;
        this.tmpVector = eventPacker;
        spanPool = ticker;
        this.lastView = transmitter;
        this.cachedValue = optionalAsyncCache;
    }

    /**
     * Sets the roles uploadEvents casts to. lastView holds the guard that uploadEvents uses as a
     * LocalEventStore, and cachedValue and matrixPool hold the wall and uptime clocks used to
     * stamp the metrics event. spanPool holds the metrics store.
     */
    public LabelHelperKinds(Context context, BackendRegistry backendRegistry, EventStore eventStore, WorkScheduler workScheduler,
            Executor executor, SynchronizationGuard guard, TimeSource wallClock, TimeSource uptimeClock, MetricsStore metricsStore) {
        primary = context;
        secondary = backendRegistry;
        tertiary = eventStore;
        this.scaleVector = workScheduler;
        this.tmpVector = executor;
        this.lastView = guard;
        this.cachedValue = wallClock;
        matrixPool = uptimeClock;
        this.spanPool = metricsStore;
    }

    /**
     * Builds a deserialization context. After the null checks it stores the tables, then creates
     * the LabelRequest and the MemberReader that both receive this context.
     */
    public LabelHelperKinds(DeserializerComponents components, NameTable nameTable, DeclarationDescriptor declaration, TypeTables typeTables,
            RequirementTable requirementTable, MetadataVersionInfo metadataVersion, SourceContainer container, LabelRequest parent,
            List typeParameters) {
        ParamChecks.checkNotNull("components", components);
        ParamChecks.checkNotNull("nameResolver", nameTable);
        ParamChecks.checkNotNull("containingDeclaration", declaration);
        ParamChecks.checkNotNull("versionRequirementTable", requirementTable);
        ParamChecks.checkNotNull("metadataVersion", metadataVersion);
        ParamChecks.checkNotNull("typeParameters", typeParameters);
        primary = components;
        secondary = nameTable;
        tertiary = declaration;
        this.scaleVector = typeTables;
        this.tmpVector = requirementTable;
        this.lastView = metadataVersion;
        this.cachedValue = container;
        // Labels the context for debugging. For example, a declaration named Foo gives
        // Deserializer for "Foo".
        String debugName = "Deserializer for \"" + declaration.getName() + "\"";
        String containerName;
        // Falls back to "[container not found]" both when there is no container and when its
        // description is null.
        if (container == null || (containerName = container.describe()) == null) {
            containerName = "[container not found]";
        }
        // Passes this while spanPool is still unset. The MemberReader is created only on the next
        // line.
        matrixPool = new LabelRequest(this, parent, typeParameters, debugName, containerName);
        spanPool = new MemberReader(this);
    }


}
