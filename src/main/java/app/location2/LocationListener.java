package app.location2;

import animation.ProviderSwitcher;

import app.guidance.StepListener;

/**
 * The navigation-lifecycle listener of a ProviderSwitcher (kind 1, the only kind the tree
 * creates): the StateHolder posts a mode change (old mode, new mode) to its listeners, and the
 * switcher then picks the provider for the new mode (GPS outside navigation, the drive provider
 * while driving).
 */
public final class LocationListener implements StepListener {

    /** Which owner this listener serves; 1 = a ProviderSwitcher. */
    public final int kind;
    public final Object target;

    public LocationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onIndexChanged(int fromMode, int toMode) {
        switch (this.kind) {
            case 1:
                // StateHolder stores the new mode before posting, so the switcher reads it.
                ((ProviderSwitcher) this.target).updateActiveProvider();
                return;
            default:
                throw new IllegalStateException("LocationListener kind " + this.kind);
        }
    }
}
