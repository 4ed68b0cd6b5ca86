// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// passes the load's outcome on to the caller's callback, then shuts down the executor the load ran on.
package emoji;

import java.util.concurrent.ThreadPoolExecutor;

import app.delegate.FontLoadCallback;

public final class LoadCallback extends FontLoadCallback {
  public final FontLoadCallback callback;
  public final ThreadPoolExecutor executor;

  public LoadCallback(FontLoadCallback callback, ThreadPoolExecutor executor) {
    this.callback = callback;
    this.executor = executor;
  }

  @Override
  public void onLoaded(Object metadata) {
    try {
      callback.onLoaded(metadata);
    } finally {
      executor.shutdown();
    }
  }

  @Override
  public void onFailed(Throwable failure) {
    try {
      callback.onFailed(failure);
    } finally {
      executor.shutdown();
    }
  }
}
