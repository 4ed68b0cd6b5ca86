/*
 * ThreadFactory with two modes set by the constructor: the no-argument form names each thread
 * flutter-worker- plus a running count, and the int form wraps each task in a TaskRunner on the
 * default thread factory.
 */
package app.threading;

import app.dispatch.TaskRunner;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class FlutterWorkerThreadFactory implements ThreadFactory {
  public final int kind;
  public int threadCount;

  public FlutterWorkerThreadFactory() {
    this.kind = 0;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    switch (kind) {
      case 0:
        Thread thread = new Thread(runnable);
        // The lock keeps each number unique when threads are made at once; post-increment makes
        // the first name flutter-worker-0.
        synchronized (this) {
          thread.setName("flutter-worker-" + threadCount++);
        }
        return thread;
      default:
        return Executors.defaultThreadFactory()
            .newThread(new TaskRunner(26, this, runnable, false));
    }
  }

  public FlutterWorkerThreadFactory(int i) {
    this.kind = 1;
    this.threadCount = i;
  }
}
