package shadow;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * The key of a cached shadow bitmap: the drawable's constant state, the blur radius in pixels and
 * the shadow color. Keys with equal parts are equal.
 */
public final class ShadowKey {
    public final Drawable.ConstantState state;
    public final int radius;
    public final int color;

    public ShadowKey(Drawable.ConstantState state, int radius, int color) {
        this.state = state;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShadowKey)) {
            return false;
        }
        ShadowKey other = (ShadowKey) obj;
        return Objects.equals(state, other.state) && radius == other.radius && color == other.color;
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, radius, color);
    }

    @Override
    public String toString() {
        return "ShadowKey{state=" + state + ", radius=" + radius + ", color=" + color + "}";
    }
}
