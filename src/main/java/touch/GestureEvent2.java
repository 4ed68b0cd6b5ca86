package touch;

/** The finger events that a touch surface reports besides its gestures. */
public enum GestureEvent2 {
    FIRST_FINGER_DOWN,
    LAST_FINGER_UP,
    FINGER_ACTION_CANCEL
}
