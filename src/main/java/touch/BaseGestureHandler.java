package touch;

/** Base of the map's gesture handlers: those that {@link GestureEvent} reports to. */
public abstract class BaseGestureHandler implements GestureCallbacks {
}
