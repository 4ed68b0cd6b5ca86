/*
 * Reads a StyledOptions target for a value adapter: its descriptor, its current value and new
 * requests.
 */
package map.adapter;

import app.messages4.ConfigBuilder;
import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.messages4.WaypointListBuilder;

import app.style.StyledOptions;

import map.render.CameraController;

import styles.Layer;

// Kind 1 of ValueAdapter (the StyledOptions adapter); see ValueAdapter.
public final class ValueAdapterKinds {
    /**
     * Kept but never tested, since each switch below has only a default branch.
     */
    public final int kind;
    public final Object target;

    public ValueAdapterKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public RouteOptionsBuilder getDescriptor() {
        return switch (kind) {
            // Every kind casts target to StyledOptions, so a target of any other type throws
            // ClassCastException on each accessor.
            default -> (RouteOptionsBuilder) ((StyledOptions) target).descriptor;
        };
    }

    public Object getValue() {
        return switch (kind) {
            default -> ((StyledOptions) target).currentValue();
        };
    }

    public ConfigBuilder createRequest(Object handle) {
        return switch (kind) {
            // handle must be a styles.Layer, or the cast throws ClassCastException before
            // createRequest runs.
            default -> ((StyledOptions) target).createRequest((Layer) handle);
        };
    }

}
