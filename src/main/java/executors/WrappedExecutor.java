package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * An executor in front of another, with a kind. kind 1 refuses inline execution: a task the
 * backing executor runs on the calling thread while execute is still on the stack (a direct
 * executor) is not run, and execute throws RejectedExecutionException instead — for callbacks that
 * must not run on the network thread that posts them.
 */
public final class WrappedExecutor implements Executor {
  public final Executor executor;
  public final int kind;

  public WrappedExecutor(Executor executor, int kind) {
    if (executor == null) {
      throw new NullPointerException("executor");
    }
    this.executor = executor;
    this.kind = kind;
  }

  @Override
  public void execute(Runnable command) {
    if (kind != 1) {
      executor.execute(command);
      return;
    }
    InlineGuard guard = new InlineGuard(command, Thread.currentThread());
    executor.execute(guard);
    if (guard.ranInline) {
      throw new RejectedExecutionException("Inline execution is prohibited for this request");
    }
    guard.callingThread = null;
  }

  private static final class InlineGuard implements Runnable {
    private final Runnable command;
    volatile Thread callingThread;
    volatile boolean ranInline;

    InlineGuard(Runnable command, Thread callingThread) {
      this.command = command;
      this.callingThread = callingThread;
    }

    @Override
    public void run() {
      if (Thread.currentThread() == callingThread) {
        ranInline = true;
        return;
      }
      command.run();
    }
  }
}
