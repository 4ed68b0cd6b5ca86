package app.version;

import android.os.Build;

import app.text.Splitter;

/**
 * Builds a device identifier from the build properties.
 */
public abstract class DeviceInfo {

  public static final Splitter DASH_SPLITTER = Splitter.forChar('-');

  /** Returns the identifier of the current device. */
  public static String deviceId() {
    // Replace all dashes in facets, as the dash separates them.
    String manufacturer = Build.MANUFACTURER.replace('-', '_');
    String device = Build.DEVICE.replace('-', '_');
    String model = Build.MODEL.replace('-', '_');

    // The dashes inside each part were replaced above, so after the prefix the result splits on
    // '-' into exactly three parts.
    return "android:" + manufacturer + "-" + device + "-" + model;
  }
}
