/*
 * Keeps navigation events in a stored list and sends them one at a time. recordEvent appends an
 * event and asks for a send; dispatchEvent starts a task for the head event unless a send is
 * already in flight. storeMerged clears the in-flight flag and, when asked to store, removes the
 * events the merged list matches, then asks for the next send if any remain. The stored list and
 * the loading flag are read and written under the instance lock, while the task is handed to the
 * runner outside it. A separate role turns a route status into a list of display points.
 */
package app.map3;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import app.guidance2.SparseBitSet;
import buffers.Buffers;
import app.camera3.Camera;
import app.camera3.CameraSetup;
import collect.ActivityDefaults;
import collect.DefaultState;
import collect.CollectionUtils2;
import collect.Log2;
import collect.ProviderScope;
import app.delegate.MultiDelegate;
import config.ClientConfig;
import app.core3.Endpoint;
import app.future.Scheduler;
import app.messages4.Anchor;
import logging.Distance2;
import objects.Heading;
import app.values2.OverlayController;
import preconditions.ThreadChecks;
import proto.EventBuilder;
import proto.EventType;
import app.model5.Landmark;
import app.model5.ListBuilder;
import app.model5.Vehicle;
import app.camera.RenderState;
import route.RouteStatus;
import app.core4.ServiceHolder;
import app.traffic.convert.CommonUtils;
import maps.camera.DelegatingSupplier;
import app.navigation.bridge2.ProtoCache;
import tasks.DefaultTaskRunner;
import tasks.TaskRunner;
import nav.events.EventContext;
import nav.events.TileRequest;
import nav.events.TileSlot;

/**
 * MarkerDispatcher's roles whose classes are not in the build (the event store: recordEvent, storeMerged,
 * dispatchEvent over Vehicle/Landmark events; the route items: buildItems over a RouteStatus), chosen by
 * constructor. Out of the build; the lines go back into MarkerDispatcher when their classes exist.
 *
 * Fields are typed Object and hold different types depending on the constructor. Each method casts them to
 * the types one particular constructor stores, so a method works only on an instance built by that
 * constructor.
 */
final class MarkerDispatcherKinds {
    public static final int DEFAULT_MODE = 0;
    public final Object serialExecutor;
    public final Object sharedBuffers;
    public final Object dependencies;
    /**
     * This is true from the moment dispatchEvent claims the head event until storeMerged clears
     * it. While it is true, dispatchEvent returns at once, so at most one send is pending.
     */
    public boolean loading;
    /**
     * The event methods cast this to ProtoCache and buildItems casts it to RouteStatus. The
     * no-argument constructor leaves it null, and buildItems then returns the empty list.
     */
    public Object eventStore;

    /**
     * This is an Endpoint whose get() is called on every dispatch to obtain the task runner.
     */
    public Object dispatchProvider;
    /**
     * This holds the callback of the latest PREMIUM_MAP_LOAD event recorded. A later such record
     * replaces one not yet sent, and dispatchEvent takes and clears it only when the head event
     * has that type.
     */
    public Object pendingCallback;


