/*
 * Wraps a FrameClock in a new ExtraData, and throws NullPointerException for a null clock before
 * anything is built.
 */
package app.environment2;

import app.ads.AdsBadgeFactory;
import app.dispatch6.ExtraData;
import frames.FrameClock;

import java.util.Objects;

public final class NonNullWrapperFactory implements AdsBadgeFactory {
    @Override
    public final ExtraData create(FrameClock clock) {
        return new ExtraData(Objects.requireNonNull(clock));
    }
}
