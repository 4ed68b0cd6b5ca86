/*
 * Keeps text label render ops for the branches along a navigated route in step with route updates,
 * camera zoom and a set of settings. onCreate registers mapListener on the event bus for
 * TimedSource events. onRouteUpdate filters the update's branch requests and stops or cancels the
 * previous entries. It then builds one RouteStore per branch, sorts them and either starts their
 * labeler layers at once or passes them to applyDeclutter, which picks the branches near the
 * current position. The fields routeBranches, declutterState, cachedRoutes, pendingRoutes and
 * highlightedRoutes carry state between calls; clearDeclutter and onDestroy stop what is running
 * and reset it.
 */
package routelabel;

import android.os.Bundle;

import app.guidance2.NavigationEventHandler;

import calloutbuilder.CalloutBuilder;
import calloutbuilder.CalloutBuilders;

import calloutmanager.CalloutManager;

import nav.events.CachedTileJob;
import callouts.CalloutOptions;
import callouts.CalloutOptionsBuilder;
import callouts.CalloutType;
import nav.events.TileJob;

import app.camera3.CameraSetup;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.c_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import labeling.adapter.LabelerFactory;

import app.dispatch2.TaskDispatcher;

import errors.BranchMismatchException;

import eventbus.EventRegistry;
import eventbus.RegistryExecutors;
import eventbus.RegistryOwner;

import branches.BezierPolyline;
import app.nav.proto.Payload;
import app.nav.proto.Request;

import fonts.FontSpec;
import fonts.FontSpecBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import labelfactory.LabelRenderOpFactory;

import labelstyle.LabelRenderOps;
import labelstyle.LayerOrder;

import linestyle.LayerHandle;

import maplayers.MapLayer;

import navconfig.GroupMode;

import navigation3d.Navigation3DAvailability;

import app.navigation8.NavigationStateListener;

import config.suppliers.LazyHandleProvider;

import app.navigation.state.StateHolder;

import navui.NavigationState;

import app.navigation.support.NavUtils;

import oa0.j_2;

import ordering.EntryComparator;

import app.listener.PickResult;

import app.callout.NoopRouteScorer;
import placement.PathPlacement;
import placement.PathPlacementSpec;

import renderfactory.RenderOpFactory;

import app.plugin.ServiceHolder;

import app.messages4.Anchor;
import renderops.AnchorBuilder;
import app.messages4.CoordinateMessage;
import renderops.CoordinateMessageBuilder;
import app.messages4.CountBuilder;
import app.messages4.Dimensions;
import renderops.DimensionsBuilder;
import app.messages4.EmptyMessage2;
import renderops.FeatureInfo;
import renderops.FeatureInfoBuilder;
import renderops.HeaderMessage;
import renderops.HeaderMessageBuilder;
import renderops.LabelContent;
import renderops.LabelContentBuilder;
import renderops.LabelCorner;
import renderops.LabelExtensions;
import renderops.LabelRenderOp;
import renderops.LabelRenderOpBuilder;
import renderops.LabelText;
import renderops.LabelTextBuilder;
import renderops.PointProto;
import app.messages4.RouteMarker;
import renderops.RouteMarkerBuilder;
import app.messages4.RouteOptions2;
import renderops.RouteOptions2Builder;
import app.messages4.RouteRequest3;
import renderops.RouteRequest3Builder;
import renderops.RouteStart;
import renderops.RouteStartBuilder;
import renderops.StyleId;
import renderops.StyleIds;

import routing.RouteAwareRoadPriority;

import app.gps.TimedSource;

import navigation.route.DurationCalculator;
import routegeo.PolylineProjector;
import navigation.route.RoutePolylinePosition;

import routegeometry.BezierSegment;
import routegeometry.RouteSettings;

import routesettings.RouteSettingsMap;

import routestate.RouteStatus;

import styles.StyleRef;

import textstyle.TextStyle;
import textstyle.TextStyleBuilder;

import threading.ThreadKind;

import visualelements.VisualElement;
import visualelements.VisualElementBuilder;

import y9.k2_2;
import y9.l2_2;
import y9.m3_2;
import y9.o7_2;

/** Manages the text label renderops for navigated routes. */
public final class RouteLabelController implements NavigationStateListener {
    /**
     * Three base road priorities built in the static block; getRenderOps builds one render op per
     * entry, or per entry of a list derived from it.
     */
    public static final List PRIORITY_ROAD_CLASSES;
    /**
     * Source of the DurationCalculator, settingsMap and maxDistance used in onRouteUpdate; while
     * it is null no callout placement or polyline position is computed. onDestroy sets it back to
     * null.
     */
    public RouteStatus navigationState;
    public TimedSource lastUpdate;
    /**
     * Zoom read from the camera in updateZoomState; decluttering is only reported for values from
     * 16 up to but not including 20.
     */
    public float currentZoom;
    /**
     * True while the camera speed reads exactly 0; a change in either direction makes
     * onZoomChanged rebuild cachedRoutes.
     */
    public boolean zoomLimited;
    /**
     * Last declutter decision from updateZoomState, stored by onRouteUpdate when it differs.
     */
    public boolean declutterActive;
    /**
     * Guards onCreate so mapListener is registered with the event bus at most once until onDestroy
     * unregisters it.
     */
    public boolean listenerRegistered;
    public boolean needsRefresh;
    /**
     * Lazily built list of LayerHandle render ops; null means getRenderOps builds it again on its
     * next call, which onZoomChanged forces.
     */
    public ArrayList cachedRoutes;
    public final RegistryOwner eventBus;
    public final CalloutManager calloutManager;
    public final ServiceHolder renderer;
    public final LabelerFactory contentManager;
    public final LazyHandleProvider navigationParams;
    public final StateHolder stateMonitor;
    public final Executor uiExecutor;
    public final CameraSetup cameraManager;
    public final NoopRouteScorer compositeLabels;
    public final PickResult compositePickHandler;
    public final Navigation3DAvailability navigation3DAvailability;
    /**
     * Registered with the event bus for TimedSource events in onCreate and unregistered in
     * onDestroy.
     */
    public final Condition2 mapListener;
    /**
     * Added as a stateMonitor listener on uiExecutor in onPause and removed in onResume.
     */
    public final NavigationEventHandler refreshTask;
    /**
     * Each setting holder below wraps a SettingLoader built with this controller and its own index
     * from 0 to 9, and is read through getValue at the point of use.
     */
    public final j_2 enabledFlag;
    public final j_2 routeIdModeFlag;
    public final j_2 priorityModeFlag;
    public final j_2 showAllFlag;
    public final j_2 declutterFlag;
    public final j_2 labelLimitSetting;
    public final j_2 mode3DFlag;
    public final j_2 limitSetting;
    public final j_2 alternateFlag;
    public final j_2 labelLimitValue;
    /**
     * RouteStore entries from the last processed update, sorted by EntryComparator; each new
     * update stops their layers and cancels their jobs before replacing them.
     */
    public List routeBranches;
    /**
     * Only NOT_STARTED and DECLUTTERING_APPLIED are assigned here; APPLIED means the shared render
     * ops from getRenderOps have been started.
     */
    public LocationPipeline declutterState;
    /**
     * Layers started for on-route branches in show-all mode; stopped before each rebuild and in
     * clearDeclutter.
     */
    public Object highlightedRoutes;
    /**
     * Layers started by applyDeclutter for the branches it keeps; stopped at the start of the next
     * applyDeclutter and in clearDeclutter.
     */
    public Object pendingRoutes;
    /**
     * -1 marks no route; onRouteUpdate processes an update only when this is non-negative and
     * equal to the update's id.
     */
    public long lastRouteId;

