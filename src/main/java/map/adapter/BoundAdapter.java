/*
 * FeatureAdapter whose kind fixes the type of target: kind 0 expects a ValueAdapter, as built by
 * ofLayerAdapter, and any other kind expects a StyledOptions, as built by ofMapObject. Each method
 * casts target for its kind, so a mismatched pair throws ClassCastException.
 */
package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import app.binding.OptionsBinding;

import app.style.StyledOptions;

import app.values2.OverlayController;

import layer.Layer;

import map.render.CameraController;

import navigation.callout.AnchorCache;


public final class BoundAdapter extends FeatureAdapter {
    public final int kind;
    public final Object target;

    public BoundAdapter(int tag, Object target) {
        this.kind = tag;
        this.target = target;
    }

    @Override
    public RouteOptionsBuilder getDescriptor() {
        return switch (kind) {
            // Reads the builder held inside the wrapped ValueAdapter.
            case 0 -> (RouteOptionsBuilder) ((ValueAdapter) target).target;
            default -> (RouteOptionsBuilder) ((StyledOptions) target).descriptor;
        };
    }

    @Override
    public Object getValue() {
        return switch (kind) {
            case 0 -> getLayerHandle();
            default -> getProvider();
        };
    }

    @Override
    public ConfigBuilder createRequest(Object layerHandle) {
        return switch (kind) {
            // Kind 0 ignores target and asks the handle, which must be a CameraController.
            case 0 -> ((CameraController) layerHandle).getAnimator();
            default -> ((StyledOptions) target).createRequest((Layer) layerHandle);
        };
    }

    @Override
    public WaypointListBuilder createOptions(Object layerHandle) {
        return switch (kind) {
            case 0 -> ((CameraController) layerHandle).getProjection();
            default -> {
                OptionsBinding binding = (StyledOptions) target;
                Layer st = (Layer) layerHandle;
                // The layer is resolved through the binding's AnchorCache source, and that
                // result's projection is returned.
                yield ((AnchorCache) binding.source).resolve(st).getProjection();
            }
        };
    }

    /**
     * Valid only for kind 0; calls build on the wrapped ValueAdapter's builder each time it runs.
     */
    public RouteRequest2 getLayerHandle() {
        return (RouteRequest2) ((RouteOptionsBuilder) ((ValueAdapter) target).target).build();
    }

    public OverlayController getProvider() {
        return (OverlayController) ((StyledOptions) target).currentValue();
    }
}
