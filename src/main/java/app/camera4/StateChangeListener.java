/*
 * Handles route status events. It records each status's ordinal on the gauge, and for acceptable
 * statuses reports the size of the items list to the owner's label entry, then dispatches the
 * status. Mode 0 reports through sendVolume and any other mode through sendMode; otherwise the
 * branches match.
 */
package app.camera4;

import dispatch.EventDispatcher;
import java.util.ArrayList;
import app.shape.NavigationHelpers;
import app.status.RouteStatus;
import status.StateListener;
import app.clearcut.IntGauge;

public final class StateChangeListener
implements StateListener {
    public final int mode;
    public final SdkEventBuilder owner;
    public final IntGauge counter;
    public final ArrayList items;
    public final EventDispatcher dispatcher;

    public StateChangeListener(SdkEventBuilder sdkEventBuilder, IntGauge telemetryCounter, ArrayList useCaseBindings, EventDispatcher eventDispatcher, int n) {
        this.mode = n;
        this.owner = sdkEventBuilder;
        this.counter = telemetryCounter;
        this.items = useCaseBindings;
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final void onEvent(Object object) {
        int currentMode = this.mode;
        RouteStatus status = (RouteStatus) object;
        switch (currentMode) {
            case 0: {
                // The ordinal is recorded for every status, acceptable or not, so the recorded
                // value follows enum declaration order: the first constant records 0.
                this.counter.record(status.ordinal());
                if (NavigationHelpers.isAcceptableRouteStatus(status)) {
                    LabelEntry labelEntry = this.owner.labelEntry;
                    int size = this.items.size();
                    ((CountingLabelEntry) labelEntry).sendVolume(size);
                }
                // Dispatch happens for every status, after the size report.
                this.dispatcher.dispatch(status);
                return;
            }
            default: {
                this.counter.record(status.ordinal());
                if (NavigationHelpers.isAcceptableRouteStatus(status)) {
                    LabelEntry labelEntry = this.owner.labelEntry;
                    int size = this.items.size();
                    ((CountingLabelEntry) labelEntry).sendMode(size);
                }
                this.dispatcher.dispatch(status);
                return;
            }
        }
    }
}
