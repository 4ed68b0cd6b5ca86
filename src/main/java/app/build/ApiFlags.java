package app.build;

import android.app.PendingIntent;
import android.os.Build;

/** Abstract class with API-specific flags. */
public abstract class ApiFlags {

  /** {@link PendingIntent#FLAG_MUTABLE} on API 31 or above, otherwise 0. */
  public static final int OPTIONAL_FLAG =
      (Build.VERSION.SDK_INT >= 31) ? PendingIntent.FLAG_MUTABLE : 0;
}
