package com.google.android.libraries.geo.navcore.service.base;

import navigation.route.DurationCalculator;

/**
 * The mode controller's task for each driving leg of a route guidance starts on (kind 0). The tree
 * gives no body for its work on the leg: it runs and does nothing.
 */
final class GlyphRasterizer implements Runnable {
    private final int kind;
    private final DurationCalculator leg;

    GlyphRasterizer(int kind, DurationCalculator leg) {
        this.kind = kind;
        this.leg = leg;
    }

    @Override
    public void run() {
    }
}
