package geo.gesture;

import app.sqlite.ActionHandler;

/**
 * A listener of the gesture dispatcher's finger actions: MapTouchHandler dispatches each finger
 * down, last finger up and cancel as an ActionHandler of kind 12 whose target is the FingerAction.
 */
public interface FingerActionListener {
    void onAction(ActionHandler action);
}
