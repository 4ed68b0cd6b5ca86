package widget;

/** State handed to GestureListener.onFling. */
public interface ModeState {
}
