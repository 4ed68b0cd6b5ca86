/*
 * Runs one of four map jobs chosen by kind, with first to fourth holding that job's inputs as
 * plain Objects that each branch casts to its own types. Kind 0 builds a renderer and a RenderJob
 * for each request/task pair and files it in a VisualState. Kind 1 records a process-start
 * monitoring event, plus a recovery-attempt event when flag is set. Kind 2 clips a trip polyline
 * around one of its points and collects the piece holding it. Any other kind writes draw values
 * onto indoor tiles and tile renderers.
 */
package tasks.render;

import android.content.Context;
import android.os.Trace;

import com.google.android.libraries.geo.mapcore.renderer.ak_2;
import com.google.android.libraries.geo.mapcore.renderer.fc_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.y_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import collect.ArrayFrozenList;
import collect.FrozenCollection;
import collect.FrozenList;
import collect.FrozenSet;

import common.ValueProvider;

import config.ClientConfig;

import encoding.EncoderBuilder;

import flags.FlagRegistry;
import flags.FlagSet;
import flags.RecoveryFlags;

import geomonitor.GeoMonitor;

import gestures.GestureDefaults;
import widget.GestureHost;
import gestures.GestureState;

import indoor.IndoorTile;

import layers.LayerConfig;
import layers.Layers;

import app.listener.PickResult;

import logging.EventFactory;
import logging.EventSource;
import logging.LogContext;

import app.map2.MapState;
import mapdata.StyleKind;

import mapping.SwitchMaps;

import metrics.MetricTags;

import monitoring.MonitoringEvent;

import options.OptionsBuilder;

import app.map5.MapOverlay;

import picking.DefaultPickResult;

import queries.QueryCursor;

import recovery.AttemptBuilder;
import recovery.AttemptMessage;
import recovery.ProcessInfo;
import recovery.RecoveryBuilder;
import recovery.RecoveryMessage;

import render.TileSource;

import app.messages4.Anchor;
import styleproto.LayerBuilder;
import styleproto.LayerMessage;
import styleproto.PlacementBuilder;
import styleproto.PlacementMessage;
import styleproto.StyleBuilder;
import styleproto.StyleDefaults;
import styleproto.StyleMessage;
import styleproto.WorldEncoding;

import styling.StyleContext;

import stylespec.MessageStyleSpec;
import stylespec.StyleSpec;
import stylespec.StyleSpecs;

import tracing.TraceSection;
import tracing.Tracing;

import trip.TripPoint;
import trip.TripPolyline;

import visuals.VisualState;

/**
 * Argument types that don't match a kind show up only as a ClassCastException when run() reaches
 * that branch, not at construction.
 */