    static {
        // The three priorities are passed to pa0.m_2.C0 in the order NON_TRAFFIC, TERMINAL, LOCAL.
        PRIORITY_ROAD_CLASSES =
                pa0.m_2.C0(
                        new RouteAwareRoadPriority[] {
                            RouteAwareRoadPriority.ROUTE_AWARE_ROAD_PRIORITY_NON_TRAFFIC,
                            RouteAwareRoadPriority.ROUTE_AWARE_ROAD_PRIORITY_TERMINAL,
                            RouteAwareRoadPriority.ROUTE_AWARE_ROAD_PRIORITY_LOCAL
                        });
    }

    /**
     * Stores the collaborators, creates the listener, refresh task and setting holders, and sets
     * the same starting state that onDestroy later restores.
     */
    public RouteLabelController(
            RegistryOwner eventBus,
            CalloutManager calloutManager,
            ServiceHolder renderer,
            LabelerFactory contentManager,
            LazyHandleProvider navigationParams,
            StateHolder stateMonitor,
            Executor uiExecutor,
            CameraSetup cameraManager,
            NoopRouteScorer compositeLabels,
            PickResult compositePickHandler,
            Navigation3DAvailability navigation3DAvailability) {
        this.eventBus = eventBus;
        this.calloutManager = calloutManager;
        this.renderer = renderer;
        this.contentManager = contentManager;
        this.navigationParams = navigationParams;
        this.stateMonitor = stateMonitor;
        this.uiExecutor = uiExecutor;
        this.cameraManager = cameraManager;
        this.compositeLabels = compositeLabels;
        this.compositePickHandler = compositePickHandler;
        this.navigation3DAvailability = navigation3DAvailability;
        // Both objects receive this controller, so they must be created after the collaborator
        // fields above are set.
        mapListener = new Condition2(this);
        refreshTask = new NavigationEventHandler(6, this);
        enabledFlag = new j_2(new SettingLoader(this, 9));
        routeIdModeFlag = new j_2(new SettingLoader(this, 0));
        priorityModeFlag = new j_2(new SettingLoader(this, 1));
        showAllFlag = new j_2(new SettingLoader(this, 2));
        declutterFlag = new j_2(new SettingLoader(this, 3));
        labelLimitSetting = new j_2(new SettingLoader(this, 4));
        mode3DFlag = new j_2(new SettingLoader(this, 5));
        limitSetting = new j_2(new SettingLoader(this, 6));
        alternateFlag = new j_2(new SettingLoader(this, 7));
        labelLimitValue = new j_2(new SettingLoader(this, 8));
        // The shared pa0.t_2.a value is used for all three collection fields, as onDestroy does
        // too.
        pa0.t_2 empty = pa0.t_2.a;
        routeBranches = empty;
        declutterState = LocationPipeline.NOT_STARTED;
        highlightedRoutes = empty;
        pendingRoutes = empty;
        lastRouteId = -1L;
    }

    /**
     * Produces a long key from the name through the hash function ja.f_2.c; used as the feature or
     * route key when route-id mode is off, and for the one-in-three sampling in onRouteUpdate.
     */
    public static final long hashName(String name) {
        ja.d_2 hashFunction = ja.f_2.c;
        return hashFunction.e(name).d();
    }

    /**
     * Returns 15 / length capped at 1, and 0 for non-positive lengths so there is no division by
     * zero. Examples: length 60 gives 0.25, length 10 gives 1.5 capped to 1.0, and length 0 or -5
     * gives 0. For any input other than NaN the result lies in [0, 1]. Callers pass it as the
     * first argument to path.u or n0_2.e.
     */
    public static final float clampScale(float length) {
        if (length <= 0.0F) {
            return 0.0F;
        }
        float scale = 15.0F / length;
        if (scale > 1.0F) {
            return 1.0F;
        }
        return scale;
    }

    /**
     * Reads the BezierPolyline at index leg of route.polylines (an index past the end throws). For
     * every segment it turns the flat coordinate list into n0_2 points, hands each segment's
     * points to pa0.r_2.J0 along with destination, and finally passes destination to c_2.d.
     */
    public static final c_2 pathForLeg(Request route, int leg) {
        Iterable beziers = ((BezierPolyline) route.polylines.get(leg)).beziers;
        ArrayList destination = new ArrayList<>();
        for (BezierSegment segment : (Iterable<BezierSegment>) beziers) {
            List coordinates = segment.coordinates;
            int size = coordinates.size();
            // Chunk count is size / 2 plus one for an odd size, e.g. size 5 gives 2 + 1 = 3; this
            // is only the initial capacity.
            int pairCount = size / 2;
            int remainder = size % 2 == 0 ? 0 : 1;
            // Splits the flat coordinate list into pairs.
            ArrayList chunks = new ArrayList<>(pairCount + remainder);
            // The index >= 0 test stops the loop if index += 2 overflows past Integer.MAX_VALUE.
            for (int index = 0; index >= 0 && index < size; index += 2) {
                // Chunk size is the smaller of 2 and the values left, so [10, 20, 30, 40] splits
                // into [10, 20] and [30, 40].
                int chunkSize = size - index;
                if (2 <= chunkSize) {
                    chunkSize = 2;
                }
                ArrayList chunk = new ArrayList<>(chunkSize);
                for (int offset = 0; offset < chunkSize; offset++) {
                    chunk.add(coordinates.get(offset + index));
                }
                chunks.add(chunk);
            }
            int pointCount = pa0.n_2.H0(chunks);
            ArrayList result = new ArrayList<>(pointCount);
            // Each chunk is read at indices 0 and 1, so every segment's coordinate list must have
            // even length; [10, 20, 30, 40] yields n0_2(10, 20) and n0_2(30, 40).
            for (List chunk : (ArrayList<List>) chunks) {
                Integer yCoord = (Integer) chunk.get(0);
                Integer xCoord = (Integer) chunk.get(1);
                int yValue = yCoord;
                int xValue = xCoord;
                result.add(new n0_2(yValue, xValue));
            }
            pa0.r_2.J0(destination, result);
        }
        return c_2.d(destination);
    }

    @Override
    public final void onPause() {
        if (!isEnabled()) {
            return;
        }
        NavigationEventHandler task = this.refreshTask;
        Executor executor = uiExecutor;
        stateMonitor.addListener(task, executor);
    }

    @Override
    public final void onResume() {
        if (!isEnabled()) {
            return;
        }
        clearDeclutter();
        stateMonitor.removeListener(refreshTask);
    }

