/*
 * Connects an Android View to a gesture pipeline and forwards recognised gestures to map targets.
 * The constructor makes the view clickable and builds a GestureEvent over the callbacks. It then
 * installs two MapTouchListener instances, for touch and for hover, that share one PlatformBridge.
 * Each gesture callback reads one public PickListener field and does nothing while that field is
 * null; the constructor sets none of them. Scroll start, zoom and finger transitions go to
 * dispatchers on the target's frame clock. Taps and long presses go either to the badge listener's
 * size spec or to the map controller as a world point.
 */
package geo.gesture;

import android.view.View;

import com.google.android.libraries.geo.mapcore.renderer.aw_2;
import com.google.android.libraries.navigation.internal.pk.g0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import frames.FrameClock;

import map.render.TouchType;

import app.gesture.MapTouchListener;

import touch.GestureListener;
import touch.GestureCallbacks;
import touch.GestureEvent;
import touch.GestureEvent2;


import app.map7.PickListener;

import app.overlay4.Listener;

import app.plugin2.PlatformBridge;

import app.sqlite.ActionHandler;

import app.dispatch3.ActionConsumer;

import app.core.DispatchConsumer;

import app.dispatch6.ExtraData;

import app.dispatch.RendererHolder;
import app.dispatch.ClickState;

import app.ads.AdsBadgeListener;

import app.camera.ZoomUpdate;

public final class MapTouchHandler implements GestureListener, Listener {

    public final View view;
    /**
     * The five target fields split gestures by kind: scroll start, zoom, single tap, long press,
     * and the shared finger down, up and cancel events.
     */
    public PickListener scrollTarget;
    public PickListener scaleTarget;
    public PickListener tapTarget;
    public PickListener longPressTarget;
    public PickListener fingerTarget;
    public final GestureEvent gestureHandler;

    public MapTouchHandler(aw_2 renderer, GestureCallbacks callbacks) {
        this.view = renderer.a();
        this.gestureHandler = new GestureEvent(callbacks, renderer.a());
        this.view.setClickable(true);

        // One PlatformBridge is shared by the touch and hover listeners, so both event streams
        // reach this handler and the same gestureHandler.
        PlatformBridge factory = new PlatformBridge(6, this, this.gestureHandler, false);
        this.view.setOnTouchListener(new MapTouchListener(this, factory));
        this.view.setOnHoverListener(new MapTouchListener(this, factory));
    }

    @Override
    public final int getViewWidth() {
        return this.view.getWidth();
    }

    @Override
    public final int getViewHeight() {
        return this.view.getHeight();
    }

    @Override
    public final GestureEvent getGestureEvent() {
        return this.gestureHandler;
    }

    @Override
    public final void onScrollStart() {
        PickListener target = this.scrollTarget;
        if (target != null) {
            // Asking the parent not to intercept stops a scrolling ancestor from taking the drag
            // away once the map has started scrolling.
            this.view.getParent().requestDisallowInterceptTouchEvent(true);
            FrameClock frameClock = ((RendererHolder) target.mapHolder).engine.clock;
            // Scroll start goes through startDispatcher with DispatchConsumer(2), while applyZoom
            // uses the plain dispatcher with DispatchConsumer(1).
            DispatchConsumer consumer = new DispatchConsumer(2);
            frameClock.startDispatcher.dispatch(consumer);
        }
    }

    @Override
    public final void onScroll(float x, float y) {

    }

    @Override
    public final void applyZoom(float scale, boolean apply) {
        PickListener target = this.scaleTarget;
        if (target != null) {
            ExtraData engine = ((RendererHolder) target.mapHolder).engine;
            FrameClock frameClock = engine.clock;
            DispatchConsumer consumer = new DispatchConsumer(1);
            frameClock.dispatcher.dispatch(consumer);
            // The consumer is dispatched on every zoom callback, but a ZoomUpdate carrying the
            // scale is posted only when apply is true; applyZoom(1.5f, false) dispatches and posts
            // nothing.
            if (apply) {
                ZoomUpdate request = new ZoomUpdate(scale);
                frameClock.post(request);
            }
        }
    }

