package app.navigation.decor;

import android.content.Context;

import animation.LineRenderable;

import app.callout.AlternateDisplayMode;
import app.callout.CostUnit;
import app.callout.RouteCalloutFactory;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.callout.PathPointIterator;
import app.core2.TypedWorker;
import app.listener.PickResult;
import app.route3.RouteController;
import com.google.android.libraries.geo.navcore.decoration.impl.DecorationApiImpl;
import java.util.HashMap;
import app.delegate2.ObjectDelegate;
import app.routeoptions.RouteOptions;
import app.callout.TripLabelProvider;
import app.camera.MapCamera;
import app.camera.MapGeometry;
import app.core3.Endpoint;
import app.camera3.CameraSetup;
import app.dispatch4.IntQuad;
import app.guidance.NavigationState;
import app.guidance.StateListener;
import app.mapping.support.TileTransformHelper;
import app.messages4.Anchor;
import app.navigation.state.StateHolder;
import app.proto11.NavConfig;
import app.proto11.NavUpdate;
import app.proto11.PathShape;
import app.reporting.Triple;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGroupBuilder;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.LineGroupInput;
import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.TileProjection;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.av_2;
import com.google.android.libraries.geo.mapcore.internal.model.cc_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;
import com.google.android.libraries.geo.mapcore.renderer.bw_2;
import com.google.android.libraries.geo.mapcore.renderer.dk_2;
import com.google.android.libraries.geo.mapcore.renderer.ek_2;
import com.google.android.libraries.geo.mapcore.renderer.ey_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.proto.c0_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import labelcontext.ViewContext;

import labels.PathCalloutLabel;

import nav.mode.NavCallback;

import navigation.route.DurationCalculator;
import navigation.route.RouteProgress;

import routedata.RouteData;

import snapshot.RouteSnapshot;

import status.RouteStatus;

import tiles.Descriptors;

import traffic.TrafficStyle;

import typography.TextMetrics;

/**
 * The route-decoration session: the guided route and its alternates drawn on the map. It listens to
 * its route source (the navigator's navigation state); the navigation map controller builds the routes' options
 * (NavigationMapController, through DecorationController.setRouteOptions, which hands them to setRoute), and each route whose traffic style the options give as selected, or each
 * alternate when they show alternates, becomes a line group (the selected route's colour, the alternates' colour) added to the map
 * renderer's entities, and each alternate drawn gets its callout (its time difference to the selected
 * route, worded as TripLabelProvider words it, placed where PathPointIterator first finds it on the
 * camera's view, else at the middle of its line; its text a PathCalloutLabel along the alternate there, which the labeler
 * places and its render pass lays out and draws at each frame). Each tick trims the travelled part of the selected
 * route's line; a state without a route removes them all.
 */
public final class NavigationSession implements StateListener {
    /** Zoom of the tile the lines are laid in (their coordinates are relative to its origin). */
    public static final int LINE_TILE_ZOOM = 10;
    public static final int SELECTED_COLOR = 0xFF1A73E8;
    public static final int ALTERNATE_COLOR = 0xFF9AA0A6;

    /** Whether the session's listeners are registered (they are, once). */
    public final AtomicBoolean started = new AtomicBoolean();
    /** Guards the drawn routes. */
    public final Object routeLock = new Object();
    public final Context context;
    public final dk_2 renderer;
    public final CameraSetup camera;
    public final StateHolder routeSource;
    public final Executor executor;
    public final ek_2 program = new ek_2();
    /** Guards the session's text and items; taken before routeLock (DecorationController.stop). */
    public final Object stateLock = new Object();
    /**
     * The decorations' worker, made with the first routes drawn: its primary is the route controller that the navigation
     * map pushes the alternates mode to and DecorationController the cost unit; DecorationController.stop stops and drops it.
     */
    public TypedWorker worker;
    /** The text shown with the decorations (DecorationController.stop clears it). */
    public final TextSource textSource = new TextSource();
    /** The item adapters drawn, per key (lists), and their controllers by key; the picks they are registered with. */
    public final HashMap itemMap = new HashMap();
    public final HashMap itemIndex = new HashMap();
    public PickResult pickResult;
    /** Where the worker's stop is posted (DecorationController.stop): the session's executor. */
    public final Executor callbackExecutor;
    /** The event bus the session's route-progress and curve handlers are registered on (DecorationController.initialize). */
    public registry.RegistryOwner registry;
    /** The guidance and traffic event sources the session listens to (DecorationController.initialize), and its guidance listener. */
    public final EventSource guidanceSource = new EventSource();
    public final EventSource trafficSource = new EventSource();
    public final Object guidanceListener = this;
    /** The decoration engine (gmm-jni stand-in) the session is registered with. */
    public final DecorationApiImpl decorationApi = new DecorationApiImpl();
    /** The map renderer's side of the decorations: DecorationController.stop prepares it and releases the routes drawn. */
    public final RendererLink mapRenderer = new RendererLink();

