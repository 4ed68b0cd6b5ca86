/*
 * Receives the updates NavigationSession queues: reset, travel region, speed in metres per second,
 * route start, display mode, and speed limit with its unit.
 */
package app.speedometer;

import app.proto13.DistanceUnit;

import app.imaging.RateValue;

public interface NavigationSink {
    void resetProgress();

    void setRegion(RateValue newRegion);

    void setSpeed(float speed);

    void markRouteDirty();

    void setCameraMode(int mode);

    void setSpeedLimit(int limit, DistanceUnit unit);
}
