// Stand-in for the Play services availability event (outside code, not served here) that
// AvailabilityNotifier reports once it has shown an error notification.
package app.util;

public final class StatusEvent {
    /** The request the notification answers, -1 when none. */
    public final int requestId;
    /** The availability error code shown. */
    public final int errorCode;
    /** When the notification was shown (System.currentTimeMillis). */
    public final long timeMillis;
    /** The package that showed it. */
    public final String packageName;
    /** The last value the caller passes (false); the tree does not say what it marks. */
    public final boolean flag;

    public StatusEvent(int requestId, int errorCode, long timeMillis, String packageName, boolean flag) {
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.timeMillis = timeMillis;
        this.packageName = packageName;
        this.flag = flag;
    }
}
