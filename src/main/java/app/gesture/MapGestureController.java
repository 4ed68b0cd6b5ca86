/*
 * Turns touch and gesture callbacks into camera motion on a map transition controller: drag pans,
 * pinch and double-tap zoom, one-finger drag zoom after a double tap, roll and rotate, and
 * two-finger tilt. Most camera steps lock the controller and then its fling controller, refresh
 * the fling's camera from the controller's current camera, add a delta to a fling velocity, and
 * restart the animation with the fling. They then report a gesture type to the dispatcher and
 * notify the listener reached through mapView, which stays null until setListener or attach runs.
 * The flags panActive, rollActive, scaling and twoFingerMode feed isInteractionActive, which
 * decides whether pan deltas are dropped and which zoom and roll path is taken. gestureState
 * follows a double tap from onDoubleTap through onDoubleTapEvent and returns to idle on up or
 * cancel.
 */
package app.gesture;

import android.view.MotionEvent;
import android.widget.Scroller;

import app.camera.CameraConstraints;
import app.camera.ZoomUpdate;
import app.camera2.NormalizedPoint;
import config.ClientConfig;
import input.TouchEvent;
import touch.BaseGestureHandler;
import touch.Handler;
import touch.GestureCallbacks;
import touch.GestureEvent;
import touch.GestureFlags;
import touch.GestureListener;
import touch.ScrollHandler;
import app.proto10.GestureType;
import app.registry.RegistryOwner;
import frames.FrameClock;
import app.time.TimeSpan;
import gestures.GestureDispatcher;

import com.google.android.libraries.navigation.internal.pk.r_2;

public final class MapGestureController extends BaseGestureHandler implements GestureCallbacks, gestures.GestureCallbacks {
    /**
     * Converts a pinch scale factor into zoom levels as log(scale)/LOG2, so a scale of 2 gives +1
     * level and 0.5 gives -1.
     */
    public static final double LOG2 = Math.log(2.0);
    public final GestureFlags gestureConfig;
    public final GestureDispatcher interactionTracker;
    public final MapTransitionController mapController;
    public ClientConfig mapView;
    /**
     * Set only at two-finger drag begin when that drag is enabled, and cleared at its end; while
     * true, isInteractionActive is true.
     */
    public boolean panActive;
    // 1: idle, 2: second tap of a double tap is down, 3: dragging after a double tap
    public int gestureState = 1;
    public boolean rollActive;
    public boolean scaling;
    /**
     * Holds an already rounded, integral value, compared with the rounded vertical distance of a
     * double-tap drag.
     */
    public final float touchSlop;
    /**
     * True for every touch mode other than 1; written only by onModeChanged.
     */
    public boolean twoFingerMode;
    /**
     * Recorded when the second tap of a double tap goes down, and used only for the slop test.
     */
    public float startY; //Initial Y
    /**
     * Reset after each applied zoom step, so each dy is measured from the previous event.
     */
    public float lastY; //Last Y

    public MapGestureController(TimeSpan timeSpan, RegistryOwner registry, MapTransitionController controller, float touchSlop) {
        gestureConfig = new GestureFlags();
        mapController = controller;
        interactionTracker = new GestureDispatcher(timeSpan, registry);
        // The slop is scaled by 20 and rounded, e.g. 0.5 becomes 10 pixels of vertical movement
        // before a double-tap drag starts.
        this.touchSlop = Math.round(touchSlop * 20.0f);
    }

    /**
     * Derives a rotation from horizontal movement of the focus: focusX minus previousFocusX, with
     * its sign set by whether focusY is below or above the vertical middle of the view. Example:
     * view 1000 by 800, focusY 600, focusX 130, previousFocusX 100 gives sign +1 and an angle of
     * 30π/256, about 0.368, pivoting on the view centre (500, 400). Returns false with no
     * listener.
     */
    public final boolean handleRollEvent(GestureEvent gestureEvent) {
        if (mapView == null) {
            return false;
        }
        float deltaX = gestureEvent.focusX;
        float deltaY = gestureEvent.focusY;
        float total = gestureEvent.previousFocusX;
        float screenWidth = ((GestureListener) mapView.get()).getViewWidth();
        // Half the view height serves both as the dividing line for the sign and as the pivot Y.
        float screenHeight = ((GestureListener) mapView.get()).getViewHeight() / 2.0F;
        float angle = (float) (Math.signum(deltaY - screenHeight) * (deltaX - total) * Math.PI / 256.0D);
        return roll(angle, screenWidth / 2.0F, screenHeight);
    }

