/*
 * Posts lifecycle transitions to a MapLifecycleOwner's registry: action 0 moves it to paused, and
 * any other value to resumed.
 */
package app.map3;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventRunnable implements Runnable {
    public final int action;
    public final MapLifecycleOwner lifecycleHolder;

    public LifecycleEventRunnable(MapLifecycleOwner lifecycleHolder, int flag) {
        this.action = flag;
        this.lifecycleHolder = lifecycleHolder;
    }

    @Override
    public final void run() {
        switch(action) {
            case 0:
                // LifecycleRegistry expects calls on the main thread, which is why
                // MapComponentCallbacks posts this through a main handler.
                this.lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                return;
            default:
                this.lifecycleHolder.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                return;
        }
    }
}
