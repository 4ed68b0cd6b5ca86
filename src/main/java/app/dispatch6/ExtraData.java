package app.dispatch6;

import frames.FrameClock;

/**
 * What an app.ads.AdsBadgeFactory creates for a map: the ads badge's handle on the map's event bus
 * (the frame clock it was created with; never null, see app.environment2.NonNullWrapperFactory).
 */
public final class ExtraData {
    public final FrameClock clock;

    public ExtraData(FrameClock clock) {
        this.clock = clock;
    }
}
