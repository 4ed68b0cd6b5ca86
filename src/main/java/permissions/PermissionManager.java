package permissions;

import android.app.Activity;

import recorder.PermissionCallback;

/**
 * The audio recorder's microphone permission: the activity the recorder is attached to (null when
 * none is, and then nothing can be asked) and the hasPermission call waiting for the answer to its
 * request (request code 1001). The activity hands its permission results to
 * onRequestPermissionsResult.
 */
public final class PermissionManager {
  public static final int REQUEST_CODE = 1001;

  public Activity activity;
  public PermissionCallback pendingCallback;

  public PermissionManager() {
  }

  public PermissionManager(Activity activity) {
    this.activity = activity;
  }

  /**
   * Answers the waiting call with whether RECORD_AUDIO was granted. Returns false for other request
   * codes (they are someone else's), true when the result was this manager's.
   */
  public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode != REQUEST_CODE) {
      return false;
    }
    PermissionCallback callback = pendingCallback;
    pendingCallback = null;
    if (callback != null) {
      callback.onResult(grantResults != null && grantResults.length > 0 && grantResults[0] == 0);
    }
    return true;
  }
}
