package widget;

/** State handed to GestureListener.onPress. */
public interface RouteStore {
}
