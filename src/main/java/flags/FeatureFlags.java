package flags;

import app.maps.util.Enablable;

/**
 * Switches set while the program runs: stepSignals goes on when a guidance session first sees its
 * step change (NavigationEventHandler kind 4).
 */
public final class FeatureFlags {
    public static final Enablable stepSignals = new Enablable() {
        private volatile boolean enabled;

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    };

    private FeatureFlags() {
    }
}