    @Override
    public final boolean onRollBegin(GestureEvent gestureEvent) {
        // rollActive is only raised when roll is enabled; roll itself also returns false when it
        // is disabled.
        if (gestureConfig.rollEnabled) {
            rollActive = true;
        }
        return roll(gestureEvent.getAngle(), gestureEvent.focusX, gestureEvent.focusY);
    }

    @Override
    public final void onPinchEnd(GestureEvent gestureEvent, boolean pinch) {
        // scaling is cleared before the last step, so a true flag is no longer short-circuited in
        // pinchZoom and applyZoom receives true as its final flag.
        scaling = false;
        pinchZoom(pinch, gestureEvent.getScale(), gestureEvent.focusX, gestureEvent.focusY);
    }

    @Override
    public final void onRollEnd(GestureEvent gestureEvent) {
        // The last delta is applied before rollActive is cleared, so it takes the same path as the
        // rest of the roll.
        roll(gestureEvent.getAngle(), gestureEvent.focusX, gestureEvent.focusY);
        rollActive = false;
    }

    @Override
    public final void onGestureCancel() {
        if (mapView != null) {
            ((GestureListener) mapView.get()).onGestureCancel();
        }
    }

    @Override
    public final void onScrollEnd() {
        MapTransitionController controller = mapController;
        // Locks the controller and then the fling, the same nesting used by every other method
        // here.
        synchronized (controller) {
            FlingController fling = controller.flingController;
            synchronized (fling) {
                // Stops the fling: clears animating, aborts the scroller and moves lastPosition to
                // duration so the scroll state reads as finished.
                fling.animating = false;
                FlingState camera = fling.scrollState;
                ((Scroller) camera.scroller.delegate).abortAnimation();
                camera.lastPosition = camera.duration;
            }
        }
        if (mapView != null) {
            ((GestureListener) mapView.get()).onScrollEnd();
        }
    }

    @Override
    public final boolean onPress(MotionEvent motionEvent) {
        if (mapView != null) {
            ((GestureListener) mapView.get()).onDown(motionEvent.getX(), motionEvent.getY());
        }
        // Forwards the press but does not report it as consumed.
        return false;
    }

