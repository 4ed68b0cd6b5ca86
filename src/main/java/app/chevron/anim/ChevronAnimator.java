package app.chevron.anim;

import android.animation.ValueAnimator;

import app.chevron.state.ChevronState;

import collect.ImmutableMap;
import collect.ProviderFactory;

import app.geometry.Heading;

public final class ChevronAnimator {
    /**
     * Resting values that valueFor returns whenever the animator is not running.
     */
    public static final ImmutableMap chevronValues = ProviderFactory.of("chevron_size", Float.valueOf(1.0f), "shadow_size", Float.valueOf(1.085f), "opacity", Float.valueOf(0.0f));
    public final ValueAnimator animator = new ValueAnimator();

    static {
        ProviderFactory.of("chevron_size", Float.valueOf(0.875f), "shadow_size", Float.valueOf(1.6666666f), "opacity", Float.valueOf(1.0f));
        ProviderFactory.of("chevron_size", Float.valueOf(1.0f), "shadow_size", Float.valueOf(2.3f), "opacity", Float.valueOf(0.0f));
    }

    public final void applyToState(ChevronState chevronState, float heading) {
        float chevronSize = valueFor("chevron_size");
        float size = Heading.normalize(heading) * chevronSize;
        chevronState.size = size;
        chevronState.opacity = valueFor("opacity");
        // Multiplies by the scaled size. With a normalized heading of 2 and resting values, size is
        // 2.0 and shadow is 1.085 * 2 = 2.17. A size of zero gives a shadow of zero, not an
        // exception.
        chevronState.shadow = valueFor("shadow_size") * size;
    }

    public final float valueFor(String str) {
        ValueAnimator valueAnimator = this.animator;
        if (!valueAnimator.isRunning()) {
            Float f = (Float) chevronValues.get(str);
            return f.floatValue();
        }
        return ((Float) valueAnimator.getAnimatedValue(str)).floatValue();
    }
}
