package app.mapping.support;

/** The kinds of a route session's event (SessionEvent.type): RouteSessionFactory names 3, 4, 9 and 10. */
public final class SessionEventTypes {
    private SessionEventTypes() {
    }

    /** The event type of a number. */
    public static int number(int number) {
        return number;
    }
}
