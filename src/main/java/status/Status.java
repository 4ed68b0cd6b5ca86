package status;

import app.status.StatusCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The outcome of a call: its code, an optional description and an optional cause. Immutable. */
public final class Status {
    /** The status of each code, in the order of the codes. */
    public static final List STATUS_LIST;
    /** The details of a status that carries none. */
    public static final List EMPTY_DETAILS = Collections.emptyList();

    static {
        List statuses = new ArrayList();
        for (StatusCode code : StatusCode.values()) {
            statuses.add(new Status(code, null, null));
        }
        STATUS_LIST = Collections.unmodifiableList(statuses);
    }

    public final StatusCode code;
    public final String description;
    public final Throwable cause;

    Status(StatusCode code, String description, Throwable cause) {
        this.code = code;
        this.description = description;
        this.cause = cause;
    }

    /** This status with description in place of its own. */
    public Status withDescription(String description) {
        return new Status(code, description, cause);
    }

    /** This status with cause in place of its own. */
    public Status withCause(Throwable cause) {
        return new Status(code, description, cause);
    }

    /** The message of an exception for status: its code, then ": " and its description if any. */
    public static String formatMessage(Status status) {
        return status.description == null ? status.code.toString() : status.code + ": " + status.description;
    }

    @Override
    public String toString() {
        return "Status{code=" + code + ", description=" + description + ", cause=" + cause + "}";
    }
}
