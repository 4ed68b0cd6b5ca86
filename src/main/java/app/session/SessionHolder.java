/*
 * On construction, builds a TaskRunner in DISCONNECTED status and keeps its owner, cast to
 * DeferredFuture, as the session.
 */
package app.session;

import app.async.DeferredFuture;
import app.async.TaskRunner;
import app.connection.ConnectionStatus;

public final class SessionHolder {

    public final DeferredFuture session;

    public SessionHolder() {
        // The cast throws a ClassCastException if owner is not a DeferredFuture.
        this.session = (DeferredFuture) new TaskRunner(ConnectionStatus.DISCONNECTED).owner;
    }
}