    public MarkerDispatcherKinds() {
        this.loading = false;
        this.pendingCallback = null;
        this.serialExecutor = new CopyOnWriteArrayList();
        this.sharedBuffers = new ArrayList();
        this.eventStore = null;
        this.dependencies = new CopyOnWriteArrayList();

    }
    /**
     * Builds a Vehicle entry of the given type, adding the label when it is non-empty and the
     * encoded bit set when it is non-null. The entry is appended to the stored Landmark list, the
     * list is written back, and a send is requested. Example: with stored list [A], recording B
     * gives [A, B], and A is still sent first because only the head is sent.
     */
    public final void recordEvent(EventType eventKind, MapHandle callback, String label, SparseBitSet bits) {
        Distance2.log(4, "t2");
        ThreadChecks.verify();
        com.google.android.libraries.navigation.internal.akp.v_2 eventBuilder = (EventBuilder)Vehicle.DEFAULT_INSTANCE.u();
        if (!eventBuilder.b.o()) {
            eventBuilder.r();
        }
        Vehicle veh = (Vehicle)eventBuilder.b;
        veh.eventType=eventKind.number;
        veh.bitField |= 1;
        if (!CommonUtils.isNullOrEmpty(label)) {
            if (!eventBuilder.b.o()) {
                eventBuilder.r();
            }
            Vehicle  veh2 = (Vehicle)eventBuilder.b;
            label.getClass();
            veh2.bitField|=0x10;
            veh2.detail=label;
        }

        if (bits != null) {
            String encoded = bits.asString();
            if (!eventBuilder.b.o()) {
                eventBuilder.r();
            }
            Vehicle veh3 = (Vehicle)eventBuilder.b;
            encoded.getClass();
            veh3.bitField |= 0x20;
            veh3.extra=encoded;
        }

        ListBuilder builder2;

        // The read, append and write-back happen under one lock. Without it, two concurrent
        // records could both start from the same stored list and one entry would be lost.
        synchronized(this) {
            Landmark landMark = getStoredEvents();

            // A stored list seeds the builder; when nothing is stored, the builder starts from
            // Landmark's default instance.
            if (landMark != null) {
                com.google.android.libraries.navigation.internal.akp.v_2 copy = (com.google.android.libraries.navigation.internal.akp.v_2)landMark.bo(5, null);
                copy.y(landMark);
                builder2 = (ListBuilder) copy;
            } else {
                builder2 = (ListBuilder) Landmark.DEFAULT_INSTANCE.u();
            }

            builder2.addEntry((Vehicle)eventBuilder.u());
            // The label also overwrites the list's own detail, so the list carries the label of
            // the last labelled event.
            if (!CommonUtils.isNullOrEmpty(label)) {
                if (!builder2.b.o()) {
                    builder2.r();
                }
                Landmark  landMark2= (Landmark)builder2.b;
                label.getClass();
                landMark2.bitField |= 2;
                landMark2.detail=label;
            }

            ProtoCache protoCache = (ProtoCache) eventStore;
            protoCache.set((Landmark)builder2.u());


            // Only a PREMIUM_MAP_LOAD event keeps its callback; the callbacks of other event types
            // are dropped.
            if (eventKind == EventType.PREMIUM_MAP_LOAD) {
                this.pendingCallback = callback;
            }
        }

        // This is called outside the lock, because dispatchEvent takes the lock itself and sends
        // nothing while a send is in flight.
        this.dispatchEvent();
    }
    public final synchronized Landmark getStoredEvents() {
        return (Landmark)((ProtoCache)eventStore).loadMessage();
    }


    /**
     * Clears the in-flight flag first, even when store is false or nothing is stored, so a later
     * dispatchEvent can send again. With store false it returns without writing or dispatching.
     */
    public void storeMerged(Landmark  merged, boolean store) {
        Distance2.log(4, "t2");
        ThreadChecks.verify();
        Landmark current = null;
        boolean hasEvents = false;
        synchronized(this) {
            this.loading = false;
                if (!store) return;
            current = this.getStoredEvents();
            if(current == null)return;
            // Walks both lists in order. A stored event equal to the next merged one
            // (Heading.isSame) is dropped and the merged index advances; any other stored event is
            // kept, as is every stored event left once the merged list runs out. Example: stored
            // [A, B, C, D] and merged [A, C] leave [B, D]. If either list is empty, the stored
            // list is written back unchanged.
            if(current.category.size() != 0 && merged != null && merged.category.size() != 0){
                // Keep only the stored events that are not matched in order by the merged list.
                ListBuilder remaining = (ListBuilder) Landmark.DEFAULT_INSTANCE.u();
                int storedIndex = 0;
                int mergedIndex = 0;
                while(storedIndex < current.category.size() && mergedIndex < merged.category.size()) {
                    if (Heading.isSame((Vehicle)current.category.get(storedIndex), (Vehicle)merged.category.get(mergedIndex))) {
                        ++mergedIndex;
                    } else {
                        remaining.addEntry((Vehicle)current.category.get(storedIndex));
                    }
                    ++storedIndex;
                }

                while(storedIndex < current.category.size()) {
                    remaining.addEntry((Vehicle)current.category.get(storedIndex));
                    ++storedIndex;
                }
                current=(Landmark)remaining.u();
            }

            ProtoCache protos = (ProtoCache)this.eventStore;
            protos.set(current);
            // Only a non-empty remainder triggers the next send; an empty remainder is still
            // written back.
            if (current.category.size() > 0) hasEvents = true;
            Distance2.log(4, "t2");
        }

        if (hasEvents) {this.dispatchEvent();}
        return;
    }

