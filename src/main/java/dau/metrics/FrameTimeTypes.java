/*
 * Declares two static TypedFeature constants of type MAP, FrameTime and
 * UserPerceivedFrameTimeTarget30Fps, both built with zero for their two numeric arguments.
 */
package dau.metrics;

import app.metrics2.FeatureType;
import app.metrics2.TypedFeature;

public abstract class FrameTimeTypes {

    public static final TypedFeature frameTime;

    public static final TypedFeature userPerceivedFrameTimeTarget30Fps;

    static {
        frameTime = new TypedFeature("FrameTime", FeatureType.MAP, 0, 0);
        userPerceivedFrameTimeTarget30Fps =
                new TypedFeature("UserPerceivedFrameTimeTarget30Fps", FeatureType.MAP, 0, 0);
    }

}
