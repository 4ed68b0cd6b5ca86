package touch;

/**
 * The touch surface over the map view: told of gestures by the {@link GestureCallbacks}. The
 * callbacks with a default body are those a surface may leave unanswered.
 */
public interface GestureListener {
    int getViewWidth();

    int getViewHeight();

    /** The detector fed by this surface's view. */
    GestureEvent getGestureEvent();

    /** The camera's zoom changed to {@code zoom}; {@code finished} on the gesture's last step. */
    void applyZoom(float zoom, boolean finished);

    void onFirstFingerDown();

    void onLastFingerUp();

    void onFingerCancel();

    default void onDown(float x, float y) {
    }

    void onScrollStart();

    void onScroll(float x, float y);

    default void onScrollEnd() {
    }

    default void onDrag() {
    }

    default void onDragDisabled() {
    }

    void onSingleTap(float x, float y);

    void onLongPress(float x, float y);

    default void onGestureCancel() {
    }

    default void onGestureEnd() {
    }

    /** A fling released at (x, y). */
    default void onFling(float x, float y) {
    }
}
