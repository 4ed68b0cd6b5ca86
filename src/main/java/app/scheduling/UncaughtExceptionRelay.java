package app.scheduling;

import app.clientconfig.ClientConfig;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards uncaught exceptions to the registered handlers and then to the previous default handler.
 */
public final class UncaughtExceptionRelay implements Thread.UncaughtExceptionHandler {

    public final AtomicBoolean installed = new AtomicBoolean();
    public final ClientConfig listenerSource;
    public Thread.UncaughtExceptionHandler previousHandler;

    public UncaughtExceptionRelay(ClientConfig listenerSource) {
        this.listenerSource = listenerSource;
    }

    /** Makes this the default handler, once, if any handlers are registered. */
    public void install() {
        // Only the first call acts, even if it finds no listeners. Listeners added afterwards
        // never cause installation.
        if (installed.compareAndSet(false, true)) {
            Set listeners = (Set) listenerSource.getListeners();
            // With no listeners, the existing default handler stays in place.
            if (!listeners.isEmpty()) {
                // Keep the previous default handler so it is still called afterwards.
                previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(this);
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // The listener set is read again for each exception, so current registrations apply.
        try {
            // Notify all registered listeners.
            for (Thread.UncaughtExceptionHandler handler :
                    (Set<Thread.UncaughtExceptionHandler>) listenerSource.getListeners()) {
                try {
                    // Only RuntimeException is swallowed. An Error skips the remaining listeners,
                    // but the finally block still reaches the previous handler.
                    handler.uncaughtException(thread, throwable);
                } catch (RuntimeException ignored) {
                    // Ignored; the remaining handlers still run.
                }
            }
        } finally {
            // Null when there was no default handler at install time.
            if (previousHandler != null) {
                previousHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
