package app.render;

import java.util.HashSet;

import listeners.ListenerRef;

/**
 * The task MapTransitionController runs on its CameraAnimationHolder's executor when a camera
 * transition ends: tasks.DispatchTask's kind 14 (flushListeners), moved here with the same lines
 * under the kind-switched rule (its one creator is the controller). Visits the holder's listeners,
 * then resets the holder.
 */
public final class CameraIdleFlush implements Runnable {
    public final Object target;

    public CameraIdleFlush(CameraAnimationHolder holder) {
        this.target = holder;
    }

    @Override
    public final void run() {
        // Listeners are copied under the holder's lock and visited outside it. Anything added
        // between the copy and reset() is cleared without being visited.
        HashSet snapshot = new HashSet<>();
        CameraAnimationHolder holder = (CameraAnimationHolder) this.target;
        synchronized (holder) {
            HashSet listeners = holder.listeners;
            if (listeners != null) {
                snapshot.addAll(listeners);
            }
        }
        for (ListenerRef listener : (HashSet<ListenerRef>) snapshot) {
            listener.getClass();
        }
        synchronized (holder) {
            holder.reset();
        }
    }
}
