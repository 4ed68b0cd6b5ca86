package app.clients;

/** The logging clients that the app knows. */
public final class ClientTypes {
    /** The app's own events, logged to the navigation SDK's log source. */
    public static final PrimaryClientType PRIMARY = new PrimaryClientType("NAVIGATION_SDK_COUNTERS");

    private ClientTypes() {
    }
}
