/*
 * Runs one of two jobs on a TileRequestManager, chosen by mode. Mode 0 clears the data store cache
 * under the manager's lock, inside a trace section. It then schedules a mode 1 task on ioExecutor.
 * Every other mode, including 1, snapshots the live TileBinding entries from pendingRequests and
 * removes cleared weak references. Outside the lock it cancels each binding's tile request,
 * invalidates those whose layer is not visible, and updates layers that need it.
 */
package cache.style;

import android.os.Trace;
import app.overlay2.TileBinding;
import app.overlay2.TileLayer;
import tracing.TraceSection;
import tracing.Tracer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class StoreTask implements Runnable {
    public final int mode;
	public final TileRequestManager owner;

	public StoreTask(TileRequestManager owner, int v) {
		this.mode = v;
		this.owner = owner;
	}

	@Override
	public final void run() {
        // Only mode 0 clears the cache. Mode 1, which the clear schedules, and any other value
        // take the default branch.
        switch (mode) {
	    	default: {
                TileRequestManager dashServerTileStore = this.owner;
                ArrayList removalList;
                ArrayList entries = dashServerTileStore.pendingRequests.entries;

                // Collect live bindings and drop cleared weak references.
                synchronized (entries) {
                    // Live bindings are copied under the entries lock, so the cancel and update
                    // calls below run without holding it.
                    removalList = new ArrayList(entries.size());
                    for (int i = 0; i < entries.size(); i++) {
                        ArrayList list2 = removalList;
                        TileBinding request = (TileBinding) ((WeakReference) entries.get(i)).get();
                        if (request != null) {
                            list2.add(request);
                        } else {
                        	
                        	// After a removal the next entry shifts down one slot, and i-- makes
                        	// sure it is still visited. For example, if index 2 is removed, the
                        	// entry at 3 moves to 2 and is checked next.
                        	entries.remove(i);
                        	i--;
                        }
                    }
                }
               
                Iterator iterator = removalList.iterator();
                while (iterator.hasNext()) {
                    TileBinding request = (TileBinding) iterator.next();
                    maps.render.TileRequest tileKey = request.tileKey;
                    // Every live binding's tile request is cancelled, whatever its layer state.
                    tileKey.cancel();
                      
                    TileLayer overlay = request.overlay;
                    // The extra invalidate applies only to layers that are not visible.
                    if (!overlay.visible) {
                    	
                        tileKey.invalidate();
                    }

                    if (overlay.needsUpdate) {
                        // onUpdate runs with null only for layers flagged as needing an update.
                        overlay.onUpdate(null);
                    }
                }
                return;
	    	}
	        case 0: {
                TileRequestManager dashServerTileStore2 = this.owner;
                TraceSection traceScope = Tracer.begin("DashServerTileStore.clearCacheInternal");
                try {
                    synchronized (dashServerTileStore2.lock) {
                    	dashServerTileStore2.dataStore.cache.clear();
                        // The follow-up task is queued while the lock is still held, so the
                        // pruning and cancelling run after the clear.
                        dashServerTileStore2.ioExecutor.execute(new StoreTask(dashServerTileStore2, 1));
                      
                    }
                    // A null scope means no trace section was opened, so the method returns
                    // without ending one.
                    if (traceScope == null) {
                        return;
                    }
                } catch (Throwable th) {
                    if (traceScope != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable th2) {
                            // A failure in endSection is attached to the original throwable, which
                            // is then rethrown.
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                // This ends the trace section on the normal path when a scope was opened.
                Trace.endSection();
	        }
        }
	}
}
