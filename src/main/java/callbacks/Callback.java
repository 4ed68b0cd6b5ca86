package callbacks;

/** Receives the value a future completes with (see concurrent.CallbackFuture.addListener). */
public interface Callback {
    void onValue(Object value);
}
