// Stand-in for the Play services handler base (outside code, not served here) that
// app/notification4/ErrorNotificationHandler extends: a Handler on the given looper, tagged with kind.
package app.navigation.bridge;

import android.os.Handler;
import android.os.Looper;

public class DelayedHandler extends Handler {
    /** The tag the subclass passes (7). */
    public final int kind;

    public DelayedHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
