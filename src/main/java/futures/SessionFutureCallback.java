package futures;

import app.mapping.support.RouteSession;

/** Runs once a session's future is done; kind 3 lets the session drop its outstanding requests. */
public final class SessionFutureCallback implements Runnable {
    public final int kind;
    public final RouteSession session;

    public SessionFutureCallback(int kind, RouteSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void run() {
        if (kind != 3) {
            throw new AssertionError("SessionFutureCallback kind " + kind + ": not given by the tree");
        }
        session.release();
    }
}