    /**
     * Under the lock, reads the head event's type and marks a send in flight; an unknown type
     * number becomes UNKNOWN_EVENT_TYPE. It then hands an EventTask to the runner outside the
     * lock. Nothing happens while a send is in flight or when the stored list is null or empty.
     */
    public void dispatchEvent() {
        EventType eventType = null;
        MapHandle callback  = null;

        synchronized(this) {
            if (this.loading) {
                return;
            }

            Landmark protoBuf = getStoredEvents();
            if (protoBuf == null) {
                return;
            } else if (protoBuf.category.size() == 0) {
                return;
            } else {
                eventType = EventType.forNumber(((Vehicle)protoBuf.category.get(0)).eventType);
                if (eventType == null) {
                    eventType = EventType.UNKNOWN_EVENT_TYPE;
                }
                this.loading = true;
                if (eventType == EventType.PREMIUM_MAP_LOAD) {
                    callback = (MapHandle)pendingCallback;
                    pendingCallback = null;
                }
            }
        }

        // The runner must be a DefaultTaskRunner, since the cast throws ClassCastException for any
        // other.
        TaskRunner runner = (TaskRunner)((Endpoint)dispatchProvider).get();
        EventTask task = new EventTask(eventType, this, callback);
        DefaultTaskRunner defaultRunner = (DefaultTaskRunner)runner;
        defaultRunner.run(task);
    }






    /**
     * This constructor sets up the event role: the endpoint supplies the task runner, the cache
     * holds the stored list, and the sink is kept in serialExecutor.
     */
    public MarkerDispatcherKinds(Endpoint endpoint, EventSink sink, ProtoCache cache) {
        new ConcurrentHashMap<>();
        this.dependencies = new HashSet();
        this.dispatchProvider = endpoint;
        this.serialExecutor = sink;
        this.eventStore    = cache;
        this.loading = false;
        this.sharedBuffers = new HashMap();
        this.pendingCallback = null;
    }


    /**
     * With a RouteStatus, returns its snapped path's points converted by toPresentation, preceded
     * by the last entry of sharedBuffers when that list is non-empty. When there is no snapped
     * path, it returns a single point from the route's last fix. With no route status, it returns
     * the empty list.
     */
    public DefaultState buildItems() {
        RouteStatus routeStatus;
        com.google.android.libraries.navigation.internal.pk.k_2 snappedPath;
        ArrayList points;
        if ((routeStatus = (RouteStatus)this.eventStore) != null) {

            if ((snappedPath = routeStatus.snappedPath(-1.0F)) == null) {
                return DefaultState
                        .of(toPresentation
                                (
                                        ((RouteStatus)this.eventStore)
                                        .route
                                        .lastFix
                                        .toPoint()
                                )
                        );
            } else {
                // The capacity leaves one extra slot for the leading buffered point.
                points = new ArrayList(snappedPath.a() + 1);
                ArrayList buffers = (ArrayList)this.sharedBuffers;
                if (!buffers.isEmpty()) {
                    points.add(toPresentation((com.google.android.libraries.navigation.internal.pk.n0_2)buffers.get(buffers.size() - 1)));
                }

                for(int index = 0; index < snappedPath.a(); ++index) {
                    points.add(toPresentation(snappedPath.b(index)));
                }

                return DefaultState.copyOf(points);
            }
        } else {
            Log2 emptyIterator = DefaultState.EMPTY_ITERATOR;
            return ActivityDefaults.EMPTY;
        }
    }
    public static com.google.android.libraries.navigation.internal.pk.h0_2 toPresentation (com.google.android.libraries.navigation.internal.pk.n0_2 point) {
        return new com.google.android.libraries.navigation.internal.pk.h0_2(com.google.android.libraries.navigation.internal.pk.n0_2.J(point.b), point.P());
    }
}