    /** The routes drawn, as the navigator last gave them (null: none). */
    public RouteProgress routes;
    /** The route options drawn (null: none), and the tick they came with (the routes' remaining times). */
    public RouteOptions options;
    public RouteSnapshot snapshot;
    /** Each drawn route's line (in its tile's coordinates), line group and renderables, in route order. */
    public final ArrayList lines = new ArrayList();
    public final ArrayList lineGroups = new ArrayList();
    public final ArrayList renderables = new ArrayList();
    /** The alternates' callouts. */
    public final ArrayList callouts = new ArrayList();
    /** The meters of the selected route already travelled (the part no longer drawn). */
    public double trimmedMeters;
    /**
     * Where a tapped alternate is switched to: the navigation controller adapter (its rerouteExcluding, the route
     * switch TripEventHandler asks for with the route's id); null: taps select nothing.
     */
    public Endpoint routeSwitch;
    /** Where a tapped alternate goes instead, when set (the navigation map controller's trip events: their route switch). */
    public java.util.function.Consumer routeTaps;
    /** What builds each alternate's callout (the start's). */
    public RouteCalloutFactory calloutFactory;
    /**
     * The labeler the alternates' callouts are laid out and drawn through (the launcher's MapRendererController):
     * its engine places them, its render pass draws the shown ones at each frame; null: they are not drawn.
     */
    public labels.MapRendererController labeler;
    /** The alternates' callouts as the labeler's label entry (their definitions); null while none is offered. */
    public navsupport.RouteStore calloutEntry;
    /** The callouts' label ids (negative, apart from the tiles' labels). */
    private static final java.util.concurrent.atomic.AtomicLong CALLOUT_IDS = new java.util.concurrent.atomic.AtomicLong();

    /** Makes the route overlay (its incident callouts and road decorations) of the selected route drawn; the launcher sets it. */
    public java.util.function.Function<DurationCalculator, app.route3.RouteOverlayRenderer> overlayFactory;
    /** The selected route's overlay, refreshed when made; null while no route is drawn. */
    public app.route3.RouteOverlayRenderer overlay;
    /** Makes the selected route's incident tiles (a pick on one notifies the launcher, which redraws the overlay); the launcher sets it. */
    public java.util.function.Function<DurationCalculator, app.route3.RouteTileManager> tilesFactory;
    /** The selected route's incident tiles; null while no route is drawn. */
    public app.route3.RouteTileManager tiles;
    /** Makes the queue of the selected route's points ahead of the drive (app.route3.RenderQueue); the launcher sets it. */
    public java.util.function.Function<DurationCalculator, app.route3.RenderQueue> queueFactory;
    /** The selected route's point queue, refilled when drawn and trimmed as the drive goes on; null while no route is drawn. */
    public app.route3.RenderQueue queue;
    /** How near, in pixels, a tap has to be to an alternate's line or callout to select it. */
    public static final float PICK_PIXELS = 24.0F;

    public NavigationSession(Context context, dk_2 renderer, CameraSetup camera, StateHolder routeSource, Executor executor) {
        this.context = context;
        this.renderer = renderer;
        this.camera = camera;
        this.routeSource = routeSource;
        this.executor = executor;
        this.callbackExecutor = executor;
    }

    /** Registers the session on its route source, once. */
    public final void start() {
        if (started.getAndSet(true)) {
            return;
        }
        routeSource.addListener(this, executor);
    }