public final class MapTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * flag is the only non-final field and its meaning depends on kind. Kind 0 passes it to the
     * renderer factory, kind 1 uses it to enable the recovery event, kind 2 uses it to skip points
     * without a location, and the default branch uses it to pick the tile values.
     */
    public boolean flag;

    /**
     * Accepts any kind; every value other than 0, 1 or 2 runs the default branch.
     */
    public MapTaskRunnable(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object fourth = this.fourth;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    VisualState state = (VisualState) first;
                    // prepare receives fourth before any pair is handled, so the state is set up
                    // once per run rather than once per request.
                    state.prepare((FrozenList) fourth);
                    int index = 0;
                    while (true) {
                        List items = (FrozenList) third;
                        // The bound is read from the ArrayFrozenList size field, so third must be
                        // that concrete list type. The branch exits only here, after every pair
                        // has been handled, and never falls into case 1.
                        if (index >= ((ArrayFrozenList) items).size) {
                            return;
                        }
                        FrozenCollection visible = (FrozenSet) second;
                        RequestTaskPair pair = (RequestTaskPair) items.get(index);
                        EncoderBuilder encoder = (EncoderBuilder) state.encoder;
                        MapState request = pair.request;
                        // Whether the request is in the second set decides below whether the fresh
                        // GestureState is applied.
                        boolean contains = visible.contains(request);
                        boolean flag = this.flag;
                        ItemAdapter adapter = (ItemAdapter) encoder.adapter;
                        ClientConfig styleProvider = (ClientConfig) adapter.styleProvider;
                        // getClass() is used only to fail fast with a NullPointerException when a
                        // provider is missing, before any overlay is created.
                        styleProvider.getClass();
                        ClientConfig pickProvider = (ClientConfig) adapter.pickProvider;
                        pickProvider.getClass();
                        MapOverlay overlay = ((EncoderBuilder) adapter.encoder).createOverlay(request);
                        int styleId = request.styleId;
                        n0_2 position = n0_2.E(request.location);
                        GestureState gestureState = GestureState.create();
                        StyleContext styleContext = (StyleContext) styleProvider.get();
                        StyleKind styleKind = request.styleKind;
                        StyleKind namedStyle = StyleKind.NAMED_STYLE;
                        StyleSpec spec;
                        // NAMED_STYLE requests use their namedStyle. Every other kind gets a
                        // one-layer style message with order 0, whose placement anchor is TOP when
                        // anchoredTop is set and CENTER otherwise.
                        if (styleKind == namedStyle) {
                            spec = StyleSpecs.named(request.namedStyle);
                        } else {
                            Anchor anchor = request.anchoredTop ? Anchor.TOP : Anchor.CENTER;
                            StyleBuilder styleBuilder = (StyleBuilder) StyleMessage.defaultInstance.u();
                            LayerBuilder layerBuilder = (LayerBuilder) LayerMessage.defaultInstance.u();
                            // Each write to a builder's message is preceded by this o()/r() guard
                            // and paired with OR-ing a distinct bit into bitField0. Keep the guard
                            // and the bit together with their field when editing.
                            if (!layerBuilder.b.o()) {
                                layerBuilder.r();
                            }
                            LayerMessage layer = (LayerMessage) layerBuilder.b;
                            layer.bitField0 |= 1;
                            layer.order = 0;
                            v_2 placementBuilder = (PlacementBuilder) PlacementMessage.defaultInstance.u();
                            if (!placementBuilder.b.o()) {
                                placementBuilder.r();
                            }
                            PlacementMessage placement = (PlacementMessage) placementBuilder.b;
                            placement.anchor = anchor.number;
                            placement.bitField0 |= 0x80;
                            if (!layerBuilder.b.o()) {
                                layerBuilder.r();
                            }
                            LayerMessage layerUpdate = (LayerMessage) layerBuilder.b;
                            layerUpdate.placement = (PlacementMessage) placementBuilder.u();
                            layerUpdate.bitField0 |= 4;
                            styleBuilder.addLayer(layerBuilder);
                            StyleMessage style = (StyleMessage) styleBuilder.u();
                            spec = new MessageStyleSpec(style);
                        }
                        OptionsBuilder options = GestureDefaults.newOptions();
                        // The layer options always carry the lat/lng E7 world encoding, whatever
                        // newOptions set before.
                        options.encoding = WorldEncoding.WORLD_ENCODING_LAT_LNG_E7;
                        LayerConfig layerConfig = Layers.create(styleContext, spec, options.build());
                        // The renderer style is chosen separately from the layer spec. NORMAL with
                        // styleId Integer.MIN_VALUE uses the fallback defaults, NAMED_STYLE uses
                        // labelStyle, and anything else asks the encoder through
                        // styleFor(styleKind, styleId). Example: NORMAL with styleId 7 goes to
                        // styleFor.
                        GestureHost renderer = (GestureHost) ItemAdapter.createRenderer(request,
                                styleKind == StyleKind.NORMAL && styleId == Integer.MIN_VALUE ? StyleSpecs.fromDefaults(StyleDefaults.fallback)
                                : styleKind == namedStyle ? StyleSpecs.named(request.labelStyle) : com.bumptech.glide.d_2.e(encoder.styleFor(styleKind, styleId)), layerConfig, position, flag);
                        PickResult pickResult = (PickResult) pickProvider.get();
                        CallbackRunnable listener = new CallbackRunnable(encoder, position, request);
                        ((DefaultPickResult) pickResult).register(renderer, listener);
                        renderer.activate();
                        // Requests already in the visible set keep their gesture state; only the
                        // others get the freshly created GestureState applied.
                        if (!contains) {
                            renderer.gestures().apply(gestureState);
                        }
                        RenderJob job;
                        // Both branches build the same RenderJob from a fresh pickProvider.get().
                        // The only difference is that, when the adapter is not ready, the request
                        // is first marked pending on the encoder.
                        if (adapter.isReady()) {
                            PickResult jobPicks = (PickResult) pickProvider.get();
                            job = new RenderJob(renderer, overlay, jobPicks);
                        } else {
                            encoder.markPending(request);
                            PickResult jobPicks = (PickResult) pickProvider.get();
                            job = new RenderJob(renderer, overlay, jobPicks);
                        }
                        ((HashMap) state.jobs).put(pair.task, job);
                        index++;
                    }
                }
            case 1:
                {
                    ThreadLocal threadState = LogContext.current;
                    ValueProvider provider = (ValueProvider) first;
                    // When the provider has no monitor the branch does nothing; value() is called
                    // again below to get the monitor itself.
                    if (provider.value() != null) {
                        Context context = (Context) fourth;
                        ProcessInfo processInfo = (ProcessInfo) third;
                        EventSource source = (EventSource) second;
                        GeoMonitor monitor = (GeoMonitor) provider.value();
                        v_2 eventBuilder = EventFactory.newEventBuilder(source, processInfo, context.getPackageName());
                        // The SharedPreferences file is opened only on first use, and its stored
                        // previous-event time is loaded then, with -1 as the default when nothing
                        // was stored.
                        if (monitor.preferences == null) {
                            monitor.previousEventMs = (monitor.preferences = monitor.context.getSharedPreferences("GeoMonitoringSharedPref", 0))
                                    .getLong("InitializedEventPreviousEventMsPrefKey", -1L);
                        }
                        long previousEventMs = monitor.previousEventMs;
                        // previousEventMs goes onto the event only when a time is known, so an
                        // event with no stored time omits it.
                        if (previousEventMs != -1L) {
                            if (!eventBuilder.b.o()) {
                                eventBuilder.r();
                            }
                            MonitoringEvent event = (MonitoringEvent) eventBuilder.b;
                            event.bitField0 |= 0x20000000;
                            event.previousEventMs = previousEventMs;
                        }
                        boolean flag = this.flag;
                        // The value was read above and is overwritten here with the clock's
                        // current time, so a later event from the same monitor reports this
                        // event's time as its previous one.
                        monitor.previousEventMs = monitor.clock.instant().toEpochMilli();
                        MonitoringEvent started = (MonitoringEvent) eventBuilder.u();
                        monitor.counters.counter("ApplicationProcessStarted").record(0L, 1L, MetricTags.of(started));
                        monitor.flush();
                        GeoMonitor.log(started);
                        // With flag set, a second event is sent, built from a fresh event builder
                        // with the same source, process info and package name and carrying a
                        // recovery message. It is counted under RecoveryAttempt, flushed and
                        // logged like the first.
                        if (flag) {
                            GeoMonitor retryMonitor = (GeoMonitor) provider.value();
                            String packageName = context.getPackageName();
                            ((RecoveryFlags) (FlagSet) FlagRegistry.instance.holder.flags).getClass();
                            // The threshold flag is read as a Long and narrowed to int, so values
                            // outside the int range wrap.
                            int threshold = (int) ((Long) RecoveryFlags.threshold.value()).longValue();
                            v_2 attemptBuilder = (AttemptBuilder) AttemptMessage.defaultInstance.u();
                            if (!attemptBuilder.b.o()) {
                                attemptBuilder.r();
                            }
                            b0_2 attemptInstance = attemptBuilder.b;
                            AttemptMessage attempt = (AttemptMessage) attemptInstance;
                            attempt.bitField0 |= 1;
                            attempt.limit = threshold;
                            if (!attemptInstance.o()) {
                                attemptBuilder.r();
                            }
                            AttemptMessage attemptUpdate = (AttemptMessage) attemptBuilder.b;
                            attemptUpdate.source = 2;
                            attemptUpdate.bitField0 |= 2;
                            AttemptMessage builtAttempt = (AttemptMessage) attemptBuilder.u();
                            v_2 recoveryBuilder = (RecoveryBuilder) RecoveryMessage.defaultInstance.u();
                            if (!recoveryBuilder.b.o()) {
                                recoveryBuilder.r();
                            }
                            b0_2 versionInstance = recoveryBuilder.b;
                            RecoveryMessage versionUpdate = (RecoveryMessage) versionInstance;
                            versionUpdate.version = 1;
                            versionUpdate.bitField0 = 1 | versionUpdate.bitField0;
                            if (!versionInstance.o()) {
                                recoveryBuilder.r();
                            }
                            b0_2 reasonInstance = recoveryBuilder.b;
                            RecoveryMessage reasonUpdate = (RecoveryMessage) reasonInstance;
                            reasonUpdate.reason = 6;
                            reasonUpdate.bitField0 = 2 | reasonUpdate.bitField0;
                            if (!reasonInstance.o()) {
                                recoveryBuilder.r();
                            }
                            RecoveryMessage attemptHolder = (RecoveryMessage) recoveryBuilder.b;
                            attemptHolder.attempt = builtAttempt;
                            attemptHolder.bitField0 |= 4;
                            RecoveryMessage recovery = (RecoveryMessage) recoveryBuilder.u();
                            v_2 recoveryEventBuilder = EventFactory.newEventBuilder(source, processInfo, packageName);
                            if (!recoveryEventBuilder.b.o()) {
                                recoveryEventBuilder.r();
                            }
                            MonitoringEvent recoveryEvent = (MonitoringEvent) recoveryEventBuilder.b;
                            recoveryEvent.recovery = recovery;
                            recoveryEvent.bitField0 |= 0x10000000;
                            MonitoringEvent builtRecoveryEvent = (MonitoringEvent) recoveryEventBuilder.u();
                            retryMonitor.counters.counter("RecoveryAttempt").record(0L, 1L, MetricTags.of(builtRecoveryEvent));
                            retryMonitor.flush();
                            GeoMonitor.log(builtRecoveryEvent);
                        }
                    }
                    return;
                }
            case 2:
                {
                    int[] switchValues = SwitchMaps.values;
                    boolean flag = this.flag;
                    TripPoint point = (TripPoint) first;
                    // When flag is set, points without a location are skipped; when flag is clear,
                    // every point is looked up.
                    if (!flag || point.location != null) {
                        TripPolyline polyline = (TripPolyline) second;
                        int pointIndex = polyline.indexOf(point);
                        com.google.android.libraries.navigation.internal.pk.c_2 match = null;
                        // A point not found on the polyline (index -1) leaves match null, so
                        // nothing is added to fourth.
                        if (pointIndex != -1) {
                            QueryCursor cursor = (QueryCursor) third;
                            n0_2 vertex = polyline.points().k(pointIndex);
                            cursor.reset();
                            // The clip bounds are built from the vertex and an int size equal to
                            // 18 times its R() value, truncated.
                            com.google.android.libraries.navigation.internal.pk.f_2 bounds = com.google.android.libraries.navigation.internal.pk.f_2.k((int) (vertex.R()
                                    * 18.0), vertex);
                            y_2 clipper = new y_2(bounds);
                            int count = polyline.points().j();
                            // ids holds each vertex's own index, from 0 to count-1. The search
                            // below compares the id groups returned in segmentIds with pointIndex,
                            // so those groups are read as vertex indices.
                            long[] ids = new long[count];
                            for (int i = 0; i < count; i++) {
                                ids[i] = i;
                            }
                            ArrayList segments = new ArrayList<>();
                            ArrayList segmentIds = new ArrayList<>();
                            clipper.a(polyline.points(), ids, segments, segmentIds);
                            if (!segments.isEmpty()) {
                                // A single clipped piece is taken as is. With several pieces, the
                                // first whose id group contains pointIndex wins. Example: groups
                                // {0,1,2} and {5,6} with pointIndex 6 select segments.get(1). If
                                // no group holds the index, match stays null.
                                if (segments.size() != 1) {
                                    search: for (int i = 0; i < segmentIds.size(); i++) {
                                        long[] group = (long[]) segmentIds.get(i);
                                        for (int j = 0; j < group.length; j++) {
                                            if (group[j] == pointIndex) {
                                                match = (com.google.android.libraries.navigation.internal.pk.c_2) segments.get(i);
                                                break search;
                                            }
                                        }
                                    }
                                } else {
                                    match = (com.google.android.libraries.navigation.internal.pk.c_2) segments.get(0);
                                }
                            }
                        }
                        // fourth gains at most one segment per run.
                        if (match != null) {
                            ((ArrayList) fourth).add(match);
                        }
                    }
                    return;
                }
            default:
                {
                    TraceSection section = Tracing.begin("IndoorTileRunnable.run");
                    try {
                        // third is cast element by element to fc_2, and each renderer gets 1.0F
                        // when flag is set and 0.0F otherwise.
                        for (fc_2 tileRenderer : (ArrayList<fc_2>) third) {
                            tileRenderer.f(true != flag ? 0.0F : 1.0F);
                        }
                        // Only the tiles in second depend on flag, through this value: 3 when set
                        // and 1 when clear. Tiles in first always get the same fixed values.
                        int stencilOp = true != flag ? 1 : 3;
                        Iterator iterator = ((ArrayList) second).iterator();
                        while (iterator.hasNext()) {
                            ak_2 tile = (IndoorTile) iterator.next();
                            // Tiles in second are written before tiles in first, with all four
                            // fields of each tile set together.
                            tile.u = true;
                            tile.v = 519;
                            tile.w = stencilOp;
                            tile.x = 3;
                        }
                        Iterator iterator1 = ((ArrayList) first).iterator();
                        while (iterator1.hasNext()) {
                            ak_2 tile = (IndoorTile) iterator1.next();
                            tile.u = true;
                            tile.v = 514;
                            tile.w = 1;
                            tile.x = 1;
                        }
                    } catch (Throwable error) {
                        // On a throw the section is ended before rethrowing, and a failure while
                        // ending it is attached as suppressed, so the original error is the one
                        // that propagates.
                        if (section != null) {
                            try {
                                Trace.endSection();
                            } catch (Throwable suppressed) {
                                error.addSuppressed(suppressed);
                            }
                        }
                        throw error;
                    }
                    // The normal path ends the section here; a null section skips ending on both
                    // paths.
                    if (section != null) {
                        Trace.endSection();
                    }
                    return;
                }
        }
    }

    /**
     * Kind 2 inputs: the point to locate, the polyline holding it, a cursor reset before use, and
     * the list that collects the matching segment.
     */
    public MapTaskRunnable(boolean flag, TripPoint first, TripPolyline second, QueryCursor third, ArrayList fourth) {
        kind = 2;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3 starts with three empty lists and flag false. run changes no tiles or renderers until
     * callers add to first, second and third, and set flag, through the public fields.
     */
    public MapTaskRunnable(TileSource fourth) {
        kind = 3;
        this.fourth = fourth;
        third = new ArrayList<>();
        first = new ArrayList<>();
        second = new ArrayList<>();
    }
}
