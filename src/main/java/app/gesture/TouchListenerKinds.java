package app.gesture;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import app.pelvator.incident.IncidentCardPresenter;

import incident.CardPresenter;

import popup.PopupController;
import popup.PopupExpandTask;

/**
 * TouchListener's kinds that nothing in the tree creates: {@code 1} — on DOWN inside the shown popup,
 * posts the popup task after 250 ms; on UP, removes it; otherwise — notifies the incident card presenter
 * and does not consume the event. Out of the build until PopupController and the incident card presenter
 * exist.
 */
public final class TouchListenerKinds implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public TouchListenerKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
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
            default:
                // Any kind other than 0, 1 or 2 expects an IncidentCardPresenter.
                CardPresenter presenter = (IncidentCardPresenter) target;
                presenter.onTouchReceived();
                presenter.refreshState();
                return false;
        }
    }
}
