package app.frame;

import app.sqlite.ActionHandler;

import java.util.function.Consumer;

/**
 * A listener of the map's finger actions (the gesture dispatcher's geo.gesture.FingerActionListener, under the name
 * the navigation camera gives it): each finger down, last finger up and cancel, an ActionHandler of kind 12 whose
 * target is the touch.GestureEvent2, reaches onNavigationStateChanged, dispatched or posted on the map's event bus
 * (frames.FrameClock).
 */
public interface FrameListener extends geo.gesture.FingerActionListener, Consumer<Object> {
    void onNavigationStateChanged(ActionHandler action);

    @Override
    default void onAction(ActionHandler action) {
        onNavigationStateChanged(action);
    }

    @Override
    default void accept(Object event) {
        if (event instanceof ActionHandler && ((ActionHandler) event).target instanceof touch.GestureEvent2) {
            onAction((ActionHandler) event);
        }
    }
}
