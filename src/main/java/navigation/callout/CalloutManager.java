/*
 * Keeps the open callout sessions keyed by callout id, turns label visibility updates into
 * per-anchor screen bounding boxes, and pushes an immutable snapshot of every session's bounds to
 * a marker dispatcher. When enabled, the manager registers itself with the label render host, and
 * updateCallouts both fills each session's AnchorCache and pushes the snapshot. When disabled, a
 * FrameSyncListener added as a render callback does the pushing on each frame instead. Sessions
 * hold their own lock while the manager rebuilds their cache or reads their bounds, and they
 * remove themselves from sessions and set layoutDirty when they are closed.
 */
package navigation.callout;

import app.camera.MapCamera;

import collect.ActivityMap;
import collect.DefaultState;
import collect.ImmutableMap;
import collect.ProviderFactory;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.future.Scheduler;

import android.graphics.RectF;

import app.dispatch8.RenderContext;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import labels.LabelUpdate;
import labels.LabelVisibilityListener;
import labels.RenderHost;

import logging.NativeLoader;

import map.render.MapEngine;

import app.map3.MarkerDispatcher;

import app.render.PickableLayer;

import overlays.CalloutHost;
import app.values2.FloatRect;
import app.values2.KeyedPair;
import app.values2.LongId;

import app.messages4.Anchor;

import app.proto11.Coordinate;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.Segment;
import app.proto11.VersionedMessage;

import app.runner.DispatchRunnable;

import settings.CalloutSettings;

import app.camera3.CameraSetup;

public final class CalloutManager implements CalloutHost, LabelVisibilityListener, render.LayerHost {
    public static final NativeLoader logger = NativeLoader.forName(
        "com.google.android.libraries.navigation.internal.sq.f");

    public final MapEngine host;
    public final RenderContext config;
    public final RenderHost lifecycleBus;
    public final CameraSetup renderer;
    
    public final AtomicLong idGenerator = new AtomicLong(0);
    /**
     * Maps a LongId owner to its CalloutSession. Reads in updateCallouts and buildSnapshot can run
     * while sessions remove themselves in pauseAll.
     */
    public final ConcurrentHashMap sessions = new ConcurrentHashMap();
    
    /**
     * Only read and written under the manager's own lock, in setSyncTarget and updateCallouts.
     */
    public MarkerDispatcher syncTarget = null;
    public final AtomicBoolean pendingChange = new AtomicBoolean(false);
    public final AtomicBoolean layoutDirty = new AtomicBoolean(false);

    public final boolean enabled;
    public FrameSyncListener syncListener;

    public CalloutManager(MapEngine host, RenderContext config,
        RenderHost lifecycleBus, CameraSetup renderer, CalloutSettings settings) {
        
        this.host = host;
        this.config = config;
        this.lifecycleBus = lifecycleBus;
        this.renderer = renderer;
        
        boolean enabled = settings.isEnabled();
        this.enabled = enabled;
        if (enabled) {
            // The callback is removed before it is added, so registration starts from a known
            // state.
            lifecycleBus.removeCallback(this);
            lifecycleBus.addCallback(this);
        }
    }

    // When enabled the target is updated from updateCallouts; otherwise a
    // render callback keeps it in sync.
    public final synchronized void setSyncTarget(MarkerDispatcher target) {
        // In enabled mode only the reference is stored, and no render callback is installed.
        if (enabled) {
            syncTarget = target;
        } else {
            // Any previous listener is taken off the engine first. A null target therefore just
            // stops frame syncing.
            FrameSyncListener current = syncListener;
            if (current != null) {
                host.removeRenderCallback(current);
                syncListener = null;
            }
            if (target != null) {
                syncListener = new FrameSyncListener(this, target);
                host.addRenderCallback(syncListener);
            }
        }
    }

    @Override
    public final void showCallout(LongId callout, h0_2 pos) {
        throw null;
    }

