/*
 * Runs one deferred job chosen by kind, with the job's inputs held in three untyped slots that
 * run() casts differently for each kind. Kind 0 handles a subchannel transport that has ended
 * (state, metrics, address advance, reconnect); kind 1 builds route textures into map data and
 * hands it to the session's executor; kinds 6 and 7 settle a tile request after a failed or
 * successful fetch. The other kinds finish a request under the session lock, request tiles for a
 * camera, add a view, record a refresh timing, or, for any unknown kind, set the thread priority
 * before running a wrapped runnable. Every traced branch closes its trace section on both normal
 * and thrown exit.
 */
package dispatch;

import android.os.Process;
import android.os.Trace;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.geo.mapcore.internal.label.jni.SharedLabelerJni;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.y_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.labeling.he_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import address.AddressIndex;
import base.Checks;
import base.Timer;
import app.core3.TypedHolder;
import callouts.CalloutKey;
import calloutproto.CalloutProto;
import app.camera.MapCamera;
import app.clearcut.ClearcutController;
import collect.CollectionUtils;
import collect.FixedList;
import collections.FixedSet;
import collect.ListBuilder;
import collect.ListFactory;
import config.Config;
import app.mapcore.TileRequestHandler;
import app.mapcore.TileStore;
import diskcache.TileVerifier;
import app.routeoptions.RouteOptions;
import eventproto.EventContext;
import eventproto.EventContextBuilder;
import navigation.events.LaneAwarePolylineChangedEvent;
import net.eldatra.error.FetchError;
import hintproto.HintProto;
import hints.HintKey;
import levels.LogLevels;
import logging.LogCall;
import logs.LogHelper;
import media.PlaybackHelper;
import app.config7.NavigationOptions2;
import app.navigation.decor.NavigationSession;
import polyline.TextureSpec;
import app.clearcut.DistributionRecorder;
import app.render.RenderTaskQueue;
import rendering.DefaultTextureConfig;
import rendering.TextureConfig;
import app.reporting.DispatchTask;
import reporting.MapDataCallback;
import nav.actions.TileResponse;
import route.Route;
import route.RouteKey;
import navigation.route.RouteProgress;
import route.TextureCache;
import rpc.AddressAttributes;
import rpc.AddressGroup;
import rpc.AddressValue;
import rpc.AttributeKey;
import rpc.AttributeMap;
import rpc.CallStatus;
import rpc.ChannelLog;
import rpc.ConnectionState;
import telemetry.MetricHandle;
import rpc.SerialExecutor;
import rpc.StateInfo;
import settings.SettingsProvider;
import stats.StatKeys;
import stats.TimerKey;
import styles.TextureType;
import telemetry.MetricRecorder;
import texture.RouteTexture;
import threading.ThreadExecutors;
import threads.ThreadLogging;
import tilecache.TileCache2;
import tileproto.StyleInfo;
import tileproto.TileMetadata;
import tilemeta.TileMetadataBuilder;
import app.messages5.MapOptions;
import app.messages5.TileType;
import cache.style.BackoffTracker;
import cache.style.CacheManager;
import cache.style.TileRequest;
import cache.style.TileRequestManager;
import cache.style.TileStorage;
import cache.style.TileStoreException;
import time.Clock;
import timing.RequestTimer;
import timingproto.ClientIdentity;
import timingproto.ClientIdentityBuilder;
import timingproto.TimingDetails;
import timingproto.TimingDetailsBuilder;
import tracing.TraceSection;
import tracing.Tracer;
import tracking.CameraMode;
import transport.TransportListener;
import travel.TravelMode;
import views.ViewAttacher;
import app.core2.TypedWorker;

/**
 * Runnable that performs one of several deferred tasks, chosen by {@link #kind}.
 */