    @Override
    public final boolean onRotateBegin(GestureEvent gestureEvent) {
        return handleRollEvent(gestureEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent) {
        if (mapView != null) {
            ((GestureListener) mapView.get()).onScroll(motionEvent.getX(), motionEvent.getY());
        }
        return false;
    }

    @Override
    public final void onGestureEnd() {
        if (mapView != null) {
            ((GestureListener) mapView.get()).onGestureEnd();
        }
    }

    @Override
    public final void onRotateEnd(GestureEvent gestureEvent) {
        handleRollEvent(gestureEvent);
    }

    @Override
    public final boolean onRelease(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onPinchBegin(GestureEvent gestureEvent, boolean pinch) {
        scaling = true;
        return pinchZoom(pinch, gestureEvent.getScale(), gestureEvent.focusX, gestureEvent.focusY);
    }

    @Override
    public final boolean onRotate(GestureEvent gestureEvent) {
        return handleRollEvent(gestureEvent);
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Long presses are forwarded only while idle, not during a double-tap sequence.
        if (gestureState == 1 && mapView != null) {
            ((GestureListener) mapView.get()).onLongPress(motionEvent.getX(), motionEvent.getY());
        }
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Marks the second tap as down; X is read and discarded, only Y is kept for the slop test.
        gestureState = 2;
        motionEvent.getX();
        startY = motionEvent.getY();
        return false;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        boolean handled = false;
        // Ignores events unless a double tap is in progress.
        if (gestureState == 1) {
            return false;
        }
        MapTransitionController controller = mapController;
        // Waits for a running update of the controller to finish.
        synchronized (controller) {
        }
        int action = motionEvent.getAction();
        // getAction values 1, 2 and 3 are MotionEvent ACTION_UP, ACTION_MOVE and ACTION_CANCEL.
        if (action == 1 && gestureState != 3) {
            // Second tap released without dragging: zoom in by one level.
            if (gestureConfig.doubleTapEnabled && mapView != null) {
                float focusX;
                float focusY;
                // In two-finger mode the zoom focus is the controller's lookAhead point mapped
                // from the range -1..1 to pixels, e.g. x 0.5 on a 1000-pixel-wide view gives 750.
                if (twoFingerMode) {
                    NormalizedPoint normalizedPinchCenter = controller.current.lookAhead;
                    focusX = ((GestureListener) mapView.get()).getViewWidth();
                    focusX *= (normalizedPinchCenter.x + 1.0F) / 2.0F;
                    focusY = ((GestureListener) mapView.get()).getViewHeight();
                    focusY = (normalizedPinchCenter.y + 1.0F) / 2.0F * focusY;
                } else {
                    focusX = motionEvent.getX();
                    focusY = motionEvent.getY();
                }
                float newZoom;
                if (twoFingerMode) {
                    // Two-finger mode zooms through animateZoom; otherwise the panAnimator request
                    // is refilled to go from the current camera to one level deeper about the tap
                    // point over 330 ms with no listener, and the reported zoom is the clamped
                    // current zoom plus one.
                    newZoom = controller.animateZoom(1.0F);
                } else {
                    synchronized (controller) {
                        AnimationRequest request = controller.panAnimator;
                        request.startCamera = controller.current;
                        float pityZoom = request.startCamera.zoom + 1.0F;
                        request.hasFocus = true;
                        request.targetZoom = pityZoom;
                        request.focusX = focusX;
                        request.focusY = focusY;
                        request.listener = null;
                        request.durationMs = 330L;
                        controller.startAnimation(request);
                        newZoom = CameraConstraints.clampZoomRange(controller.current.zoom + 1.0F);
                    }
                }
                interactionTracker.dispatch(GestureType.DOUBLE_TAP);
                if (mapView != null) {
                    ((GestureListener) mapView.get()).applyZoom(newZoom, true);
                }
                handled = true;
            }
        } else {
            int moveAction = motionEvent.getAction();
            if (mapView != null) {
                // Moves from state 2 to 3 once the vertical distance from startY exceeds the slop;
                // lastY is seeded here so the first zoom step starts at the crossing point.
                if (gestureState == 2
                        && Math.round(Math.abs(startY - motionEvent.getY())) > touchSlop) {
                    gestureState = 3;
                    lastY = motionEvent.getY();
                }
                if (gestureState == 3
                        && (moveAction == 2 || moveAction == 1)) {
                    if (gestureConfig.oneFingerZoomEnabled) {
                        float dy = motionEvent.getY() - lastY;
                        float screenHeight = ((GestureListener) mapView.get()).getViewHeight();
                        // Works out to 4·dy/height, so dragging down a full view height adds 4
                        // levels; e.g. dy 100 on an 800-pixel view gives 0.5.
                        float tilt = -(dy / -screenHeight * 4.0F);
                        float animate = controller.scrollBy(tilt);
                        boolean release = moveAction == 1;
                        // On release, a running fling's zoomTarget is added to the reported zoom;
                        // NaN marks no target, in which case nothing is added.
                        if (release) {
                            float pendingZoom;
                            synchronized (controller) {
                                FlingController fling = controller.flingController;
                                boolean flinging;
                                synchronized (fling) {
                                    flinging = fling.animating;
                                }
                                pendingZoom = 0.0F;
                                if (flinging) {
                                    float scrollZoom;
                                    synchronized (fling) {
                                        scrollZoom = fling.scrollState.zoomTarget;
                                    }
                                    if (!Float.isNaN(scrollZoom)) {
                                        pendingZoom = scrollZoom;
                                    }
                                }
                            }
                            animate += pendingZoom;
                        }
                        // No gesture type is dispatched for a zero dy.
                        if (dy > 0.0F) {
                            interactionTracker.dispatch(GestureType.PINCH_OPEN);
                        } else if (dy < 0.0F) {
                            interactionTracker.dispatch(GestureType.PINCH_CLOSED);
                        }
                        ((GestureListener) mapView.get()).applyZoom(animate, release);
                        // Advances lastY so the next move contributes only its own distance.
                        lastY = motionEvent.getY();
                        handled = true;
                    }
                }
            }
        }
        // Up or cancel always ends the sequence, whichever branch ran.
        if (action == 1 || action == 3) {
            gestureState = 1;
        }
        return handled;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        if (mapView != null) {
            ((GestureListener) mapView.get()).onSingleTap(motionEvent.getX(), motionEvent.getY());
        }
        // Single taps are always reported as consumed.
        return true;
    }

    @Override
    public final boolean onTwoFingerDrag(GestureEvent gestureEvent) {
        return twoFingerDrag(gestureEvent.getDeltaY());
    }

    @Override
    public final void setListener(ClientConfig clientConfig) {
        mapView = clientConfig;
    }

    @Override
    public final void attach(inject.ClientConfig stateProvider) {
        // Wraps the provider's get as a ClientConfig via a method reference.
        setListener(stateProvider::get);
    }

    @Override
    public final void setMode(int mode) {
        onModeChanged(mode);
    }

    @Override
    public final boolean onTwoFingerDragBegin(GestureEvent gestureEvent) {
        if (gestureConfig.twoFingerDragEnabled) {
            panActive = true;
        }
        return twoFingerDrag(gestureEvent.getDeltaY());
    }

    @Override
    public final void onTwoFingerDragEnd(GestureEvent gestureEvent) {
        // The final delta is applied before panActive is cleared.
        twoFingerDrag(gestureEvent.getDeltaY());
        panActive = false;
    }

    @Override
    public final boolean onRoll(GestureEvent gestureEvent) {
        return roll(gestureEvent.getAngle(), gestureEvent.focusX, gestureEvent.focusY);
    }

    @Override
    public final void onTouchEvent(TouchEvent touchEvent) {
        if (mapView == null) {
            return;
        }
        // Builds a vector of pan X, pan Y, zoom and rotation from the touch event.
        r_2 motionDelta = (r_2) touchEvent.pan;
        float[] fixedDelta = new float[]{motionDelta.a, motionDelta.b, touchEvent.zoom, touchEvent.rotation};
        // During a double-tap drag the vertical pan becomes zoom, 4·b/height, e.g. b 200 on an
        // 800-pixel view gives 1 level, and pan is zeroed; otherwise the pan is negated.
        boolean pivotMove = gestureState == 3;
        if (pivotMove) {
            fixedDelta[0] = 0.0F;
            fixedDelta[1] = 0.0F;
            fixedDelta[2] = motionDelta.b / ((GestureListener) mapView.get()).getViewHeight() * 4.0F;
        } else {
            fixedDelta[0] = -motionDelta.a;
            fixedDelta[1] = -motionDelta.b;
        }

        // Pan is dropped while an interaction is active or when dragging is disabled.
        if (isInteractionActive()) {
            fixedDelta[0] = 0.0F;
            fixedDelta[1] = 0.0F;
        } else if (!gestureConfig.dragEnabled) {
            if (fixedDelta[0] != 0.0F || fixedDelta[1] != 0.0F) {
                fixedDelta[0] = 0.0F;
                fixedDelta[1] = 0.0F;
            }
        }

        // Zoom from a double-tap drag is gated by its own flag. Every other zoom is gated by
        // pinchEnabled.
        if (fixedDelta[2] != 0.0F) {
            if (pivotMove) {
                if (!gestureConfig.oneFingerZoomEnabled) {
                    fixedDelta[2] = 0.0F;
                }
            } else if (!gestureConfig.pinchEnabled) {
                fixedDelta[2] = 0.0F;
            }
        }

        // Rotation is dropped when roll is disabled.
        if (!gestureConfig.rollEnabled) {
            if (fixedDelta[3] != 0.0F) {
                fixedDelta[3] = 0.0F;
            }
        }

        MapTransitionController controller = mapController;
        synchronized (controller) {
            FlingController fling = controller.flingController;
            // The fling's camera is refreshed from the current camera before the deltas are
            // started on it.
            fling.replaceCamera(controller.current, null);
            fling.startFling(fixedDelta);
            float currentGeneric;
            synchronized (fling) {
                currentGeneric = fling.scrollState.zoomTarget;
            }

            // A NaN target posts the fling camera's zoom; a nonzero target posts camera zoom plus
            // target, e.g. 10 + 1.5 = 11.5; a target of exactly 0 posts no ZoomUpdate.
            if (Float.isNaN(currentGeneric)) {
                FrameClock frameClock = controller.frameClock;
                float cameraGeneric;
                synchronized (fling) {
                    cameraGeneric = fling.camera.zoom;
                }
                frameClock.post(new ZoomUpdate(cameraGeneric));
            } else if (currentGeneric != 0.0F) {
                FrameClock frameClock = controller.frameClock;
                float cameraGeneric;
                synchronized (fling) {
                    cameraGeneric = fling.camera.zoom;
                }
                frameClock.post(new ZoomUpdate(cameraGeneric + currentGeneric));
            }

            controller.startAnimation(fling);
        }
    }


    /**
     * Negates deltaY and adds it to the fling's tilt velocity; when disabled it returns false and
     * changes nothing.
     */
    public final boolean twoFingerDrag(float deltaY) {
        if (gestureConfig.twoFingerDragEnabled) {
            float tilt = -deltaY;

            MapTransitionController controller = mapController;
            synchronized (controller) {
                FlingController fling = controller.flingController;
                fling.replaceCamera(controller.current, null);

                synchronized (fling) {
                    fling.tiltVelocity += tilt;
                }

                controller.startAnimation(fling);
            }

            // A zero delta becomes -0.0, which is not above zero, so it is reported as a downward
            // drag.
            if (tilt > 0.0F) {
                interactionTracker.dispatch(GestureType.TWO_FINGER_DRAG_UP);
            } else {
                interactionTracker.dispatch(GestureType.TWO_FINGER_DRAG_DOWN);
            }

            if (mapView != null) {
                ((GestureListener) mapView.get()).getClass();
            }

            return true;
        }

        return false;
    }

    /**
     * With the flag true this is a two-finger tap that zooms out one level, skipped while a pinch
     * is scaling; with it false the scale is applied as a pinch step.
     */
    public final boolean pinchZoom(boolean end, float scale, float pivotX, float pivotY) {
        // Flag-true calls during an active pinch return true without any effect.
        if (end && scaling) return true;
        if (mapView == null) return false;

        MapTransitionController controller = mapController;
        NormalizedPoint normalizedPinchCenter = controller.current.lookAhead;
        ((GestureListener) mapView.get()).getViewWidth();
        float normalizedX = normalizedPinchCenter.x;
        ((GestureListener) mapView.get()).getViewHeight();
        if (end) {
            // When the tap zoom is disabled this branch falls through to the final return true.
            if (gestureConfig.twoFingerTapEnabled) {
                float animate = controller.animateZoom(-1.0F);

                interactionTracker.dispatch(GestureType.PINCH_CLOSED);
                ((GestureListener) mapView.get()).applyZoom(animate, true);
                return true;
            }
        } else if (gestureConfig.pinchEnabled) {
            float zoomDelta = (float) (Math.log(scale) / LOG2);
            // While scaling, scales between 0.999 and 1.001001, about ±0.0014 levels, count as no
            // zoom, so tiny jitter neither zooms nor moves the pivot.
            if (scaling && scale > 0.999F && scale < 1.001001F) {
                zoomDelta = 0.0F;
            }

            float animate;
            // During an active interaction the step goes through scrollBy; otherwise it
            // accumulates in the fling's zoomVelocity, and the reported zoom is the clamped fling
            // camera zoom plus the accumulated total.
            if (isInteractionActive()) {
                animate = controller.scrollBy(zoomDelta);
            } else {
                synchronized (controller) {
                    FlingController fling = controller.flingController;
                    fling.replaceCamera(controller.current, null);

                    synchronized (fling) {
                        float totalZoom = fling.zoomVelocity += zoomDelta;
                        // The pivot is only moved for a nonzero step, so a zero step keeps the
                        // previous pivot.
                        if (zoomDelta != 0.0F) {
                            fling.pivotX = pivotX;
                            fling.pivotY = pivotY;
                            fling.rotateAboutPivot = true;
                        }
                        animate = CameraConstraints.clampZoomRange(fling.camera.zoom + totalZoom);
                    }

                    controller.startAnimation(fling);
                }
            }

            // The applyZoom call below passes !scaling as its final flag, which is true only on
            // the pinch-end step.
            if (zoomDelta > 0.0F) {
                interactionTracker.dispatch(GestureType.PINCH_OPEN);
            } else if (zoomDelta < 0.0F) {
                interactionTracker.dispatch(GestureType.PINCH_CLOSED);
            }

            ((GestureListener) mapView.get()).applyZoom(animate, !scaling);
            return true;
        }

        // Returns true even when pinching is disabled, so the event is still reported as consumed.
        return true;
    }

    public final boolean roll(float rollDelta, float pivotX, float pivotY) {
        if (!gestureConfig.rollEnabled) {
            return false;
        }

        // The two branches differ only in pivot handling: during an active interaction the pivot
        // flag is cleared, otherwise the rotation pivots on the given point.
        if (isInteractionActive()) {
            MapTransitionController controller = mapController;
            synchronized (controller) {
                FlingController fling = controller.flingController;
                fling.replaceCamera(controller.current, null);

                synchronized (fling) {
                    fling.rotateVelocity += rollDelta;
                    if (rollDelta != 0.0F) {
                        fling.rotateAboutPivot = false;
                    }
                    CameraConstraints.normalizeBearing(
                            fling.camera.bearing + fling.rotateVelocity);
                }

                controller.startAnimation(fling);
            }
        } else {
            MapTransitionController controller = mapController;
            synchronized (controller) {
                FlingController fling = controller.flingController;
                fling.replaceCamera(controller.current, null);

                synchronized (fling) {
                    fling.rotateVelocity += rollDelta;
                    if (rollDelta != 0.0F) {
                        fling.pivotX = pivotX;
                        fling.pivotY = pivotY;
                        fling.rotateAboutPivot = true;
                    }
                    CameraConstraints.normalizeBearing(
                            fling.camera.bearing + fling.rotateVelocity);
                }

                controller.startAnimation(fling);
            }
        }

        // ROLL is dispatched for every enabled call, even one with a zero delta.
        interactionTracker.dispatch(GestureType.ROLL);
        if (mapView != null) {
            ((GestureListener) mapView.get()).getClass();
        }

        return true;
    }

    @Override
    public final GestureFlags gestureFlags() {
        return gestureConfig;
    }

    public final boolean isInteractionActive() {
        // Parsed as panActive || (twoFingerMode && (rollActive || scaling)), so in mode 1 rolling
        // or scaling alone does not count.
        return panActive || twoFingerMode && (rollActive || scaling);
    }

    @Override
    public final void onModeChanged(int touchMode) {
        // twoFingerMode is updated even with no listener; the primary flag reaches the gesture
        // event and its handler only when one is set.
        twoFingerMode = touchMode != 1;
        if (mapView != null) {
            GestureEvent gestureEvent = ((GestureListener) mapView.get()).getGestureEvent();

            gestureEvent.primaryMode = !twoFingerMode;
            Handler target = gestureEvent.handler;
            // Only a ScrollHandler target receives the primary flag.
            if (target instanceof ScrollHandler) {
                ((ScrollHandler) target).primaryMode = gestureEvent.primaryMode;
            }
        }
    }

    @Override
    public final boolean onPinchZoom(GestureEvent event, boolean gesture) {
        // Takes the same path as pinch begin and end but leaves scaling as it is.
        return pinchZoom(gesture, event.getScale(), event.focusX, event.focusY);
    }


    @Override
    public final void onDrag(MotionEvent startEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        // Drags are ignored entirely during an active interaction, without notifying the listener.
        if (isInteractionActive()) {
            return;
        }

        if (!this.gestureConfig.dragEnabled) {
            if (this.mapView != null) {
                ((GestureListener) this.mapView.get()).onDragDisabled();
            }
        } else {
            MapTransitionController mapTransitionController = this.mapController;
            synchronized (mapTransitionController) {
                FlingController flingController = mapTransitionController.flingController;
                flingController.replaceCamera(this.mapController.current, null);
                synchronized (flingController) {
                    // Drag distances accumulate in the fling's pan velocity until the animation
                    // consumes them.
                    flingController.panVelocityX += distanceX;
                    flingController.panVelocityY += distanceY;
                }
                this.mapController.startAnimation(flingController);
            }
            this.interactionTracker.dispatch(GestureType.DRAG);
            if (this.mapView != null) {
                ((GestureListener) this.mapView.get()).onDrag();
            }
        }
    }


}
