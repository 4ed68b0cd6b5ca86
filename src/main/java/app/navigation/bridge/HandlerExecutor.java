/*
 * Adapts an Android Handler to Executor. Each runnable is posted to the handler's queue and runs
 * on that handler's thread.
 */
package app.navigation.bridge;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
