package app.guidance2;

/**
 * The road graph event switch's state listener (NavigationEventHandler's former kind 2): tracks
 * whether the navigation level is 4 on the {@link beltetor.BelteTorFeatureGate}, drawing a fresh
 * random value on every entry to level 4.
 */
public final class BelteTorLevelListener implements app.guidance.StateListener {
    public final beltetor.BelteTorFeatureGate gate;

    public BelteTorLevelListener(beltetor.BelteTorFeatureGate gate) {
        this.gate = gate;
    }

    @Override
    public final void onStateChanged(app.guidance.NavigationState state) {
        beltetor.BelteTorFeatureGate belteTorFeatureGate = this.gate;
        int resolveLevel = com.bumptech.glide.f_2.getGuidanceMode(state);
        boolean wasLevelFour;
        boolean isLevelFour;
        // Java monitors are reentrant, so the nested block on the same object does not
        // block.
        synchronized (belteTorFeatureGate) {
            wasLevelFour = belteTorFeatureGate.level == 4;
            isLevelFour = resolveLevel == 4;
        }
        // Acts only when crossing into or out of level 4. Moves between two other levels
        // leave the stored level as it was, which does not change the == 4 test.
        if (wasLevelFour != isLevelFour) {
            synchronized (belteTorFeatureGate) {
                belteTorFeatureGate.level = resolveLevel;
                boolean enabled;
                synchronized (belteTorFeatureGate) {
                    enabled = belteTorFeatureGate.level == 4;
                }
                // A fresh random seed is drawn on every entry to level 4, and the seed is
                // 0 while outside it.
                belteTorFeatureGate.count = enabled ? belteTorFeatureGate.random.nextInt() : 0;
            }
        }
    }
}
