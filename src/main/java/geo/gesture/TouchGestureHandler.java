/*
 * Turns touch and gesture callbacks into camera gestures for a map. An accepted gesture rebuilds
 * camera state from the renderer holder, dispatches a GestureType and then notifies the optional
 * listener holder, whose get() yields a GestureListener. GestureFlags gate each gesture, and
 * twoFingerDrag and roll return false when theirs is off. Begin callbacks set scaling,
 * twoFingerPending or rollPending and end callbacks clear them; onDrag reads these to hold back
 * one-finger drags. onDoubleTap and onDoubleTapEvent drive touchMode to tell a double-tap zoom
 * from a double-tap-and-drag zoom.
 */
package geo.gesture;

import android.view.MotionEvent;

import java.time.Duration;

import config.ClientConfig;
import app.camera.MapGeometry;
import app.camera3.CameraSetup;
import app.camera5.NormalizedPoint;
import app.proto10.GestureType;
import gestures.GestureDispatcher;
import touch.BaseGestureHandler;
import touch.GestureCallbacks;
import touch.GestureEvent;
import touch.GestureFlags;
import touch.GestureListener;
import touch.Handler;
import touch.ScrollHandler;

import input.TouchEvent;

public final class TouchGestureHandler extends BaseGestureHandler implements GestureCallbacks {
  private static final Duration DEFAULT_DURATION = Duration.ofMillis(330);
  /**
   * Natural log of 2, the divisor that turns a pinch scale into a base-2 zoom step in pinchZoom.
   */
  public static final double LN_2 = Math.log(2);

  public final GestureDispatcher eventHandler;
  /**
   * Vertical distance the second tap of a double tap must travel to start a one-finger zoom: touch
   * slop times 20, rounded, so a slop of 8 gives 160.
   */
  public final float slopThreshold;
  /**
   * True for any mode other than 1 given to onModeChanged; it widens drag suppression and picks
   * the anchor-based branch for double taps.
   */
  public boolean altMode;
  /**
   * Y of the second tap, the origin for the slop test in onDoubleTapEvent.
   */
  public float doubleTapY;
  // 1: idle, 2: second tap of a double tap is down, 3: dragging after a double tap.
  public int touchMode = 1;
  /**
   * Y of the last one-finger zoom step, moved forward after each step so every delta is relative
   * to the previous event.
   */
  public float pinchStartY;

  public final ClientConfig rendererHolder;
  /**
   * Optional holder set by setListener; listener notifications are skipped while it is null, and
   * rotate and pinchZoom then return false.
   */
  public ClientConfig listener;
  public final GestureFlags gestureState = new GestureFlags();

  /**
   * True from onPinchBegin until onPinchEnd; changes pinchZoom's end-only handling and dead zone,
   * and blocks onDrag in alt mode.
   */
  public boolean scaling;
  /**
   * Set by onTwoFingerDragBegin only when two-finger drag is enabled and cleared by
   * onTwoFingerDragEnd; onDrag does nothing while it is true.
   */
  public boolean twoFingerPending;
  /**
   * Set by onRollBegin only when rolls are enabled and cleared by onRollEnd; it blocks onDrag only
   * in alt mode.
   */
  public boolean rollPending;

  public TouchGestureHandler(
      GestureDispatcher eventHandler, ClientConfig rendererHolder, float touchSlop) {
    this.rendererHolder = rendererHolder;
    this.eventHandler = eventHandler;
    this.slopThreshold = Math.round(touchSlop * 20);
  }

  public final boolean twoFingerDrag(float dy) {
    GestureFlags gestureState = this.gestureState;
    if (!gestureState.twoFingerDragEnabled) {
      return false;
    }
    ClientConfig holder = this.rendererHolder;
    GestureDispatcher eventHandler = this.eventHandler;
    // A negative delta dispatches TWO_FINGER_DRAG_UP; zero and positive deltas dispatch
    // TWO_FINGER_DRAG_DOWN.
    if (-dy > 0) {
      CameraSetup renderer = (CameraSetup) holder.get();
      renderer.buildCameraState();
      eventHandler.dispatch(GestureType.TWO_FINGER_DRAG_UP);
    } else {
      CameraSetup renderer = (CameraSetup) holder.get();
      renderer.buildCameraState();
      eventHandler.dispatch(GestureType.TWO_FINGER_DRAG_DOWN);
    }
    ClientConfig listener = this.listener;
    if (listener != null) {
      GestureListener gestureListener = (GestureListener) listener.get();
      gestureListener.getClass();
    }
    return true;
  }

