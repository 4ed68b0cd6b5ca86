package gps;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArrayList;

import q90.r_2;

/**
 * Delegate for {@link android.app.Activity#onActivityResult(int, int, Intent)} events.
 */
public final class ActivityResultHandler implements r_2 {

  public static ActivityResultHandler instance;
  /**
   * Copy-on-write lets listeners be added or removed while a result is being dispatched.
   */
  public final CopyOnWriteArrayList<LocationStatus> listeners = new CopyOnWriteArrayList<>();

  /**
   * A true flag always forces the Android client. Otherwise the Play services client is used when
   * the check returns 0.
   */
  public static LocationStatus create(Context context, boolean locationStatusesBound, LocationOptions options) {
    if (locationStatusesBound) {
      return new AndroidLocationClient(context, options);
    }

    // Use the Play services client only when the availability check passes.
    try {
      if (q5.d_2.c.b(context, q5.e_2.a) == 0) {
        return new PlayServicesLocationClient(context, options);
      }
    } catch (final NoClassDefFoundError e) {
      // Play services classes are not present
    }
    return new AndroidLocationClient(context, options);
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // The first listener that claims the request code stops dispatch, and later listeners never
    // see it.
    for (final LocationStatus status : listeners) {
      if (status.onActivityResult(requestCode, resultCode)) {
        return true;
      }
    }

    return false;
  }
}
