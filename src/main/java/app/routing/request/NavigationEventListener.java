/*
 * Re-arms one MapFragment's clock in response to schedule events, and a finished fragment ignores
 * all of them. An explicit timeout request sets pendingUpdate; after that, events 2, 5 and 6 no
 * longer re-arm an idle clock.
 */
package app.routing.request;

import dispatch.ScheduleListener;

import java.time.Duration;

import solver.core.BitMask;

import timing.ClockSource;

public final class NavigationEventListener implements ScheduleListener {

    public final MapFragment presenter;

    public boolean pendingUpdate;

    public NavigationEventListener(MapFragment mapFragment) {
        presenter = mapFragment;
        pendingUpdate = false;
    }

    @Override
    public final void onTimeoutRequested(long timeout, int type) {
        MapFragment presenter = this.presenter;
        if (presenter.finished) return;
        // Example: if the recommended timeout is 5000 and 8000 is requested, the clock is armed
        // for 8000. A request of -1 means no request, and the recommended value is kept.
        long l = presenter.recommendedTimeout(presenter.timeoutMillis);
        if (timeout != -1L) {
            l = Math.max(timeout, l);
            presenter.onTimeoutOverride();
            pendingUpdate = true;
        }

        ClockSource trackingArea = presenter.clock;
        // getClass is called only so that a null clock throws NullPointerException here.
        trackingArea.getClass();
        trackingArea.setProviderId(Duration.ofMillis(l));
    }

    @Override
    public final void onStateChanged(int eventType, int requestParameter) {
        MapFragment presenter = this.presenter;
        if (presenter.finished) return;
        ClockSource trackingArea = presenter.clock;
        trackingArea.getClass();
        // Restart the clock with the default timeout when it is idle.
        if (((eventType == 2 || eventType == 6 || eventType == 5) && !pendingUpdate || eventType == 1)
                && !presenter.clock.isRunning()) {
            ClockSource trackingArea1 = presenter.clock;
            // Event 1 re-arms an idle clock even after an override.
            long l = presenter.recommendedTimeout(presenter.timeoutMillis);
            trackingArea1.getClass();
            trackingArea1.setProviderId(Duration.ofMillis(l));
        }

        if (pendingUpdate) {
            int i = EnumOrdinalMap.ordinalTable[BitMask.ordinalOf(eventType)];
        }
        // Running: armed and not yet fired.
        boolean isActive = presenter.clock.isRunning();
    }
}