    @Override
    public final void onStateChanged(NavigationState state) {
        RouteData guided = state.guidance == null ? null : state.guidance.routeData;
        RouteSnapshot snapshot = guided == null ? null : guided.snapshot;
        synchronized (routeLock) {
            if (snapshot == null || snapshot.progress == null || !snapshot.progress.hasSelectedRoute()) {
                clear();
                return;
            }
            RouteProgress progress = snapshot.progress;
            this.snapshot = snapshot;
            // The routes' options come from the navigation map controller (DecorationController.setRouteOptions); the
            // travelled part is trimmed off the selected route drawn, once it is this state's.
            if (routes != null && progress.getSelectedRoute().equals(routes.getSelectedRoute())) {
                trim(snapshot);
            }
        }
    }

    /**
     * Draws the routes of {@code options} in place of those drawn (again when {@code reapply}, even the same ones);
     * {@code callback} is the caller's route delegate (DecorationController's), told nothing back here.
     */
    public final void setRoute(RouteOptions options, boolean reapply, ObjectDelegate callback) {
        synchronized (routeLock) {
            if (!reapply && options.equals(this.options)) {
                return;
            }
            clear();
            this.options = options;
            routes = options.route;
            if (worker == null) {
                worker = new TypedWorker(new RouteController(), this);
            }
            for (int i = 0; i < routes.routeCount(); i++) {
                if (((TrafficStyle) options.trafficStyles.get(i)).selected || options.showAlternate) {
                    addLine(i, routes.routeAt(i), 0.0);
                }
            }
            if (options.showAlternate && snapshot != null) {
                addCallouts(snapshot);
            }
            if (overlayFactory != null && routes.hasSelectedRoute()) {
                overlay = overlayFactory.apply(routes.getSelectedRoute());
                overlay.refresh();
            }
            if (tilesFactory != null && routes.hasSelectedRoute()) {
                tiles = tilesFactory.apply(routes.getSelectedRoute());
            }
            if (queueFactory != null && routes.hasSelectedRoute()) {
                queue = queueFactory.apply(routes.getSelectedRoute());
                queue.serialExecutor.execute(new app.route3.DequeTask(queue, 3));
            }
        }
    }

    /** The route options drawn, null when none are. */
    public final RouteOptions currentRoute() {
        return options;
    }

    /** Draws the selected route's line again from the point the fix has travelled to. */
    private void trim(RouteSnapshot snapshot) {
        RouteStatus status = snapshot.status();
        if (status == null || status.currentStep == null) {
            return;
        }
        DurationCalculator route = status.route;
        double travelled = status.currentStep.offset + status.offset - route.stepOffset;
        if (travelled <= trimmedMeters || travelled <= 0.0) {
            return;
        }
        trimmedMeters = travelled;
        if (queue != null) {
            queue.currentPosition = travelled;
            queue.serialExecutor.execute(new app.route3.DequeTask(queue, 1));
        }
        int selected = routes.selectedIndex;
        removeLine(selected);
        addLine(selected, routes.routeAt(selected), travelled);
    }

    /** The route's points from {@code fromMeters} on (the point there first), in world coordinates. */
    public static List points(DurationCalculator route, double fromMeters) {
        ArrayList points = new ArrayList();
        if (fromMeters > 0.0) {
            points.add(route.pointAt(fromMeters));
        }
        for (int i = 0; i < route.points.size(); i++) {
            if (fromMeters <= 0.0 || route.cumulativeDistances[i] > fromMeters) {
                points.add(route.points.get(i));
            }
        }
        return points;
    }

    /** The tile the route's lines are laid in: the one holding its first point. */
    public static cn_2 tileOf(n0_2 point) {
        int size = (1 << 30) >> LINE_TILE_ZOOM;
        return new cn_2(LINE_TILE_ZOOM, Math.floorDiv(point.a + (1 << 29), size),
                (1 << LINE_TILE_ZOOM) - 1 - Math.floorDiv(point.b + (1 << 29), size), null);
    }

