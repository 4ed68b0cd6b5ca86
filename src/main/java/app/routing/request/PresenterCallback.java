/*
 * On each clock event it only null-checks the presenter's clock through getClass and does nothing
 * else.
 */
package app.routing.request;

import timing.ClockCallback;

public final class PresenterCallback implements ClockCallback {

    public final MapFragment presenter;

    public PresenterCallback(MapFragment mapFragment) {
        presenter = mapFragment;
    }

    @Override
    public final void onClockEvent() {
        presenter.clock.getClass();
    }
}
