package sessions;

/**
 * Follows a session's lifecycle: pause and resume as the session leaves and returns to the
 * foreground, destroy when it ends. pendingUpdate() is the update the session still has to apply
 * (a pending.PendingUpdate), or null when none.
 */
public interface SessionListener {
  void onPause();

  void onResume();

  void onDestroy();

  default Object pendingUpdate() {
    return null;
  }
}
