// Stand-in for the Flutter engine's platform view type (io.flutter.plugin.platform, host code not
// in this tree): a native Android view that a view factory made for the Dart side to embed.
package io.flutter.plugin.platform;

import android.view.View;

public interface i {
  /** The Android view shown for this platform view. */
  View a();
}
