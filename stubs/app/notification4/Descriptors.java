// Stand-in for the Play services availability result (outside code, not served here) that
// ErrorNotificationHandler hands to AvailabilityNotifier.showErrorNotification.
package app.notification4;

import android.app.PendingIntent;

public final class Descriptors {
    /** The availability error code. */
    public final int errorCode;
    /** What resolves it, null when nothing does. */
    public final PendingIntent pendingIntent;
    /** The request the result answers; null when none (the tree's only maker sets none). */
    public Integer requestId;
    /** The last value the caller passes (0); the tree does not say what it holds. */
    public final int detail;

    public Descriptors(int errorCode, PendingIntent pendingIntent, int detail) {
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.detail = detail;
    }
}
