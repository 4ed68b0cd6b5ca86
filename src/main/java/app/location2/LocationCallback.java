package app.location2;

import animation.ProviderSwitcher;

import app.imaging.RateValue;

/**
 * The travel-mode callback of a ProviderSwitcher (kind 1, the only kind the tree creates), added
 * to the switcher's data source: a new travel mode is stored and the switcher picks the provider
 * again (the drive provider while navigating in DRIVE or TWO_WHEELER, GPS otherwise).
 */
public final class LocationCallback {

    /** Which owner this callback serves; 1 = a ProviderSwitcher. */
    public final int kind;
    public final Object target;

    public LocationCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onTravelModeChanged(RateValue travelMode) {
        switch (this.kind) {
            case 1: {
                ProviderSwitcher switcher = (ProviderSwitcher) this.target;
                synchronized (switcher) {
                    switcher.travelMode = travelMode;
                    switcher.updateActiveProvider();
                }
                return;
            }
            default:
                throw new IllegalStateException("LocationCallback kind " + this.kind);
        }
    }
}
