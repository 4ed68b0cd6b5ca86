/*
 * A future callback with two jobs, picked by which constructor set mode. In mode 0 it builds a
 * StartupTask and submits it to the TaskRunner's executor on both success and failure. The stored
 * FeatureState is used only when the result has a value; otherwise FeatureState.ENABLED is used.
 * In mode 1 it turns four EnumMaps into FrozenMaps, pairs them with four CameraControllers in a
 * StyleSet and sets a StyleTable on the stored SettableResult. The ten generic fields hold
 * different types in each mode, so each branch casts them back to what its constructor stored.
 */
package app.camera4;

import android.app.Activity;

import immutable.FrozenMap;
import app.future.GlyphRasterizer;
import futures.SettableResult;
import app.listener.CompletionListener;
import app.messages4.NumberedEnum;
import app.navigation.bridge.NavigationBridge;
import app.navui.FeatureState;
import app.navui.ViewOptions;
import app.polyline.StyleSet;
import app.polyline.StyleTable;
import app.settings.StateResult;
import app.startup.StartupTask;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.Executor;

import map.render.CameraController;
import navigation.api.NavEventDispatcher;

public final class RouteResultHandler implements GlyphRasterizer {
    /**
     * 0 from the navigation constructor and 1 from the style constructor; both callbacks branch on
     * mode != 0.
     */
    public final int mode;
    /**
     * In mode 0 these hold the FeatureState, Activity, NavEventDispatcher, CompletionListener, two
     * strings, ViewOptions, NavigationBridge and TaskRunner; in mode 1 they hold the
     * SettableResult, then EnumMaps and CameraControllers in alternation.
     */
    public final Object callback;
    public final Object context;
    public final Object provider;
    public final Object extra;
    public final Object label;
    public final Serializable tag;
    public final Object handler;
    public final Object session;
    public final Object runner;

    public RouteResultHandler(NavigationBridge bridge, Activity activity, String s, String s2, NavEventDispatcher navEventDispatcher, TaskRunner navSession, CompletionListener listener, FeatureState state, ViewOptions o) {
        this.mode = 0;
        this.callback = state;
        this.context = activity;
        this.provider = navEventDispatcher;
        this.extra = listener;
        this.label = s;
        this.tag = s2;
        this.handler = o;
        this.session = bridge;
        this.runner = navSession;
    }

    /**
     * Each EnumMap is stored next to the CameraController that follows it, and StyleSet receives
     * the four pairs in this same order.
     */
    public RouteResultHandler(SettableResult routeService, EnumMap transitMode, CameraController satelliteController, EnumMap poiIds, CameraController density, EnumMap iconUrl, CameraController tileSource, EnumMap featureIds, CameraController themeTileServer) {
        this.mode = 1;
        this.callback = routeService;
        this.context = transitMode;
        this.provider = satelliteController;
        this.extra = poiIds;
        this.label = density;
        this.tag = iconUrl;
        this.handler = tileSource;
        this.session = featureIds;
        this.runner = themeTileServer;
    }

    @Override
    public final void onSuccess(Object routes) {
        int i = this.mode;
        List list;
        if (i != 0) {
            list = (List) routes;
            Object jamKey = StyleTable.jamKey;
            // The maps are converted only when the callback runs, so changes made to the EnumMaps
            // after construction are still picked up.
            FrozenMap map6 = FrozenMap.copyOf((EnumMap) this.context);
            CameraController cache3 = (CameraController) this.provider;
            FrozenMap map = FrozenMap.copyOf((EnumMap) this.extra);
            CameraController cache = (CameraController) this.label;
            FrozenMap map2 = FrozenMap.copyOf((EnumMap) this.tag);
            CameraController cache4 = (CameraController) this.handler;
            FrozenMap map3 = FrozenMap.copyOf((EnumMap) this.session);
            CameraController cache2 = (CameraController) this.runner;
            StyleSet styleSet = new StyleSet(map6, cache3, map, cache, map2, cache4, map3, cache2);
            StyleTable styleTable1 = new StyleTable(styleSet, null);
            ((SettableResult) this.callback).set(styleTable1);
        } else {
            // Example: a StateResult whose hasValue is false yields ENABLED whatever state was
            // stored, while a true hasValue passes the stored state on.
            FeatureState state = ((StateResult) routes).hasValue ? (FeatureState)this.callback : FeatureState.ENABLED;
            TaskRunner taskRunner = (TaskRunner)this.runner;
            Activity activity = (Activity)this.context;
            NavEventDispatcher navEventDispatcher = (NavEventDispatcher)this.provider;
            CompletionListener listener = (CompletionListener)this.extra;
            String str = (String)this.label;
            String str2 = (String)this.tag;
            ViewOptions o = (ViewOptions)this.handler;
            NavigationBridge bridge = (NavigationBridge)this.session;
            StartupTask task = new StartupTask(bridge, activity, str, str2, navEventDispatcher, taskRunner, listener, state, o);
            // The task is handed to the runner's executor instead of being run directly in this
            // callback.
            final Executor executor = taskRunner.executor;
            executor.execute(task);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // In mode 1, a failure reads the log handle and still sets the SettableResult with the
        // style table built from the stored maps.
        int i = this.mode;
        if (i != 0) {
            NumberedEnum jamKey = StyleTable.jamKey;
            StyleSet styleSet = new StyleSet(FrozenMap.copyOf((EnumMap) this.context), (CameraController) this.provider, FrozenMap.copyOf((EnumMap) this.extra), (CameraController) this.label, FrozenMap.copyOf((EnumMap) this.tag), (CameraController) this.handler, FrozenMap.copyOf((EnumMap) this.session), (CameraController) this.runner);
            ((SettableResult) this.callback).set(new StyleTable(styleSet, null));
        } else {
            TaskRunner taskRunner = (TaskRunner)this.runner;
            Activity activity = (Activity)this.context;
            NavEventDispatcher navEventDispatcher = (NavEventDispatcher)this.provider;
            CompletionListener listener = (CompletionListener)this.extra;
            String str = (String)this.label;
            String str2 = (String)this.tag;
            ViewOptions o = (ViewOptions)this.handler;
            NavigationBridge bridge = (NavigationBridge)this.session;
            // A failure behaves like a success whose result has no value: the task still runs,
            // with ENABLED.
            StartupTask task = new StartupTask(bridge, activity, str, str2, navEventDispatcher, taskRunner, listener, FeatureState.ENABLED, o);
            final Executor executor = taskRunner.executor;
            executor.execute(task);
        }
    }
}
