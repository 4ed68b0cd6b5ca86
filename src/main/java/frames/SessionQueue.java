package frames;

import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * The map event bus's session listeners, in the order they joined: FrameClock's sessionQueue, which only
 * NavigationMapController (out of the build) reads; it waits out with it.
 */
public final class SessionQueue {
    public final ConcurrentLinkedDeque<Object> listeners = new ConcurrentLinkedDeque<>();
}
