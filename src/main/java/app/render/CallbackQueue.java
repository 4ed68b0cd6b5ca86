/*
 * Holds Runnables until the first frame arrives and then runs them in the order they were
 * submitted. After that first frame, a submitted Runnable runs at once on the caller's thread. The
 * ready flag and pending list are guarded by the instance lock, while the Runnables themselves run
 * outside it.
 */
package app.render;

import app.messages5.FrameState;
import java.util.ArrayList;
import java.util.Iterator;
import map.render.FrameListener;

public final class CallbackQueue implements FrameListener {
    public boolean ready;
    public ArrayList pending = new ArrayList();

    public final void runWhenReady(Runnable runnable) {
        boolean z;
        synchronized (this) {
            z = this.ready;
            if (!z) {
                ArrayList arrayList = this.pending;
                arrayList.getClass();
                arrayList.add(runnable);
            }
        }
        // Running outside the lock means other threads do not wait on this queue while a callback
        // runs.
        if (z) {
            runnable.run();
        }
    }

    @Override
    public final void onFrame(FrameState frameMessage, int i) {
        ArrayList arrayList;
        synchronized (this) {
            if (this.ready) {
                arrayList = null;
            } else {
                arrayList = this.pending;
                // Nulling the list means later frames find ready already true and drain nothing.
                this.pending = null;
            }
            this.ready = true;
        }
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Runnable) it.next()).run();
            }
        }
    }
}
