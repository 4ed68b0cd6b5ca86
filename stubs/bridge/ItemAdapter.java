// Stand-in for a Flutter plugin that is not in the tree (outside code): the plugin's method channel
// to the Dart side, null once the plugin is detached, and its log.
package bridge;

import android.util.Log;

import app.channel.MethodChannel;

public class ItemAdapter {
  public MethodChannel channel;

  /** Logs message at the android.util.Log priority level. */
  public void log(int level, String message) {
    Log.println(level, "FlutterPlugin", message);
  }
}
