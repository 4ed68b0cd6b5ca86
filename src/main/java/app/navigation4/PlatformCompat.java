/*
 * Static helpers, each wrapping one Android platform call, so callers reach back-event,
 * activity-option, notification and accessibility APIs through a single class.
 */
package app.navigation4;

import android.app.ActivityOptions;
import android.app.Notification;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class PlatformCompat {
  // The frame time is only read on API 36 and later.
  public static final Condition2 toCompatEvent(BackEvent backEvent) {
    // Copies edge, progress and touch X and Y in that order; older releases get 0L as the frame
    // time.
    return new Condition2(
          backEvent.getSwipeEdge(),
          backEvent.getProgress(),
          backEvent.getTouchX(),
          backEvent.getTouchY(),
          (Build.VERSION.SDK_INT >= 36) ? backEvent.getFrameTimeMillis() : 0L
    );
  }
  public static void setPassThroughOnTouchOutside(ActivityOptions options, boolean allow) {
    options.setAllowPassThroughOnTouchOutside(allow);
  }

  public static boolean isFieldRequiredCompat(AccessibilityNodeInfo stateDescriptionInfo) {
      return stateDescriptionInfo.isFieldRequired();
    }

    public static int getExpandedState(AccessibilityNodeInfo info) {
      return info.getExpandedState();
    }

    public static void clearShortCriticalText(Notification.Builder builder) {
      // Passing null clears any short critical text set earlier on this builder.
      builder.setShortCriticalText(/* text= */ null);
    }

    public static int getCheckedState(AccessibilityNodeInfo info) {
      // Returns the platform's checked-state int as is, not a boolean.
      return info.getChecked();
    }
    public static CharSequence getSupplementalText(AccessibilityNodeInfo info) {
      return info.getSupplementalDescription();
    }
}
