/*
 * Holds two untyped slots, source and pending, whose contents depend on the constructor and on the
 * method used. Mode 4 creates a set of init listeners: flushPending stores the result in source,
 * hands each listener a NotifyRunnable on the default dispatch executor, then empties the set.
 * scheduleNotify runs an ActionTask on an executor chosen by a flag. onEvent reports the size of a
 * pending list for acceptable route statuses.
 */
package app.camera4;

import com.google.android.libraries.navigation.environment.NavApiComponent;
import dispatch.DispatchExecutors;
import execution.ExecutorProvider;
import flags2.SearchFlagsProvider;
import java.util.ArrayList;
import java.util.HashSet;
import results.InitListener;
import results.InitResult;
import app.plugin.ServiceHolder;
import app.shape.NavigationHelpers;
import app.status.RouteStatus;
import status.StateListener;
import app.future.ActionTask;

public final class PendingListenerHolder
implements StateListener {
    public Object source;
    public Object pending;

    public PendingListenerHolder(int n) {
        // Mode 4 keeps a set of listeners that wait for flushPending.
        if (n != 4) {
            this.source = new ConfigFactory();
            return;
        }
        this.pending = new HashSet<>();
    }

    public void scheduleNotify(int n) {
        // Here source must be a NavApiComponent. When the flag is off, pending must be a Route. The flag is
        // read on every call.
        ExecutorProvider provider = (NavApiComponent) this.source;
        (SearchFlagsProvider.isEnabled() ? provider.getExecutor() : ((Route) this.pending).executor).execute(new ActionTask(this, provider, n, 4));
    }

    /**
     * Synchronized, so storing the result and draining the set happen together with respect to
     * other synchronized calls. The result is stored before any listener is scheduled.
     */
    public synchronized void flushPending(InitResult result) {
        this.source = result;
        HashSet pendingListeners = (HashSet) this.pending;
        for (InitListener listener : (HashSet<InitListener>) pendingListeners) {
            DispatchExecutors.DEFAULT.execute(new NotifyRunnable(3, listener, result));
        }
        // Cleared after scheduling, so each listener present is notified once per flush.
        pendingListeners.clear();
    }

    public PendingListenerHolder(Object object, Object object2) {
        this.pending = object2;
        this.source = object;
    }

    @Override
    public void onEvent(Object object) {
        // Statuses that are not acceptable are ignored entirely.
        if (!NavigationHelpers.isAcceptableRouteStatus((RouteStatus) object)) return;
        // On this path pending must be an ArrayList, and source a ServiceHolder whose quaternary
        // is a CountingLabelEntry.
        ArrayList pendingItems = (ArrayList) this.pending;
        LabelEntry labelEntry = (LabelEntry) ((ServiceHolder) this.source).quaternary;
        int size = pendingItems.size();
        ((CountingLabelEntry) labelEntry).sendVolume(size);
    }

    public PendingListenerHolder() {
    }
}
