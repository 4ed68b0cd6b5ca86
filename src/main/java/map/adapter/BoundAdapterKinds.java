package map.adapter;

import app.binding.OptionsBinding;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import app.style.StyledOptions;

import app.values2.OverlayController;

import map.render.CameraController;

import navigation.callout.AnchorCache;

import styles.Layer;

// Kind 1 of BoundAdapter (the StyledOptions adapter), moved here with the same lines (see BoundAdapter).
public final class BoundAdapterKinds {
    public final int kind;
    public final Object target;

    public RouteOptionsBuilder getDescriptor() {
        return switch (kind) {
            default -> (RouteOptionsBuilder) ((StyledOptions) target).descriptor;
        };
    }

    public Object getValue() {
        return switch (kind) {
            default -> getProvider();
        };
    }

    public ConfigBuilder createRequest(Object layerHandle) {
        return switch (kind) {
            default -> ((StyledOptions) target).createRequest((Layer) layerHandle);
        };
    }

    public WaypointListBuilder createOptions(Object layerHandle) {
        return switch (kind) {
            default -> {
                OptionsBinding binding = (StyledOptions) target;
                Layer st = (Layer) layerHandle;
                // The binding's source must be an AnchorCache.
                yield ((AnchorCache) binding.source).resolve(st).waypoints();
            }
        };
    }

    public OverlayController getProvider() {
        return (OverlayController) ((StyledOptions) target).currentValue();
    }

}
