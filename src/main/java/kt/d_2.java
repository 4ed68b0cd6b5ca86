package kt;

/**
 * Whether the navigation service is up: NavigationService reports its creation ({@link #d()}) and
 * its destruction ({@link #h()}); the listeners (see {@link a60.k_2}) run at each change.
 */
public final class d_2 extends a60.k_2 {
    /** True from the service's onCreate to its onDestroy. */
    public volatile boolean running;

    /** The service was created. */
    public void d() {
        if (!running) {
            running = true;
            j();
        }
    }

    /** The service was destroyed. */
    public void h() {
        if (running) {
            running = false;
            j();
        }
    }
}
