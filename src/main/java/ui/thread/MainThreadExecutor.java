/*
 * Executor that posts each command to a LooperHandler on either the main looper or a given one;
 * kind is 1 for the main-looper constructor and 0 for the other.
 */
package ui.thread;

import app.navigation.bridge.LooperHandler;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor, concurrent.MainThreadPoster {
  public final int kind;
  public final LooperHandler handler;

  public MainThreadExecutor() {
    this.kind = 1;
    this.handler = new LooperHandler(Looper.getMainLooper(), 7);
  }

  @Override
  public void execute(Runnable command) {
    handler.post(command);
  }

  public MainThreadExecutor(Looper looper) {
    this.kind = 0;
    this.handler = new LooperHandler(looper, 7);
  }
}
