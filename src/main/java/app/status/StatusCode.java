package app.status;

/** The canonical status codes of a remote or native call, with their wire numbers (status.StatusCode joined here). */
public enum StatusCode {
    OK(0),
    CANCELLED(1),
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    ALREADY_EXISTS(6),
    PERMISSION_DENIED(7),
    RESOURCE_EXHAUSTED(8),
    FAILED_PRECONDITION(9),
    ABORTED(10),
    OUT_OF_RANGE(11),
    UNIMPLEMENTED(12),
    INTERNAL(13),
    UNAVAILABLE(14),
    DATA_LOSS(15),
    UNAUTHENTICATED(16);

    public final int code;

    StatusCode(int code) {
        this.code = code;
    }

    /**
     * The status of this code, with no description and no cause (status.Status.STATUS_LIST is built
     * from values(), so the ordinal is the index).
     */
    public status.Status toStatus() {
        return (status.Status) status.Status.STATUS_LIST.get(ordinal());
    }

    /** The status with the given number, or UNKNOWN for a number that names none. */
    public static StatusCode forNumber(int code) {
        for (StatusCode status : values()) {
            if (status.code == code) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
