package dispatch;

/** Hands an event on to the listeners behind it (app.camera4.StateChangeListener dispatches each route status last). */
public interface EventDispatcher {
    void dispatch(Object event);
}
