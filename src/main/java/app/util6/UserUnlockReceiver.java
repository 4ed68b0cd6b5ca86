package app.util6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.future.SettableFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Waits for ACTION_USER_UNLOCKED, then submits the task once: whoever first sets used (this
 * receiver, the caller's re-check or the future's listener) unregisters the receiver.
 */
public final class UserUnlockReceiver extends BroadcastReceiver {
    private final AtomicBoolean used;
    private final Context context;
    private final SettableFuture future;
    private final Callable task;
    private final Executor executor;

    public UserUnlockReceiver(AtomicBoolean used, Context context, SettableFuture future, Callable task, Executor executor) {
        this.used = used;
        this.context = context;
        this.future = future;
        this.task = task;
        this.executor = executor;
    }

    @Override
    public void onReceive(Context unused, Intent intent) {
        if (used.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(this);
            } catch (IllegalArgumentException ignored) {
                // Already unregistered.
            }
            future.setFuture(ext.Extensions.submit(task, executor));
        }
    }
}
