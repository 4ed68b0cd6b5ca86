package app.delegate2;

import android.app.Application;
import android.os.Build;

import compat.PlatformVersions;

import r0.c_2;

/**
 * Checks the app's permissions on its Application (delegate), resolving the "gmm." media
 * pseudo-permissions to platform ones.
 */
public final class ObjectDelegate {
  public final Object delegate;

  public ObjectDelegate(Object object) {
    this.delegate = object;
  }

  public final boolean hasPermission(String permission) {
    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
    int sdkInt = Build.VERSION.SDK_INT;
    // Names starting with "gmm." are pseudo-permissions that resolve to real platform permissions.
    if (permission.equals("gmm.READ_MEDIA_IMAGES_AND_VIDEO")) {
      return hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (permission.equals("gmm.PARTIAL_READ_MEDIA_IMAGES_AND_VIDEO")) {
      // Partial access counts only while full media access is not granted.
      return PlatformVersions.isAtLeastApi34() && hasPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && !hasPermission("gmm.READ_MEDIA_IMAGES_AND_VIDEO");
    }
    // Below API 29 these two permissions are treated as granted.
    if (sdkInt >= 29 || (!permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION") && !permission.equals("android.permission.ACTIVITY_RECOGNITION"))) {
      return c_2.a((Application) this.delegate, permission) == 0;
    }
    return true;
  }
}
