package app.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.plugin2.TouchTargetPair;

import app.pelvator.incident.IncidentCardPresenter;

import incident.CardPresenter;

import geo.gesture.MapTouchHandler;

import popup.PopupController;
import popup.PopupExpandTask;

import flags.FlagFactory;

import touch.GestureEvent;
import touch.GestureListener;

/**
 * Touch listener whose behaviour is chosen by {@code kind}:
 * <ul>
 *   <li>{@code 0} — if the {@link TouchSurface} view is enabled and clickable, forwards the
 *       event to the {@link GestureEvent} and consumes it.</li>
 *   <li>{@code 1} — on DOWN inside the shown popup, posts the popup task after 250 ms;
 *       on UP, removes it.</li>
 *   <li>{@code 2} — if the {@link MapTouchHandler} view is enabled and clickable, forwards
 *       the event to the {@link GestureEvent} and consumes it.</li>
 *   <li>otherwise — notifies the presenter and does not consume the event.</li>
 * </ul>
 */
public final class TouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TouchListener(GestureListener stub, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // target's runtime type must match kind; a mismatch throws ClassCastException on the first
        // event.
        switch (kind) {
            case 0:
                TouchTargetPair activity = (TouchTargetPair) target;
                TouchSurface transformHandler = (TouchSurface) activity.secondary;
                // The event is consumed only while the view is enabled and clickable. Otherwise
                // false lets the view's default handling run.
                if (transformHandler.view.isEnabled() && transformHandler.view.isClickable()) {
                    ((GestureEvent) activity.primary).onTouchEvent(motionEvent);
                    return true;
                }
                return false;
            case 1:
                PopupController touchClickListener = (PopupController) target;
                PopupExpandTask expandTask = touchClickListener.expandTask;
                Handler handler = touchClickListener.handler;
                PopupWindow popupWindow = touchClickListener.popupWindow;
                int action = motionEvent.getAction();
                int touchPosX = (int) motionEvent.getX();
                int touchPosY = (int) motionEvent.getY();
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action is ignored.
                if (action == 0) {
                    // The bounds are popup-local, with the right and bottom edges exclusive.
                    if (popupWindow == null || !popupWindow.isShowing() || touchPosX < 0 || touchPosX >= popupWindow.getWidth() || touchPosY < 0 || touchPosY >= popupWindow.getHeight()) {
                        return false;
                    } else {
                        // The expand task runs only if the finger stays down 250 ms, since UP
                        // removes it. Returning false lets the touch continue to other handlers.
                        handler.postDelayed(expandTask, 250L);
                        return false;
                    }
                } else if (action != 1) return false;
                handler.removeCallbacks(expandTask);
                return false;
            case 2:
                FlagFactory flagFactory = (FlagFactory) target;
                final View view2 = ((MapTouchHandler) flagFactory.secondary).view;
                final GestureEvent gestureDetector2 = (GestureEvent) flagFactory.primary;
                if (view2.isEnabled() && view2.isClickable()) {
                    gestureDetector2.onTouchEvent(motionEvent);
                    return true;
                }
                return false;
            default:
                // Any kind other than 0, 1 or 2 expects an IncidentCardPresenter.
                CardPresenter presenter = (IncidentCardPresenter) target;
                presenter.onTouchReceived();
                presenter.refreshState();
                return false;
        }
    }
}
