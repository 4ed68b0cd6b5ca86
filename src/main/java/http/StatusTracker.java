package http;

/**
 * Follows one request's progress for the tracker it reports to (a com.bumptech.glide.d_2): the
 * current status and when it last changed; listeners of the tracker read status().
 */
public final class StatusTracker {
  public static final int STATUS_IDLE = 0;

  public final Object tracker;
  private volatile int status = STATUS_IDLE;
  private volatile long changedAtNanos = System.nanoTime();

  public StatusTracker(Object tracker) {
    this.tracker = tracker;
  }

  public void update(int status) {
    this.status = status;
    this.changedAtNanos = System.nanoTime();
  }

  public int status() {
    return status;
  }

  public long changedAtNanos() {
    return changedAtNanos;
  }
}
