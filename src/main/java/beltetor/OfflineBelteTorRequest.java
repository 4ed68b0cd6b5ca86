/*
 * Tile request manager for road graph tiles that ties fetch results to BelteTorRouter's active
 * states. onTileReady sends a non-default state through the superclass only while it equals the
 * router's last seen state, and loads everything else through loadTile. decodeNetworkTile resolves
 * the tile's mode and, when the feature gate is enabled, publishes a timing event built from the
 * tile and the gate's level and count. It then updates the router's active states and passes the
 * tile bytes to the OfflineTileSource with the mode in the metadata. A NOT_FOUND fetch error also
 * marks this request's state active, which can trigger a scheduled refresh.
 */
package beltetor;

import nav.actions.SetFlagStep;
import actions.TileFetcher;
import nav.actions.TileResponse;

import app.stats.StatsSink;

import tilemeta.TileMetadataBuilder;

import com.google.android.libraries.geo.mapcore.internal.model.b_2;
import com.google.android.libraries.geo.mapcore.internal.model.cm_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.m_2;

import events.EventSink;

import net.eldatra.error.FetchError;

import app.future.ClockSource;

import media.util.ConstantMaps;

import app.messages5.MapOptions;

import metrics.MetricEvents;

import app.navigation.proto2.RenderOptions;
import dorbemex.RenderOptionsBuilder;
import app.navigation.proto2.TimedRecord;
import dorbemex.TimedRecordBuilder;

import app.protos.Coordinates;

import config.ConfigProvider;

import cache.style.BackoffTracker;
import cache.style.LocaleProvider;
import cache.style.TileRequest;
import cache.style.TileRequestManager;
import cache.style.TileStorage;

import tilemeta.TileMetadata;

import app.mapcore.ProgressListener;
import app.mapcore.TileStore;

import app.time.TimeSpan;

import timing.TimingEvent;

public final class OfflineBelteTorRequest extends TileRequestManager implements BelteTorConstants {

    public final int state;
    public final OfflineTileSource tileSource;
    public final BelteTorRouter router;
    public final SetFlagStep lock2;
    public final BelteTorFeatureGate featureGate;

    public OfflineBelteTorRequest(int state, TileStorage tileStorage, OfflineTileSource dispatcher, BelteTorRouter controller, TileFetcher network, SetFlagStep flagStep, BelteTorTtlProvider ttlProvider, StatsSink statsSink, ConfigProvider appContext, Runnable runnable, TimeSpan clock, ClockSource mainExecutor, ClockSource backgroundExecutor, LocaleProvider localeProvider, BelteTorFeatureGate variants) {
        // The tile key's name comes from the TTL provider's a for the road graph type.
        // BelteTorStubCodec is passed as the decoder, along with a BackoffTracker for the same
        // type.
        super(new m_2(ttlProvider.a(BelteTorConstants.belteTorType), BelteTorConstants.belteTorType), b_2.w, tileStorage, new BelteTorStubCodec(), null, network, ttlProvider, statsSink, appContext, null, runnable, clock, mainExecutor, backgroundExecutor, state, localeProvider, new BackoffTracker(clock, BelteTorConstants.belteTorType), null);
        this.state = state;
        this.tileSource = dispatcher;
        this.router = controller;
        this.lock2 = flagStep;
        this.featureGate = variants;
    }

    @Override
    public final void onTileReady(cn_2 context, ProgressListener listener, Coordinates coordinates) {
        int previousState;
        // Only the router's current state is served normally.
        if (this.state != BelteTorConstants.priority) {
            BelteTorRouter controller = this.router;
            synchronized (controller) {
                // Read under the router's lock, the same lock under which collectListeners writes
                // it.
                previousState = controller.previousState;
            }
            if (this.state == previousState) {
                super.onTileReady(context, listener, coordinates);
                return;
            }
        }
        // The default state, and any state that no longer matches the router, reach this call with
        // false as the third argument.
        loadTile(context, listener, false);
    }

