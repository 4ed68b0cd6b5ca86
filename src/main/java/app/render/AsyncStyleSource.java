/*
 * Collects route models for a label input's origin and destination waypoints and, when any
 * qualify, hands them with an unfinished SettableResult to a task run on the executor.
 * collectResults resolves each waypoint of a list and then the list as a whole, and keeps a model
 * only if its e() test passes and its route's f is null. resolve returns null when nothing was
 * kept, so the caller sees no pending work. The style config sits in a volatile field that
 * setConfig replaces.
 */
package app.render;

import com.google.android.libraries.geo.mapcore.internal.model.ag_2;
import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import config.Config;
import app.dispatch.TaskRunnable;
import futures.SettableResult;
import labels.LabelInput;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import app.label.ResourceLoaderFactory;
import styling.StyleConfig;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class AsyncStyleSource implements StyleSource {
    public static final Config EMPTY_LOCK = new Config(new Object());
    public final Executor executor;
    public final ResourceLoaderFactory store;
    public final LayerModelResolver resolver;
    /**
     * Volatile so a config set by setConfig on one thread is visible to reads on any other thread;
     * it starts as StyleConfig.DEFAULT.
     */
    public volatile StyleConfig config;

    public AsyncStyleSource(Executor executor, ResourceLoaderFactory resourceLoaderFactory, LayerModelResolver layerModelResolver) {
        this.executor = executor;
        this.store = resourceLoaderFactory;
        this.resolver = layerModelResolver;
        this.config = StyleConfig.DEFAULT;
    }

    public static void collectResults(LayerModelResolver resolver, WaypointList waypointList, LabelInput it, ArrayList arrayList) {
        for (int i = 0; i < waypointList.waypoints.size(); i++) {
            Waypoint waypoint = (Waypoint) waypointList.waypoints.get(i);
            am_2 model = resolver.getModel(waypoint, it, it.modelParams());
            if (model.e()) {
                ag_2 route = model.t;
                if (route.f == null) {
                    arrayList.add(new LabeledResult(waypoint.label, route, model));
                }
            }
        }
        // After the per-waypoint pass, one model is resolved for the whole list and added with an
        // empty label. Example: two passing waypoints plus a passing list model give three
        // entries, the two waypoint labels and then the empty label.
        am_2 model2 = resolver.getModelForKey(waypointList, it, it.modelParams());
        if (model2.e()) {
            ag_2 route2 = model2.t;
            if (route2.f == null) {
                arrayList.add(new LabeledResult("", route2, model2));
            }
        }
    }

    @Override
    public final bx_2 resolve(LabelInput it) {
        // Capacity 3 is only an initial size; the list grows if more models qualify.
        ArrayList arrayList = new ArrayList(3);
        RouteRequest2 request = it.request;
        WaypointList waypointList = request.origin;
        if (waypointList == null) {
            waypointList = WaypointList.DEFAULT_INSTANCE;
        }
        collectResults(this.resolver, waypointList, it, arrayList);
        WaypointList waypointList2 = request.destination;
        if (waypointList2 == null) {
            waypointList2 = WaypointList.DEFAULT_INSTANCE;
        }
        collectResults(this.resolver, waypointList2, it, arrayList);
        if (arrayList.isEmpty()) {
            return null;
        }
        SettableResult result = new SettableResult();
        this.executor.execute(new TaskRunnable(this, arrayList, result, 27));
        return result;
    }

    @Override
    public final void setConfig(StyleConfig config) {
        this.config = config;
    }
}