public final class DispatchRunnableKinds implements Runnable {
    /**
     * Picks the branch in run(): 0 to 7 name specific jobs, and any other value falls to the
     * default branch that sets thread priority before running tertiary as a Runnable.
     */
    public final int kind;
    /**
     * The three slots carry no fixed type; each branch casts them. For kinds 6 and 7 primary is
     * the TypedHolder, secondary the TileRequest and tertiary the FetchError or TileResponse; the
     * two typed constructors below fill the slots in their own order.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Generic constructor, taking the slots before the kind; callers must pass objects whose types
     * match the casts of the chosen kind's branch, or run() fails with a ClassCastException.
     */
    public DispatchRunnableKinds(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 2: primary is a DispatchTask whose owner must be a NavigationSession, secondary an
     * optional worker and tertiary a worker that is always finished; both steps happen while
     * holding the session's lock.
     */
    private final void finishRequest() {
        DispatchTask task = (DispatchTask) this.primary;
        TypedWorker worker = (TypedWorker) this.secondary;
        TypedWorker other = (TypedWorker) this.tertiary;
        NavigationSession session = (NavigationSession) task.owner;
        synchronized (session.lock) {
            // getClass() on the snapshot throws a NullPointerException when the model yields null,
            // so a null snapshot stops the job before either worker is touched.
            session.model.snapshot().getClass();
            // The secondary worker may be null and is then skipped, while the tertiary one is
            // required and gets finish() after any detach.
            if (worker != null) {
                worker.detach();
            }
            other.finish();
        }
    }

    /**
     * Kind 6: settles a tile request whose fetch failed. Four error kinds are handed to the
     * manager's onFetchError; any other error delivers result 9 with no model and, for a
     * non-prefetch request, also counts a backoff failure at the tile's coordinates.
     */
    private final void handlePaintFailure() {
        TypedHolder holder = (TypedHolder) this.primary;
        TileRequest request = (TileRequest) this.secondary;
        FetchError error = (FetchError) this.tertiary;
        // Throws a NullPointerException for a null holder before a trace section is opened, so no
        // section is left unclosed.
        holder.getClass();
        // Tracer.begin may return null; the section is ended with Trace.endSection only when it is
        // non-null, on the thrown path in the catch and on the normal path after it.
        TraceSection section = Tracer.begin("DashServerTileStore.onPaintFailureResponse");
        try {
            TileRequestManager manager = (TileRequestManager) holder.store;
            // The manager's lock serialises this update of backoff state and result delivery with
            // the other handlers that take the same lock.
            synchronized (manager.lock) {
                // Errors equal to NOT_FOUND, BAD_REQUEST, SERVER_ERROR or CANNOT_CREATE_REQUEST
                // take the else branch; any error outside these four takes this one.
                if (!error.equals(FetchError.NOT_FOUND) && !error.equals(FetchError.BAD_REQUEST) && !error.equals(FetchError.SERVER_ERROR) && !error.equals(FetchError.CANNOT_CREATE_REQUEST)) {
                    // Prefetch requests never add to the backoff tracker; only requests made on
                    // demand make later fetches of the same coordinates back off.
                    if (!request.isPrefetch()) {
                        manager.backoffTracker.recordFailure(request.coords);
                    }
                    manager.deliverResult(request, 9, null);
                } else {
                    manager.onFetchError(request, error);
                }
            }
        } catch (Throwable th) {
            // If ending the section also throws, that failure is attached as suppressed so the
            // first throwable is the one that propagates.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
            }
            // rethrow hands the original throwable on unchanged, checked or not; the throw keyword
            // in front only tells the compiler this path ends here.
            throw rethrow(th);
        }
        // Normal exit: the section is closed here because the try block above has no finally.
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Kind 7: settles a tile request whose fetch returned. Response kinds 1, 6 and 7 are handled
     * below; kind 0 throws; any other kind does nothing but open and close the trace section.
     */
    private final void handlePaintSuccess() {
        TypedHolder holder = (TypedHolder) this.primary;
        TileRequest request = (TileRequest) this.secondary;
        TileResponse response = (TileResponse) this.tertiary;
        holder.getClass();
        TraceSection section = Tracer.begin("DashServerTileStore.onPaintSuccessResponse");
        try {
            TileRequestManager manager = (TileRequestManager) holder.store;
            synchronized (manager.lock) {
                // This timer, started on the manager's clock before decoding, is the one
                // decodeTile gets for the full-tile path.
                RequestTimer timer = new RequestTimer(manager.clock);
                int responseKind = response.kind;
                // The switch below uses kind minus one, so case 0 is response kind 1 (a full
                // tile), case 5 is kind 6 (an empty tile) and case 6 is kind 7 (a refresh of a
                // tile already cached).
                if (responseKind == 1 || responseKind == 7 || responseKind == 6) {
                    TileType currentType = manager.tileType;
                    // For tile types other than GMM_ROAD_GRAPH a non-zero response version that
                    // differs from lastVersion replaces it: with lastVersion 12 a response version
                    // 13 sets 13, while version 0 leaves 12 in place.
                    if (currentType != TileType.GMM_ROAD_GRAPH) {
                        int incomingVersion = response.metadata.version;
                        if (incomingVersion != 0 && incomingVersion != manager.lastVersion) {
                            currentType.name();
                            manager.lastVersion = incomingVersion;
                        }
                    }
                    switch (responseKind - 1) {
                        case 0: {
                            // Result code 8 is the default; the block below turns it into 1 when
                            // the tile is accepted or into 3 when verifying a stored prefetch
                            // throws an IOException.
                            int result = 8;
                            MapOptions metadata = response.metadata;
                            // Bit 0x20 of the response metadata gates the server-timing
                            // statistics: an event, a sample, a timing of the body's byte size and
                            // a distribution entry keyed by tile type id.
                            if ((metadata.bitField & 0x20) != 0) {
                                manager.recordEvent(StatKeys.SERVER_TIMING_EVENT, request);
                                manager.recordSample(StatKeys.SERVER_TIMING_SAMPLE, request);
                                manager.recordTiming(StatKeys.SERVER_TIMING_VALUE, request, metadata.body.byteSize());
                                TimerKey timerKey = StatKeys.SERVER_TIMING_TIMER;
                                long duration = metadata.body.byteSize();
                                v_2 detailsBuilder = (TimingDetailsBuilder) TimingDetails.DEFAULT_INSTANCE.u();
                                v_2 identityBuilder = (ClientIdentityBuilder) ClientIdentity.DEFAULT_INSTANCE.u();
                                String clientName = manager.clientInfo.name;
                                if (!identityBuilder.b.o()) {
                                    identityBuilder.r();
                                }
                                ClientIdentity identity = (ClientIdentity) identityBuilder.b;
                                // Throws a NullPointerException when the client has no name,
                                // before anything is written into the identity.
                                clientName.getClass();
                                // The identity carries the client name with bit 1 and type 1 with
                                // bit 2; the timing details then carry that identity under bit
                                // 0x40.
                                identity.bitField |= 1;
                                identity.name = clientName;
                                if (!identityBuilder.b.o()) {
                                    identityBuilder.r();
                                }
                                ClientIdentity typedIdentity = (ClientIdentity) identityBuilder.b;
                                typedIdentity.type = 1;
                                typedIdentity.bitField |= 2;
                                if (!detailsBuilder.b.o()) {
                                    detailsBuilder.r();
                                }
                                TimingDetails details = (TimingDetails) detailsBuilder.b;
                                details.identity = (ClientIdentity) identityBuilder.u();
                                details.bitField |= 0x40;
                                TimingDetails builtDetails = (TimingDetails) detailsBuilder.u();
                                // The distribution under SERVER_TIMING_TIMER gets the body's byte
                                // size as its value, keyed by the request's tile type id, with an
                                // EventContext whose bit 2 holds the timing details.
                                DistributionRecorder recorder = (DistributionRecorder) manager.stats.metric(timerKey);
                                long tileTypeId = request.tileType.id;
                                v_2 contextBuilder = (EventContextBuilder) EventContext.DEFAULT_INSTANCE.u();
                                if (!contextBuilder.b.o()) {
                                    contextBuilder.r();
                                }
                                EventContext context = (EventContext) contextBuilder.b;
                                context.timingDetails = builtDetails;
                                context.bitField |= 2;
                                recorder.recordWithContext(tileTypeId, duration, (EventContext) contextBuilder.u());
                            }
                            cm_2 model;
                            // On IOException the request is delivered with result 3, a backoff
                            // failure is counted and the cause is logged; on TileStoreException
                            // only the backoff failure is counted. Both leave model null.
                            try {
                                model = manager.decodeTile(request, response, timer);
                            } catch (IOException e) {
                                manager.deliverResult(request, 3, null);
                                manager.backoffTracker.recordFailure(request.coords);
                                LogHelper.logWithCause(LogLevels.DEFAULT, '\u0530', e, TileRequestManager.LOGGER);
                                model = null;
                            } catch (TileStoreException e) {
                                manager.backoffTracker.recordFailure(request.coords);
                                model = null;
                            }
                            // With no model a non-prefetch request leaves the switch here,
                            // reaching only the onTileLoaded step after it; a prefetch goes on
                            // only when bit 0x20 or 0x400 of the response metadata is set.
                            if (model == null) {
                                if (!request.isPrefetch()) {
                                    break;
                                }
                                int flags = response.metadata.bitField;
                                if ((flags & 0x20) == 0 && (flags & 0x400) == 0) {
                                    break;
                                }
                            }
                            // Exactly one receive event is counted: prefetch first, then retry,
                            // then a plain receive, so a retried prefetch counts as a prefetch.
                            if (request.isPrefetch()) {
                                manager.recordEvent(StatKeys.PREFETCH_RECEIVED, request);
                                manager.recordSample(StatKeys.PREFETCH_RECEIVED_SAMPLE, request);
                            } else if (request.retry) {
                                manager.recordEvent(StatKeys.TILE_RECEIVED_RETRY, request);
                            } else {
                                manager.recordEvent(StatKeys.TILE_RECEIVED, request);
                            }
                            boolean storedPrefetch = TileRequest.isStoredPrefetch(request.mode);
                            // A stored prefetch only counts as complete once its content has been checked.
                            resolveResult: {
                                // A stored prefetch with a model is accepted only if isComplete
                                // holds; without a model its raw bytes are verified instead, read
                                // with tileBytes for the satellite and terrain types and from the
                                // metadata body for the rest.
                                if (storedPrefetch) {
                                    if (model != null) {
                                        if (!manager.isComplete(model)) {
                                            break resolveResult;
                                        }
                                    } else {
                                        TileType requestType = request.tileType;
                                        if (requestType != TileType.GMM_SATELLITE && requestType != TileType.GMM_TERRAIN
                                                && requestType != TileType.GMM_TERRAIN_DARK) {
                                            response.metadata.body.toBytes();
                                        } else {
                                            response.tileBytes(requestType);
                                        }
                                        boolean verified;
                                        try {
                                            TileVerifier verifier = manager.verifier;
                                            TileType verifyType = request.tileType;
                                            byte[] bs;
                                            if (verifyType != TileType.GMM_SATELLITE && verifyType != TileType.GMM_TERRAIN
                                                    && verifyType != TileType.GMM_TERRAIN_DARK) {
                                                bs = response.metadata.body.toBytes();
                                            } else {
                                                bs = response.tileBytes(verifyType);
                                            }
                                            // A false verify leaves result at 8, an IOException
                                            // makes it 3, and only a true verify reaches result =
                                            // 1.
                                            verified = verifier.verify(bs);
                                        } catch (IOException e) {
                                            LogHelper.logWithCause(LogLevels.DEFAULT, '\u052b', e, TileRequestManager.LOGGER);
                                            result = 3;
                                            break resolveResult;
                                        }
                                        if (!verified) {
                                            break resolveResult;
                                        }
                                    }
                                }
                                result = 1;
                            }
                            // The backoff entry for these coordinates is cleared on every outcome
                            // of this case; for result 3 a single new failure is then recorded, so
                            // the count starts over at one.
                            BackoffTracker backoff = manager.backoffTracker;
                            cn_2 coords = request.coords;
                            backoff.entries.remove(coords);
                            if (result == 3) {
                                backoff.recordFailure(coords);
                            }
                            // The model passed here may be null for a prefetch that went on
                            // without one; the result code tells the receiver which outcome it
                            // got.
                            manager.deliverResult(request, result, model);
                            break;
                        }
                        case 5: {
                            // An empty tile: the response is applied to fresh metadata with the
                            // mapped status code, and an entry built from it is put in the memory
                            // store under the request's coordinates.
                            int statusCode = TileRequestManager.statusFor(response.status);
                            TileMetadataBuilder builder = (TileMetadataBuilder) TileMetadata.DEFAULT_INSTANCE.u();
                            cn_2 coords = request.coords;
                            manager.applyResponse(builder, coords, response, new RequestTimer(manager.clock), statusCode);
                            TileMetadata emptyMetadata = (TileMetadata) builder.u();
                            TileType tileType = request.tileType;
                            cn_2 tileCoords = request.coords;
                            y_2 emptyModel = new y_2(emptyMetadata, tileType, tileCoords, 1);
                            manager.storage.memoryStore.putEntry(tileCoords, emptyModel);
                            TileRequestHandler diskStore = manager.storage.diskStore;
                            // The empty result reaches the disk store only when one exists and is
                            // writable, carrying the response version, status code, coordinates
                            // and style version id and tag.
                            if (diskStore != null && diskStore.isWritable()) {
                                String versionId = response.versionId;
                                String versionTag = response.versionTag;
                                int version = response.metadata.version;
                                diskStore.recordEmpty(version, statusCode, coords, versionId, versionTag);
                            }
                            // Empty tiles are delivered as result 4 with no model, and any backoff
                            // for the coordinates is cleared.
                            manager.deliverResult(request, 4, null);
                            manager.backoffTracker.entries.remove(coords);
                            manager.recordEvent(StatKeys.EMPTY_TILE_RECEIVED, request);
                            break;
                        }
                        case 6: {
                            // A refresh finds the cached tile: the memory store first; without the
                            // dual-store mode only the disk store; with it, the disk and override
                            // stores compared by metadata timestamps.
                            TileStorage storage = manager.storage;
                            TileRequestHandler diskStore = storage.diskStore;
                            cn_2 coords = request.coords;
                            MapOptions metadata = response.metadata;
                            int responseVersion = metadata.version;
                            String responseEtag = metadata.etag;
                            TileStore memoryStore = storage.memoryStore;
                            cm_2 model;
                            if (memoryStore.contains(coords)) {
                                model = manager.readCached(memoryStore, coords, request);
                            } else if (!manager.dualStoreEnabled) {
                                if (diskStore != null && diskStore.contains(coords)) {
                                    model = diskStore.load(coords);
                                } else {
                                    model = null;
                                }
                            } else {
                                TileRequestHandler overrideStore = storage.overrideStore;
                                TileMetadata diskMetadata = diskStore != null ? diskStore.metadata(coords) : null;
                                TileMetadata overrideMetadata = overrideStore != null ? overrideStore.metadata(coords) : null;
                                // Example: override timestamp 100 and disk timestamp 150 with bit
                                // 0x2000 and baseTimestamp 100 builds from the override store with
                                // the disk metadata; disk 150 without that match loads from disk;
                                // override 200 over disk 150, or no disk entry, loads the
                                // override.
                                if (overrideMetadata != null) {
                                    if (diskMetadata != null && overrideMetadata.timestamp <= diskMetadata.timestamp) {
                                        if ((diskMetadata.bitField & 0x2000) != 0 && diskMetadata.baseTimestamp == overrideMetadata.timestamp) {
                                            model = manager.buildFromStore(coords, overrideStore, diskMetadata, false);
                                        } else {
                                            model = diskStore.load(coords);
                                        }
                                    } else {
                                        model = overrideStore.load(coords);
                                    }
                                } else if (diskMetadata != null && (diskMetadata.bitField & 0x2000) == 0) {
                                    model = diskStore.load(coords);
                                } else {
                                    model = null;
                                }
                            }
                            // With nothing cached there is nothing to refresh: the switch ends
                            // with no result delivered, though onTileLoaded below still runs.
                            if (model == null) {
                                break;
                            }
                            TileMetadata current = model.b();
                            // A cached tile that is not stale must match the response's style
                            // versionId and versionTag, with DEFAULT_INSTANCE standing in for a
                            // null style; any mismatch ends the case with no result delivered.
                            if (!current.stale) {
                                StyleInfo style = current.style;
                                if (!(style == null ? StyleInfo.DEFAULT_INSTANCE : style).versionId.equals(response.versionId)) {
                                    break;
                                }
                                StyleInfo tagStyle = current.style;
                                if (!(tagStyle == null ? StyleInfo.DEFAULT_INSTANCE : tagStyle).versionTag.equals(response.versionTag)) {
                                    break;
                                }
                            }
                            // The cached etag and version are read before the response is applied,
                            // because the statistics and the rebuild below compare them with the
                            // response's values.
                            String cachedEtag = current.etag;
                            int cachedVersion = current.version;
                            v_2 builder = (v_2) current.bo(5, null);
                            builder.y(current);
                            TileMetadataBuilder metadataBuilder = (TileMetadataBuilder) builder;
                            Clock clock = manager.clock;
                            RequestTimer requestTimer = new RequestTimer(clock);
                            int statusCode = TileRequestManager.statusFor(response.status);
                            manager.applyResponse(metadataBuilder, coords, response, requestTimer, statusCode);
                            TileMetadata updated = (TileMetadata) metadataBuilder.u();
                            model.c(updated);
                            // Freshness is 6 only for metadata that is neither stale nor has bit
                            // 0x2000; either one gives 7.
                            int freshness;
                            if (!updated.stale && (updated.bitField & 0x2000) == 0) {
                                freshness = 6;
                            } else {
                                freshness = 7;
                            }
                            model.e(freshness);
                            cm_2 resolved;
                            // With no disk store the refreshed model is used as is and no rebuild
                            // is tried.
                            if (diskStore != null) {
                                if (diskStore.isWritable()) {
                                    // Stale metadata is written to disk rebased: bit 0x2000 set
                                    // with baseTimestamp equal to its timestamp, bit 0x1000 and
                                    // the stale flag cleared, and an empty byte payload. Fresh
                                    // metadata only updates an entry the disk already holds.
                                    if (updated.stale) {
                                        v_2 rebaseBuilder = (TileMetadataBuilder) updated.bo(5, null);
                                        rebaseBuilder.y(updated);
                                        long timestamp = updated.timestamp;
                                        if (!rebaseBuilder.b.o()) {
                                            rebaseBuilder.r();
                                        }
                                        b0_2 message = rebaseBuilder.b;
                                        TileMetadata rebased = (TileMetadata) message;
                                        rebased.bitField |= 0x2000;
                                        rebased.baseTimestamp = timestamp;
                                        if (!message.o()) {
                                            rebaseBuilder.r();
                                        }
                                        TileMetadata cleared = (TileMetadata) rebaseBuilder.b;
                                        cleared.bitField &= ~0x1000;
                                        cleared.stale = false;
                                        diskStore.write((TileMetadata) rebaseBuilder.u(), new byte[0], clock);
                                    } else if (diskStore.contains(coords)) {
                                        diskStore.updateMetadata(updated);
                                    }
                                }
                                // A changed version asks for a rebuild. The first matching store
                                // wins: the override when stale and its timestamp equals the
                                // updated one, the override when bit 0x2000 is set and its
                                // timestamp equals baseTimestamp, else the disk if it holds the
                                // coordinates; a failed timestamp check does not try the next
                                // store.
                                if (cachedVersion != responseVersion) {
                                    TileRequestHandler overrideStore = storage.overrideStore;
                                    cm_2 rebuilt;
                                    if (updated.stale && overrideStore != null) {
                                        TileMetadata overrideMetadata = overrideStore.metadata(coords);
                                        if (overrideMetadata != null && overrideMetadata.timestamp == updated.timestamp) {
                                            rebuilt = manager.buildFromStore(coords, overrideStore, updated, true);
                                        } else {
                                            rebuilt = null;
                                        }
                                    } else if ((updated.bitField & 0x2000) != 0 && overrideStore != null) {
                                        TileMetadata overrideMetadata = overrideStore.metadata(coords);
                                        if (overrideMetadata != null && overrideMetadata.timestamp == updated.baseTimestamp) {
                                            rebuilt = manager.buildFromStore(coords, overrideStore, updated, true);
                                        } else {
                                            rebuilt = null;
                                        }
                                    } else if (diskStore.contains(coords)) {
                                        rebuilt = manager.buildFromStore(coords, diskStore, updated, true);
                                    } else {
                                        rebuilt = null;
                                    }
                                    // With no rebuilt tile the refreshed model stays in use, so a
                                    // refresh always has a tile to deliver from here on.
                                    if (rebuilt != null) {
                                        resolved = rebuilt;
                                    } else {
                                        resolved = model;
                                    }
                                } else {
                                    resolved = model;
                                }
                            } else {
                                resolved = model;
                            }
                            // Prefetch results are kept out of the memory store; only requests
                            // made on demand replace its entry.
                            if (!request.isPrefetch()) {
                                memoryStore.putEntry(coords, resolved);
                            }
                            manager.recordEvent(StatKeys.UPDATE_RECEIVED, request);
                            manager.recordTiming(StatKeys.UPDATE_VALUE, request, resolved.d());
                            // The checks run in order, so a stale tile whose etag still matches
                            // counts as a same-version update; the versioned/unversioned split
                            // applies only to fresh tiles with a new etag.
                            if (cachedEtag.equals(responseEtag)) {
                                manager.recordEvent(StatKeys.SAME_VERSION_UPDATE, request);
                                manager.recordTiming(StatKeys.SAME_VERSION_UPDATE_VALUE, request, resolved.d());
                            } else if (updated.stale) {
                                manager.recordEvent(StatKeys.STALE_UPDATE, request);
                                manager.recordTiming(StatKeys.STALE_UPDATE_VALUE, request, resolved.d());
                            } else if (!request.hasVersion) {
                                manager.recordEvent(StatKeys.UNVERSIONED_UPDATE, request);
                                manager.recordTiming(StatKeys.UNVERSIONED_UPDATE_VALUE, request, resolved.d());
                            } else {
                                manager.recordEvent(StatKeys.VERSIONED_UPDATE, request);
                                manager.recordTiming(StatKeys.VERSIONED_UPDATE_VALUE, request, resolved.d());
                            }
                            manager.backoffTracker.entries.remove(coords);
                            // A stored prefetch whose resolved tile is not complete is delivered
                            // as result 8 with that tile; every other refresh is delivered as
                            // result 1.
                            if (TileRequest.isStoredPrefetch(request.mode) && !manager.isComplete(resolved)) {
                                manager.deliverResult(request, 8, resolved);
                                break;
                            }
                            manager.deliverResult(request, 1, resolved);
                            break;
                        }
                    }
                    // Reached after every case of the switch, including the early breaks; request
                    // mode 4 marks the load as pending for the storage.
                    boolean pending = false;
                    if (request.mode == 4) {
                        pending = true;
                    }
                    // Only requests for the manager's own tile type notify the storage; requests
                    // for other types skip it.
                    if (request.tileType == manager.tileType) {
                        manager.storage.onTileLoaded(pending);
                    }
                } else if (responseKind == 0) {
                    // Response kind 0 ends the handler with a NullPointerException, which the
                    // catch below rethrows after closing the trace section.
                    throw null;
                }
            }
        } catch (Throwable th) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    th.addSuppressed(suppressed);
                }
            }
            // Same rethrow as the failure handler: the original throwable leaves unchanged once
            // the section is closed.
            throw rethrow(th);
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own; no case falls through to the next.
        switch (this.kind) {
            // Kind 0, built by the constructor that takes a TransportListener: primary holds the
            // condition whose description becomes the disconnection reason, secondary the call
            // status, tertiary the listener.
            case 0: {
                AttributeKey groupKey = AddressGroup.LABEL_KEY;
                AttributeKey attributesKey = AddressAttributes.LABEL_KEY;
                TransportListener listener = (TransportListener) this.tertiary;
                NavEntityBase subchannel = (NavEntityBase) listener.subchannel;
                // A subchannel already shut down ignores the event; so does one whose ended
                // transport is neither its active nor its pending one.
                if (subchannel.stateInfo.state != ConnectionState.SHUTDOWN) {
                    ConnectionTransport active = subchannel.activeTransport;
                    ConnectionTransport transport = (ConnectionTransport) listener.transport;
                    // The active transport ended: the subchannel drops it, resets its address
                    // position, goes IDLE and records one disconnection count and one detail
                    // entry, both labelled with its authority.
                    if (active == transport) {
                        subchannel.activeTransport = null;
                        AddressIndex addresses = subchannel.addresses;
                        addresses.reset();
                        subchannel.setState(ConnectionState.IDLE);
                        ProviderFactory metrics = subchannel.metrics;
                        String authority = subchannel.authority;
                        String attributesLabel = TransportListener.labelFor(addresses.currentAttributes(), attributesKey);
                        String groupLabel = TransportListener.labelFor(addresses.currentAttributes(), groupKey);
                        String reason = ((Condition2) this.primary).describe();
                        AttributeMap attributes = addresses.currentAttributes();
                        AttributeKey subchannelGroupKey = SubchannelKeys.GROUP_KEY;
                        String groupValue = TransportListener.labelOf((AddressValue) attributes.values.get(subchannelGroupKey));
                        MetricHandle disconnections = ProviderFactory.DISCONNECTIONS;
                        FixedList authorityValues = ListFactory.listOfOne(authority);
                        // The count's labels are the attribute label, the group label and the
                        // reason; the detail entry instead uses the subchannel group value with
                        // the two labels.
                        FixedList labelValues = ListFactory.listOfThree(attributesLabel, groupLabel, reason);
                        MetricRecorder recorder = metrics.recorder;
                        recorder.addCount(disconnections, authorityValues, labelValues);
                        recorder.addDetail(ProviderFactory.DISCONNECTION_DETAILS, ListFactory.listOfOne(authority), ListFactory.listOfThree(groupValue, attributesLabel, groupLabel));
                    } else if (subchannel.pendingTransport == transport) {
                        ProviderFactory metrics = subchannel.metrics;
                        String authority = subchannel.authority;
                        AddressIndex addresses = subchannel.addresses;
                        String attributesLabel = TransportListener.labelFor(addresses.currentAttributes(), attributesKey);
                        String groupLabel = TransportListener.labelFor(addresses.currentAttributes(), groupKey);
                        MetricHandle failures = ProviderFactory.CONNECTION_FAILURES;
                        FixedList authorityValues = ListFactory.listOfOne(authority);
                        FixedList labelValues = ListFactory.listOfTwo(attributesLabel, groupLabel);
                        metrics.recorder.addCount(failures, authorityValues, labelValues);
                        ConnectionState state = subchannel.stateInfo.state;
                        Checks.checkStateFormatted("Expected state is CONNECTING, actual state is %s", state == ConnectionState.CONNECTING, subchannel.stateInfo.state);
                        AddressGroup group = (AddressGroup) ((List) addresses.addressGroups).get(addresses.groupIndex);
                        // Moves to the next address; past the last one of the group it moves to
                        // the first address of the next group. With two addresses and addressIndex
                        // 1, the index becomes 2, so groupIndex rises by one and addressIndex
                        // resets to 0.
                        if (++addresses.addressIndex >= group.addresses.size()) {
                            addresses.groupIndex++;
                            addresses.addressIndex = 0;
                        }
                        // Every group tried: the subchannel clears the pending transport, resets
                        // its addresses and enters TRANSIENT_FAILURE with the call status;
                        // otherwise startNewTransport tries the address just selected.
                        if (addresses.groupIndex >= ((List) addresses.addressGroups).size()) {
                            subchannel.pendingTransport = null;
                            addresses.reset();
                            CallStatus status = (CallStatus) this.secondary;
                            SerialExecutor syncContext = subchannel.syncContext;
                            // Must run inside the subchannel's serial executor, and a failure
                            // state may not carry an OK status.
                            syncContext.checkInContext();
                            Checks.checkArgument("The error status must not be OK", !status.isOk());
                            subchannel.updateState(new StateInfo(ConnectionState.TRANSIENT_FAILURE, status));
                            if (!subchannel.reconnectDisabled) {
                                // The reconnect policy is made on first need and kept, so later
                                // failures draw their delays from the same policy.
                                if (subchannel.reconnectPolicy == null) {
                                    subchannel.reconnectPolicy = new ItemAdapter();
                                }
                                Object[] logArgs = new Object[2];
                                long nextDelay = subchannel.reconnectPolicy.nextDelayNanos();
                                Timer connectingTimer = subchannel.connectingTimer;
                                TimeUnit unit = TimeUnit.NANOSECONDS;
                                // Time already spent connecting counts against the delay: a policy
                                // delay of 1,000,000,000 ns after 300,000,000 ns connecting waits
                                // 700,000,000 ns.
                                long delayNanos = nextDelay - connectingTimer.elapsedNanos();
                                ChannelLog logger = subchannel.channelLogger;
                                logArgs[0] = NavEntityBase.describeStatus(status);
                                logArgs[1] = delayNanos;
                                logger.log(2, "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns", logArgs);
                                // Only one reconnect task may be scheduled at a time; a leftover
                                // task fails this check.
                                Checks.checkState("previous reconnectTask is not done", subchannel.reconnectTask == null);
                                // The reconnect task runs on the serial executor after the delay,
                                // with the scheduled executor used for timing.
                                subchannel.reconnectTask = syncContext.schedule(new SubchannelTask(subchannel, 0), delayNanos, unit, subchannel.scheduledExecutor);
                            }
                        } else {
                            subchannel.startNewTransport();
                        }
                    }
                }
                return;
            }
            // Kind 1: primary is the navigation session, secondary the route options, tertiary the
            // task told when the map data is ready.
            case 1: {
                RouteOptions options = (RouteOptions) this.secondary;
                NavigationSession session = (NavigationSession) this.primary;
                SettingsProvider settings = session.settings;
                TextureConfig textureConfig = session.textureConfig;
                LaneAwarePolylineChangedEvent polylineEvent = session.polylineEvent;
                TraceSection section = Tracer.begin("DirectionsOverlayManager.createDirectionsMapData()");
                PlaybackHelper mapData;
                try {
                    RouteProgress routes = options.routes;
                    Checks.checkNotNull("routes", routes);
                    List textureTypes = options.textureTypes;
                    // Each route needs one texture type at the same index; unequal counts fail
                    // here before any texture is built.
                    Checks.checkArgument("# routes != # textureTypes", routes.count() == ((FixedList) textureTypes).length);
                    ((DefaultTextureConfig) textureConfig).getClass();
                    FixedSet hiddenRouteIds;
                    // Hiding routes is considered only with the dedupe flag on, a driving route
                    // set and a camera in following mode; every other case uses the empty set.
                    if (DefaultTextureConfig.FLAGS.dedupeEnabled && routes.travelMode == TravelMode.DRIVE && options.camera.mode() == CameraMode.FOLLOWING) {
                        if (!routes.hasAlternates()) {
                            hiddenRouteIds = FixedSet.EMPTY;
                        } else {
                            // Collects every route except the selected one into an array that
                            // starts at four slots and grows through expandedCapacity when the
                            // next route would not fit.
                            CollectionUtils.checkNonNegative(4, "initialCapacity");
                            Object[] alternateBuffer = new Object[4];
                            int alternateCount = 0;
                            for (int i = 0; i < routes.count(); i++) {
                                if (i != routes.selectedIndex) {
                                    Route alternate = routes.routeAt(i);
                                    alternate.getClass();
                                    int length = alternateBuffer.length;
                                    int needed = alternateCount + 1;
                                    int grownSize = ListBuilder.expandedCapacity(length, needed);
                                    if (grownSize > length) {
                                        alternateBuffer = Arrays.copyOf(alternateBuffer, grownSize);
                                    }
                                    alternateBuffer[alternateCount] = alternate;
                                    alternateCount = needed;
                                }
                            }
                            FixedList alternates = ListFactory.wrapArray(alternateCount, alternateBuffer);
                            int alternatesSize = alternates.length;
                            // Fewer than two alternates gives no pair of routes to compare, so no
                            // route is hidden.
                            if (alternatesSize < 2) {
                                hiddenRouteIds = FixedSet.EMPTY;
                            } else {
                                routes.selectedRoute().getClass();
                                CollectionUtils.checkNonNegative(4, "initialCapacity");
                                for (int first = 0; first < alternatesSize; first++) {
                                    for (int second = first + 1; second < alternatesSize; second++) {
                                        Route firstRoute = (Route) alternates.get(first);
                                        Route secondRoute = (Route) alternates.get(second);
                                        polylineEvent.getClass();
                                    }
                                }
                                hiddenRouteIds = FixedSet.EMPTY;
                            }
                        }
                    } else {
                        hiddenRouteIds = FixedSet.EMPTY;
                    }
                    ArrayList list = CollectionUtils.newArrayList(routes.count());
                    for (int i = 0; i < routes.count(); i++) {
                        Route route = routes.routeAt(i);
                        long routeId = route.id;
                        polylineEvent.getClass();
                        RouteKey routeKey = new RouteKey(route);
                        TextureType textureType = (TextureType) textureTypes.get(i);
                        boolean selected = textureType.selected;
                        boolean showUnselected = options.showUnselected;
                        // A route gets a texture only when its type is selected or unselected
                        // routes are shown, and only when its id is not in the hidden set.
                        if ((selected || showUnselected) && !hiddenRouteIds.contains(routeId)) {
                            RouteTexture cached;
                            // The cached texture is read by type ordinal: the two traffic slots
                            // under the TextureCache lock, the two uniform slots without it; an
                            // unknown ordinal is logged and treated as no cached texture.
                            switch (textureType.ordinal()) {
                                case 0: {
                                    TextureCache textures = route.textures;
                                    synchronized (textures) {
                                        cached = textures.selectedTraffic;
                                    }
                                    break;
                                }
                                case 1: {
                                    TextureCache textures = route.textures;
                                    synchronized (textures) {
                                        cached = textures.unselectedTraffic;
                                    }
                                    break;
                                }
                                case 2:
                                    cached = route.textures.selectedUniform;
                                    break;
                                case 3:
                                    cached = route.textures.unselectedUniform;
                                    break;
                                default:
                                    ((LogCall) Route.LOGGER.at(LogLevels.DEFAULT).withSite(74))
                                            .log("Unsupported TextureType: %s", textureType);
                                    cached = null;
                                    break;
                            }
                            // A cached texture is reused only when its key value equals the key
                            // made from the route now, so a texture built for older route data is
                            // rebuilt.
                            boolean matches = cached != null && cached.key.value.equals(routeKey.value);
                            if (DefaultTextureConfig.FLAGS.legCheckEnabled && (route.travelMode == TravelMode.DRIVE && !selected)) {
                                long selectedRouteId = routes.selectedRoute().id;
                            }
                            if (matches && cached != null) {
                                list.add(cached);
                            } else {
                                // Without traffic data a traffic texture type falls back to its
                                // uniform form; the selected flag still comes from the original
                                // type.
                                b0_2 traffic = route.traffic;
                                if (traffic == null) {
                                    if (textureType == TextureType.SELECTED_WITH_TRAFFIC) {
                                        textureType = TextureType.SELECTED_UNIFORM;
                                    } else if (textureType == TextureType.UNSELECTED_WITH_TRAFFIC) {
                                        textureType = TextureType.UNSELECTED_UNIFORM;
                                    }
                                }
                                NavigationOptions2 navigationOptions = settings.current();
                                int navFlags = navigationOptions.bitField;
                                // Bits 0x2000000 and 0x4000000 of the current navigation options
                                // turn on the primary and secondary overrides; a cleared bit
                                // passes null for that override.
                                Integer primaryOverride = (0x2000000 & navFlags) != 0 ? Integer.valueOf(navigationOptions.primaryValue) : null;
                                Integer secondaryOverride = (navFlags & 0x4000000) != 0 ? Integer.valueOf(navigationOptions.secondaryValue) : null;
                                TextureSpec spec = new TextureSpec(route, routeKey, textureType, primaryOverride, secondaryOverride);
                                RouteTexture texture = new RouteTexture(spec);
                                // A traffic texture is cached only if the route's traffic still
                                // equals the value read before building, checked under the lock,
                                // so a texture built from traffic that changed meanwhile is used
                                // this once but not kept.
                                if (traffic != null) {
                                    if (selected) {
                                        TextureCache textures = route.textures;
                                        synchronized (textures) {
                                            if (traffic.equals(route.traffic)) {
                                                textures.selectedTraffic = texture;
                                            }
                                        }
                                    } else {
                                        TextureCache textures = route.textures;
                                        synchronized (textures) {
                                            if (traffic.equals(route.traffic)) {
                                                textures.unselectedTraffic = texture;
                                            }
                                        }
                                    }
                                } else if (selected) {
                                    route.textures.selectedUniform = texture;
                                } else {
                                    route.textures.unselectedUniform = texture;
                                }
                                list.add(texture);
                            }
                        }
                    }
                    // The map data gets a copy of the texture list in route order, with the
                    // options' map and render options.
                    mapData = new PlaybackHelper(ListFactory.copyOf(list), options.mapOptions, options.renderOptions);
                } catch (Throwable th) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                    }
                    throw rethrow(th);
                }
                if (section != null) {
                    Trace.endSection();
                }
                // The map data is stored on the session and the callback posted only after the
                // trace section has closed, so both happen only when building succeeded.
                DispatchTask task = (DispatchTask) this.tertiary;
                session.mapData = mapData;
                session.executor.execute(new MapDataCallback(25, task, mapData));
                return;
            }
            case 2:
                finishRequest();
                return;
            // Kind 3, built by the constructor that takes a TileCache2: this runnable takes itself
            // off the render queue before asking the cache for the camera's tiles, so it has
            // already been removed even when the request throws.
            case 3: {
                TraceSection section = Tracer.begin("PhoenixIndoorMapControllerImpl.CameraTrackingRunnable.run");
                try {
                    ((RenderTaskQueue) this.tertiary).remove(this);
                    ((TileCache2) this.secondary).requestTiles((MapCamera) this.primary);
                } catch (Throwable th) {
                    if (section != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable suppressed) {
                            th.addSuppressed(suppressed);
                        }
                    }
                    throw rethrow(th);
                }
                if (section != null) {
                    Trace.endSection();
                }
                return;
            }
            case 4:
                ((ViewAttacher) this.primary).addView((View) this.secondary, (ViewGroup.LayoutParams) this.tertiary);
                return;
            // Kind 5 records a value of 60000 on the refresh timer only while the config is not
            // active and the key is present in the pending or active entries.
            case 5:
                if (!((Config) this.secondary).isActive()) {
                    String key = (String) this.tertiary;
                    CacheManager cacheManager = (CacheManager) this.primary;
                    if (cacheManager.pending.entries.containsKey(key) || cacheManager.active.entries.containsKey(key)) {
                        ((DistributionRecorder) ((ClearcutController) cacheManager.statsProvider.get()).metric(StatKeys.REFRESH_TIMER)).record(60000L);
                    }
                }
                return;
            case 6:
                handlePaintFailure();
                return;
            case 7:
                handlePaintSuccess();
                return;
            // Any other kind: primary supplies the priority, secondary the thread name for the
            // message and tertiary the runnable that always runs afterwards.
            default: {
                int priority = ((ThreadExecutors) this.primary).threadPriority();
                try {
                    Process.setThreadPriority(priority);
                } catch (SecurityException e) {
                    String threadName = (String) this.secondary;
                    String message = "Hey, you don't have permission to set thread " + threadName + " to " + priority;
                    LogHelper.logWithCause(LogLevels.DEFAULT, '\u02db', new IllegalArgumentException(message), ThreadLogging.LOGGER);
                }
                ((Runnable) this.tertiary).run();
                return;
            }
        }
    }

    /**
     * Constructor for kind 3: camera in primary, tile cache in secondary, render queue in
     * tertiary, matching the casts in run().
     */
    public DispatchRunnableKinds(TileCache2 cache, MapCamera camera, RenderTaskQueue queue) {
        kind = 3;
        secondary = cache;
        primary = camera;
        tertiary = queue;
    }

    /**
     * Constructor for kind 0: condition in primary, call status in secondary, transport listener
     * in tertiary.
     */
    public DispatchRunnableKinds(TransportListener listener, Condition2 condition, CallStatus status) {
        kind = 0;
        primary = condition;
        secondary = status;
        tertiary = listener;
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure removes the cast to T, so nothing is checked at runtime and checked
        // exceptions pass without wrapping; the declared RuntimeException return lets callers
        // write throw rethrow(th).
        throw (T) thrown;
    }
}