  public final boolean rotate(GestureEvent event) {
    ClientConfig listener = this.listener;
    if (listener == null) {
      return false;
    }
    float x = event.focusX;
    float y = event.focusY;
    float previousX = event.previousFocusX;
    GestureListener gestureListener = (GestureListener) listener.get();
    gestureListener.getViewWidth();
    // The angle is the horizontal focus shift times π/256, signed by which half of the view height
    // the focus lies in, then handled as a roll. E.g. height 1000, focus y 700, x moved by 64:
    // sign 1, angle 64·π/256 = π/4; a focus exactly on the centre line gives 0.
    return this.roll((float) (Math.signum(y - ((GestureListener) this.listener.get()).getViewHeight() / 2.0f)
        * (x - previousX) * Math.PI / 256));
  }

  public final boolean roll(float angle) {
    GestureFlags gestureState = this.gestureState;
    if (!gestureState.rollEnabled) {
      return false;
    }
    ClientConfig holder = this.rendererHolder;
    GestureDispatcher eventHandler = this.eventHandler;
    CameraSetup renderer = (CameraSetup) holder.get();
    renderer.buildCameraState();
    GestureType rollType = GestureType.ROLL;
    eventHandler.dispatch(rollType);
    ClientConfig listener = this.listener;
    if (listener != null) {
      ((GestureListener) listener.get()).getClass();
    }
    return true;
  }

  public final boolean pinchZoom(boolean endOnly, float scale, float focusX, float focusY) {
    boolean scaling = this.scaling;
    boolean returnValue = true;
    // An end-only call made while a pinch is still scaling does nothing and reports handled.
    if (endOnly && scaling) {
      return true;
    } else {
      if (listener == null) {
        returnValue = false;
      } else {
        ClientConfig rendererHolder = this.rendererHolder;
        CameraSetup renderer = (CameraSetup) rendererHolder.get();
        NormalizedPoint focusPoint = renderer.buildCameraState().anchor;

        GestureListener listener = (GestureListener) this.listener.get();
        listener.getViewWidth();
        float inverseLn2 = MapGeometry.INV_LN2;
        float focusPointX = focusPoint.normalizedX;
        ((GestureListener) this.listener.get()).getViewHeight();
        GestureType pinchClosedEvent = GestureType.PINCH_CLOSED;
        GestureFlags flags = this.gestureState;
        GestureDispatcher dispatcher = this.eventHandler;
        // End-only with scaling off acts as a two-finger tap: when such taps are enabled,
        // PINCH_CLOSED is dispatched and applyZoom gets true.
        if (endOnly) {
          if (flags.twoFingerTapEnabled) {
            ((CameraSetup) rendererHolder.get()).buildCameraState();
            dispatcher.dispatch(pinchClosedEvent);
            ((GestureListener) this.listener.get()).applyZoom(0, true);
          }
        } else if (flags.pinchEnabled) {
          // Base-2 log of the scale: 2.0 gives 1 (open), 0.5 gives -1 (closed), 1.0 gives 0
          // (nothing dispatched).
          float ratio = (float) (Math.log(scale) / LN_2);
          // While scaling, scales within about 0.1% of 1 count as no change, so e.g. 1.0005
          // dispatches nothing, though applyZoom still runs.
          if (this.scaling && scale > 0.999F && scale < 1.001001F) {
            ratio = 0.0f;
          }
          if (this.twoFingerPending || (this.altMode && (this.rollPending || this.scaling))) {
            Duration duration = Duration.ZERO;
          } else {
            Duration duration = Duration.ZERO;
          }
          if (ratio > 0) {
            ((CameraSetup) rendererHolder.get()).buildCameraState();
            dispatcher.dispatch(GestureType.PINCH_OPEN);
          } else if (ratio < 0) {
            ((CameraSetup) rendererHolder.get()).buildCameraState();
            dispatcher.dispatch(pinchClosedEvent);
          }
          ((GestureListener) this.listener.get()).applyZoom(0, !this.scaling);
        }
      }
      // False only when no listener holder is set.
      return returnValue;
    }
  }

  @Override
  public final boolean onPinchZoom(GestureEvent event, boolean scaleEnd) {
    return pinchZoom(scaleEnd, event.getScale(), event.focusX, event.focusY);
  }

  @Override
  public final void onDrag(MotionEvent e1, MotionEvent e2, float dx, float dy) {
    // One-finger drags are dropped while a two-finger drag is pending and, in alt mode, while a
    // roll or pinch runs.
    if (twoFingerPending) {
      return;
    } else if (altMode && (rollPending || scaling)) {
      return;
    } else {
      GestureFlags flags   = gestureState;
      boolean dragEnabled = flags.dragEnabled;
      // With dragging off, the listener is told instead and nothing is dispatched.
      if (!dragEnabled) {
        if (listener == null) {
          return;
        }
        GestureListener listener = (GestureListener) this.listener.get();
        listener.onDragDisabled();
      } else {
        ClientConfig rendererHolder = this.rendererHolder;
        CameraSetup renderer = (CameraSetup) rendererHolder.get();
        renderer.buildCameraState();
        GestureType dragType = GestureType.DRAG;
        GestureDispatcher dispatcher = eventHandler;
        dispatcher.dispatch(dragType);
        ClientConfig listener = this.listener;
        if (listener != null) {
          GestureListener gestureListener = (GestureListener) listener.get();
          gestureListener.onDrag();
        }
      }
    }
  }

