/*
 * Immutable value for one batch sent to a client: the ClientType, the payload of events and the
 * Priority it was queued under. EventFlusher creates one per log source, and ClearcutLogger.send
 * iterates its payload.
 */
package app.logging2;

import app.clients.ClientType;
import app.collect.CollectionUtils;
import collect.DefaultState;

import java.util.Objects;

/**
 * A log message sent to Clearcut.
 */
public final class LogEvent {

    /** The client to which the message corresponds. */
    public final ClientType clientType;

    /** The content of the log message. */
    public final DefaultState payload;

    /** The priority of the log message. */
    public final Priority priority;

    public LogEvent(ClientType clientType, DefaultState payload, Priority priority) {
        this.clientType = clientType;
        // Only the payload is null-checked; a null clientType or priority is accepted here, but it
        // makes equals and hashCode throw NullPointerException.
        Objects.requireNonNull(payload);
        this.payload = payload;
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogEvent) {
            LogEvent other = (LogEvent) o;
            // Payloads are compared element by element through CollectionUtils.elementsEqual, not
            // through the payload's own equals.
            if (clientType.equals(other.clientType)
                    && CollectionUtils.elementsEqual(payload, other.payload)
                    && priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((clientType.hashCode() ^ 1000003) * 1000003 ^ payload.hashCode()) * 1000003
                ^ priority.hashCode();
    }

    @Override
    public final String toString() {
        return "{" + clientType + ", " + payload + ", " + priority + "}";
    }
}
