// Stand-in for a Flutter plugin that is not in the tree (outside code): the plugin's method channel
// to the Dart side, null once the plugin is detached.
package plugin;

import app.channel.MethodChannel;

public class LocationPipeline {
  public MethodChannel channel;
}
