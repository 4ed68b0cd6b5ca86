package app.future;

/**
 * Told once that some awaited work is done (render's BarrierTask calls it after its last counted
 * result, always with null). Only the member its caller uses.
 */
public interface Callback {
    void onComplete(Object result);
}