    /**
     * Builds one labeler layer for a road priority: a RouteRequest3 whose start holds a marker,
     * which holds a header, which holds a coordinate with key 22 and format set to the priority's
     * value. Its options carry field 91, dimensions key 1 and a count of labelMode - 1, so
     * labelMode 74 gives 73 and 79 gives 78. The finished request goes to
     * contentManager.createLabeler.
     */
    public final LayerHandle buildRenderOp(RouteAwareRoadPriority roadPriority, int labelMode) {
        RouteRequest3Builder requestBuilder = (RouteRequest3Builder) RouteRequest3.defaultInstance.u();
        RouteStartBuilder startBuilder = (RouteStartBuilder) RouteStart.defaultInstance.u();
        RouteMarkerBuilder markerBuilder = (RouteMarkerBuilder) RouteMarker.defaultInstance.u();
        HeaderMessageBuilder headerBuilder = (HeaderMessageBuilder) HeaderMessage.defaultInstance.u();
        CoordinateMessageBuilder coordinateBuilder =
                (CoordinateMessageBuilder) CoordinateMessage.defaultInstance.u();
        // Every write to a builder's b instance in this class comes after the same o()/r() check,
        // including writes after another builder's u() call; new writes should keep that shape.
        if (!coordinateBuilder.b.o()) {
            coordinateBuilder.r();
        }
        b0_2 coordinateInstance = coordinateBuilder.b;
        CoordinateMessage coordinate = (CoordinateMessage) coordinateInstance;
        // Each field assignment sets its matching bit in bitField0 (1 for key, 2 for format here),
        // and the bit and field are always set together.
        coordinate.bitField0 |= 1;
        coordinate.key = 22;
        int priorityValue = roadPriority.value;
        if (!coordinateInstance.o()) {
            coordinateBuilder.r();
        }
        CoordinateMessage viewportPoint = (CoordinateMessage) coordinateBuilder.b;
        viewportPoint.bitField0 |= 2;
        viewportPoint.format = priorityValue;
        if (!headerBuilder.b.o()) {
            headerBuilder.r();
        }
        HeaderMessage viewport = (HeaderMessage) headerBuilder.b;
        CoordinateMessage builtPoint = (CoordinateMessage) coordinateBuilder.u();
        s0 viewportPoints = viewport.points;
        // The repeated points list is replaced through t1.a_2.l whenever its a flag is false, and
        // only then added to; the marker's list below follows the same rule.
        if (!((a2_2) viewportPoints).a) {
            viewport.points = t1.a_2.l(viewportPoints);
        }
        viewport.points.add(builtPoint);
        if (!markerBuilder.b.o()) {
            markerBuilder.r();
        }
        RouteMarker marker = (RouteMarker) markerBuilder.b;
        HeaderMessage builtViewport = (HeaderMessage) headerBuilder.u();
        s0 markerPoints = marker.points;
        if (!((a2_2) markerPoints).a) {
            marker.points = t1.a_2.l(markerPoints);
        }
        marker.points.add(builtViewport);
        if (!startBuilder.b.o()) {
            startBuilder.r();
        }
        RouteStart start = (RouteStart) startBuilder.b;
        start.position = (RouteMarker) markerBuilder.u();
        start.bitField0 |= 2;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest3 request = (RouteRequest3) requestBuilder.b;
        request.start = (RouteStart) startBuilder.u();
        request.bitField0 |= 1;
        RouteOptions2Builder optionsBuilder = (RouteOptions2Builder) RouteOptions2.defaultInstance.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 controlParams = (RouteOptions2) optionsBuilder.b;
        controlParams.bitField0 |= 1;
        controlParams.field = 91;
        DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) Dimensions.defaultInstance.u();
        if (!dimensionsBuilder.b.o()) {
            dimensionsBuilder.r();
        }
        Dimensions dimensions = (Dimensions) dimensionsBuilder.b;
        dimensions.bitField0 |= 1;
        dimensions.key = 1;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 optionsWithDimensions = (RouteOptions2) optionsBuilder.b;
        optionsWithDimensions.dimensions = (Dimensions) dimensionsBuilder.u();
        optionsWithDimensions.bitField0 |= 8;
        CountBuilder goal = (CountBuilder) EmptyMessage2.defaultInstance.u();
        goal.addValue(labelMode - 1);
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 optionsWithPriority = (RouteOptions2) optionsBuilder.b;
        optionsWithPriority.priority = (EmptyMessage2) goal.u();
        optionsWithPriority.bitField0 |= 4;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest3 requestWithOptions = (RouteRequest3) requestBuilder.b;
        requestWithOptions.options = (RouteOptions2) optionsBuilder.u();
        requestWithOptions.bitField0 |= 2;
        RouteRequest3 info = (RouteRequest3) requestBuilder.u();
        return contentManager.createLabeler(info);
    }

    /**
     * Reads the limit setting as an int; onRouteUpdate treats -1 as meaning a limit of 3.
     */
    public final int getLabelLimit() {
        return ((Number) labelLimitSetting.getValue()).intValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (isEnabled() && !listenerRegistered) {
            ThreadKind thread = ThreadKind.UI_THREAD;
            Executor executor = uiExecutor;
            // The handler map pairs the UI thread kind with uiExecutor, and
            // RegistryExecutors.executorFor picks the executor that dispatches TimedSource events.
            Map handlers = pa0.a0_2.Q(new oa0.f_2(thread, executor));
            l2_2 mapBuilder = new l2_2(1);
            Class<TimedSource> eventClass = TimedSource.class;
            Class<TimedSource> dispatchedClass = TimedSource.class;
            Executor dispatchExecutor = RegistryExecutors.executorFor(thread, handlers);
            Condition2 listener = mapListener;
            // Maps TimedSource to a TaskDispatcher that sends the event to mapListener on the UI
            // thread; the map built by mapBuilder.q() is what the event bus registers.
            mapBuilder.j(eventClass, new TaskDispatcher(dispatchedClass, listener, thread, dispatchExecutor, 18));
            m3_2 map = mapBuilder.q();
            ((EventRegistry) eventBus).register(listener, map);
            listenerRegistered = true;
        }
    }

    @Override
    public final void onDestroy() {
        if (!isEnabled()) {
            return;
        }
        if (listenerRegistered) {
            Condition2 listener = mapListener;
            ((EventRegistry) eventBus).unregister(listener);
            listenerRegistered = false;
        }
        pa0.t_2 empty = pa0.t_2.a;
        routeBranches = empty;
        declutterState = LocationPipeline.NOT_STARTED;
        highlightedRoutes = empty;
        pendingRoutes = empty;
        navigationState = null;
        lastUpdate = null;
        currentZoom = 0.0F;
        zoomLimited = false;
        declutterActive = false;
        needsRefresh = false;
        lastRouteId = -1L;
    }

    /**
     * Reads zoom and speed from the camera and returns whether this update should declutter. Speed
     * exactly 0 sets zoomLimited and returns false. Otherwise, with zoom 17.5 the result is the
     * declutter setting, and with zoom 15.9 or 20.0 it is false. onZoomChanged gets the old and
     * new zoomLimited values, so render ops are rebuilt only when the flag flips.
     */
    public final boolean updateZoomState() {
        boolean previous = zoomLimited;
        CameraSetup camera = cameraManager;
        currentZoom = camera.createCamera().buildCameraState().zoom;
        if (camera.createCamera().buildCameraState().speed == 0.0F) {
            zoomLimited = true;
            onZoomChanged(previous, true);
            return false;
        }
        zoomLimited = false;
        onZoomChanged(previous, false);
        float resultZoom = currentZoom;
        if (!(resultZoom < 16.0F) && !(resultZoom >= 20.0F)) {
            return (Boolean) declutterFlag.getValue();
        }
        return false;
    }

    /**
     * Undoes everything onRouteUpdate and applyDeclutter started, but only when declutterState is
     * APPLIED; NOT_STARTED returns at once after clearing needsRefresh. The final state is always
     * NOT_STARTED.
     */
    public final void clearDeclutter() {
        needsRefresh = false;
        LocationPipeline state = this.declutterState;
        LocationPipeline notStarted = LocationPipeline.NOT_STARTED;
        if (state == notStarted) {
            return;
        }
        if (state == LocationPipeline.DECLUTTERING_APPLIED) {
            for (RouteStore routeBranch : (List<RouteStore>) routeBranches) {
                LayerHandle layer = routeBranch.layer;
                if (layer != null) {
                    layer.stop();
                }
            }
            // Tile jobs exist only when entries were built in declutter mode, so they are
            // cancelled only while that setting is on.
            if ((Boolean) declutterFlag.getValue()) {
                for (RouteStore routeBranch : (List<RouteStore>) routeBranches) {
                    TileJob job = routeBranch.tileJob;
                    if (job != null) {
                        job.cancel();
                    }
                }
            }
            if (isShowAll()) {
                Iterator iterator = ((List) highlightedRoutes).iterator();
                while (iterator.hasNext()) {
                    ((LayerHandle) iterator.next()).stop();
                }
            }
            Iterator iterator = ((List) pendingRoutes).iterator();
            while (iterator.hasNext()) {
                ((LayerHandle) iterator.next()).stop();
            }
            // routeBranches is reset after its layers and jobs are handled; the shared render ops
            // are stopped last and may be built first by getRenderOps if cachedRoutes is null.
            routeBranches = pa0.t_2.a;
            for (LayerHandle renderOp : (List<LayerHandle>) getRenderOps()) {
                renderOp.stop();
            }
        }
        this.declutterState = notStarted;
    }

    /**
     * Main update path. It filters the branch requests in the payload and clears the previous
     * entries. It then builds a RouteStore per branch, with a callout job in declutter mode or a
     * labeler layer otherwise, sorts them, and either applies decluttering or starts their layers.
     * It can also rebuild the highlighted on-route layers.
     */
    public final void onRouteUpdate(TimedSource source) {
        // The update's timeout value serves as the route id; negative ids are ignored.
        long routeId = source.timeout;
        if (routeId >= 0L) {
            long expectedRouteId = lastRouteId;
            // Updates for any id other than lastRouteId are dropped, and so is every update while
            // lastRouteId is -1.
            if (expectedRouteId >= 0L && routeId == expectedRouteId) {
                boolean declutter = updateZoomState();
                if (declutter != declutterActive) {
                    declutterActive = declutter;
                }
                LocationPipeline state = this.declutterState;
                LocationPipeline applied = LocationPipeline.DECLUTTERING_APPLIED;
                // The first processed update after NOT_STARTED starts the shared render ops once;
                // clearDeclutter stops them again.
                if (state != applied) {
                    for (LayerHandle renderOp : (List<LayerHandle>) getRenderOps()) {
                        renderOp.start();
                    }
                    this.declutterState = applied;
                }
                Payload value = source.source;
                Iterable mapped = value.values;
                // Ordinal 2 keeps only on-route branches, ordinal 4 keeps every payload value, and
                // any other ordinal applies the sampling below.
                int ordinal = ((GroupMode) priorityModeFlag.getValue()).ordinal();
                ArrayList collection;
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        // Keeps on-route branches and, of the others, a third chosen by name hash.
                        collection = new ArrayList<>();
                        for (Object element : mapped) {
                            Request request = (Request) element;
                            if (!request.onRoute) {
                                // Off-route branches must also have road class 48 or 0 before the
                                // hash test. Java's remainder keeps the sign, so a hash of -9
                                // gives 0 and is kept, while -10 gives -1 and is dropped, like 10.
                                int roadClass = request.roadClass;
                                if (roadClass != 48 && roadClass != 0) {
                                    continue;
                                }
                                String name = request.name;
                                if (hashName(name) % 3L != 0L) {
                                    continue;
                                }
                            }
                            collection.add(element);
                        }
                        mapped = collection;
                    }
                } else {
                    collection = new ArrayList<>();
                    for (Object element : mapped) {
                        if (((Request) element).onRoute) {
                            collection.add(element);
                        }
                    }
                    mapped = collection;
                }
                ArrayList visibleBranches = new ArrayList<>();
                for (Object element : mapped) {
                    Request request = (Request) element;
                    // Parsed as (!showAll && !declutter) || !onRoute: off-route branches are
                    // always kept, and on-route branches only when neither show-all nor
                    // decluttering is on.
                    if (!isShowAll() && !declutter || !request.onRoute) {
                        visibleBranches.add(element);
                    }
                }
                ArrayList identifiedBranches = new ArrayList<>();
                for (Object element : visibleBranches) {
                    // Branches with route id 0 never get an entry.
                    if (((Request) element).routeId != 0L) {
                        identifiedBranches.add(element);
                    }
                }
                ArrayList candidates = pa0.l_2.Q0(identifiedBranches);
                // Old jobs are cancelled and old layers stopped before routeBranches is replaced
                // further down; otherwise they would keep running with no reference left to stop
                // them.
                for (RouteStore entry : (List<RouteStore>) routeBranches) {
                    TileJob job = entry.tileJob;
                    if (job != null) {
                        job.cancel();
                    }
                }
                for (RouteStore entry : (List<RouteStore>) routeBranches) {
                    LayerHandle layer = entry.layer;
                    if (layer != null) {
                        layer.stop();
                    }
                }
                // A limit of -1 falls back to 3; the limit is only used by applyDeclutter.
                int limit = getLabelLimit() != -1 ? getLabelLimit() : 3;
                ArrayList entries = new ArrayList<>();
                for (Request request : (ArrayList<Request>) candidates) {
                    CachedTileJob photo;
                    LayerHandle layer;
                    // In declutter mode an entry gets a callout job and no layer; otherwise it
                    // gets a layer and no job.
                    if (declutter) {
                        RouteStatus status = navigationState;
                        DurationCalculator calc;
                        if (status != null) {
                            calc = status.calculator;
                        } else {
                            calc = null;
                        }
                        placement: {
                            if (calc != null) {
                                Descriptors descriptors;
                                // With no polylines, the anchor is computed from the straight line
                                // between the request's start and end coordinates instead.
                                if (request.polylines.size() > 0) {
                                    int size = request.polylines.size();
                                    int leg = 0;
                                    // Uses the first leg whose sampled point classifies as 1, else the last leg.
                                    while (true) {
                                        if (leg >= size) {
                                            n0_2 point = new n0_2(0, 0);
                                            c_2 path = pathForLeg(request, request.polylines.size() - 1);
                                            // Each leg's candidate point comes from path.u with
                                            // clampScale(path.r()) and is classified with a radius
                                            // argument of point.R() * 100.0.
                                            path.u(clampScale(path.r()), point);
                                            descriptors = new Descriptors(point, path);
                                            break;
                                        }
                                        n0_2 point = new n0_2(0, 0);
                                        c_2 path = pathForLeg(request, leg);
                                        path.u(clampScale(path.r()), point);
                                        if (calc.classify(point, point.R() * 100.0) == 1) {
                                            descriptors = new Descriptors(point, path);
                                            break;
                                        }
                                        leg++;
                                    }
                                } else {
                                    int[] coords = new int[4];
                                    n0_2 start = new n0_2(request.startX, request.startY);
                                    n0_2 end = new n0_2(request.endX, request.endY);
                                    n0_2 midpoint = new n0_2(0, 0);
                                    // The midpoint comes from n0_2.e with clampScale of
                                    // start.b0(end), and the four start and end coordinates become
                                    // the c_2 used for placement.
                                    n0_2.e(start, end, clampScale(start.b0(end)), midpoint);
                                    coords[0] = start.a;
                                    coords[1] = start.b;
                                    coords[2] = end.a;
                                    coords[3] = end.b;
                                    c_2 points = new c_2(0, 0, 0, coords);
                                    descriptors = new Descriptors(midpoint, points);
                                }
                                StyleId featureKey = StyleIds.BRANCH_LABEL;
                                StyleRef key = StyleRef.of(featureKey);
                                CalloutManager calloutManager3 = calloutManager;
                                // The field is final and set in the constructor, so this throws
                                // only when the controller was built with a null CalloutManager.
                                if (calloutManager3 == null) {
                                    throw new IllegalStateException("Required value was null.");
                                }
                                CalloutBuilder calloutBuilder = CalloutBuilders.create(calloutManager3, key);
                                StyleRef contentStyle = StyleRef.of(featureKey);
                                StyleRef textStyleRef = StyleRef.of(StyleIds.BRANCH_LABEL_TEXT);
                                String labelText = request.name;
                                // Names longer than 20 characters are passed with 17 to v9.z.b and
                                // get "..." appended; shorter names are used as they are.
                                if (labelText != null && labelText.length() > 20) {
                                    labelText = String.valueOf(v9.z.b(17, labelText)).concat("...");
                                }
                                if (labelText == null) {
                                    labelText = request.name;
                                }
                                LabelContentBuilder contentBuilder = calloutBuilder.newContentBuilder(contentStyle);
                                RenderOpFactory factory = (LabelRenderOpFactory) calloutBuilder.renderOpFactory;
                                LabelTextBuilder textBuilder = factory.newTextBuilder(textStyleRef);
                                if (!textBuilder.b.o()) {
                                    textBuilder.r();
                                }
                                LabelText text = (LabelText) textBuilder.b;
                                text.bitField0 |= 1;
                                text.text = labelText;
                                contentBuilder.addText((LabelText) textBuilder.u());
                                n0_2 anchorPoint = descriptors.point;
                                // The anchor is classified again to pick the corner: 1 gives
                                // TOP_LEFT, 2 gives TOP_RIGHT, 3 leaves the entry with no callout,
                                // and any other value throws BranchMismatchException.
                                int side = calc.classify(anchorPoint, anchorPoint.R() * 100.0);
                                LabelCorner corner;
                                if (side == 1) {
                                    corner = LabelCorner.TOP_LEFT;
                                } else if (side == 2) {
                                    corner = LabelCorner.TOP_RIGHT;
                                } else if (side == 3) {
                                    photo = null;
                                    break placement;
                                } else {
                                    throw new BranchMismatchException(8);
                                }
                                LabelRenderOpBuilder renderOpBuilder = (LabelRenderOpBuilder) factory.renderOpBuilder;
                                if (!renderOpBuilder.b.o()) {
                                    renderOpBuilder.r();
                                }
                                LabelRenderOp renderOp = (LabelRenderOp) renderOpBuilder.b;
                                renderOp.content = (LabelContent) contentBuilder.u();
                                renderOp.bitField0 |= 1;
                                AnchorBuilder anchorBuilder = (AnchorBuilder) Anchor.defaultInstance.u();
                                PointProto anchorPosition = com.bumptech.glide.f_2.h(anchorPoint);
                                if (!anchorBuilder.b.o()) {
                                    anchorBuilder.r();
                                }
                                b0_2 anchorInstance = anchorBuilder.b;
                                Anchor anchor = (Anchor) anchorInstance;
                                anchor.position = anchorPosition;
                                anchor.bitField0 |= 1;
                                if (!anchorInstance.o()) {
                                    anchorBuilder.r();
                                }
                                Anchor anchorWithCorner = (Anchor) anchorBuilder.b;
                                anchorWithCorner.corner = corner.number;
                                anchorWithCorner.bitField0 |= 2;
                                if (!renderOpBuilder.b.o()) {
                                    renderOpBuilder.r();
                                }
                                LabelRenderOp anchoredOp = (LabelRenderOp) renderOpBuilder.b;
                                anchoredOp.anchor = (Anchor) anchorBuilder.u();
                                anchoredOp.bitField0 |= 8;
                                // The label goes on the ROUTE_LABELS layer in default order, with
                                // a font size of 21 and a visual element of type 271109 attached
                                // as an extension.
                                LabelRenderOps.setLayer(renderOpBuilder, MapLayer.ROUTE_LABELS, LayerOrder.DEFAULT);
                                TextStyleBuilder textStyleBuilder = (TextStyleBuilder) TextStyle.defaultInstance.u();
                                FontSpecBuilder fontBuilder = (FontSpecBuilder) FontSpec.defaultInstance.u();
                                fontBuilder.setSize(21);
                                if (!textStyleBuilder.b.o()) {
                                    textStyleBuilder.r();
                                }
                                TextStyle textStyle = (TextStyle) textStyleBuilder.b;
                                textStyle.font = (FontSpec) fontBuilder.u();
                                textStyle.bitField0 |= 1;
                                LabelRenderOps.setTextStyle(renderOpBuilder, (TextStyle) textStyleBuilder.u());
                                VisualElementBuilder elementBuilder =
                                        (VisualElementBuilder) VisualElement.defaultInstance.u();
                                if (!elementBuilder.b.o()) {
                                    elementBuilder.r();
                                }
                                VisualElement element = (VisualElement) elementBuilder.b;
                                element.bitField0 |= 8;
                                element.veType = 271109;
                                VisualElement builtElement = (VisualElement) elementBuilder.u();
                                renderOpBuilder.g(LabelExtensions.VISUAL_ELEMENT, builtElement);
                                long featureId;
                                // The feature id follows the same rule as the layer keys: the
                                // route id in route-id mode, the name hash otherwise.
                                if (isRouteIdMode()) {
                                    featureId = request.routeId;
                                } else {
                                    String name = request.name;
                                    featureId = hashName(name);
                                }
                                a0_2 featureExtension = LabelExtensions.FEATURE_INFO;
                                // The FeatureInfo builder is seeded from the render op's current
                                // FEATURE_INFO value through bo(5, null) and y, then gets the
                                // feature id and a parentId of 0 before being written back.
                                FeatureInfo currentInfo = (FeatureInfo) renderOpBuilder.d(featureExtension);
                                v_2 infoBuilder = (v_2) currentInfo.bo(5, null);
                                infoBuilder.y(currentInfo);
                                FeatureInfoBuilder featureBuilder = (FeatureInfoBuilder) infoBuilder;
                                if (!featureBuilder.b.o()) {
                                    featureBuilder.r();
                                }
                                b0_2 infoInstance = featureBuilder.b;
                                FeatureInfo info = (FeatureInfo) infoInstance;
                                info.bitField0 |= 0x20;
                                info.featureId = featureId;
                                if (!infoInstance.o()) {
                                    featureBuilder.r();
                                }
                                c_2 routeGeometry = calc.geometry;
                                FeatureInfo infoWithParent = (FeatureInfo) featureBuilder.b;
                                infoWithParent.bitField0 |= 0x10;
                                infoWithParent.parentId = 0L;
                                renderOpBuilder.g(featureExtension, (FeatureInfo) featureBuilder.u());
                                // Placement runs along the descriptor path with offset 0.2. The
                                // int limit value widened to double and the calculator's geometry,
                                // wrapped by k2_2.H, are passed to PathPlacement.
                                PathPlacementSpec spec = new PathPlacementSpec(descriptors.path);
                                spec.offset = 0.2F;
                                spec.enabled = true;
                                double maxOffset = ((Number) labelLimitValue.getValue()).intValue();
                                o7_2 geometries = k2_2.H(routeGeometry);
                                PathPlacement pathPlacement =
                                        new PathPlacement(geometries, spec, maxOffset, compositeLabels);
                                CalloutOptionsBuilder optionsBuilder = CalloutOptions.builder();
                                optionsBuilder.name = request.name;
                                optionsBuilder.content = calloutBuilder.buildContent();
                                optionsBuilder.type = CalloutType.BRANCHING_ROAD;
                                optionsBuilder.placement = pathPlacement;
                                optionsBuilder.anchorPoint = anchorPoint;
                                // Priority 0 and a single allowed corner, the one chosen above, so
                                // the callout cannot move to the other side.
                                optionsBuilder.setPriority(0);
                                optionsBuilder.setAllowedCorners(k2_2.H(corner));
                                CalloutOptions options = optionsBuilder.build();
                                // The job is only created here; applyDeclutter starts or
                                // unregisters it depending on the current position.
                                photo = new CachedTileJob(
                                        renderer, options, compositePickHandler, BranchLabelTapListener.INSTANCE);
                            } else {
                                photo = null;
                            }
                        }
                        layer = null;
                    } else {
                        // In route-id mode a branch needs both presence bit 2 and a non-zero
                        // routeId to get a layer.
                        if (isRouteIdMode() && ((request.bitField0 & 2) == 0 || request.routeId == 0L)) {
                            layer = null;
                        } else {
                            long value1;
                            if (isRouteIdMode()) {
                                value1 = request.routeId;
                            } else {
                                String name = request.name;
                                value1 = hashName(name);
                            }
                            RouteRequest3Builder requestBuilder =
                                    (RouteRequest3Builder) RouteRequest3.defaultInstance.u();
                            RouteStartBuilder startBuilder = (RouteStartBuilder) RouteStart.defaultInstance.u();
                            if (!startBuilder.b.o()) {
                                startBuilder.r();
                            }
                            RouteStart start = (RouteStart) startBuilder.b;
                            start.bitField0 |= 1;
                            start.key = value1;
                            if (!requestBuilder.b.o()) {
                                requestBuilder.r();
                            }
                            RouteRequest3 wuRequest = (RouteRequest3) requestBuilder.b;
                            wuRequest.start = (RouteStart) startBuilder.u();
                            wuRequest.bitField0 |= 1;
                            RouteOptions2Builder optionsBuilder =
                                    (RouteOptions2Builder) RouteOptions2.defaultInstance.u();
                            if (!optionsBuilder.b.o()) {
                                optionsBuilder.r();
                            }
                            RouteOptions2 routeOptions = (RouteOptions2) optionsBuilder.b;
                            routeOptions.bitField0 |= 1;
                            // Branch layers use options field 90 with dimensions key 1 and count
                            // 71, while the shared render ops use 91 and buildRouteOp uses key 3
                            // and count 78.
                            routeOptions.field = 90;
                            DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) Dimensions.defaultInstance.u();
                            if (!dimensionsBuilder.b.o()) {
                                dimensionsBuilder.r();
                            }
                            Dimensions dimensions = (Dimensions) dimensionsBuilder.b;
                            dimensions.bitField0 |= 1;
                            dimensions.key = 1;
                            if (!optionsBuilder.b.o()) {
                                optionsBuilder.r();
                            }
                            RouteOptions2 optionsWithDimensions = (RouteOptions2) optionsBuilder.b;
                            optionsWithDimensions.dimensions = (Dimensions) dimensionsBuilder.u();
                            optionsWithDimensions.bitField0 |= 8;
                            CountBuilder countBuilder = (CountBuilder) EmptyMessage2.defaultInstance.u();
                            countBuilder.addValue(71);
                            if (!optionsBuilder.b.o()) {
                                optionsBuilder.r();
                            }
                            RouteOptions2 optionsWithPriority = (RouteOptions2) optionsBuilder.b;
                            optionsWithPriority.priority = (EmptyMessage2) countBuilder.u();
                            optionsWithPriority.bitField0 |= 4;
                            if (!requestBuilder.b.o()) {
                                requestBuilder.r();
                            }
                            RouteRequest3 requestWithOptions = (RouteRequest3) requestBuilder.b;
                            requestWithOptions.options = (RouteOptions2) optionsBuilder.u();
                            requestWithOptions.bitField0 |= 2;
                            // In show-all mode the request also gets format 1, while highlighted
                            // on-route layers from buildRouteOp use format 2.
                            if (isShowAll()) {
                                if (!requestBuilder.b.o()) {
                                    requestBuilder.r();
                                }
                                RouteRequest3 requestWithFormat = (RouteRequest3) requestBuilder.b;
                                requestWithFormat.bitField0 |= 0x10;
                                requestWithFormat.format = 1;
                            }
                            RouteRequest3 result = (RouteRequest3) requestBuilder.u();
                            layer = contentManager.createLabeler(result);
                        }
                        photo = null;
                    }
                    // The branch's position on the route comes from its waypoint settings, or the
                    // default instance when absent, projected onto the calculator's polyline; it
                    // stays null while navigationState is null.
                    RouteStatus currentStatus = navigationState;
                    RoutePolylinePosition position;
                    if (currentStatus != null) {
                        PolylineProjector projector = new PolylineProjector(currentStatus.calculator);
                        RouteSettings settings = request.waypoint;
                        int zoomIndex = (settings == null ? RouteSettings.defaultInstance : settings).zoomIndex;
                        if (settings == null) {
                            settings = RouteSettings.defaultInstance;
                        }
                        double scale = settings.scaleValue;
                        position = NavUtils.locateOffsetOnPolyline(scale, zoomIndex, projector);
                    } else {
                        position = null;
                    }
                    entries.add(new RouteStore(request, photo, layer, position));
                }
                RouteStatus status = navigationState;
                DurationCalculator theCalculator;
                if (status != null) {
                    theCalculator = status.calculator;
                } else {
                    theCalculator = null;
                }
                // Entries are sorted through pa0.l_2.m1 with EntryComparator(3, calculator), and
                // the result becomes routeBranches, which applyDeclutter walks in this order.
                List routes = routeBranches = pa0.l_2.m1(entries, new EntryComparator(3, theCalculator));
                if (declutter) {
                    RouteStatus latestStatus = navigationState;
                    RouteSettingsMap settingsMap;
                    RouteSettings routeSettings;
                    // The current position comes from the settings stored for the calculator's own
                    // route id; decluttering is skipped when the calculator, its geometry, the
                    // status, the settings map or that entry is missing.
                    if (theCalculator != null && latestStatus != null
                            && (settingsMap = latestStatus.settingsMap) != null) {
                        long currentRouteId = theCalculator.routeId;
                        routeSettings = (RouteSettings) settingsMap.entries.lookup(currentRouteId);
                    } else {
                        routeSettings = null;
                    }
                    if ((theCalculator != null ? theCalculator.geometry : null) != null && routeSettings != null) {
                        PolylineProjector projector = new PolylineProjector(theCalculator);
                        int zoomIndex = routeSettings.zoomIndex;
                        double scale = routeSettings.scaleValue;
                        applyDeclutter(
                                NavUtils.locateOffsetOnPolyline(scale, zoomIndex, projector),
                                limit,
                                latestStatus.maxDistance);
                    }
                } else {
                    // Without decluttering every built layer is shown straight away; entries
                    // without a layer are skipped.
                    for (RouteStore entry : (List<RouteStore>) routes) {
                        LayerHandle layer = entry.layer;
                        if (layer != null) {
                            layer.start();
                        }
                    }
                }
                // Highlighted layers are rebuilt from all payload values, not from the filtered
                // list, so filtering never hides an on-route highlight.
                if (isShowAll()) {
                    Iterator iterator = ((List) highlightedRoutes).iterator();
                    while (iterator.hasNext()) {
                        ((LayerHandle) iterator.next()).stop();
                    }
                    ArrayList highlighted = new ArrayList<>();
                    for (Request request : (Iterable<Request>) value.values) {
                        if (request.onRoute) {
                            if (isRouteIdMode()) {
                                // In route-id mode each on-route request gets one layer per
                                // segment id, and ids equal to 0 are skipped; otherwise it gets
                                // one layer keyed by its name hash.
                                for (Long segmentId : (Iterable<Long>) request.segmentIds) {
                                    if (segmentId == null || segmentId.longValue() != 0L) {
                                        highlighted.add(buildRouteOp(segmentId.longValue()));
                                    }
                                }
                                continue;
                            }
                            String name = request.name;
                            highlighted.add(buildRouteOp(hashName(name)));
                        }
                    }
                    highlightedRoutes = highlighted;
                    for (LayerHandle renderOp : (ArrayList<LayerHandle>) highlighted) {
                        renderOp.start();
                    }
                }
            }
        }
    }

    @Override
    public final void onNavigationUiStateChanged(NavigationState previous, NavigationState current) {}

    /**
     * Does nothing for a null position. Otherwise it stops the previous pending layers and walks
     * routeBranches in sorted order. It shows labels for up to labelLimit entries on the same
     * polyline that fall inside the distance window, and deactivates entries outside the window or
     * past the limit. Entries with no position or on another polyline keep their current state.
     */
    public final void applyDeclutter(RoutePolylinePosition currentPosition, int labelLimit, int maxDistance) {
        if (currentPosition != null) {
            Iterator iterator = ((List) pendingRoutes).iterator();
            while (iterator.hasNext()) {
                ((LayerHandle) iterator.next()).stop();
            }
            ArrayList renderBuffer = new ArrayList<>();
            int visibleIndex = 0;
            for (RouteStore entry : (List<RouteStore>) routeBranches) {
                RoutePolylinePosition position = entry.position;
                TileJob job = entry.tileJob;
                if (position != null) {
                    PolylineProjector project = currentPosition.routePolyline;
                    if (position.routePolyline.equals(project)) {
                        double distToCurrent = position.distanceToMeters(currentPosition);
                        double distFromCurrent = currentPosition.distanceToMeters(position);
                        // An entry qualifies when distToCurrent is under 100 and distFromCurrent
                        // is under the limit setting and, if maxDistance is non-negative, not
                        // above maxDistance. With a limit setting of 500 and maxDistance -1,
                        // distances of 0 and 300 qualify, while a distFromCurrent of 600 does not.
                        if (!(distToCurrent >= 100.0)
                                && !(distFromCurrent >= ((Number) limitSetting.getValue()).intValue())
                                && (maxDistance < 0 || !(distFromCurrent > maxDistance))) {
                            // With labelLimit 3 and five qualifying entries, the first three are
                            // shown and the fourth and fifth are deactivated if they were active;
                            // labelLimit 0 shows none.
                            if (visibleIndex >= labelLimit) {
                                if (entry.active) {
                                    if (job != null) {
                                        job.unregister();
                                    }
                                    entry.active = false;
                                }
                                continue;
                            }
                            visibleIndex++;
                            // An already active entry keeps its running job and only gets a fresh
                            // layer, while a newly qualifying one starts its job first.
                            if (entry.active) {
                                addLabelOp(entry, renderBuffer);
                                continue;
                            }
                            if (job != null) {
                                job.start();
                            }
                            addLabelOp(entry, renderBuffer);
                            entry.active = true;
                            continue;
                        }
                        if (entry.active) {
                            if (job != null) {
                                job.unregister();
                            }
                            entry.active = false;
                        }
                    }
                }
            }
            // Every layer built in this pass is stored before being started, so the next call or
            // clearDeclutter can stop them.
            pendingRoutes = renderBuffer;
            for (LayerHandle renderOp : (ArrayList<LayerHandle>) renderBuffer) {
                renderOp.start();
            }
        }
    }

    public final boolean isEnabled() {
        return (Boolean) enabledFlag.getValue();
    }

    public final boolean isRouteIdMode() {
        return (Boolean) routeIdModeFlag.getValue();
    }

    public final boolean isShowAll() {
        return (Boolean) showAllFlag.getValue();
    }

    /**
     * Builds the shared render ops once and caches them until onZoomChanged clears the cache. The
     * alternate setting picks label mode 79 instead of 74. With both the 3D and declutter settings
     * off, or while zoomLimited, there is one op per base priority. Otherwise there is one op per
     * class that pa0.l_2.f1 returns for MINOR_ARTERIAL and the base list. Settings are read only
     * at build time, so later changes have no effect until the cache is rebuilt.
     */
    public final List getRenderOps() {
        if (this.cachedRoutes == null) {
            int labelMode;
            if ((Boolean) alternateFlag.getValue()) {
                labelMode = 79;
            } else {
                labelMode = 74;
            }
            boolean state = (Boolean) mode3DFlag.getValue();
            List renderList = PRIORITY_ROAD_CLASSES;
            ArrayList destination;
            if (!state && !(Boolean) declutterFlag.getValue()) {
                destination = new ArrayList<>(pa0.n_2.H0(renderList));
                Iterator priority = renderList.iterator();
                while (priority.hasNext()) {
                    destination.add(buildRenderOp((RouteAwareRoadPriority) priority.next(), labelMode));
                }
            } else if (zoomLimited) {
                destination = new ArrayList<>(pa0.n_2.H0(renderList));
                Iterator priority = renderList.iterator();
                while (priority.hasNext()) {
                    destination.add(buildRenderOp((RouteAwareRoadPriority) priority.next(), labelMode));
                }
            } else {
                ArrayList roadClasses =
                        pa0.l_2.f1(RouteAwareRoadPriority.ROUTE_AWARE_ROAD_PRIORITY_MINOR_ARTERIAL, renderList);
                destination = new ArrayList<>(pa0.n_2.H0(roadClasses));
                for (RouteAwareRoadPriority roadPriority : (ArrayList<RouteAwareRoadPriority>) roadClasses) {
                    destination.add(buildRenderOp(roadPriority, labelMode));
                }
            }
            this.cachedRoutes = destination;
        }
        ArrayList cached = this.cachedRoutes;
        if (cached == null) {
            throw new AssertionError();
        }
        return cached;
    }

    /**
     * On a flip, stops the current ops before dropping the cache, then builds and starts new ones.
     * getRenderOps reads zoomLimited, so the caller must set the new value before calling.
     */
    public final void onZoomChanged(boolean previous, boolean current) {
        if (previous != current) {
            for (LayerHandle op : (List<LayerHandle>) getRenderOps()) {
                op.stop();
            }
            cachedRoutes = null;
            for (LayerHandle op : (List<LayerHandle>) getRenderOps()) {
                op.start();
            }
        }
    }

    /**
     * Builds a labeler layer keyed by the given route id or name hash, with format 2, options
     * field 90, dimensions key 3 and count 78; used for highlighted on-route branches.
     */
    public final LayerHandle buildRouteOp(long key) {
        RouteRequest3Builder requestBuilder = (RouteRequest3Builder) RouteRequest3.defaultInstance.u();
        RouteStartBuilder startBuilder = (RouteStartBuilder) RouteStart.defaultInstance.u();
        if (!startBuilder.b.o()) {
            startBuilder.r();
        }
        RouteStart start = (RouteStart) startBuilder.b;
        start.bitField0 |= 1;
        start.key = key;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest3 request = (RouteRequest3) requestBuilder.b;
        request.start = (RouteStart) startBuilder.u();
        request.bitField0 |= 1;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest3 requestWithFormat = (RouteRequest3) requestBuilder.b;
        requestWithFormat.bitField0 |= 0x10;
        requestWithFormat.format = 2;
        RouteOptions2Builder optionsBuilder = (RouteOptions2Builder) RouteOptions2.defaultInstance.u();
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 routeOptions = (RouteOptions2) optionsBuilder.b;
        routeOptions.bitField0 |= 1;
        routeOptions.field = 90;
        DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) Dimensions.defaultInstance.u();
        if (!dimensionsBuilder.b.o()) {
            dimensionsBuilder.r();
        }
        Dimensions dimensions = (Dimensions) dimensionsBuilder.b;
        dimensions.bitField0 |= 1;
        dimensions.key = 3;
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 optionsWithDimensions = (RouteOptions2) optionsBuilder.b;
        optionsWithDimensions.dimensions = (Dimensions) dimensionsBuilder.u();
        optionsWithDimensions.bitField0 |= 8;
        CountBuilder countBuilder = (CountBuilder) EmptyMessage2.defaultInstance.u();
        countBuilder.addValue(78);
        if (!optionsBuilder.b.o()) {
            optionsBuilder.r();
        }
        RouteOptions2 optionsWithPriority = (RouteOptions2) optionsBuilder.b;
        optionsWithPriority.priority = (EmptyMessage2) countBuilder.u();
        optionsWithPriority.bitField0 |= 4;
        if (!requestBuilder.b.o()) {
            requestBuilder.r();
        }
        RouteRequest3 requestWithOptions = (RouteRequest3) requestBuilder.b;
        requestWithOptions.options = (RouteOptions2) optionsBuilder.u();
        requestWithOptions.bitField0 |= 2;
        RouteRequest3 info = (RouteRequest3) requestBuilder.u();
        return contentManager.createLabeler(info);
    }

    /**
     * Adds a fresh layer to target only for entries that have a callout job. The request matches
     * buildRouteOp without the format field. In route-id mode an entry lacking presence bit 2 or
     * with routeId 0 gets no layer.
     */
    public final void addLabelOp(RouteStore entry, ArrayList target) {
        if (entry.tileJob != null) {
            Request route = entry.route;
            LayerHandle newLayer;
            build: {
                if (isRouteIdMode()) {
                    int hasRouteId = route.bitField0 & 2;
                    newLayer = null;
                    if (hasRouteId == 0 || route.routeId == 0L) {
                        break build;
                    }
                }
                long key;
                if (isRouteIdMode()) {
                    key = route.routeId;
                } else {
                    String name = route.name;
                    key = hashName(name);
                }
                RouteRequest3Builder requestBuilder = (RouteRequest3Builder) RouteRequest3.defaultInstance.u();
                RouteStartBuilder startBuilder = (RouteStartBuilder) RouteStart.defaultInstance.u();
                if (!startBuilder.b.o()) {
                    startBuilder.r();
                }
                RouteStart start = (RouteStart) startBuilder.b;
                start.bitField0 |= 1;
                start.key = key;
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                RouteRequest3 request = (RouteRequest3) requestBuilder.b;
                request.start = (RouteStart) startBuilder.u();
                request.bitField0 |= 1;
                RouteOptions2Builder optionsBuilder = (RouteOptions2Builder) RouteOptions2.defaultInstance.u();
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RouteOptions2 routeOptions = (RouteOptions2) optionsBuilder.b;
                routeOptions.bitField0 |= 1;
                routeOptions.field = 90;
                DimensionsBuilder dimensionsBuilder = (DimensionsBuilder) Dimensions.defaultInstance.u();
                if (!dimensionsBuilder.b.o()) {
                    dimensionsBuilder.r();
                }
                Dimensions dimensions = (Dimensions) dimensionsBuilder.b;
                dimensions.bitField0 |= 1;
                dimensions.key = 3;
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RouteOptions2 optionsWithDimensions = (RouteOptions2) optionsBuilder.b;
                optionsWithDimensions.dimensions = (Dimensions) dimensionsBuilder.u();
                optionsWithDimensions.bitField0 |= 8;
                CountBuilder countBuilder = (CountBuilder) EmptyMessage2.defaultInstance.u();
                countBuilder.addValue(78);
                if (!optionsBuilder.b.o()) {
                    optionsBuilder.r();
                }
                RouteOptions2 optionsWithPriority = (RouteOptions2) optionsBuilder.b;
                optionsWithPriority.priority = (EmptyMessage2) countBuilder.u();
                optionsWithPriority.bitField0 |= 4;
                if (!requestBuilder.b.o()) {
                    requestBuilder.r();
                }
                RouteRequest3 requestWithOptions = (RouteRequest3) requestBuilder.b;
                requestWithOptions.options = (RouteOptions2) optionsBuilder.u();
                requestWithOptions.bitField0 |= 2;
                RouteRequest3 info = (RouteRequest3) requestBuilder.u();
                newLayer = contentManager.createLabeler(info);
            }
            if (newLayer != null) {
                target.add(newLayer);
            }
        }
    }
}
