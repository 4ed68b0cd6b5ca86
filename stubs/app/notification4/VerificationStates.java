// Stand-in for the Play services availability state flags (outside code, not served here) that
// AvailabilityNotifier and ErrorNotificationHandler read and clear.
package app.notification4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class VerificationStates {
    /** Whether an install/update error notification is still to be shown; cleared once it is. */
    public static final AtomicBoolean pending = new AtomicBoolean(false);
    /** Whether the availability checks are on. */
    public static volatile boolean enabled = true;

    private VerificationStates() {
    }
}