    private void addLine(int index, DurationCalculator route, double fromMeters) {
        List points = points(route, fromMeters);
        if (points.size() < 2) {
            setAt(lines, index, null);
            setAt(lineGroups, index, null);
            setAt(renderables, index, new ArrayList());
            return;
        }
        cn_2 tile = tileOf((n0_2) points.get(0));
        int[] coords = new int[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            n0_2 point = (n0_2) points.get(i);
            coords[i * 2] = point.a - tile.e;
            coords[i * 2 + 1] = point.b - tile.f;
        }
        c_2 line = new c_2(coords, c_2.l, 0, 0, 0, 0.0F);
        int color = ((TrafficStyle) options.trafficStyles.get(index)).selected ? SELECTED_COLOR : ALTERNATE_COLOR;
        am_2 style = new am_2(null, new cc_2[] {new cc_2(color, 6.0F, new int[0])});
        ArrayList inputs = new ArrayList();
        inputs.add(new LineGroupInput(new av_2(new c_2[] {line}, null, false), style, new IntQuad(), 0));
        ArrayList added = new ArrayList();
        LineGroupBuilder group = LineGroupBuilder.buildIndexed(new Descriptors(tile, 1, 8),
                new TileProjection(new TileTransformHelper(tile)), inputs, bw_2.CLIENT_INJECTED_DRAW_ORDER, program, new IntQuad(), added);
        for (Object renderable : added) {
            renderer.addEntity((LineRenderable) renderable);
        }
        setAt(lines, index, line);
        setAt(lineGroups, index, group);
        setAt(renderables, index, added);
    }

    private void removeLine(int index) {
        if (index < renderables.size() && renderables.get(index) != null) {
            for (Object renderable : (List) renderables.get(index)) {
                renderer.removeEntity((LineRenderable) renderable);
            }
            ((List) renderables.get(index)).clear();
        }
    }

    private static void setAt(ArrayList list, int index, Object value) {
        while (list.size() <= index) {
            list.add(null);
        }
        list.set(index, value);
    }

    private void addCallouts(RouteSnapshot snapshot) {
        int selected = routes.selectedIndex;
        long selectedSeconds = remainingSeconds(snapshot, selected);
        for (int i = 0; i < routes.routeCount(); i++) {
            if (i == selected) {
                continue;
            }
            DurationCalculator alternate = routes.routeAt(i);
            List points = points(alternate, 0.0);
            if (points.isEmpty()) {
                continue;
            }
            c_2 world = c_2.d(points);
            PathPointIterator candidates = new PathPointIterator(camera.createCamera(), world, Anchor.TOP,
                    new ArrayList(Arrays.asList(Anchor.TOP, Anchor.BOTTOM)));
            n0_2 position = candidates.hasNext() ? (n0_2) candidates.next().first
                    : (n0_2) points.get(points.size() / 2);
            int difference = (int) (remainingSeconds(snapshot, i) - selectedSeconds);
            // The callout the callout factory builds for the alternate (its time difference, as relative time); its text
            // the labels of the request's waypoints.
            RouteRequest2 request = calloutFactory.buildCallout(context, AlternateDisplayMode.SHOW_ALTERNATES_ONLY,
                    new TripLabelProvider(alternate, world), CostUnit.TIME, true, false, difference, 0, false, true, false, false, false, null);
            List text = new ArrayList();
            for (Object item : (request.origin == null ? WaypointList.DEFAULT_INSTANCE : request.origin).waypoints) {
                if ((((Waypoint) item).sequence & 1) != 0) {
                    text.add(((Waypoint) item).label);
                }
            }
            Callout callout = new Callout(i, alternate, position, text, label(points, position, String.join(" ", text)));
            callout.request = request;
            callouts.add(callout);
        }
        showCallouts();
    }

