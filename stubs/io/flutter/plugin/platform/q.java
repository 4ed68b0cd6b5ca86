// Stand-in for the Flutter engine's platform view registry (io.flutter.plugin.platform, host code
// not in this tree): the view factories by view type, which the engine's platform view
// controller reads when a platform view is created.
package io.flutter.plugin.platform;

import java.util.HashMap;

public class q {
  /** View type to factory. */
  public final Object b = new HashMap<String, Object>();

  public q() {
  }
}
