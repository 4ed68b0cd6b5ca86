package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;


import map.render.CameraController;


/**
 * Kind 0 wraps a ValueAdapter whose target is a RouteOptionsBuilder. Any other kind wraps
 * StyledOptions.
 */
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
            // Reaches through the ValueAdapter, so that adapter must itself be kind 0, as
            // ofLayerAdapter builds it.
            case 0 -> (RouteOptionsBuilder) ((ValueAdapter) target).target;
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in BoundAdapterKinds
        };
    }

    @Override
    public Object getValue() {
        return switch (kind) {
            case 0 -> getLayerHandle();
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in BoundAdapterKinds
        };
    }

    /**
     * The handle type depends on kind: CameraController for 0, Layer otherwise. A mismatch throws
     * ClassCastException.
     */
    @Override
    public ConfigBuilder createRequest(Object layerHandle) {
        return switch (kind) {
            case 0 -> ((CameraController) layerHandle).getAnimator();
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in BoundAdapterKinds
        };
    }

    @Override
    public WaypointListBuilder createOptions(Object layerHandle) {
        return switch (kind) {
            case 0 -> ((CameraController) layerHandle).getProjection();
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in BoundAdapterKinds
        };
    }

    /**
     * Builds a new message from the builder on every call.
     */
    public RouteRequest2 getLayerHandle() {
        return (RouteRequest2) ((RouteOptionsBuilder) ((ValueAdapter) target).target).build();
    }

    /** The style-layer adapter's overlay (kind 1, in BoundAdapterKinds with StyledOptions). */
    public app.values2.OverlayController getProvider() {
        throw new AssertionError("BoundAdapter.getProvider (kind " + kind + ") waits in BoundAdapterKinds");
    }
}
