package app.events;

import app.cookies.ViewCookie;

/**
 * What logging an impression returns and what a view keeps under R.id.logged_impression: the
 * stored impression state and the cookie of the tracker that logged it. NONE is the result of
 * params that were not logged (invalid).
 */
public final class Params {
    public static final Params NONE = new Params(null, null);

    public final ImpressionState state;
    public final ViewCookie cookie;

    public Params(ImpressionState state, ViewCookie cookie) {
        this.state = state;
        this.cookie = cookie;
    }

    @Override
    public String toString() {
        return "Params{state=" + state + ", cookie=" + cookie + "}";
    }
}
