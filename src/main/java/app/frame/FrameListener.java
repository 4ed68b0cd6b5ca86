package app.frame;

import app.sqlite.ActionHandler;

import java.util.function.Consumer;

/**
 * A listener of the map's event bus (frames.FrameClock) for the navigation state's gesture events: an event
 * posted as an ActionHandler whose target is a touch.GestureEvent2 reaches onNavigationStateChanged.
 */
public interface FrameListener extends Consumer<Object> {
    void onNavigationStateChanged(ActionHandler action);

    @Override
    default void accept(Object event) {
        if (event instanceof ActionHandler && ((ActionHandler) event).target instanceof touch.GestureEvent2) {
            onNavigationStateChanged((ActionHandler) event);
        }
    }
}