    @Override
    public final cm_2 decodeNetworkTile(TileRequest request, TileResponse response, context.FetchContext context) {
        // Only responses whose zoom is 1 are handled; any other value yields null without touching
        // the router or the event sink.
        if (response.zoom != 1) {
            return null;
        }
        MapOptions tile = response.sourceTile;
        int requestState = this.state;
        // When bit 256 of minZoom is set, the tile's own mode wins; otherwise the request's state
        // is used. With state 2 and mode 3, a minZoom of 0x100 resolves to 3 and a minZoom of 0
        // resolves to 2.
        int mode = (tile.minZoom & 256) == 0 ? requestState : tile.mode;
        BelteTorFeatureGate flags = this.featureGate;
        int tileSize = tile.travelMode.C();

        boolean prefetching = request.isPrefetching();
        if (flags.enabled) {
            // Build the tile's render options and publish them as a timing event.
            v_2 rgOptsBld = (RenderOptionsBuilder) RenderOptions.DEFAULT_INSTANCE.u();
            v_2 tileOptsBld = (TimedRecordBuilder) TimedRecord.DEFAULT_INSTANCE.u();

            if (!tileOptsBld.b.o()) {
                tileOptsBld.r();
            }

            // The record takes the resolved mode, the request state as count and the travel mode's
            // C() value as timestamp, each with its presence bit (2, 8 and 4).
            b0_2 generatedmessagelite = tileOptsBld.b;
            TimedRecord timedRecord = (TimedRecord) generatedmessagelite;
            timedRecord.version |= 2;
            timedRecord.mode = mode;

            if (!generatedmessagelite.o()) {
                tileOptsBld.r();
            }

            generatedmessagelite = tileOptsBld.b;
            timedRecord = (TimedRecord) generatedmessagelite;
            timedRecord.version |= 8;
            timedRecord.count = requestState;

            if (!generatedmessagelite.o()) {
                tileOptsBld.r();
            }

            TimedRecord tileOpts = (TimedRecord) tileOptsBld.b;
            tileOpts.version |= 4;
            tileOpts.timestamp = tileSize;
            tileOpts = (TimedRecord) tileOptsBld.u();

            if (!rgOptsBld.b.o()) {
                rgOptsBld.r();
            }

            RenderOptions rgOpts = (RenderOptions) rgOptsBld.b;
            s0 proto = rgOpts.flags;
            // When the list's a field is false, the flags list is replaced by a ConstantMaps copy
            // before the record is added.
            if (!((a2_2) proto).a) {
                rgOpts.flags = ConstantMaps.copyWithDoubledCapacity(proto);
            }
            rgOpts.flags.add(tileOpts);

            if (!rgOptsBld.b.o()) {
                rgOptsBld.r();
            }

            generatedmessagelite = rgOptsBld.b;
            rgOpts = (RenderOptions) generatedmessagelite;
            rgOpts.quality |= 2;
            // density is fixed at 1. frameBudget repeats the C() value, and antialias records
            // whether the request is prefetching.
            rgOpts.density = 1;

            if (!generatedmessagelite.o()) {
                rgOptsBld.r();
            }

            generatedmessagelite = rgOptsBld.b;
            rgOpts = (RenderOptions) generatedmessagelite;
            rgOpts.quality |= 32;
            rgOpts.frameBudget = tileSize;

            if (!generatedmessagelite.o()) {
                rgOptsBld.r();
            }
            rgOpts = (RenderOptions) rgOptsBld.b;
            rgOpts.quality |= 8;
            rgOpts.antialias = prefetching;

            int level;
            // level and count are read in separate locked sections on the gate, so they can come
            // from different updates. animated is true only for level 4.
            synchronized (flags) {
                level = flags.level;
            }
            boolean animated = level == 4;

            if (!rgOptsBld.b.o()) {
                rgOptsBld.r();
            }

            rgOpts = (RenderOptions) rgOptsBld.b;
            rgOpts.quality |= 4;
            rgOpts.animated = animated;

            int count;
            synchronized (flags) {
                count = flags.count;
            }
            if (!rgOptsBld.b.o()) {
                rgOptsBld.r();
            }

            rgOpts = (RenderOptions) rgOptsBld.b;
            rgOpts.quality |= 16;
            rgOpts.maxTextures = count;

            RenderOptions b2 = (RenderOptions) rgOptsBld.u();

            // The event uses the gate's clock and is published to the EventSink held in the gate's
            // sink.
            TimingEvent timingEvent = new TimingEvent(b2, flags.clock);

            ((EventSink) flags.sink.task).publish(timingEvent);
        }

        byte[] bytes = tile.travelMode.g();
        // A tile whose mode differs from the request's state records a TILE_REQUEST metric and
        // marks the request state active, which can schedule a router refresh. The resolved mode
        // is then marked inactive in every case. With state 2 and mode 3, state 2 becomes active
        // and state 3 inactive.
        if (mode != requestState) {
            recordEvent(MetricEvents.TILE_REQUEST, request);
            this.router.updateActiveState(requestState, true);
        }
        this.router.updateActiveState(mode, false);
        OfflineTileSource dispatcher = this.tileSource;
        v_2 builder = (TileMetadataBuilder) TileMetadata.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }
        TileMetadata params = (TileMetadata) builder.b;
        params.presenceBits |= 256;
        // Bit 256 marks dataLevel as set. It carries the resolved mode.
        params.dataLevel = mode;

        // The tile is delivered through the OfflineTileSource rather than returned; every path of
        // this method returns null.
        dispatcher.onTileLoaded((TileMetadata) builder.u(), bytes, context);
        request.isPrefetching();
        return null;
    }

    /**
     * Nothing is trimmed for this request type, whatever the fraction.
     */
    @Override
    public final void trim(float f) {
    }

    /**
     * The superclass handles the error first. NOT_FOUND then marks this request's state active,
     * which queues a refresh if that state is the router's current one and no refresh is pending.
     */
    @Override
    public final void onFetchError(TileRequest request, FetchError fetchError) {
        super.onFetchError(request, fetchError);
        if (fetchError.equals(FetchError.NOT_FOUND)) {
            int requestState = this.state;
            this.router.updateActiveState(requestState, true);
        }
    }

    /**
     * Returns the stored entry only when the store contains the context, otherwise null; the
     * request argument is not consulted.
     */
    @Override
    public final cm_2 validateLocale(TileStore tileStore, cn_2 context, TileRequest request) {
        cm_2 entry = null;
        if (tileStore.contains(context)) {
            entry = tileStore.getEntry(context);
        }
        return entry;
    }

    @Override
    public final void fetchFromNetwork(TileRequest request) {
        // Entering and leaving lock2's monitor makes this fetch wait until any thread currently
        // holding it releases it.
        synchronized (this.lock2) {
        }
        super.fetchFromNetwork(request);
    }
}
