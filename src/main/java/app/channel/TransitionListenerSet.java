package app.channel;

import java.util.HashSet;

/**
 * The listener set that app.gesture.MapTransitionController checks when a camera transition
 * completes (its setCallback slot). Split off TaggedDispatcher per the kind-switched rule: no
 * TaggedDispatcher kind builds this holder; target is the registered set, which its readers
 * copy under the set's own lock.
 */
public final class TransitionListenerSet {
    public final Object target;

    public TransitionListenerSet() {
        this.target = new HashSet<Object>();
    }
}
