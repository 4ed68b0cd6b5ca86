package status;

/** Canonical codes of a failed call, with their wire numbers. */
public enum StatusCode {
    UNKNOWN(2),
    INVALID_ARGUMENT(3),
    DEADLINE_EXCEEDED(4),
    NOT_FOUND(5),
    FAILED_PRECONDITION(9),
    INTERNAL(13);

    public final int value;

    StatusCode(int value) {
        this.value = value;
    }

    /** The status of this code, with no description and no cause. */
    public Status toStatus() {
        return (Status) Status.STATUS_LIST.get(ordinal());
    }
}
