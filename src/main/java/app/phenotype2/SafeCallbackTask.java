/*
 * Reads the outcome of its future through FutureUtils.getDone and discards any Exception, so run
 * never throws for a failed future. TaskRunnable builds a mode-0 instance around the accounts
 * storage update future and passes it to that same future's K0 together with an executor.
 */
package app.phenotype2;

import android.util.Log;

import app.concurrent.FutureUtils;
import app.future.BaseFuture;

public final class SafeCallbackTask implements Runnable {
    public final BaseFuture future;
    public final int mode;

    public SafeCallbackTask(BaseFuture future, int mode) {
        this.mode = mode;
        this.future = future;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                try {
                    FutureUtils.getDone(this.future);
                } catch (Exception e) {
                    // Failures of the finished future are ignored.
                }
                break;
            default:
                try {
                    FutureUtils.getDone(this.future);
                } catch (Exception e) {
                    Log.isLoggable("StorageInfoHandler", 3);
                }
                break;
        }
    }
}
