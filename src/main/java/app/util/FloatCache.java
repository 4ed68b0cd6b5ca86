package app.util;

import animation.ValueSmoother;

/**
 * DefaultCameraController's zoom tracker (made as kind 13): whether tracking is on, and the
 * smoother (animation.ValueSmoother) that eases the chevron's scale toward the zoom target. What
 * other kinds hold is not given by the tree.
 */
public final class FloatCache {
    public final int kind;
    public boolean enabled;
    public final Object smoother = new ValueSmoother();

    public FloatCache(int kind) {
        this.kind = kind;
    }
}
