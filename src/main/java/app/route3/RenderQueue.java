/*
 * Keeps a window of at most three map entities, built from config messages in position order that
 * lie ahead of currentPosition. The constructor sorts the given messages once by
 * EntryOrder.byPosition. enqueueNext walks that sorted list through the nextIndex cursor and skips
 * messages whose header value is not beyond currentPosition. For the first eligible message it
 * builds a route request, turns it into an entity and appends a QueueEntry to pending. DequeTask
 * trims, refills, opens and closes those entries, and currentPosition and mode are volatile so
 * writes from other threads reach its passes.
 */
package app.route3;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.geometry2.ServiceHelper;

import app.messages4.ConfigBuilder;
import app.messages4.CounterMessage;
import app.messages4.DimensionsBuilder;
import app.messages4.EnumDefaults;
import app.messages4.Settings2Builder;
import app.messages4.NumberedEnum;
import app.messages4.PointPair;
import app.messages4.Settings2;
import app.messages4.ProtoExtensions;
import app.messages4.RequestHandle;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.messages4.WaypointListBuilder;

import app.proto13.DistanceInfo;
import app.proto13.MapConfigMessage;
import app.proto13.ModeInfo;
import app.proto13.RouteResponse;

import app.render.Session2;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.DefaultState;
import collect.Log2;

import gps.LocationProviderFactory;

import labeling.adapter.LabelerFactory;

import map.adapter.PointLabelAdapter;

import map.render.MapEngine;

import navigation.route.DurationCalculator;

import ordering.EntryOrder;

import overlay.OverlayEntity;
import app.map5.OverlayFactory;

import queue.QueueEntry;

import serial.HeaderMessage;

