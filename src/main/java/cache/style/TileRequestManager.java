/*
 * Loads, validates and refreshes map tiles of the single tile type taken from config. loadTile and
 * onTileReady wrap a call in a TileRequest and hand it to a TileLoadTask on the I/O executor.
 * fetchFromNetwork sends a request through the TileFetcher with a DispatchCallback,
 * decodeNetworkTile unpacks responses with the vector decoder, and unpackStoredTile rebuilds
 * stored bytes with the legacy builder. Cached tiles are screened by getValidCachedTile and
 * createUpdateRequestIfStale, which read the shared level and paintParametersVersion fields.
 * Failures feed the shared BackoffTracker, and results go to the per-request params builder and
 * the stats sink.
 */
package cache.style;

import callbacks.DispatchCallback;

import com.google.android.libraries.geo.mapcore.internal.model.ai_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.cu_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;
import com.google.android.libraries.geo.mapcore.internal.model.y_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v2_2;

import app.mapdata.AppComponent;
import context.FetchContext;
import metrics.MapCoreMetrics;
import app.future.ActionTask;
import net.eldatra.error.FetchError;
import app.metrics2.ProviderFeature;
import features.TileMetrics;
import features.TileSource;
import app.metrics2.TypedFeature;
import app.mapview2.SettingsBundle;
import hashing.IntHashFunction;
import app.identity.scope.LongTransform;
import app.identity.scope.DistributionMetric;
import app.identity.scope.MetricValue;
import app.identity.scope.MetricRoot;
import app.util7.Provider;
import app.mapcore.ProgressListener;
import app.mapcore.ResponseDecoder;
import app.mapcore.RouteBuilder;
import loader.TileCache;
import app.mapcore.TileLoader;
import app.mapcore.TileRequestHandler;
import logging.NativeLoader;
import logging.LogCall;
import app.clearcut.CounterHandle;
import app.clearcut.DistributionRecorder;
import app.clearcut.IntGauge;
import network.FetchRequest;
import network.TileFetcher;
import nav.actions.TileResponse;
import primitives.IntLists;
import app.protos.Coordinates;
import requests.RequestParams;
import settings.SettingsSource;
import state.TileRequestState;
import app.stats.StatsSink;
import app.mapping.support.TileResponseState;
import tasks.TileFetchTask;
import tasks.TileLoadTask;
import app.clientparams.SpeedAlertReport;
import tilemeta.TileMetadata;
import tilemeta.TileMetadataBuilder;
import app.messages5.Itinerary;
import app.messages5.StyleConfig;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import tileproto.TilePayload;
import app.messages5.TileType;
import app.time.TimeSpan;
import util.RequestSet;

import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

public class TileRequestManager implements TileLoader {
    public static final NativeLoader LOGGER = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.sf.aa");
    /**
     * Ten minutes, i.e. 600,000 ms. onFetchError runs onRefreshRequest only when more than this
     * much wall-clock time has passed since lastRefreshMillis.
     */
    public static final long REFRESH_INTERVAL_MILLIS = TimeUnit.MINUTES.toMillis(10L);
    /**
     * Shared by hashVersions, which takes a new hasher from it on each call.
     */
    public static final IntHashFunction HASH_FUNCTION = IntHashFunction.DEFAULT;
    /**
     * Wall-clock time of the last refresh triggered by onFetchError. It starts at 0, so the first
     * CANNOT_CREATE_REQUEST error triggers a refresh whenever the system clock reads more than
     * 600,000 ms.
     */
    public long lastRefreshMillis;
    public final Object lock = new Object();
    public final RequestSet pendingRequests = new RequestSet(5, false);
    public final TileRequestState requestState;
    public final TileResponseState responseState;
    /**
     * Data level of this loader, set to -1 and then to initialLevel in the constructor. A positive
     * value turns on freshness checks, and 0 disables the level-mismatch update in
     * createUpdateRequestIfStale.
     */
    public volatile int level;
    /**
     * Per-source tally of how tiles were produced, incremented by recordTileSource for every tile
     * type.
     */
    public final EnumMap<TileSource, Integer> sourceCounts;
    public final com.google.android.libraries.navigation.internal.pk.m_2 config;
    public final TileType tileType;
    public final com.google.android.libraries.geo.mapcore.internal.model.b_2 model;
    public final StatsSink statsRegistry;
    public final Provider configProvider;
    public final SettingsSource settingsSource;
    public final Runnable onRefreshRequest;
    public final TimeSpan clock;
    public final Executor ioExecutor;
    public final Executor uiExecutor;
    /**
     * Its cache receives decoded network tiles, is invalidated on fetch errors and is trimmed by
     * trim. Its requestHandler receives the raw bytes of decoded and stored tiles.
     */
    public final TileStorage dataStore;
    public final com.google.android.libraries.navigation.internal.pk.p_2 availability;
    /**
     * Shared with the fetch path: onFetchError adds or removes entries keyed by the tile
     * coordinates.
     */
    public final BackoffTracker backoffTracker;
    public final ResponseDecoder vectorTileUnpacker;
    public final RouteBuilder legacyTileUnpacker;
    /**
     * Its executor runs the network fetch tasks built in fetchFromNetwork.
     */
    public final TileFetcher storageManager;
    public final LocaleProvider localeProvider;
    /**
     * Hash of the current style versions for tileType. It is compared with each cached tile's
     * stored value to trigger paint updates, and refreshPaintParametersVersion replaces it when
     * the settings change.
     */
    public volatile int paintParametersVersion;
    public final boolean incidentsEnabled;
    /**
     * May be null. Every read of its syncFlag first checks for null, and the metrics it guards are
     * skipped when it is null.
     */
    public final SettingsBundle coreFlags;

