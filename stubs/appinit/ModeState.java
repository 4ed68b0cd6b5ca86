// Stand-in for the Firebase core library and its Flutter plugin (outside code, not served here):
// the core plugin: the application context it runs in, and each app's package signature by app name.
package appinit;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModeState {
  public static final Map<String, String> appSettings = new ConcurrentHashMap<>();

  public final Context context;

  public ModeState(Context context) {
    this.context = context.getApplicationContext();
  }
}
