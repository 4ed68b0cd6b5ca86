package http;

/**
 * Follows one request's progress for the tracker it reports to (a com.bumptech.glide.d_2): its
 * current status; listeners of the tracker read status().
 */
public final class StatusTracker {
  public static final int STATUS_IDLE = 0;

  public final Object tracker;
  private volatile int status = STATUS_IDLE;

  public StatusTracker(Object tracker) {
    this.tracker = tracker;
  }

  public void update(int status) {
    this.status = status;
  }

  public int status() {
    return status;
  }
}
