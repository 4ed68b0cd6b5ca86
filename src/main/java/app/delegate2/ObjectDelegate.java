package app.delegate2;

import android.app.Application;
import android.os.Build;

import compat.PlatformVersions;

import r0.c_2;

import app.clearcut.IntGauge;
import app.eventbus.EventBus;
import app.stats.StatsSink;
import camera.CameraController;
import camera.CameraUpdateEvent;
import metrickeys.MetricKeys;
import android.view.PointerIcon;
import cursor.CursorTypeMap;
import cursor.CursorView;
import platform.CursorController;
import platformview.EmbeddedView;

/**
 * One delegate, several roles chosen by the method called: checks the app's permissions on its
 * Application (delegate), resolving the "gmm." media pseudo-permissions to platform ones; posts the
 * GNSS status (app.gps.GpsStatusMonitor's callback, delegate a camera.CameraController); sets the
 * mouse cursor (the "flutter/mousecursor" kind of app.channel.TaggedDispatcher, delegate a
 * platform.CursorController). The roles whose classes are not in the build wait in ObjectDelegateKinds.
 */
public final class ObjectDelegate {
  public final Object delegate;

  public ObjectDelegate(Object object) {
    this.delegate = object;
  }

  /** An incident report's dispatcher (IncidentReporter): the reporter and the notifier of its changes. */
  public Object notifier;

  public ObjectDelegate(Object object, Object notifier) {
    this.delegate = object;
    this.notifier = notifier;
  }

  public final void dispatchCameraUpdate(int x, int y, float velocityX, float velocityY, boolean animate) {
    // Negative velocities are clamped to zero before posting.
    float clampedX = Math.max(0.0F, velocityX);
    float clampedY = Math.max(0.0F, velocityY);
    CameraUpdateEvent event = new CameraUpdateEvent(x, y, clampedX, clampedY, animate);
    CameraController controller = (CameraController) this.delegate;
    ((EventBus) controller.sink).post(event);
    // The gesture window is 1.3 seconds in nanoseconds.
    long nowNanos = controller.clock.nanos();
    StatsSink recorder = controller.recorder;
    // Only count updates that follow a recent user gesture.
    if (recorder != null && nowNanos - controller.lastGestureNanos < 1300000000L) {
        ((IntGauge) recorder.metric(MetricKeys.CAMERA_UPDATES)).record(24);
    }
    controller.refresh();
  }

  public final void setCursorType(String cursorType) {
    CursorView view = (CursorView) ((CursorController) this.delegate).view;
    // The map is built once, on first use, and shared by all controllers.
    if (CursorController.cursorTypes == null) {
        CursorTypeMap cursorTypes = new CursorTypeMap();
        cursorTypes.put("alias", 1010);
        cursorTypes.put("allScroll", 1013);
        cursorTypes.put("basic", 1000);
        cursorTypes.put("cell", 1006);
        cursorTypes.put("click", 1002);
        cursorTypes.put("contextMenu", 1001);
        cursorTypes.put("copy", 1011);
        cursorTypes.put("forbidden", 1012);
        cursorTypes.put("grab", 1020);
        cursorTypes.put("grabbing", 1021);
        cursorTypes.put("help", 1003);
        cursorTypes.put("move", 1013);
        cursorTypes.put("none", 0);
        cursorTypes.put("noDrop", 1012);
        cursorTypes.put("precise", 1007);
        cursorTypes.put("text", 1008);
        cursorTypes.put("resizeColumn", 1014);
        cursorTypes.put("resizeDown", 1015);
        cursorTypes.put("resizeUpLeft", 1016);
        cursorTypes.put("resizeDownRight", 1017);
        cursorTypes.put("resizeLeft", 1014);
        cursorTypes.put("resizeLeftRight", 1014);
        cursorTypes.put("resizeRight", 1014);
        cursorTypes.put("resizeRow", 1015);
        cursorTypes.put("resizeUp", 1015);
        cursorTypes.put("resizeUpDown", 1015);
        // A repeated key keeps its last value, so "resizeUpLeft" maps to 1017.
        cursorTypes.put("resizeUpLeft", 1017);
        cursorTypes.put("resizeUpRight", 1016);
        cursorTypes.put("resizeUpLeftDownRight", 1017);
        cursorTypes.put("resizeUpRightDownLeft", 1016);
        cursorTypes.put("verticalText", 1009);
        cursorTypes.put("wait", 1004);
        cursorTypes.put("zoomIn", 1018);
        cursorTypes.put("zoomOut", 1019);
        CursorController.cursorTypes = cursorTypes;
    }
    // Values are PointerIcon type constants; an unknown name falls back to 1000.
    view.setPointerIcon(PointerIcon.getSystemIcon(((EmbeddedView) view).getContext(), CursorController.cursorTypes.getOrDefault(cursorType, 1000).intValue()));
  }

  public final boolean hasPermission(String permission) {
    // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
    int sdkInt = Build.VERSION.SDK_INT;
    // Names starting with "gmm." are pseudo-permissions that resolve to real platform permissions.
    if (permission.equals("gmm.READ_MEDIA_IMAGES_AND_VIDEO")) {
      if (sdkInt >= 33) {
        return hasPermission("android.permission.READ_MEDIA_IMAGES") && hasPermission("android.permission.READ_MEDIA_VIDEO");
      }
      return hasPermission("android.permission.READ_EXTERNAL_STORAGE");
    }
    if (permission.equals("gmm.PARTIAL_READ_MEDIA_IMAGES_AND_VIDEO")) {
      // Partial access counts only while full media access is not granted.
      return PlatformVersions.isAtLeastApi34() && hasPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && !hasPermission("gmm.READ_MEDIA_IMAGES_AND_VIDEO");
    }
    // Below API 29 these two permissions are treated as granted.
    if (sdkInt >= 29 || (!permission.equals("android.permission.ACCESS_BACKGROUND_LOCATION") && !permission.equals("android.permission.ACTIVITY_RECOGNITION"))) {
      return c_2.a((Application) this.delegate, permission) == 0;
    }
    return true;
  }
}
