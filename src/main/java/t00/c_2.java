package t00;

/**
 * Starts and stops the navigation foreground service (NavigationService) on behalf of the
 * guidance session: {@link #a()} asks for it to run, {@link #b()} for it to stop.
 */
public interface c_2 {
    /** Asks for the navigation service to be started and kept running. */
    void a();

    /** Asks for the navigation service to be stopped. */
    void b();
}