    @Override
    public final void onFirstFingerDown() {
        PickListener target = this.fingerTarget;
        if (target != null) {
            FrameClock frameClock = ((RendererHolder) target.mapHolder).engine.clock;
            // All three finger callbacks read fingerTarget and differ only in the GestureEvent2
            // constant wrapped in ActionHandler(12, ...), which goes to gestureDispatcher inside
            // ActionConsumer(6, ...).
            ActionHandler runnable = new ActionHandler(12, GestureEvent2.FIRST_FINGER_DOWN);
            // getClass() throws NullPointerException here when the clock is null, so nothing is
            // dispatched in that case.
            frameClock.getClass();
            ActionConsumer consumer = new ActionConsumer(6, runnable);
            frameClock.gestureDispatcher.dispatch(consumer);
        }
    }

    @Override
    public final void onLastFingerUp() {
        PickListener target = this.fingerTarget;
        if (target != null) {
            FrameClock frameClock = ((RendererHolder) target.mapHolder).engine.clock;
            ActionHandler runnable = new ActionHandler(12, GestureEvent2.LAST_FINGER_UP);
            frameClock.getClass();
            ActionConsumer consumer = new ActionConsumer(6, runnable);
            frameClock.gestureDispatcher.dispatch(consumer);
        }
    }

    @Override
    public final void onFingerCancel() {
        PickListener target = this.fingerTarget;
        if (target != null) {
            FrameClock frameClock = ((RendererHolder) target.mapHolder).engine.clock;
            ActionHandler runnable = new ActionHandler(12, GestureEvent2.FINGER_ACTION_CANCEL);
            frameClock.getClass();
            ActionConsumer consumer = new ActionConsumer(6, runnable);
            frameClock.gestureDispatcher.dispatch(consumer);
        }
    }

    @Override
    public final void onScrollEnd() {

    }

    @Override
    public final void onSingleTap(float x, float y) {
        PickListener target = this.tapTarget;
        if (target != null) {
            ClickState clickState = (ClickState) target.viewState;
            AdsBadgeListener badgeListener = clickState.badgeListener;
            Boolean enabled = (Boolean) badgeListener.getTracker().flag.getValue();
            // Unboxing requires a non-null Boolean flag value. When the flag is true, the tap goes
            // to the size spec with code 1 (long press uses 2) and the map controller is skipped.
            if (enabled) {
                badgeListener.getSizeSpec().handleGesture(x, y, 1);
                return;
            }

            Object controller = ((RendererHolder) target.holder).getController();
            // A freshly created camera maps the screen x, y to a world point. Its a() result is
            // what the controller receives along with TouchType.TAP.
            g0_2 point = badgeListener.getImageState().createCamera().screenToWorld(x, y);
            point.getClass();
            n0_2 mercatorPoint = point.a();
            ((map.render.MapController) controller).handleInput(TouchType.TAP, mercatorPoint);
        }
    }

    @Override
    public final void onLongPress(float x, float y) {
        // Mirrors onSingleTap, except that it uses longPressTarget, passes code 2 to the size spec
        // and passes TouchType.LONG_PRESS to the controller.
        PickListener target = this.longPressTarget;
        if (target != null) {
            ClickState clickState = (ClickState) target.viewState;
            AdsBadgeListener badgeListener = clickState.badgeListener;
            Boolean enabled = (Boolean) badgeListener.getTracker().flag.getValue();
            if (enabled) {
                badgeListener.getSizeSpec().handleGesture(x, y, 2);
                return;
            }

            Object controller = ((RendererHolder) target.holder).getController();
            g0_2 point = badgeListener.getImageState().createCamera().screenToWorld(x, y);
            point.getClass();
            n0_2 mercatorPoint = point.a();
            ((map.render.MapController) controller).handleInput(TouchType.LONG_PRESS, mercatorPoint);
        }
    }

    @Override
    public final void onFling(float x, float y) {

    }

    // Unsupported on this handler; always throws.
    @Override
    public final void onTap(PickListener pickListener) {
        throw null;
    }

    @Override
    public final void onDrag(PickListener pickListener) {
        throw null;
    }

    @Override
    public final void onLongPress(PickListener pickListener) {
        throw null;
    }

    @Override
    public final void onCameraMove(PickListener pickListener) {
        throw null;
    }

    @Override
    public final void onStart(PickListener pickListener) {
        throw null;
    }

    @Override
    public final void onResume() {
        throw null;
    }

    @Override
    public final void onPause() {
        throw null;
    }

    @Override
    public final void onStop() {
        throw null;
    }
}
