package app.cookies;

/**
 * The token the impression-logging client (app.core.HeaderMessage) hands back when a tracker's
 * event is registered: which registration it names, and (withId) the tracker's own id taken
 * from the client's shared counter, so trackers on one client get distinct cookies.
 */
public final class ViewCookie {
    /** The index of the registration in the client's list of registered actions. */
    public final int registration;
    /** The tracker id; -1 until withId gives one. */
    public final long id;

    public ViewCookie(int registration, long id) {
        this.registration = registration;
        this.id = id;
    }

    /** The same registration's cookie with the given id. */
    public ViewCookie withId(long id) {
        return new ViewCookie(registration, id);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewCookie)) {
            return false;
        }
        ViewCookie that = (ViewCookie) other;
        return registration == that.registration && id == that.id;
    }

    @Override
    public int hashCode() {
        return 31 * registration + Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "ViewCookie{registration=" + registration + ", id=" + id + "}";
    }
}
