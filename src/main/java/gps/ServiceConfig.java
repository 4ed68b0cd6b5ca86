/*
 * Immutable holder for a PlayServicesLocationClient, a LocationOptions and a Context, each set
 * once by the constructor.
 */
package gps;

import android.content.Context;

public final class ServiceConfig {
  public final PlayServicesLocationClient settings;
  public final LocationOptions options;
  public final Context context;

  public ServiceConfig(PlayServicesLocationClient settings, LocationOptions options, Context context) {
    this.settings = settings;
    this.options = options;
    this.context = context;
  }
}
