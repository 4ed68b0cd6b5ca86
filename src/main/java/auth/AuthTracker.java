package auth;

/**
 * Counts the requests that used credentials (an auth.Credentials), for the auth status reports.
 */
public final class AuthTracker {
  private int count;

  public synchronized void record(Object credentials) {
    count++;
  }

  public synchronized int count() {
    return count;
  }
}