    /**
     * Hands the callouts to the labeler: their definitions (each its label's id, anchored at its position, its text) as
     * one label entry its engine places, a callout hidden where it meets one placed before; their labels to its render
     * pass as the callout path (DispatchTask kind 18) shows a callout's label: pinned and held by its frame state.
     */
    private void showCallouts() {
        if (labeler == null || callouts.isEmpty()) {
            return;
        }
        ArrayList definitions = new ArrayList();
        for (Object item : callouts) {
            Callout callout = (Callout) item;
            NavUpdate definition = callout.label.getState().definition;
            definition.id = -CALLOUT_IDS.incrementAndGet();
            app.proto11.LabelSpec text = (app.proto11.LabelSpec) app.proto11.LabelSpec.DEFAULT_INSTANCE.u().u();
            text.text = String.join(" ", callout.text);
            text.size = 16;
            NavConfig entry = (NavConfig) NavConfig.DEFAULT_INSTANCE.u().u();
            entry.state = 5;
            entry.payload = text;
            app.proto11.LatLng anchor = (app.proto11.LatLng) app.proto11.LatLng.DEFAULT_INSTANCE.u().u();
            anchor.latitude = callout.position.a;
            anchor.longitude = callout.position.b;
            NavUpdate candidate = new NavUpdate();
            candidate.id = definition.id;
            candidate.mode = 2;
            candidate.payload = anchor;
            candidate.origin = new p1_2(new Object[] {entry}, 1, true);
            definitions.add(candidate);
        }
        app.proto11.DirectionsRequest candidates = new app.proto11.DirectionsRequest();
        candidates.labels = definitions;
        calloutEntry = new navsupport.RouteStore(new labels.LabelSource(app.proto11.Response.DEFAULT_INSTANCE, candidates.toByteArray(), null));
        labeler.evictTile(calloutEntry);
        for (Object item : callouts) {
            PathCalloutLabel label = ((Callout) item).label;
            labeler.renderHelper.fadeOut(label, null);
            label.setPinned(true);
            labeler.frameState.addLabel(label, labeler.featureStore.acquire(label, false));
        }
        labeler.renderHelper.commit();
    }

    /** Takes the callouts back from the labeler: its engine lets their entry go, its frame state and render pass their labels. */
    private void hideCallouts() {
        if (labeler == null || calloutEntry == null) {
            return;
        }
        labeler.loadTile(calloutEntry);
        calloutEntry = null;
        for (Object item : callouts) {
            PathCalloutLabel label = ((Callout) item).label;
            labeler.frameState.removeLabel(label);
            labeler.featureStore.release(label.id());
        }
        labeler.renderHelper.commit();
    }

    /**
     * The callout's text laid along the route through {@code position}: the path from the route point before it to the
     * one after it, the text a quarter along (as the label's spacing reads it).
     */
    private static PathCalloutLabel label(List points, n0_2 position, String text) {
        int nearest = 0;
        for (int i = 1; i < points.size(); i++) {
            if (((n0_2) points.get(i)).a0(position) < ((n0_2) points.get(nearest)).a0(position)) {
                nearest = i;
            }
        }
        n0_2 before = (n0_2) points.get(Math.max(0, nearest - 1));
        n0_2 after = (n0_2) points.get(Math.min(points.size() - 1, nearest + 1));
        PathShape shape = new PathShape();
        shape.points = new c0_2(new int[] {before.a, before.b, 0, position.a, position.b, 0, after.a, after.b, 0}, 9, false);
        shape.spacing = 0.25F;
        NavUpdate definition = new NavUpdate();
        p1_2 origin = new p1_2();
        origin.add(new NavConfig());
        definition.origin = origin;
        TextMetrics metrics = new TextMetrics(1.0F);
        am_2 style = new am_2(new q(0xFF000000, 0xFFFFFFFF, 16, 2.0F));
        ArrayList elements = new ArrayList();
        elements.add(new ey_2(metrics.createLabel(text, style, 16.0F)));
        return new PathCalloutLabel(definition, new ViewContext(1.0F, 0.0F), shape, elements,
                metrics.computeOffsets(text, style, 16.0F), 0, Collections.emptyList(), Collections.emptyList(), true);
    }

    /** The time left on route {@code index} as of the tick (its whole duration without a status). */
    private static long remainingSeconds(RouteSnapshot snapshot, int index) {
        if (snapshot.statuses != null && index < snapshot.statuses.size()) {
            return ((RouteStatus) snapshot.statuses.get(index)).remainingSeconds;
        }
        return Math.round(snapshot.progress.routeAt(index).totalSeconds);
    }

