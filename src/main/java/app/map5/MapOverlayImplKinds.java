package app.map5;

import app.core3.TypedHolder;
import app.map.dispatch.TaskRunnable;
import app.reporting.DispatchTask;
import map.render.CameraController;

import map.adapter.EventHandler;

/**
 * Out of the build: MapOverlayImpl.setListener's lines, waiting on map.adapter.EventHandler (kind 2: the overlay's
 * listener attached when its layer reports; EventHandler's other kinds' classes are missing) and the layer's
 * addCallback; addLayer's style callbacks (reporting.DispatchTask kind 16, not given; TaskRunnable kind 19, in
 * TaskRunnableKinds) and the style's addCallback.
 */
final class MapOverlayImplKinds {
  static void addLayerCallbacks(MapOverlayImpl overlayImpl, CameraController pendingStyle) {
    pendingStyle.addCallback(new DispatchTask(16, overlayImpl.overlay, pendingStyle));
    pendingStyle.addCallback(new TaskRunnable(19, overlayImpl, pendingStyle));
  }

  static void setListener(MapOverlayImpl overlayImpl, TypedHolder listener) {
    EventHandler type = new EventHandler(overlayImpl, listener, 2);
    overlayImpl.overlay.addCallback(type);
  }
}
