// Stand-in for the Flutter engine's accessibility bridge (io.flutter.view, host code not in this
// tree): the object that the platform view controllers are handed so that embedded views take
// part in the engine's accessibility tree. Without the engine there is no tree to join.
package io.flutter.view;

public class m_2 {
  public m_2() {
  }
}
