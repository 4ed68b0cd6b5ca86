// Stand-in for the Flutter engine's platform views accessibility delegate
// (io.flutter.plugin.platform, host code not in this tree): what the accessibility bridge asks of
// the platform view controllers.
package io.flutter.plugin.platform;

import android.view.View;

public interface m_2 {
  /** Hands the controllers the accessibility bridge. */
  void b(io.flutter.view.m_2 bridge);

  /** The Android view of the platform view with this id, or null. */
  View e(int viewId);

  /** Whether the platform view with this id is drawn through a virtual display. */
  boolean j(int viewId);

  /** Takes the accessibility bridge back. */
  void u();
}