    public TileRequestManager(com.google.android.libraries.navigation.internal.pk.m_2 config,
            com.google.android.libraries.geo.mapcore.internal.model.b_2 model, TileStorage dataStore,
            ResponseDecoder vectorTileUnpacker, RouteBuilder legacyTileUnpacker, TileFetcher storageManager,
            com.google.android.libraries.navigation.internal.pk.p_2 availability, StatsSink statsRegistry,
            Provider eaConfigProvider, SettingsSource nSettingsFactory, Runnable onRefreshRequest, TimeSpan clock,
            Executor ioExecutor, Executor uiExecutor, int initialLevel, LocaleProvider localeProvider,
            BackoffTracker backoffTracker, SettingsBundle nCoreFlags) {
        // Both state holders start with null payloads and differ only in their numeric state: 6
        // for the request holder, 1 for the response holder.
        TileRequestState stateHolder = new TileRequestState();
        stateHolder.flag = false;
        stateHolder.state = 6;
        stateHolder.first = null;
        stateHolder.second = null;
        this.requestState = stateHolder;
        TileResponseState taggedHolder = new TileResponseState();
        taggedHolder.first = null;
        taggedHolder.state = 1;
        taggedHolder.second = null;
        this.responseState = taggedHolder;
        this.level = -1;
        this.sourceCounts = new EnumMap<>(TileSource.class);
        this.config = config;
        // The tile type is fixed here from config.c. loadTile and onTileReady use it for new
        // requests, and the decoders use it for unpacking.
        this.tileType = config.c;
        this.model = model;
        this.statsRegistry = statsRegistry;
        this.configProvider = eaConfigProvider;
        this.settingsSource = nSettingsFactory;
        this.onRefreshRequest = onRefreshRequest;
        this.clock = clock;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.dataStore = dataStore;
        this.availability = availability;
        this.backoffTracker = backoffTracker;
        this.vectorTileUnpacker = vectorTileUnpacker;
        this.legacyTileUnpacker = legacyTileUnpacker;
        this.storageManager = storageManager;
        this.level = initialLevel;
        this.localeProvider = localeProvider;
        // Settings come from settingsSource when one is given and otherwise from the app
        // component. refreshPaintParametersVersion makes the same choice later, so both compute
        // the version from the same input.
        AppComponent appComponent = (AppComponent) eaConfigProvider.get();
        this.paintParametersVersion = computePaintParametersVersion(this.tileType,
                nSettingsFactory == null ? appComponent.getSettings() : nSettingsFactory.current());
        // Read once here; later changes to the incident source do not reach this field.
        this.incidentsEnabled = appComponent.getIncidentSource().enabled;
        this.coreFlags = nCoreFlags;
    }

    /**
     * Returns the hash of the version list in the last style rule whose type equals tileType, or 0
     * when no rule matches. Rule types that TileType.forNumber cannot map become UNKNOWN, so they
     * match only when tileType is UNKNOWN. Example: rules (A, versions [5,2]) then (A, versions
     * [7]) for tileType A give hashVersions([7]). A matching rule with an empty list also yields
     * 0.
     */
    public static int computePaintParametersVersion(TileType tileType, Itinerary itinerary) {
        StyleGroup styleGroup = itinerary.summary;
        // A missing summary falls back to the default StyleGroup's ids rather than failing.
        Iterator iterator = (styleGroup == null ? StyleGroup.defaultInstance : styleGroup).ids.iterator();
        j0_2 versions = null;
        // The last style rule for this tile type wins.
        while (iterator.hasNext()) {
            StyleRule styleRule = (StyleRule) iterator.next();
            TileType ruleType = TileType.forNumber(styleRule.type);
            if (ruleType == null) {
                ruleType = TileType.UNKNOWN;
            }
            if (ruleType == tileType) {
                StyleConfig styleConfig = styleRule.config;
                if (styleConfig == null) {
                    styleConfig = StyleConfig.defaultInstance;
                }
                versions = styleConfig.tableType;
            }
        }
        if (versions != null) {
            return hashVersions(versions);
        }
        return 0;
    }

    /** Order-independent hash of the given versions; 0 when there are none. */
    public static int hashVersions(List list) {
        boolean empty = list.isEmpty();
        int i = 0;
        if (!empty) {
            // Sorting is what makes the result independent of order: [3,1,2] and [1,2,3] both feed
            // 1, 2, 3 into the hasher. Duplicates are kept, so [1,1] and [1] feed different input.
            int[] sorted = IntLists.toIntArray(list);
            Arrays.sort(sorted);
            hashing.GlyphRasterizer hasher = HASH_FUNCTION.newHasher();
            int length = sorted.length;
            for (; i < length; i++) {
                hasher.putInt(sorted[i]);
            }
            return hasher.digest().value;
        }
        return 0;
    }

