package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes background-priority threads named after what they serve, chosen by kind: 2 is the active
 * resources' reference-queue cleaner ("active-resources"); other kinds give "worker-<kind>".
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final int kind;

  public NamedThreadFactory(int kind) {
    this.kind = kind;
  }

  public String threadName() {
    return kind == 2 ? "active-resources" : "worker-" + kind;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    Thread thread = new Thread(() -> {
      Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
      runnable.run();
    }, threadName());
    thread.setDaemon(true);
    return thread;
  }
}