    /**
     * A tap at {@code point}: the alternate whose callout or line is drawn within PICK_PIXELS of it is switched to
     * (routeSwitch); whether one was.
     */
    public final boolean selectAt(n0_2 point) {
        synchronized (routeLock) {
            if (routes == null || routeSwitch == null) {
                return false;
            }
            MapCamera engine = camera.createCamera().engine;
            float[] tap = new float[8];
            if (!MapGeometry.worldToScreen(engine, point, tap)) {
                return false;
            }
            for (int i = 0; i < routes.routeCount(); i++) {
                if (i == routes.selectedIndex || i >= lines.size() || lines.get(i) == null) {
                    continue;
                }
                boolean hit = false;
                for (Object item : callouts) {
                    Callout callout = (Callout) item;
                    hit |= callout.routeIndex == i && pixelsTo(engine, tap, callout.position, callout.position) <= PICK_PIXELS;
                }
                List line = points(routes.routeAt(i), 0.0);
                for (int p = 1; p < line.size() && !hit; p++) {
                    hit = pixelsTo(engine, tap, (n0_2) line.get(p - 1), (n0_2) line.get(p)) <= PICK_PIXELS;
                }
                if (hit) {
                    if (routeTaps != null) {
                        routeTaps.accept(routes.routeAt(i));
                    } else {
                        ((NavCallback) routeSwitch.get()).rerouteExcluding(routes.routeAt(i).routeId);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /** The pixels from the screen point {@code tap} to the segment from {@code from} to {@code to} as drawn. */
    private static float pixelsTo(MapCamera engine, float[] tap, n0_2 from, n0_2 to) {
        float[] a = new float[8];
        float[] b = new float[8];
        if (!MapGeometry.worldToScreen(engine, from, a) || !MapGeometry.worldToScreen(engine, to, b)) {
            return Float.MAX_VALUE;
        }
        float dx = b[0] - a[0];
        float dy = b[1] - a[1];
        float length = dx * dx + dy * dy;
        float t = length == 0.0F ? 0.0F : Math.max(0.0F, Math.min(1.0F, ((tap[0] - a[0]) * dx + (tap[1] - a[1]) * dy) / length));
        return (float) Math.hypot(tap[0] - (a[0] + t * dx), tap[1] - (a[1] + t * dy));
    }

    /** Removes every line and callout from the map. */
    public final void clear() {
        for (int i = 0; i < renderables.size(); i++) {
            removeLine(i);
        }
        lines.clear();
        lineGroups.clear();
        renderables.clear();
        hideCallouts();
        callouts.clear();
        if (overlay != null) {
            overlay.clearState();
            overlay = null;
        }
        if (tiles != null) {
            tiles.clearOverlays();
            tiles.releaseHandles();
            tiles.disposeAll();
            tiles = null;
        }
        if (queue != null) {
            queue.serialExecutor.execute(new app.route3.DequeTask(queue, 0));
            queue = null;
        }
        routes = null;
        options = null;
        trimmedMeters = 0.0;
    }

    /** Clears the routes drawn (DecorationController.stop, under stateLock). */
    public final void resetState() {
        synchronized (routeLock) {
            clear();
        }
    }

    /** The text shown with the decorations: its text and label, and whether it is visible. */
    public static final class TextSource {
        public CharSequence text;
        public CharSequence label;
        public boolean visible = true;
    }

    /** An event source: the listeners registered with their executors, each handed every event posted. */
    public static final class EventSource {
        public final java.util.Map listeners = new java.util.concurrent.ConcurrentHashMap();

        public final EventSource events() {
            return this;
        }

        public final void addListener(Object listener, Executor executor) {
            listeners.put(listener, executor);
        }
    }

    /** The map renderer's side of the decorations: prepare() before a change, release() drops the lines drawn. */
    public final class RendererLink {
        public int changes;

        public final void prepare() {
            changes++;
        }

        public final void release() {
            for (int i = 0; i < renderables.size(); i++) {
                removeLine(i);
            }
        }
    }

    /** One alternate's callout: the route, where it stands, its lines of text and the label that draws them. */
    public static final class Callout {
        public final int routeIndex;
        public final DurationCalculator route;
        public final n0_2 position;
        public final List text;
        public final PathCalloutLabel label;
        /** The callout as the callout factory built it. */
        public RouteRequest2 request;

        public Callout(int routeIndex, DurationCalculator route, n0_2 position, List text, PathCalloutLabel label) {
            this.routeIndex = routeIndex;
            this.route = route;
            this.position = position;
            this.text = text;
            this.label = label;
        }
    }
}
