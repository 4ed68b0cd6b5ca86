/*
 * Immutable Feature whose enabled state is fixed at construction and returned unchanged by
 * isEnabled.
 */
package app.incident3;

import app.feature.Feature;

public final class Flag implements Feature {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
