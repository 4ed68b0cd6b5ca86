package frames;

import java.util.concurrent.ConcurrentLinkedDeque;

/** The map event bus's session listeners (FrameClock.sessionQueue), in the order they joined. */
public final class SessionQueue {
    public final ConcurrentLinkedDeque<Object> listeners = new ConcurrentLinkedDeque<>();
}
