/*
 * Plain mutable holder with public fields and no methods; only the pending item list is created up
 * front, while every other field starts at its default.
 */
package app.runtime2;

import java.util.ArrayList;

import positioning.CameraState;

import navigation.route.TimedStep;

public final class PendingRequest {
    public boolean active;
    public final ArrayList pendingItems = new ArrayList();
    public TimedStep session;
    public int retryCount;
    public long timestampMillis;
    public CameraState state;
}
