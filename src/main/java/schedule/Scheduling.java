package schedule;

import app.future.SettableFuture;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Joins a task scheduled on a plain executor to the app's futures. */
public final class Scheduling {
  private Scheduling() {
  }

  /**
   * A listenable view of the scheduled task: completes (or fails, or is cancelled) when the task
   * does; cancelling the view cancels the task.
   */
  public static bx_2 attach(Future<?> scheduled, Executor scheduler) {
    SettableFuture view = new SettableFuture() {
      @Override
      public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = super.cancel(mayInterruptIfRunning);
        if (cancelled) {
          scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
      }
    };
    view.setFuture(scheduled);
    return view;
  }
}
