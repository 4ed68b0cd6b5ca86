package pending;

/**
 * An outcome report held until the session ends: the stats sink it goes to ({@code target}), the
 * base code of the outcome on the location-events gauge ({@code index}) and whether it went well
 * ({@code value}, false until the holder marks it). NavSessionTask delivers it once and drops it.
 */
public final class PendingUpdate {
    public final Object target;
    public final int index;
    public boolean value;

    public PendingUpdate(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
