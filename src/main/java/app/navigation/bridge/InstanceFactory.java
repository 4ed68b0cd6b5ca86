package app.navigation.bridge;

import app.future.TimedFuture;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The timeout of a {@link TimedFuture}: scheduled to fire after the timeout and also added as a
 * listener of the input future, so it runs when either comes first. Once the input is done the
 * timed future takes its outcome; if the timeout comes first, the timed future fails with a
 * TimeoutException and the input is cancelled.
 */
public final class InstanceFactory implements Runnable {
    public TimedFuture future;

    @Override
    public void run() {
        TimedFuture timed = this.future;
        if (timed == null) {
            return;
        }
        bx_2 input = timed.inputFuture;
        if (input == null) {
            return;
        }
        // Runs once: the second of the two triggers finds nothing left to do.
        this.future = null;
        if (input.isDone()) {
            timed.setFuture(input);
            return;
        }
        try {
            ScheduledFuture timer = timed.timeoutFuture;
            timed.timeoutFuture = null;
            String message = "Timed out";
            if (timer != null) {
                long overDelayMs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                if (overDelayMs > 10) {
                    message += " (timeout delayed by " + overDelayMs + " ms after scheduled time)";
                }
            }
            timed.setException(new TimeoutException(message + ": " + input));
        } finally {
            input.cancel(true);
        }
    }
}