    @Override
    public void onTileReady(cn_2 renderContext, ProgressListener progressListener, Coordinates details) {
        RequestParams requestParams = new RequestParams();
        // Request details are attached only when the traffic source asks for them.
        // recordFetchResult and recordCacheResult later write their result codes into this same
        // params builder.
        if (((AppComponent) this.configProvider.get()).getTrafficSource().logRequestDetails) {
            requestParams.builder.y(details);
        }
        // Compared with loadTile, this passes true for the fourth and fifth flags instead of false
        // and the caller's choice. The empty string and the final true are the same in both.
        TileRequest tileRequest = new TileRequest(this.tileType, renderContext, progressListener, true, true, false, "", true, requestParams);
        this.ioExecutor.execute(new TileLoadTask(this, tileRequest));
    }

    /**
     * Does nothing unless the traffic source logs request details. It stores resultCode - 1 in
     * east_ and sets presence bit 2. Code 9 is special: it is written only when the stored east_
     * is 0 or outside 0..8, so an earlier specific result is not overwritten by it.
     */
    public final void recordFetchResult(TileRequest tileRequest, int resultCode) {
        if (((AppComponent) this.configProvider.get()).getTrafficSource().logRequestDetails) {
            RequestParams params = tileRequest.requestParams;
            int previous = 9;
            if (resultCode == 9) {
                // Maps the stored value back to its code: east_ 0..7 gives 1..8, 8 leaves 9, and
                // anything else gives 0, which the check below treats like 1.
                switch (((Coordinates) params.builder.u()).east_) { // east_ holds the fetch result, west_ the cache result
                    case 0:
                        previous = 1;
                        break;
                    case 1:
                        previous = 2;
                        break;
                    case 2:
                        previous = 3;
                        break;
                    case 3:
                        previous = 4;
                        break;
                    case 4:
                        previous = 5;
                        break;
                    case 5:
                        previous = 6;
                        break;
                    case 6:
                        previous = 7;
                        break;
                    case 7:
                        previous = 8;
                        break;
                    case 8:
                        break;
                    default:
                        previous = 0;
                        break;
                }
                // Keep an already recorded result.
                if ((previous == 0 ? 1 : previous) != 1) {
                    return;
                }
            }
            com.google.android.libraries.navigation.internal.proto.v_2 p = params.builder;
            // Each direct write to builder.b in this class is preceded by this o()/r() check on
            // the builder.
            if (!p.b.o()) {
                p.r();
            }
            Coordinates coordinates = (Coordinates) p.b;
            // Example: resultCode 6 is stored as 5. Bit 2 marks east_ as set, while
            // recordCacheResult uses bit 4 for west_.
            coordinates.east_ = resultCode - 1;
            coordinates.presenceBits |= 2;
        }
    }

    /**
     * Same guard and encoding as recordFetchResult, but it writes west_ with presence bit 4. It
     * always overwrites and has no special code.
     */
    public final void recordCacheResult(TileRequest tileRequest, int resultCode) {
        if (((AppComponent) this.configProvider.get()).getTrafficSource().logRequestDetails) {
            com.google.android.libraries.navigation.internal.proto.v_2 p = tileRequest.requestParams.builder;
            if (!p.b.o()) {
                p.r();
            }
            Coordinates coordinates = (Coordinates) p.b;
            coordinates.west_ = resultCode - 1;
            coordinates.presenceBits |= 4;
        }
    }

    @Override
    public final String getDescription() {
        return null;
    }

