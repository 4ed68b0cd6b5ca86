package s10;

/**
 * A listener of the navigation service session: whatever it watches changed, so the service's
 * notification is refreshed ({@link #run()} asks for a refresh on the notifications' handler,
 * {@link #a()} refreshes now).
 */
public final class d_2 implements Runnable {
    private final app.foreground.ForegroundServiceController notifications;

    public d_2(app.foreground.ForegroundServiceController notifications) {
        this.notifications = notifications;
    }

    @Override
    public void run() {
        notifications.b();
    }

    /** Refreshes the notification now. */
    public void a() {
        notifications.d();
    }
}
