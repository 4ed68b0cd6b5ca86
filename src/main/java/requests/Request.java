package requests;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A queued network request. Requests with the same cacheKey() are the same fetch: while one is in
 * flight the others wait on the manager recorded in waitingManager (written under lock). Markers
 * note the request's progress through the queue when RequestLog.DEBUG is on.
 */
public abstract class Request {
  public static final int GET = 0;
  public static final int POST = 1;

  public final int method;
  public final String url;
  /** Guards waitingManager and the canceled flag. */
  public final Object lock = new Object();
  /** The manager holding this request's duplicates while it is in flight (set under lock). */
  public Object waitingManager;
  private boolean canceled;
  private final List<String> markers = new ArrayList<>();

  protected Request(int method, String url) {
    this.method = method;
    this.url = url;
  }

  /** The url for GET; other methods are prefixed with their number, so a POST never shares a GET's entry. */
  public String cacheKey() {
    return method == GET ? url : method + "-" + url;
  }

  public void addMarker(String tag) {
    if (RequestLog.DEBUG) {
      synchronized (markers) {
        markers.add(tag + " @" + SystemClock.elapsedRealtime() + " thread " + Thread.currentThread().getId());
      }
    }
  }

  public List<String> markers() {
    synchronized (markers) {
      return new ArrayList<>(markers);
    }
  }

  public void cancel() {
    synchronized (lock) {
      canceled = true;
    }
  }

  public boolean isCanceled() {
    synchronized (lock) {
      return canceled;
    }
  }

  @Override
  public String toString() {
    return (isCanceled() ? "[X] " : "[ ] ") + cacheKey();
  }
}
