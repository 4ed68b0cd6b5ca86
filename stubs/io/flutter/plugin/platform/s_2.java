// Stand-in for the Flutter engine's platform views controller for views drawn as platform view
// layers (io.flutter.plugin.platform, host code not in this tree): the view registry (a), the
// context (c), the attached FlutterJNI (e, null without an engine), the accessibility holder (h),
// the created views by id (i) and the channel handler (q).
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.engine.FlutterJNI;

public class s_2 {
  public final q a;
  public final Context c;
  public FlutterJNI e;
  public final AccessibilityHolder h = new AccessibilityHolder();
  public final SparseArray<i> i = new SparseArray<>();
  public final ViewsChannelHandler q;

  public s_2(Context context, q registry) {
    this.a = registry;
    this.c = context;
    this.q = new ViewsChannelHandler(this, registry, context, this.i);
  }

  /** The Android view of the platform view with this id, or null when this controller has none. */
  public View e(int viewId) {
    i platformView = this.i.get(viewId);
    return platformView != null ? platformView.a() : null;
  }

  /** Takes the accessibility bridge back. */
  public void u() {
    this.h.a = null;
  }
}
