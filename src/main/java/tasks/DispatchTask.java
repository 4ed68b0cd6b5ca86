package tasks;

import app.alerts2.AlertManager;
import collect.ActivityDefaults;
import collect.DefaultState;
import app.render.Holder;

import com.google.android.libraries.geo.mapcore.renderer.dk_2;

import java.util.HashSet;
import java.util.List;

import listeners.ListenerRef;
import app.core2.TypedWorker;

// Kinds 2, 6, 12, 14 and 28 (DecorationController.stop's worker) stay here; the other kinds (with the helpers and constructors only they use)
// are in DispatchTaskKinds (out of the build): nothing in
// the build creates them and their classes are not in the build.
public final class DispatchTask
    implements Runnable {

    public final int taskId;
    public final Object target;

    public DispatchTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Picks one action by taskId and casts target to the type that action needs, so target must
     * match the id or a ClassCastException is thrown. Ids other than 2, 6, 12 and 14 run in
     * DispatchTaskKinds.
     */
    @Override  // java.lang.Runnable
    public final void run() {
        int id = this.taskId;
        int index = 0;
        switch (id) {
            case 2:
                ((AlertManager) target).showNext();
                return;
            case 6:
                while (true) {
                    List tasks = (DefaultState) target;
                    // count is read on every pass, and the first count entries run in list order.
                    if (index >= ((ActivityDefaults) tasks).count) {
                        return;
                    }
                    ((Runnable) tasks.get(index)).run();
                    index++;
                }
            case 12:
                ((dk_2) target).U();
                return;
            case 14:
                this.flushListeners();
                return;
            case 28:
                ((TypedWorker) target).stop();
                return;
            default:
                throw new AssertionError(id);
        }
    }

    private final void flushListeners() {
        // Listeners are copied under the holder's lock and visited outside it. Anything added
        // between the copy and reset() is cleared without being visited.
        HashSet snapshot = new HashSet<>();
        Holder holder = (Holder) this.target;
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

    public DispatchTask(int taskId, Object unused, Object target) {
        this.taskId = taskId;
        this.target = target;
    }
}
