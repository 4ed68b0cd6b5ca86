/*
 * Runs one deferred action picked by an integer kind, with its arguments held in four untyped
 * slots that run() casts to the types that kind expects. Kind 4 logs a snapshot on a pick-listener
 * registry, then hands a listener a registration built from that snapshot and an anchor's values;
 * kind 16 passes a request, a callback and a fourth argument to a cache manager's store. Any other
 * kind throws AssertionError, and slots of the wrong type throw ClassCastException.
 */
package app.navigation.bridge;

import app.listener.Listener;
import app.listener.ListenerRegistration;
import app.map.dispatch.PickListenerRegistry;
import app.overlay4.Anchor;
import app.overlay4.Snapshot;
import cache.style.CacheCallback;
import cache.style.CacheManager;
import cache.style.CacheRequest;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * Deferred action chosen by {@code kind}; the four slots hold the action's arguments. Kinds 4 and 16 are here; the
 * other kinds wait in DispatchTaskKinds (out of the build).
 */
public final class DispatchTask implements Runnable {

    /**
     * Selects the branch in run(); only 4 and 16 are handled.
     */
    public final int kind;
    /**
     * Set once in the constructor; what each slot must hold depends on kind, e.g. for kind 16
     * first must be a CacheManager.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DispatchTask(int kind, Object first, Object second, Object third, Object fourth, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                // Kind 4 expects third to be an Anchor, whose point becomes the registration's id.
                Anchor anchor = (Anchor) third;
                int id = anchor.point;
                PickListenerRegistry registry = (PickListenerRegistry) first;
                Snapshot snapshot = (Snapshot) second;
                // Logging comes before the listener call, so the snapshot is recorded even if
                // onEvent throws.
                registry.logInteraction(snapshot);
                ListenerRegistration registration =
                        new ListenerRegistration(snapshot, id, anchor.std);
                ((Listener) fourth).onEvent(registration);
                return;
            }
            // The style cache manager's done style table fetch.
            case 16:
                ((CacheManager) first).store(
                        (CacheRequest) second, (CacheCallback) third, (bx_2) fourth);
                return;
            default:
                // An unhandled kind fails at once instead of running nothing.
                throw new AssertionError("DispatchTask kind " + kind + " waits in DispatchTaskKinds");
        }
    }
}
