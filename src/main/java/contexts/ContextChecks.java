package contexts;

import android.content.Context;

/** Context permission checks (ContextCompat's, through the r0.c_2 stand-in). */
public final class ContextChecks {
  private ContextChecks() {
  }

  /** 0 (PackageManager.PERMISSION_GRANTED) when this process holds the permission, else -1. */
  public static int checkSelfPermission(Context context, String permission) {
    return r0.c_2.a(context, permission);
  }
}
