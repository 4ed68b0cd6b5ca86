package app.driving;

/**
 * The navigation service's bus subscriber for {@link app.toggle.RouteToggleEvent}: each event
 * updates the driving state it holds (see app.dispatch2.DrivingStateDispatch).
 */
public final class DrivingStateListener {
    public final DrivingState state;

    public DrivingStateListener(DrivingState state) {
        this.state = state;
    }
}
