/*
 * Wraps one final EventDelegate. defaultInstance holds a fresh delegate, and DEFAULT refers to
 * that same object.
 */
package navigation.events;

import navdata.EventDelegate;

public final class EventWrapper {
    public static final EventWrapper defaultInstance = new EventWrapper(new EventDelegate());
    public static final EventWrapper DEFAULT = defaultInstance;
    public final EventDelegate delegate;

    public EventWrapper(EventDelegate delegate) {
        this.delegate = delegate;
    }
}
