package app.camera4;

/**
 * A holder of one pending task. Its shape: CallbackRunner kind 0 clears pending once the task ran;
 * nothing else in the tree reads or sets it yet.
 */
public final class Lane2 {
    public Object pending;
}