  @Override
  public final boolean onPress(MotionEvent e) {
    if (listener == null) {
      return false;
    }
    float x = e.getX();
    float y = e.getY();
    ((GestureListener) listener.get()).onDown(x, y);
    return false;
  }

  @Override
  public final boolean onRelease(MotionEvent e) {
    return false;
  }

  @Override
  public final boolean onScroll(MotionEvent e) {
    if (listener != null) {
      ((GestureListener) listener.get())
          .onScroll(e.getX(), e.getY());
    }
    return false;
  }

  @Override
  public final boolean onSingleTapConfirmed(MotionEvent e) {
    if (listener != null) {
      ((GestureListener) listener.get())
          .onSingleTap(e.getX(), e.getY());
    }
    return true;
  }

  @Override
  public final void onTwoFingerDragEnd(GestureEvent event) {
    twoFingerDrag(event.getDeltaY());
    // Cleared even when the last step was refused, so one-finger drags resume after the gesture.
    twoFingerPending = false;
  }

  @Override
  public final boolean onPinchBegin(GestureEvent event, boolean endOnly) {
    // Set before the call, so a begin flagged end-only returns true at once and the near-1 dead
    // zone applies from the first step.
    scaling = true;
    return pinchZoom(endOnly, event.getScale(), event.focusX, event.focusY);
  }

  @Override
  public final void onPinchEnd(GestureEvent event, boolean flag) {
    // Cleared before the call, so an end-only end is not swallowed by the early return, and a
    // normal end passes true to applyZoom.
    scaling = false;
    pinchZoom(flag, event.getScale(), event.focusX, event.focusY);
  }

  @Override
  public final void onRollEnd(GestureEvent event) {
    roll(event.getAngle());
    rollPending = false;
  }

  @Override
  public final void onScrollEnd() {
    ClientConfig rendererHolder = this.listener;
    if (rendererHolder != null) {
      GestureListener listener = (GestureListener) rendererHolder.get();
      listener.onScrollEnd();
    }
  }

  @Override
  public final boolean onRotateBegin(GestureEvent event) {
    return rotate(event);
  }

  @Override
  public final boolean onRotate(GestureEvent event) {
    return rotate(event);
  }

  @Override
  public final boolean onRollBegin(GestureEvent event) {
    if (gestureState.rollEnabled) {
      // Marking only enabled rolls as pending keeps a disabled roll from blocking drags.
      rollPending = true;
    }
    return roll(event.getAngle());
  }

  @Override
  public final void onGestureCancel() {
    ClientConfig rendererHolder = this.listener;
    if (rendererHolder != null) {
      GestureListener listener = (GestureListener) rendererHolder.get();
      listener.onGestureCancel();
    }
  }

  @Override
  public final void onRotateEnd(GestureEvent event) {
    rotate(event);
  }

  @Override
  public final void onLongPress(MotionEvent e) {
    // Long presses pass on only while idle, not during a double-tap sequence.
    if (touchMode == 1 && listener != null) {
      ((GestureListener) listener.get())
          .onLongPress(e.getX(), e.getY());
    }
  }

  @Override
  public final boolean onTwoFingerDrag(GestureEvent event) {
    return twoFingerDrag(event.getDeltaY());
  }

  @Override
  public final void setListener(ClientConfig rendererHolder) {
    this.listener = rendererHolder;
  }

  @Override
  public final boolean onTwoFingerDragBegin(GestureEvent event) {
    GestureFlags flags = gestureState;
    if (flags.twoFingerDragEnabled) {
      twoFingerPending = true;
    }
    return twoFingerDrag(event.getDeltaY());
  }

  @Override
  public final boolean onRoll(GestureEvent event) {
    return roll(event.getAngle());
  }

  @Override
  public final void onTouchEvent(TouchEvent event) {
    ClientConfig l = this.listener;
    if (l != null) {
      Object obj = event.data;
      if (touchMode == 3) {
        ((GestureListener) l.get()).getViewHeight();
      }
    }
  }

  @Override
  public final boolean onDoubleTap(android.view.MotionEvent event) {
    // Starts the double-tap state machine and saves the second tap's y as the slop origin.
    touchMode = 2;
    event.getX();
    doubleTapY = event.getY();
    return false;
  }

