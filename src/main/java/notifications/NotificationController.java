package notifications;

/**
 * The navigation notification's listener of the navigation state (app.guidance2.NavigationEventHandler kind 7): the
 * leg it is on ({@link #notificationState}) and the presenter that shows each state.
 */
public final class NotificationController {
    public final State notificationState = new State();
    public final NotificationPresenter presenter;

    public NotificationController(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    /** What the notification shows state of: the index of the leg being guided, -1 when none is. */
    public static final class State {
        public int routeIndex = -1;
    }
}
