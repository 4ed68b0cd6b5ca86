package auth;

/**
 * Keeps the credentials requests were last sent with (an auth.Credentials) and how many requests
 * used credentials, for the auth status reports.
 */
public final class AuthTracker {
  private Object last;
  private int count;

  public synchronized void record(Object credentials) {
    last = credentials;
    count++;
  }

  public synchronized Object lastCredentials() {
    return last;
  }

  public synchronized int count() {
    return count;
  }
}
