/*
 * Abstract pair of a descriptor builder and a value, with static factories that pick the concrete
 * adapter: ofLayer and ofLayerAdapter build kind-0 ValueAdapter and BoundAdapter around a camera's
 * viewport, and ofMapObject builds a kind-1 BoundAdapter around a StyledOptions.
 */
package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import app.style.StyledOptions;

import layer.Layer;

import map.render.CameraController;

import navigation.callout.AnchorCache;
import navigation.callout.CalloutManager;

import navigation2.NavigationHandler;

public abstract class FeatureAdapter {

    public static ValueAdapter ofLayer(CameraController uiSettings) {
        // A null controller falls back to the builder obtained from RouteRequest2.defaultInstance.
        Object target = uiSettings != null
                ? uiSettings.getViewport()
                : (RouteOptionsBuilder) RouteRequest2.defaultInstance.t();
        return new ValueAdapter(0, target);
    }

    public static BoundAdapter ofLayerAdapter(CameraController uiSettings) {
        return new BoundAdapter(0, ofLayer(uiSettings));
    }

    /**
     * proxy must be a CalloutManager (the map's layer host); anything else throws ClassCastException.
     */
    public static BoundAdapter ofMapObject(Object proxy, Layer style) {
        CalloutManager calloutManager = (CalloutManager) proxy;

        NavigationHandler handler = new NavigationHandler(25, calloutManager);
        AnchorCache cache = new AnchorCache(calloutManager.config);
        // The style is resolved through the new cache, and its viewport becomes the options
        // builder the StyledOptions starts from.
        RouteOptionsBuilder navOptions = cache.resolve(style).getViewport();
        StyledOptions adapter = new StyledOptions(navOptions, cache, handler, 2);

        // Kind 1, so BoundAdapter treats the target as StyledOptions.
        return new BoundAdapter(1, adapter);
    }

    // ofStyleLayer (the style-layer adapter, kind 1) is in FeatureAdapterKinds (out of the build): no
    // line calls it.

    public abstract RouteOptionsBuilder getDescriptor();

    public abstract Object getValue();

    public abstract ConfigBuilder createRequest(Object handle);

    public abstract WaypointListBuilder createOptions(Object style);

}