    /**
     * Returns null without decoding when payload bit 0x20 is clear. It also returns null for
     * prefetch requests, after the request handler has been given the bytes. Any Throwable,
     * including the checked IOException thrown below, leaves unwrapped through sneakyThrow; that
     * is how the IOException escapes a method that declares no exceptions.
     */
    public cm_2 decodeNetworkTile(TileRequest tileRequest, TileResponse response, FetchContext fetchContext) {
        try {
            TilePayload payload = response.payload;
            if ((payload.presenceBits & 0x20) != 0) {
                // The hash of the response's versions is stored by fillMetadata as the metadata's
                // paintParametersVersion.
                int version = hashVersions(response.versions);
                TileMetadataBuilder builder = (TileMetadataBuilder) TileMetadata.DEFAULT_INSTANCE.u();
                cn_2 renderContext = tileRequest.coords;
                fillMetadata(builder, renderContext, response, fetchContext, version);
                TileMetadata metadata = (TileMetadata) builder.u();
                TileType requestType = tileRequest.tileType;
                // Satellite and terrain types, including the dark terrain variant, take their
                // bytes from response.tileBytes. All other types use the raw payload data.
                byte[] bs = requestType != TileType.GMM_SATELLITE && requestType != TileType.GMM_TERRAIN
                        && requestType != TileType.GMM_TERRAIN_DARK
                        ? payload.data.g() : response.tileBytes(requestType);
                boolean isUpdate = tileRequest.allowNetwork;
                // Mode 4 is used when allowNetwork is set and 2 otherwise. The same flag picks
                // NETWORK_UPDATE over NETWORK as the recorded source.
                int mode = isUpdate ? 4 : 2;
                ResponseDecoder decoder = this.vectorTileUnpacker;
                TileType paintTileType = this.tileType;
                s_2 result = decoder.parseRoute(metadata, paintTileType, renderContext, bs, mode);
                cu_2 resultCode = result.a;
                // IO_ERROR becomes an IOException and any other non-SUCCESS code a
                // TileUnpackException; both messages name the tile type and coordinates.
                if (resultCode == cu_2.IO_ERROR) {
                    String s = "Error unpacking network tile result for tile type " + paintTileType.name() + " and coords "
                            + renderContext;
                    throw new IOException(s);
                }
                if (resultCode != cu_2.SUCCESS) {
                    String s = "Error unpacking network tile result for tile type " + paintTileType.name() + " and coords "
                            + renderContext + ": " + resultCode;
                    throw new TileUnpackException(s);
                }
                cm_2 tile = (cm_2) result.b.orNull();
                boolean refresh = tileRequest.isPrefetching();
                TileStorage storage = this.dataStore;
                // Prefetch results are kept out of the in-memory cache, and a null tile is never
                // cached.
                if (!refresh && tile != null) {
                    storage.cache.put(renderContext, tile);
                }
                recordLocaleMismatch(tile);
                // Recorded even when the decoder produced no tile.
                recordTileSource(tileRequest, isUpdate ? TileSource.NETWORK_UPDATE : TileSource.NETWORK);
                if (tile != null) {
                    int tileVersion = tile.b().tileVersion;
                    if (!builder.b.o()) {
                        builder.r();
                    }
                    TileMetadata withVersion = (TileMetadata) builder.b;
                    withVersion.presenceBits |= 0x80;
                    withVersion.tileVersion = tileVersion;
                    // fillMetadata always clears bit 8, so for metadata built here this condition
                    // holds and the tile's format is copied whenever a tile exists.
                    if ((metadata.presenceBits & 8) == 0 || metadata.format == -1) {
                        int format = tile.b().format;
                        if (!builder.b.o()) {
                            builder.r();
                        }
                        TileMetadata withFormat = (TileMetadata) builder.b;
                        withFormat.presenceBits |= 8;
                        withFormat.format = format;
                    }
                    // Rebuilt so the handler below receives the tileVersion and format taken from
                    // the decoded tile.
                    metadata = (TileMetadata) builder.u();
                }
                TileRequestHandler handler = storage.requestHandler;
                // The handler gets the bytes even for prefetch requests, which skip the in-memory
                // cache above.
                if (handler != null && handler.isCacheable()) {
                    handler.onTileLoaded(metadata, bs, fetchContext.clock);
                }
                if (!tileRequest.isPrefetching()) {
                    return tile;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Same as onTileReady, except that the fourth flag is false, network access follows
     * allowNetwork, and no request details are attached.
     */
    public final void loadTile(cn_2 renderContext, ProgressListener progressListener, boolean allowNetwork) {
        RequestParams requestParams = new RequestParams();
        TileRequest tileRequest = new TileRequest(this.tileType, renderContext, progressListener, false, allowNetwork, false, "", true, requestParams);
        this.ioExecutor.execute(new TileLoadTask(this, tileRequest));
    }

    /**
     * For every error except CANNOT_CREATE_REQUEST, this drops the cached tile, updates backoff,
     * and delivers result code 4 with a null tile to the listener. It then counts the three known
     * error kinds; any other kind is only delivered.
     */
    public void onFetchError(TileRequest tileRequest, FetchError fetchError) {
        if (!fetchError.equals(FetchError.CANNOT_CREATE_REQUEST)) {
            cn_2 renderContext = tileRequest.coords;
            this.dataStore.cache.invalidate(renderContext);
            // BAD_REQUEST and NOT_FOUND clear the backoff entry, so shouldRequest allows these
            // coordinates again. Other errors add an entry, and recordFailure leaves an existing
            // one untouched.
            if (fetchError.equals(FetchError.BAD_REQUEST) || fetchError.equals(FetchError.NOT_FOUND)) {
                this.backoffTracker.entries.remove(renderContext);
            } else {
                this.backoffTracker.recordFailure(renderContext);
            }
            deliverResult(tileRequest, 4, null);
            if (fetchError.equals(FetchError.NOT_FOUND)) {
                incrementCounter(TileMetrics.NOT_FOUND_ERRORS, tileRequest);
                return;
            } else if (fetchError.equals(FetchError.BAD_REQUEST)) {
                incrementCounter(TileMetrics.BAD_REQUEST_ERRORS, tileRequest);
                return;
            } else if (fetchError.equals(FetchError.SERVER_ERROR)) {
                incrementCounter(TileMetrics.SERVER_ERRORS, tileRequest);
                return;
            } else {
                return;
            }
        }
        // CANNOT_CREATE_REQUEST skips delivery and backoff and instead triggers onRefreshRequest
        // at most once per REFRESH_INTERVAL_MILLIS, measured with System.currentTimeMillis rather
        // than clock. Example: with the last refresh at 1,000,000 ms, an error at 1,600,000 ms is
        // exactly 600,000 later and is ignored; one at 1,600,001 ms runs it.
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastRefreshMillis > REFRESH_INTERVAL_MILLIS) {
            this.lastRefreshMillis = currentTimeMillis;
            this.onRefreshRequest.run();
            SettingsBundle flags = this.coreFlags;
            // The paint-parameters request counter is incremented only when coreFlags exist and
            // syncFlag is true.
            if (flags != null && (Boolean) flags.syncFlag.get()) {
                ((CounterHandle) this.statsRegistry.metric(MapCoreMetrics.mapCorePaintParametersRequests)).increment();
            }
        }
    }

    /**
     * Returns the cached tile, or null on a miss or when its speed alert report does not match the
     * device. Tiles the cache exempts from validation, and tiles whose report lacks a country code
     * or a language tag, are returned unchecked. A checked tile is kept when its country equals
     * localeProvider.legalCountry() and its language tag equals the default Locale's tag.
     */
    public cm_2 getValidCachedTile(TileCache cache, cn_2 renderContext, TileRequest tileRequest) {
        cm_2 tile = cache.get(renderContext);
        if (tile == null) {
            return null;
        }
        if (!cache.skipsValidation(tile)) {
            SpeedAlertReport report1 = tile.b().speedAlertReport;
            if (!(report1 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report1).countryCode.isEmpty()) {
                SpeedAlertReport report2 = tile.b().speedAlertReport;
                if (!(report2 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report2).languageTag.isEmpty()) {
                    SpeedAlertReport report3 = tile.b().speedAlertReport;
                    String legalCountry = (report3 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report3).countryCode;
                    LocaleProvider locales = this.localeProvider;
                    if (legalCountry.equals(locales.legalCountry())) {
                        SpeedAlertReport report4 = tile.b().speedAlertReport;
                        if ((report4 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report4).languageTag
                                .equals(Locale.getDefault().toLanguageTag())) {
                            return tile;
                        }
                    }
                    // On a mismatch, fetch result 4 is recorded for a wrong country and 5 for a
                    // wrong language. Both write east_ unconditionally, so when both differ the
                    // stored code is 5. Example: a report of DE/de-DE, with legal country DE and
                    // default locale en-US, records only 5 and returns null.
                    SpeedAlertReport report4 = tile.b().speedAlertReport;
                    if (!(report4 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report4).countryCode.isEmpty()) {
                        SpeedAlertReport report5 = tile.b().speedAlertReport;
                        if (!(report5 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report5).languageTag.isEmpty()) {
                            SpeedAlertReport report6 = tile.b().speedAlertReport;
                            if (!(report6 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report6).countryCode
                                    .equals(locales.legalCountry())) {
                                recordFetchResult(tileRequest, 4);
                            }
                            SpeedAlertReport report8 = tile.b().speedAlertReport;
                            if (!(report8 == null ? SpeedAlertReport.DEFAULT_INSTANCE : report8).languageTag
                                    .equals(Locale.getDefault().toLanguageTag())) {
                                recordFetchResult(tileRequest, 5);
                            }
                        }
                    }
                    // Also bumps the locale metrics when coreFlags allow, before the tile is
                    // reported as invalid.
                    recordLocaleMismatch(tile);
                    return null;
                }
            }
        }
        return tile;
    }

    public void fetchFromNetwork(TileRequest tileRequest) {
        if (!shouldCheckFreshness()) {
            this.tileType.name();
        }
        DispatchCallback callback = new DispatchCallback(9, this, tileRequest, false);
        TileType requestType = tileRequest.tileType;
        cn_2 renderContext = tileRequest.coords;
        // The request's tag is sent as the version token, and allowPartial as the invalidate flag.
        String versionToken = tileRequest.tag;
        boolean invalidate = tileRequest.allowPartial;
        RequestParams params = tileRequest.requestParams;
        int priority;
        // Prefetch requests get priority 3. All others pass 0, which the call below turns into 1,
        // so priority 0 never reaches FetchRequest.
        if (tileRequest.isPrefetching()) {
            priority = 3;
        } else {
            priority = 0;
        }
        FetchRequest fetchRequest = new FetchRequest(requestType, renderContext, versionToken, invalidate, callback, params,
                priority == 0 ? 1 : priority);
        TileFetcher fetcher;
        // The task runs on the fetcher's own executor. The DispatchCallback built above carries
        // this loader and the request into the fetch.
        TileFetchTask task = new TileFetchTask(fetcher = this.storageManager, fetchRequest);
        fetcher.executor.execute(task);
    }

    public final boolean isTileVersionSupported(cm_2 tile) {
        return ai_2.d(tile.b().tileVersion, ((AppComponent) this.configProvider.get()).getTrafficSource().version);
    }

    /**
     * Returns an update request for a tile served from cache, or null when none is needed. Checks
     * run only when freshness checks apply, and never for GMM_ROAD_GRAPH tiles. The first matching
     * reason wins: data-level mismatch (6), expiry by ai_2.c (2), then a paint-parameters change
     * (7). Prefetch requests skip the last two checks, and pinned tiles skip the level and paint
     * checks.
     */
    public final TileRequest createUpdateRequestIfStale(cm_2 tile, TileRequest tileRequest) {
        if (tileRequest.fromCache && shouldCheckFreshness() && tile.a() != TileType.GMM_ROAD_GRAPH) {
            // Example: level 3 with a tile whose dataLevel is 2 gives reason 6. Level 0 never
            // enters this branch.
            if (!tile.b().pinned && this.level != 0 && this.level != tile.b().dataLevel) {
                incrementCounter(TileMetrics.UPDATE_LEVEL_MISMATCH, tileRequest);
                recordFetchResult(tileRequest, 6);
                return createUpdateRequest(tileRequest, tile.b().versionToken, true);
            }
            boolean pinned = tile.b().pinned;
            if (!tileRequest.isPrefetching()) {
                if (ai_2.c(tile.b(), this.clock)) {
                    incrementCounter(TileMetrics.UPDATE_EXPIRED, tileRequest);
                    recordFetchResult(tileRequest, 2);
                    return createUpdateRequest(tileRequest, tile.b().versionToken, true);
                }
                if (!tile.b().pinned && tile.b().paintParametersVersion != this.paintParametersVersion) {
                    incrementCounter(TileMetrics.UPDATE_PAINT_PARAMETERS, tileRequest);
                    recordFetchResult(tileRequest, 7);
                    // Paint-only changes pass invalidate=false, unlike the level and expiry cases,
                    // which pass true.
                    return createUpdateRequest(tileRequest, tile.b().versionToken, false);
                }
            }
        }
        return null;
    }

    public final void deliverResult(TileRequest tileRequest, int resultCode, cm_2 tile) {
        // Requests without a listener get no delivery; otherwise the result is handed to an
        // ActionTask on the I/O executor.
        if (tileRequest.options == null) {
            return;
        }
        ActionTask delivery = new ActionTask(tileRequest, resultCode, tile, 9);
        this.ioExecutor.execute(delivery);
    }

    /**
     * Returns null when the handler has no stored bytes or no legacy builder is set. Status 6 is
     * used when deferMapLayer is set and the handler is cacheable, and 7 otherwise. An empty byte
     * array yields a new y_2 from the metadata, tile type, coordinates and status, without any
     * unpacking.
     */
    public final cm_2 unpackStoredTile(cn_2 renderContext, TileRequestHandler callback, TileMetadata metadata, boolean deferMapLayer) {
        byte[] myLoadTile = callback.loadTile(renderContext);
        if (myLoadTile != null) {
            int status = deferMapLayer && callback.isCacheable() ? 6 : 7;
            if (myLoadTile.length == 0) {
                return new y_2(metadata, this.tileType, renderContext, status);
            }
            RouteBuilder unpacker = this.legacyTileUnpacker;
            if (unpacker != null) {
                // The handler's isReady() result is passed to buildRoute along with the status.
                boolean tileIsDelta = callback.isReady();
                TileType paintTileType = this.tileType;
                s_2 unpackResult = unpacker.buildRoute(metadata, paintTileType, renderContext, myLoadTile, tileIsDelta, status);
                com.bumptech.glide.c_2.h(this.statsRegistry, paintTileType.code, unpackResult);
                cu_2 resultCode = unpackResult.a;
                // Successful unpacks log at FINE and all other results at WARNING.
                Level level = resultCode == cu_2.SUCCESS ? Level.FINE : Level.WARNING;
                ((LogCall) LOGGER.at(level).withSiteId(1335))
                        .log("unpackTileWithGivenMetadata tile unpack result: coords=%s, paintTileType=%s - %s",
                        renderContext, paintTileType.name(), resultCode);
                return (cm_2) unpackResult.b.orNull();
            }
        }
        return null;
    }

    /**
     * Recomputes the version from the same settings source as the constructor and returns true
     * only when it changed. A new value makes createUpdateRequestIfStale treat non-pinned tiles
     * that carry the old hash as needing a paint update. Being synchronized on this instance keeps
     * the compare and the write of one refresh together.
     */
    public final synchronized boolean refreshPaintParametersVersion() {
        SettingsSource source = this.settingsSource;
        Itinerary settings = source == null ? ((AppComponent) this.configProvider.get()).getSettings() : source.current();
        int version = computePaintParametersVersion(this.tileType, settings);
        if (version != this.paintParametersVersion) {
            this.paintParametersVersion = version;
            return true;
        }
        return false;
    }

    /**
     * True when the level is positive or availability.b reports false for this tile type. Example:
     * level 0 with b true disables every update check in createUpdateRequestIfStale.
     */
    public final boolean shouldCheckFreshness() {
        return this.level > 0 || !this.availability.b(this.tileType);
    }

    /**
     * Records the request's tile type code into the gauge for this metric.
     */
    public final void incrementCounter(TypedFeature typedFeature, TileRequest tileRequest) {
        ((IntGauge) this.statsRegistry.metric(typedFeature)).record(tileRequest.tileType.code);
    }

    /**
     * Only GMM_VECTOR_BASE requests are counted, and the value recorded is coords.a, not the tile
     * type code.
     */
    public final void incrementVectorCounter(TypedFeature typedFeature, TileRequest tileRequest) {
        if (tileRequest.tileType == TileType.GMM_VECTOR_BASE) {
            ((IntGauge) this.statsRegistry.metric(typedFeature)).record(tileRequest.coords.a);
        }
    }

    /**
     * Records j in the bucket that the distribution's transform derives from the tile type code.
     * Recorders without a distribution metric drop the value.
     */
    public final void recordDistribution(ProviderFeature tileSource, TileRequest tileRequest, long j) {
        DistributionRecorder distributionRecorder = (DistributionRecorder) this.statsRegistry.metric(tileSource);
        long j2 = tileRequest.tileType.code;
        DistributionMetric distributionMetric = distributionRecorder.counter;
        if (distributionMetric != null) {
            LongTransform bucketer = distributionMetric.transform;
            MetricValue longFormat = MetricRoot.DEFAULT_VALUE;
            distributionMetric.record(bucketer.apply(j2), j, longFormat);
        }
    }

    /**
     * The gauge is written only for GMM_VECTOR_BASE, but the tally below covers every type.
     * Example: the first NETWORK tile stores 1 and the next raises it to 2.
     */
    public final void recordTileSource(TileRequest tileRequest, TileSource source) {
        if (tileRequest.tileType == TileType.GMM_VECTOR_BASE) {
            ((IntGauge) this.statsRegistry.metric(TileMetrics.TILE_SOURCE)).record(source.code);
        }
        EnumMap<TileSource, Integer> counts = this.sourceCounts;
        if (counts.containsKey(source)) {
            counts.put(source, counts.get(source) + 1);
            return;
        }
        counts.put(source, 1);
    }

    /**
     * Ignores null tiles and does nothing unless coreFlags exist with syncFlag true. The
     * wrong-country and wrong-locale checks are independent, so one tile can increment both
     * counters; an empty country code or language tag skips its own check.
     */
    public final void recordLocaleMismatch(cm_2 cm_2Var) {
        if (cm_2Var == null) {
            return;
        }
        SettingsBundle flags = this.coreFlags;
        if (flags != null && (Boolean) flags.syncFlag.get()) {
            SpeedAlertReport speedAlertReport = cm_2Var.b().speedAlertReport;
            if (speedAlertReport == null) {
                speedAlertReport = SpeedAlertReport.DEFAULT_INSTANCE;
            }
            boolean isEmpty = speedAlertReport.countryCode.isEmpty();
            StatsSink statsRegistry = this.statsRegistry;
            if (!isEmpty) {
                SpeedAlertReport speedAlertReport2 = cm_2Var.b().speedAlertReport;
                if (speedAlertReport2 == null) {
                    speedAlertReport2 = SpeedAlertReport.DEFAULT_INSTANCE;
                }
                if (!speedAlertReport2.countryCode.equals(this.localeProvider.legalCountry())) {
                    CounterHandle counter = (CounterHandle) statsRegistry.metric(MapCoreMetrics.mapCoreTileUpdateReasonWrongLegalCountry);
                    counter.increment();
                }
            }
            SpeedAlertReport speedAlertReport3 = cm_2Var.b().speedAlertReport;
            if (speedAlertReport3 == null) {
                speedAlertReport3 = SpeedAlertReport.DEFAULT_INSTANCE;
            }
            if (!speedAlertReport3.languageTag.isEmpty()) {
                SpeedAlertReport speedAlertReport4 = cm_2Var.b().speedAlertReport;
                if (speedAlertReport4 == null) {
                    speedAlertReport4 = SpeedAlertReport.DEFAULT_INSTANCE;
                }
                if (!speedAlertReport4.languageTag.equals(Locale.getDefault().toLanguageTag())) {
                    CounterHandle counter2 = (CounterHandle) statsRegistry.metric(MapCoreMetrics.mapCoreTileUpdateReasonWrongLocale);
                    counter2.increment();
                }
            }
        }
    }

    /**
     * Fills a metadata builder for a network tile from the response and availability data.
     * Optional fields are written in both branches, either set with their presence bit or cleared
     * to a default, so the result does not depend on what the builder held. Format (bit 8) and
     * secondary format (bit 0x10) are always cleared, and decodeNetworkTile later refills format.
     * The payload extension is only ever set.
     */
    public final void fillMetadata(TileMetadataBuilder builder, cn_2 renderContext, TileResponse response,
            FetchContext fetchContext, int version) {
        String countryCode = response.countryCode;
        String language = response.language;
        com.google.android.libraries.geo.mapcore.internal.model.b_2 mapModel = this.model;
        // The speed alert report comes from ai_2.a with the response's country code and language;
        // getValidCachedTile and recordLocaleMismatch later read it.
        SpeedAlertReport report = ai_2.a(this.config, mapModel, renderContext, countryCode, language);
        if (!builder.b.o()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.proto.b0_2 message = builder.b;
        TileMetadata metadata = (TileMetadata) message;
        metadata.speedAlertReport = report;
        metadata.presenceBits |= 1;
        TilePayload payload = response.payload;
        int dataLevel = payload.level;
        // A payload level of 0 is stored as absent, with its presence bit cleared.
        if (dataLevel != 0) {
            if (!message.o()) {
                builder.r();
            }
            TileMetadata withLevel = (TileMetadata) builder.b;
            withLevel.presenceBits |= 0x100;
            withLevel.dataLevel = dataLevel;
        } else {
            if (!message.o()) {
                builder.r();
            }
            TileMetadata withLevel = (TileMetadata) builder.b;
            withLevel.presenceBits &= ~0x100;
            withLevel.dataLevel = 0;
        }
        com.google.android.libraries.navigation.internal.pk.p_2 tileAvailability = this.availability;
        TileType type = this.tileType;
        long fetchTime = tileAvailability.c(type, fetchContext);
        // A value of -1 from availability means none: the fetch time is cleared to 0 without bit
        // 0x40. Example: c returning 5000 gives fetchTimeMillis 5000 with bit 0x40 set.
        if (fetchTime != -1L) {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withFetchTime = (TileMetadata) builder.b;
            withFetchTime.presenceBits |= 0x40;
            withFetchTime.fetchTimeMillis = fetchTime;
        } else {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withFetchTime = (TileMetadata) builder.b;
            withFetchTime.presenceBits &= ~0x40;
            withFetchTime.fetchTimeMillis = 0L;
        }
        long expireTime = tileAvailability.d(type, fetchContext);
        // Same -1 convention as the fetch time, using bit 0x20.
        if (expireTime != -1L) {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withExpireTime = (TileMetadata) builder.b;
            withExpireTime.presenceBits |= 0x20;
            withExpireTime.expireTimeMillis = expireTime;
        } else {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withExpireTime = (TileMetadata) builder.b;
            withExpireTime.presenceBits &= ~0x20;
            withExpireTime.expireTimeMillis = 0L;
        }
        // Payload bit 0x400 marks a version token; without it, the default instance's token is
        // restored.
        if ((payload.presenceBits & 0x400) != 0) {
            String versionToken = payload.versionToken;
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withToken = (TileMetadata) builder.b;
            // getClass() throws NullPointerException for a null token before the field is written.
            versionToken.getClass();
            withToken.presenceBits |= 0x200;
            withToken.versionToken = versionToken;
        } else {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withToken = (TileMetadata) builder.b;
            withToken.presenceBits &= ~0x200;
            withToken.versionToken = TileMetadata.DEFAULT_INSTANCE.versionToken;
        }
        // A hash of 0, which hashVersions returns for an empty list, is stored as absent.
        if (version != 0) {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withVersion = (TileMetadata) builder.b;
            withVersion.presenceBits |= 4;
            withVersion.paintParametersVersion = version;
        } else {
            if (!builder.b.o()) {
                builder.r();
            }
            TileMetadata withVersion = (TileMetadata) builder.b;
            withVersion.presenceBits &= ~4;
            withVersion.paintParametersVersion = 0;
        }
        if (!builder.b.o()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.proto.b0_2 current = builder.b;
        TileMetadata withoutFormat = (TileMetadata) current;
        withoutFormat.presenceBits &= ~8;
        withoutFormat.format = 0;
        if (!current.o()) {
            builder.r();
        }
        com.google.android.libraries.navigation.internal.proto.b0_2 latest = builder.b;
        TileMetadata withoutSecondaryFormat = (TileMetadata) latest;
        withoutSecondaryFormat.presenceBits &= ~0x10;
        withoutSecondaryFormat.secondaryFormat = 0;
        // The extension is copied only when payload bit 0x200 is set. Unlike the fields above, it
        // is not cleared otherwise, and getClass() rejects a null extension.
        if ((payload.presenceBits & 0x200) != 0) {
            v2_2 extension = payload.extension;
            if (!latest.o()) {
                builder.r();
            }
            TileMetadata withExtension = (TileMetadata) builder.b;
            extension.getClass();
            withExtension.presenceBits |= 0x800;
            withExtension.payloadExtension = extension;
        }
    }

    /**
     * Builds an update for the same type, coordinates, listener and params, with all three boolean
     * flags true and the given token and invalidate flag. The params object is shared, not copied,
     * so results logged for the update land in the original request's builder.
     */
    public static final TileRequest createUpdateRequest(TileRequest tileRequest, String versionToken, boolean invalidate) {
        TileType requestType = tileRequest.tileType;
        cn_2 renderContext = tileRequest.coords;
        ProgressListener listener = tileRequest.options;
        RequestParams params = tileRequest.requestParams;
        return new TileRequest(requestType, renderContext, listener, true, true, true, versionToken, invalidate, params);
    }

    @Override
    public void trim(float scale) {
        this.dataStore.cache.trim();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
