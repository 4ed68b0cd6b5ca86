package future;

/** The value a cancelled concurrent.CallbackFuture holds in place of a result. */
public final class CancellationValue {
    /** Whether the canceller asked to interrupt the running work. */
    public final boolean interrupted;

    public CancellationValue(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
