/*
 * Bridges an overlay listener interface to the map's touch layer. At construction the gesture
 * callbacks get the renderer holder as their listener, and the shared pick handler is read only
 * after its holder passes a presence check. Each listener callback looks up the MapTouchHandler
 * from the renderer holder at call time and overwrites one of its target fields, so a later
 * listener for a slot replaces the earlier one.
 */
package geo.gesture;

import touch.GestureCallbacks;

import app.core3.Holder;
import app.core3.Preconditions;
import app.map7.PickListener;
import app.overlay4.ExtendedListener;
import config.ClientConfig;
import app.listener.PickResult;
import pick.PickEvent;

/**
 * Passes pick listeners on to the renderer's touch handler and visibility changes on to the
 * gesture callbacks.
 */
public final class PickGestureBridge implements ExtendedListener {
  public final GestureCallbacks gestures;
  /**
   * Its get() must return a MapTouchHandler; every listener callback casts it at call time rather
   * than caching the handler.
   */
  public final ClientConfig rendererHolder;
  /** The shared renderer pick handler the holder gave. */
  public final Object pickHandler;

  public PickGestureBridge(
      GestureCallbacks publicGestureHandler,
      ClientConfig geoExternalRenderer,
      Holder overlaySharedRendererPickHandler) {
    gestures = publicGestureHandler;
    rendererHolder = geoExternalRenderer;
    publicGestureHandler.setListener(geoExternalRenderer);
    // The check runs just before orNull, so the stored handler comes from a holder reported
    // present.
    Preconditions.checkState("SharedRendererPickHandler must be present when GeoXP is enabled.",
        overlaySharedRendererPickHandler.isPresent());
    pickHandler = overlaySharedRendererPickHandler.orNull();
  }

  @Override
  public final void setPickHandler(PickResult listener) {
    throw null;
  }

  @Override
  public final void onVisibilityChange(boolean visible) {
    // Visible sends mode 1 and hidden sends mode 2; a TouchGestureHandler receiver treats any mode
    // other than 1 as alt mode.
    if (visible) {
      gestures.onModeChanged(1);
    } else {
      gestures.onModeChanged(2);
    }
  }

  // Ignored events

  @Override
  public final void setVisibleLayers(PickEvent event) {
  }

  // PickListener events

  @Override
  public final void onStart(PickListener listener) {
    ((MapTouchHandler) rendererHolder.get()).fingerTarget = listener;
  }

  @Override
  public final void onStop() {
    ((MapTouchHandler) rendererHolder.get()).getClass();
  }

  @Override
  public final void handleGesture(float normalizedX, float normalizedY, int mode) {
    throw null;
  }

  @Override
  public final void onDrag(PickListener listener) {
    ((MapTouchHandler) rendererHolder.get()).scaleTarget = listener;
  }

  @Override
  public final void onCameraMove(PickListener listener) {
    ((MapTouchHandler) rendererHolder.get()).longPressTarget = listener;
  }

  @Override
  public final void onTap(PickListener listener) {
    ((MapTouchHandler) rendererHolder.get()).tapTarget = listener;
  }

  @Override
  public final void onLongPress(PickListener listener) {
    ((MapTouchHandler) rendererHolder.get()).scrollTarget = listener;
  }

  @Override
  public final void onPause() {
    ((MapTouchHandler) rendererHolder.get()).getClass();
  }

  @Override
  public final void onResume() {
    ((MapTouchHandler) rendererHolder.get()).getClass();
  }
}