import widget.TokenSession;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class RenderQueue {

    /**
     * Used only as the monitor enqueueNext holds while it looks up the repository point and builds
     * the request.
     */
    public final LocationProviderFactory syncLock;
    
    public final MapEngine mapApi;
    public final DurationCalculator routeRepository;

    public final ActivityDefaults sortedPoints;
    public final HeaderMessage serialExecutor;
    public final OverlayFactory requestFactory;
    /**
     * When true, enqueueNext wraps the request in an OverlayEntity with a new lat/lng E7 token
     * session instead of having mapApi create the entity.
     */
    public final boolean forceRefresh;
    /**
     * Holds QueueEntry items appended in sorted order; enqueueNext adds nothing while three are
     * already held.
     */
    public final ArrayDeque pending;

    /**
     * Index of the next candidate in sortedPoints. Only enqueueNext advances it and DequeTask
     * resets it to 0, so each message is examined at most once between resets.
     */
    public int nextIndex;
    
    /**
     * Volatile, so a value written by another thread is seen by the next enqueueNext comparison or
     * DequeTask trim.
     */
    public volatile double currentPosition;
    public volatile int mode;
    
    public RenderQueue(DefaultState routeList, Session2 mapApi, 
        OverlayFactory requestFactory, DurationCalculator routeRepository,
        LocationProviderFactory rendereController, Executor executor, int mode,
        boolean forceRefresh) {
        super();
        
        AbstractCollection points = routeList;
        currentPosition = 0.0;
        // An initial capacity of 3 matches the window limit that enqueueNext enforces.
        pending = new ArrayDeque(3);
        nextIndex = 0;
        java.util.Comparator order = EntryOrder.byPosition;
        Log2 log = DefaultState.log;
        if (routeList == null) {
            Iterator pointIterator = routeList.iterator();
            ArrayList copy = new ArrayList();
            CollectionUtils.addAll(copy, pointIterator);
            points = copy;
        }

        // Sorts a fresh array rather than routeList itself, so sortedPoints keeps the position
        // order fixed at construction.
        Object[] sorted = points.toArray();
        CollectionUtils.checkElements(sorted.length, sorted);
        Arrays.sort(sorted, order);
        sortedPoints = DefaultState.fromArray(sorted.length, sorted);

        this.mapApi = mapApi;
        this.requestFactory = requestFactory;
        this.routeRepository = routeRepository;
        this.syncLock = rendereController;
        serialExecutor = new HeaderMessage(executor);
        this.mode = mode;
        this.forceRefresh = forceRefresh;
    }
    
    /**
     * Returns true after appending exactly one entry and false once nextIndex passes the end of
     * the list. Every examined candidate advances the cursor, even one that is not added. A
     * candidate is skipped when the window already holds three entries or when its header value is
     * not beyond currentPosition. Example: with 5 sorted points, nextIndex 3 and three entries
     * pending, indices 3 and 4 are consumed unused and false is returned.
     */
    public final boolean enqueueNext() {
        while (true) {
            int index = nextIndex;
            ActivityDefaults points = sortedPoints;
            if (index >= points.size) {
                return false;
            }

            MapConfigMessage config = (MapConfigMessage) points.get(index);
            ++nextIndex;
            ArrayDeque queue = this.pending;
            if (queue.size() < 3) {
                // valueCase 0x1f marks the payload as a RouteResponse. Any other case, or a null
                // header, falls back to default instances, so the comparison never reads null.
                DistanceInfo distance = (config.valueCase == 0x1f
                    ? (RouteResponse) config.value
                    : RouteResponse.defaultInstance).header;
                if (distance == null) {
                    distance = DistanceInfo.defaultInstance;
                }

                // A strict comparison: with currentPosition 50.0, a secondValue of 50.0 is skipped
                // and 50.5 is accepted.
                if (distance.secondValue > currentPosition) {
                    LocationProviderFactory lock = this.syncLock;
                    RouteResponse response;
                    if (config.valueCase == 0x1f) {
                        response = (RouteResponse) config.value;
                    } else {
                        response = RouteResponse.defaultInstance;
                    }

                    DurationCalculator repository = routeRepository;
                    RouteRequest2 request;
                    synchronized (lock) {
                        int flags = response.flags;
                        // A point-based request is built only when flag bits 1 and 4 are both set
                        // and the repository returns a point at the header value; otherwise the
                        // default request is used.
                        if ((flags & 1) != 0 && (flags & 4) != 0) {
                            DistanceInfo header = response.header;
                            n0_2 point = repository.pointAt(
                                (header == null ? DistanceInfo.defaultInstance : header).secondValue);
                            if (point == null) {
                                request = RouteRequest2.defaultInstance;
                            } else {
                                ConfigBuilder waypointBuilder = (ConfigBuilder)
                                Waypoint.defaultInstance.u();
                                a0_2 extension = ProtoExtensions.waypointPointPair;
                                v_2 pairBuilder = (DimensionsBuilder)
                                PointPair.defaultInstance.u();
                                ModeInfo modeInfo = response.mode;
                                // A missing mode, or a travel mode number with no matching enum
                                // constant, falls back to EnumDefaults.fallback's number.
                                NumberedEnum modeValue = NumberedEnum.forNumber(
                                    (modeInfo == null ? ModeInfo.defaultInstance : modeInfo).travelModeNumber);
                                int modeNumber = (modeValue == null
                                    ? EnumDefaults.fallback
                                    : modeValue).getNumber();
                                if (!pairBuilder.b.o()) {
                                    pairBuilder.r();
                                }

                                PointPair pair = (PointPair) pairBuilder.b;
                                pair.x |= 1;
                                pair.y = modeNumber;
                                waypointBuilder.g(extension, (PointPair) pairBuilder.u());
                                Waypoint waypoint = (Waypoint) waypointBuilder.u();
                                RouteOptionsBuilder optionsBuilder = (RouteOptionsBuilder)
                                RouteRequest2.defaultInstance.u();
                                WaypointListBuilder listBuilder = (WaypointListBuilder)
                                WaypointList.defaultInstance.u();
                                listBuilder.addWaypoint(waypoint);
                                WaypointList waypoints = (WaypointList) listBuilder.u();
                                if (!optionsBuilder.b.o()) {
                                    optionsBuilder.r();
                                }

                                RouteRequest2 routeRequest = (RouteRequest2) optionsBuilder.b;
                                // The origin is a one-waypoint list carrying the travel mode.
                                // Presence bits 1, 8 and 0x40 accompany origin, options and width
                                // respectively.
                                routeRequest.origin = waypoints;
                                routeRequest.bitField0 |= 1;
                                v_2 settingsBuilder = (Settings2Builder)
                                Settings2.defaultInstance.u();
                                CounterMessage pointMessage = com.bumptech.glide.f_2.toPointProto(point);
                                if (!settingsBuilder.b.o()) {
                                    settingsBuilder.r();
                                }

                                Settings2 settings = (Settings2) settingsBuilder.b;
                                // The settings carry the repository point as mapState and version
                                // 1; pageIndex bits 1 and 2 mark both fields as present.
                                settings.mapState = pointMessage;
                                settings.pageIndex |= 1;
                                if (!settingsBuilder.b.o()) {
                                    settingsBuilder.r();
                                }

                                settings = (Settings2) settingsBuilder.b;
                                settings.version = 1;
                                settings.pageIndex |= 2;
                                if (!optionsBuilder.b.o()) {
                                    optionsBuilder.r();
                                }

                                routeRequest = (RouteRequest2) optionsBuilder.b;
                                routeRequest.options = (Settings2) settingsBuilder.u();
                                routeRequest.bitField0 |= 8;
                                if (!optionsBuilder.b.o()) {
                                    optionsBuilder.r();
                                }

                                routeRequest = (RouteRequest2) optionsBuilder.b;
                                routeRequest.bitField0 |= 0x40;
                                routeRequest.width = 1;
                                request = (RouteRequest2) optionsBuilder.u();
                            }
                        } else {
                            request = RouteRequest2.defaultInstance;
                        }
                    }

                    if (forceRefresh) {
                        OverlayFactory factory = this.requestFactory;
                        ServiceHelper sessionBuilder = TokenSession.builder();
                        sessionBuilder.encoding = RequestHandle.WORLD_ENCODING_LAT_LNG_E7;
                        TokenSession session = sessionBuilder.createSession();
                        LabelerFactory labelerFactory = null;
                        OverlayEntity overlayEntity =
                        new OverlayEntity(request, session, null, labelerFactory);
                        queue.add(new QueueEntry(config, overlayEntity));
                        return true;
                    }

                    // mapApi is the Session2 passed to the constructor, so this cast always holds.
                    // The created entity is wrapped together with the engine.
                    MapEngine host = mapApi;
                    PointLabelAdapter labelResult =
                    new PointLabelAdapter(((Session2) host).createEntity(request), host);
                    queue.add(new QueueEntry(config, labelResult));
                    return true;
                }
            }
        }
    }
    
}
