/*
 * Builds an ExtraData from a FrameClock through its single method.
 */
package app.ads;

import app.dispatch6.ExtraData;
import frames.FrameClock;

public interface AdsBadgeFactory {
    ExtraData create(FrameClock frameClock);
}
