package codes;

/**
 * The canonical status codes a native status carries, by their wire numbers (0 = OK).
 */
public enum CanonicalCode {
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

    public final int number;

    CanonicalCode(int number) {
        this.number = number;
    }

    /** The code with the given number, or null when no code has it. */
    public static CanonicalCode fromNumber(int number) {
        for (CanonicalCode code : values()) {
            if (code.number == number) {
                return code;
            }
        }
        return null;
    }
}
