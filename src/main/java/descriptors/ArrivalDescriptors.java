package descriptors;

/**
 * The numbers a progress update carries to the arrival engine besides the route and the fix: the
 * update's sequence number and its priority (the engine's Tracking sequence and priority).
 */
public final class ArrivalDescriptors {
    public final int sequence;
    public final int priority;

    public ArrivalDescriptors(int sequence, int priority) {
        this.sequence = sequence;
        this.priority = priority;
    }
}
