package app.camera4;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The listeners waiting on a pending terms request; the dialog clears them once the user answers. */
public final class ListenerRegistry {
    public final Set listeners = new CopyOnWriteArraySet();
}
