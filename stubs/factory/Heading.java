// Stand-in for the emoji font library (androidx.emoji2, served only as an AAR; outside code):
// finds the emoji font configuration that the device offers. The font provider is a host app; this
// stand-in host has none unless one is installed here.
package factory;

import android.content.Context;

import config.ThreadLocalHolder;

public final class Heading {
  /** The configuration of the device's font provider, null when the device has none. */
  public static volatile ThreadLocalHolder installed;

  private Heading() {
  }

  /** The device's emoji font configuration, or null when no font provider is installed. */
  public static ThreadLocalHolder create(Context context) {
    return installed;
  }
}
