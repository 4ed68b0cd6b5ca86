/*
 * FeatureAdapter around a RouteOptionsBuilder that handles only kind 0; every other kind throws
 * AssertionError from the three switch methods. getDescriptor returns the builder, getValue builds
 * from it, and createRequest asks the handle's CameraController for its animator.
 */
package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;


import map.render.CameraController;

public final class ValueAdapter extends FeatureAdapter {
    public final int kind;
    public final Object target;

    public ValueAdapter(int tag, Object target) {
        this.kind = tag;
        this.target = target;
    }

    @Override
    public RouteOptionsBuilder getDescriptor() {
        return switch (kind) {
            case 0 -> (RouteOptionsBuilder) target;
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in ValueAdapterKinds
        };
    }

    @Override
    public Object getValue() {
        return switch (kind) {
            // Calls build on each call rather than caching a RouteRequest2.
            case 0 -> (RouteRequest2) ((RouteOptionsBuilder) target).build();
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in ValueAdapterKinds
        };
    }

    @Override
    public ConfigBuilder createRequest(Object handle) {
        return switch (kind) {
            // The handle must be a CameraController; target is not used.
            case 0 -> ((CameraController) handle).getAnimator();
            default -> throw new AssertionError(kind); // kind 1 (StyledOptions) is in ValueAdapterKinds
        };
    }

    @Override
    public WaypointListBuilder createOptions(Object style) {
        // Thrown for every kind, including 0.
        throw new AbstractMethodError();
    }
}
