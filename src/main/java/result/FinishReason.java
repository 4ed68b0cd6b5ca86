package result;

/**
 * Why a route session finished, and the status its app.mapping.support.RouteResult carries (1 is
 * success, as RouteResult.isSuccess reads it; the others are this layer's own numbers).
 */
public enum FinishReason {
    SUCCESS(1),
    INSUFFICIENT_WAYPOINTS(2),
    UNAVAILABLE(3),
    NO_ROUTE_FOUND(4),
    SERVER_ERROR(5),
    TIMEOUT(6),
    CANCELED(7);

    public final int status;

    FinishReason(int status) {
        this.status = status;
    }

    /** The reason of a result status, null for a number no reason has. */
    public static FinishReason forStatus(int status) {
        for (FinishReason reason : values()) {
            if (reason.status == status) {
                return reason;
            }
        }
        return null;
    }
}