    public final void updateCallouts(ArrayList visibleReferences,
        ArrayList hiddenReferences) {

        Iterator iterator;
        CalloutSession session;

        // Hidden references are LongId keys, while visible ones are LabelUpdate objects. Ids with
        // no open session are ignored.
        iterator = hiddenReferences.iterator();
        while (iterator.hasNext()) {
            session = (CalloutSession)sessions.get((LongId)iterator.next());
            if (session != null) {
                session.clearAll();
            }
        }

        iterator = visibleReferences.iterator();
        while (iterator.hasNext()) {
            LabelUpdate update = (LabelUpdate)iterator.next();

            session = (CalloutSession)sessions.get(update.key);
            if (session == null) {
                continue;
            }

            // The session's lock guards its AnchorCache against add and buildSnapshot, which read
            // it under the same lock.
            synchronized (session) {                
                // An update with no tags leaves this session's cache, validity and snapshot as
                // they were.
                if (update.data.tags.isEmpty()) {
                    continue;
                }

                AnchorCache cache = session.cache;
                HashMap lookup = cache.anchors;
                // The lookup is rebuilt from scratch, so anchors missing from this update no
                // longer resolve in CalloutSession.add.
                lookup.clear();
                EnumMap bounding_boxes = new EnumMap(Anchor.class);
                CalloutManager mgr = ((CalloutSession) cache.session).manager;
                float scale = mgr.renderer.createCamera().engine.getScale();

                for (VersionedMessage coordinate : (Iterable<VersionedMessage>) update.data.tags) {
                    // An unknown anchor value falls back to CENTER. If two tags resolve to the
                    // same anchor, the later tag overwrites the earlier one in both maps.
                    Anchor position = Anchor.fromValue(coordinate.version);
                    if (position == null) {
                        position = Anchor.CENTER;
                    }
                    NavUpdate geometries = coordinate.details != null ?
                        coordinate.details : NavUpdate.DEFAULT_INSTANCE;
                    RectF bounds = null;
                    for (NavConfig geometry : (Iterable<NavConfig>) geometries.origin) {
                        Segment coords_ref = geometry.routeParams != null ?
                            geometry.routeParams : Segment.DEFAULT_INSTANCE;
                        Coordinate top_left = coords_ref.start != null ?
                            coords_ref.start : Coordinate.DEFAULT_INSTANCE;
                        Coordinate bottom_right = coords_ref.end != null ?
                            coords_ref.end : Coordinate.DEFAULT_INSTANCE;
                        
                        // Start gives the left and top edges and end is added to it as a size, all
                        // scaled. For example, start (2,3), end (10,4) and scale 2 give the rect
                        // (4,6,24,14).
                        float width = top_left.latitude * scale;
                        float height = top_left.longitude * scale;

                        RectF segment_bounds = new RectF(width, height,
                            (top_left.latitude + bottom_right.latitude) * scale, (top_left.longitude + bottom_right.longitude) * scale);

                        // The first segment seeds the union, and later segments only widen it.
                        if (bounds == null) {
                            bounds = segment_bounds;
                            continue;
                        }

                        // i walks the corners (right,bottom), (left,bottom), (left,top),
                        // (right,top) and widens bounds to cover each one. For example, bounds
                        // (4,6,24,14) merged with (0,10,8,20) become (0,6,24,20).
                        for (int i = 0; i < 4; i++) {
                            float x = 
                                i == 0 || i == 3 ? segment_bounds.right : segment_bounds.left;
                            float y = i < 2 ? segment_bounds.bottom : segment_bounds.top;

                            bounds.left = Math.min(bounds.left, x);
                            bounds.top = Math.min(bounds.top, y);
                            bounds.right = Math.max(bounds.right, x);
                            bounds.bottom = Math.max(bounds.bottom, y);
                        }
                    }

                    // A tag with no geometries still gets an entry, as a zero-size box.
                    FloatRect box = bounds == null ?
                        new FloatRect(0.0f, 0.0f, 0.0f, 0.0f) :
                        new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);

                    bounding_boxes.put(position, box);
                    lookup.put(position, coordinate.details != null ?
                        coordinate.details : NavUpdate.DEFAULT_INSTANCE);
                }

                // Marks fresh geometry that CalloutSession.add may hand to prepareFrame once
                // before it clears the flag.
                cache.valid = true;
                LongId owner = ((CalloutSession) cache.session).owner;
                KeyedPair pair = new KeyedPair(owner, ProviderFactory.fromMap(bounding_boxes));
                cache.snapshot = pair;
            }
        }

        MarkerDispatcher target;
        // Only the reference is read under the manager lock. The snapshot is built outside it,
        // taking one session lock at a time.
        synchronized (this) {
            target = syncTarget;
        }
        if (target != null) {
            ImmutableMap snapshot = buildSnapshot();            
            // The dispatcher's own lock guards pendingCallback.
            synchronized (target) {
                target.pendingCallback = snapshot;
            }
            // A dispatcher that is loading is updated inline. Otherwise a DispatchRunnable with
            // code 28 is queued on its serial executor.
            if (target.loading) {
                target.updateAll();
            } else {
                DispatchRunnable task = new DispatchRunnable(28, target);
                ((Scheduler) target.serialExecutor).execute(task);
            }
        }    
    }

    // Builds a snapshot of the current bounds of every open callout;
    // callouts without bounds are left out.
    public final ImmutableMap buildSnapshot() {
        // Iteration runs over a copy of the session values, so sessions closing meanwhile do not
        // disturb the loop.
        DefaultState active = DefaultState.fromCollection(sessions.values());
        ActivityMap snapshot = ProviderFactory.newBuilder(active.size());
        int size = active.size();
        
        for (int i = 0; i < size; i++) {
            CalloutSession session = (CalloutSession)active.get(i);            
            KeyedPair data;
            synchronized (session) {
                PickableLayer layer = session.calloutView;
                // A session with a view reports the view's live bounds. Without a view it falls
                // back to the last snapshot that updateCallouts cached.
                data = layer != null ? layer.buildBounds() : 
                    (KeyedPair)session.cache.snapshot;
            }
            // A session with no view and no cached snapshot yet is skipped.
            if (data != null) {
                snapshot.put(session.owner, data);
            }
        }
        return snapshot.build(true);
    }
}
