package app.feature;

import v4.SpecialFeature;

public interface Feature {

    /**
     * Returns whether this is a {@link SpecialFeature}.
     */
    default boolean isSpecial() {
        return this instanceof SpecialFeature;
    }

    /**
     * Returns whether the feature is enabled.
     */
    default boolean isEnabled() {
        // Features are disabled unless an implementation overrides this default.
        return false;
    }
}
