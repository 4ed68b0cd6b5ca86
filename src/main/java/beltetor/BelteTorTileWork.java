/*
 * Runs one unit of road graph tile work on a native offline rerouting controller: begin, pass the
 * current epoch second, then end. The method is synchronized, so runs on one instance do not
 * overlap, and each run stores the elapsed clock time in lastUpdateSeconds. Failures from begin,
 * from d and from a normal end are reported through RoutingErrors rather than thrown. The end call
 * runs whenever begin succeeded.
 */
package beltetor;

import com.google.android.apps.gmm.offline.routing.OfflineReroutingControllerImpl;

import app.future.ClockSource;

import java.util.concurrent.TimeUnit;

import logging.NativeLoader;

import app.natives.NativeExceptionClass;

import app.routing.NativeSnaptileDecoder;
import app.routing.RoutingErrors;

import app.time.TimeSpan;

public final class BelteTorTileWork {
    public static final long TIMEOUT_MILLIS;
    public final ClockSource executor;
    public long lastUpdateSeconds;
    public final TimeSpan clock;
    public final NativeSnaptileDecoder nativeController;
    public boolean running;

    public BelteTorTileWork(NativeSnaptileDecoder nativeController, ClockSource executor, TimeSpan clock) {
        this.lastUpdateSeconds = 0L;
        this.running = false;
        this.nativeController = nativeController;
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void runBelteTorTileWork() {
        this.running = false;
        // Holds clock.elapsedMillis(), not an epoch value.
        this.lastUpdateSeconds = clock.elapsedMillis();
        // The cast requires nativeController to be an OfflineReroutingControllerImpl; its handle b
        // is passed to every native call.
        OfflineReroutingControllerImpl impl = (OfflineReroutingControllerImpl) this.nativeController;
        long handle = impl.b;
        final NativeLoader logger = RoutingErrors.logger;
        NativeExceptionClass taskFailure;
        try {
            impl.nativeBeginBelteTorTileWork(handle);
            taskFailure = null;
        } catch (NativeExceptionClass sourceException) {
            // If begin fails there is nothing to end, so the method returns after reporting.
            RoutingErrors.reportError(sourceException);
            return;
        }
        NativeExceptionClass endFailure;
        try {
            long epochSecond = clock.instant().getEpochSecond();
            ((OfflineReroutingControllerImpl) this.nativeController).d(epochSecond);
        } catch (NativeExceptionClass sourceException) {
            // The work is always ended; both failures are reported.
            try {
                impl.nativeEndBelteTorTileWork(handle);
            } catch (NativeExceptionClass closeException) {
                taskFailure = closeException;
            }
            endFailure = taskFailure;
            taskFailure = sourceException;
            RoutingErrors.reportError(taskFailure);
            RoutingErrors.reportError(endFailure);
            return;
        } catch (Throwable th) {
            try {
                impl.nativeEndBelteTorTileWork(handle);
            } catch (NativeExceptionClass ignored) {
            }
            throw th;
        }
        try {
            impl.nativeEndBelteTorTileWork(handle);
            endFailure = null;
        } catch (NativeExceptionClass closeException) {
            endFailure = closeException;
        }
        // On this path taskFailure is null, so only an end failure, if any, carries an error.
        RoutingErrors.reportError(taskFailure);
        RoutingErrors.reportError(endFailure);
    }

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        TIMEOUT_MILLIS = timeUnit.toMillis(15);
    }
}