  @Override
  public final boolean onDoubleTapEvent(android.view.MotionEvent event) {
    // Events outside a double-tap sequence are left unhandled.
    if ((touchMode == 1)) {
      return false;
    }
    boolean flag = false;
    int action = event.getAction();
    GestureFlags flags = this.gestureState;
    GestureDispatcher dispatcher = eventHandler;
    ClientConfig rendererHolder = this.rendererHolder;
    // Action 1 is ACTION_UP; an up still in mode 2 never passed the slop, so it is a plain double
    // tap that dispatches DOUBLE_TAP and zooms, if enabled and a listener is set.
    if (action == 1 && touchMode != 3) {
      if (flags.doubleTapEnabled && listener != null) {
        if (altMode) {
          CameraSetup renderer = (CameraSetup) rendererHolder.get();
          NormalizedPoint focusPoint = renderer.buildCameraState().anchor;
          GestureListener l = (GestureListener) listener.get();
          l.getViewWidth();
          float inverseLn2 = MapGeometry.INV_LN2;
          float focusX = focusPoint.normalizedX;
          l = (GestureListener) listener.get();
          l.getViewHeight();
        } else {
          float x = event.getX();
          float y = event.getY();
        }
        CameraSetup camera = (CameraSetup) rendererHolder.get();
        camera.buildCameraState();
        GestureType dragType = GestureType.DOUBLE_TAP;
        dispatcher.dispatch(dragType);
        ClientConfig currentListener = this.listener;
        if (currentListener != null) {
          GestureListener gestureListener = (GestureListener) currentListener.get();
          gestureListener.applyZoom(0, true);
        }
        flag = true;
      }
    } else {
      int currentAction = event.getAction();
      if (listener != null) {
        // Crossing the slop switches to one-finger zoom starting from the current y. E.g.
        // threshold 160, tap at y 400, finger at 570: |400 − 570| = 170 > 160, so mode 3.
        if (touchMode == 2 && Math.round(Math.abs(doubleTapY - event.getY())) > slopThreshold) {
          touchMode = 3;
          pinchStartY = event.getY();
        }
        // Moves (2) and the final up (1) each zoom by the sign of the y change: down dispatches
        // PINCH_OPEN, up PINCH_CLOSED, no change nothing; applyZoom gets true only on the up.
        if (touchMode == 3
            && (currentAction == 2 || currentAction == 1)
            && flags.oneFingerZoomEnabled) {
          float deltaY = event.getY() - pinchStartY;
          GestureListener handler = (GestureListener) listener.get();
          handler.getViewHeight();
          Duration duration = Duration.ZERO;
          boolean fingerUp = currentAction == 1;
          if (deltaY > 0) {
            ((CameraSetup) rendererHolder.get()).buildCameraState();
            dispatcher.dispatch(GestureType.PINCH_OPEN);
          } else if (deltaY < 0) {
            ((CameraSetup) rendererHolder.get()).buildCameraState();
            dispatcher.dispatch(GestureType.PINCH_CLOSED);
          }
          ((GestureListener) listener.get()).applyZoom(0, fingerUp);
          // Resetting the start makes the next step relative to this event rather than to where
          // zooming began.
          pinchStartY = event.getY();
          flag = true;
        }
      }
    }
    // Up or cancel (3) resets to idle only after handling, so the branches above still saw mode 2
    // or 3.
    if (action == 1) {
      touchMode = 1;
    } else if (action == 3) {
      touchMode = 1;
    }
    return flag;
  }

  @Override
  public final GestureFlags gestureFlags() {
    return this.gestureState;
  }

  @Override
  public final void onModeChanged(int newMode) {
    // Any mode other than 1 is alt mode; the listener's gesture event, and its handler when that
    // is a ScrollHandler, get primaryMode = !altMode. PickGestureBridge sends 1 when visible and 2
    // when hidden.
    altMode = newMode != 1;
    ClientConfig listener = this.listener;
    if (listener != null) {
      GestureListener handler = ((GestureListener) listener.get());
      GestureEvent geoxController = handler.getGestureEvent();
      geoxController.primaryMode = !altMode;
      Handler scrollHandler = geoxController.handler;
      boolean flag = geoxController.primaryMode;
      if (scrollHandler instanceof ScrollHandler) {
        ScrollHandler scrollHandler2 = (ScrollHandler) scrollHandler;
        scrollHandler2.primaryMode = flag;
      }
    }
  }

  @Override
  public final void onGestureEnd() {
    ClientConfig listener = this.listener;
    if (listener != null) {
      ((GestureListener) listener.get()).onGestureEnd();
    }
  }
}
