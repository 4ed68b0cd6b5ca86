package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import map.render.CameraController;

public abstract class FeatureAdapter {

    /**
     * A null uiSettings gives a fresh builder of the default RouteRequest2 instead of the
     * viewport.
     */
    public static ValueAdapter ofLayer(CameraController uiSettings) {
        Object target = uiSettings != null
                ? uiSettings.getViewport()
                : (RouteOptionsBuilder) RouteRequest2.defaultInstance.t(); // Join: toBuilder() -> t(), the runtime's builder from this message (as ElementAnimator's same line)
        return new ValueAdapter(0, target);
    }

    /**
     * Kind 0 on both levels, which BoundAdapter's kind-0 casts rely on.
     */
    public static BoundAdapter ofLayerAdapter(CameraController uiSettings) {
        return new BoundAdapter(0, ofLayer(uiSettings));
    }

    /** The map-object adapter (kind 1): its lines wait in FeatureAdapterKinds, with its style classes. */
    public static BoundAdapter ofMapObject(Object proxy, Object style) {
        throw new AssertionError("FeatureAdapter.ofMapObject waits in FeatureAdapterKinds");
    }

    // ofStyleLayer and ofMapObject (the style-layer and map-object adapters, kind 1) moved, same lines, to
    // FeatureAdapterKinds (out of the build): their style classes are not in the build.

    public abstract RouteOptionsBuilder getDescriptor();

    public abstract Object getValue();

    /**
     * The handle type must match the adapter's kind, as each subclass casts it.
     */
    public abstract ConfigBuilder createRequest(Object handle);

    public abstract WaypointListBuilder createOptions(Object style);

}
