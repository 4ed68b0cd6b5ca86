// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// an initialized app. Apps are kept by name for the life of the process; initializing a name again
// gives the app already made under it.
package apps;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class LocationPipeline {
  private static final Map<String, LocationPipeline> APPS = new HashMap<>();

  public final Context context;
  public final String name;
  public final ExtraData options;

  private LocationPipeline(Context context, String name, ExtraData options) {
    this.context = context;
    this.name = name;
    this.options = options;
  }

  public static LocationPipeline initialize(Context context, String name, ExtraData options) {
    synchronized (APPS) {
      LocationPipeline app = APPS.get(name);
      if (app == null) {
        app = new LocationPipeline(context.getApplicationContext(), name, options);
        APPS.put(name, app);
      }
      return app;
    }
  }
}
