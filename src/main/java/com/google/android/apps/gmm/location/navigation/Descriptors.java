package com.google.android.apps.gmm.location.navigation;

import app.imaging.RateValue;

/** Which travel modes follow the road-snapped position. */
public final class Descriptors {
    private Descriptors() {
    }

    /**
     * Driving modes (DRIVE, TWO_WHEELER, the modes ProviderSwitcher treats as driving) use the
     * snapped fix as it is; the others keep the raw position (assumed from the pipeline's comments).
     */
    public static boolean usesSnappedPosition(RateValue travelMode) {
        return travelMode == RateValue.DRIVE || travelMode == RateValue.TWO_WHEELER;
    }
}
