// Stand-in for the Flutter engine's platform views controller for views drawn through textures
// or virtual displays (io.flutter.plugin.platform, host code not in this tree): the accessibility
// holder (i), the channel handler (w), whether overlays follow the native view hierarchy (r) and
// the created views by id.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

public class t_2 {
  public final AccessibilityHolder i = new AccessibilityHolder();
  public final ViewsChannelHandler w;
  public boolean r = true;
  public final SparseArray<i> views = new SparseArray<>();

  public t_2(Context context, q registry) {
    this.w = new ViewsChannelHandler(this, registry, context, this.views);
  }

  /** The Android view of the platform view with this id, or null. */
  public View e(int viewId) {
    i platformView = this.views.get(viewId);
    return platformView != null ? platformView.a() : null;
  }

  /** Whether the view is drawn through a virtual display; without an engine none is. */
  public boolean j(int viewId) {
    return false;
  }

  /** Takes the accessibility bridge back. */
  public void u() {
    this.i.a = null;
  }
}
