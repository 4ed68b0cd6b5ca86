package listeners;

/**
 * A listener waiting on a camera animation holder (Holder.listeners): the idle
 * flush visits each one when the transition ends. The tree calls no member of it.
 */
public interface ListenerRef {
}
