/*
 * Tracks whether a label pass is running, pending or, when trackUpdates is set, requested. It
 * keeps two listener lists that change roles at each pass start.
 */
package labels;

import app.async.TaskRunner;
import java.util.ArrayList;
import levels.LogLevel;
import app.maps.util.MapsUtils;
import logging.NativeLoader;

public final class LabelPassState {
    public static final NativeLoader LOADER = NativeLoader.of("com.google.android.libraries.navigation.internal.rh.ch$a");
    public final TaskRunner taskRunner;
    public final boolean trackUpdates;
    public boolean updateRequested;
    public boolean passStarted;
    public boolean passPending;
    public ArrayList pendingListeners = new ArrayList();
    public ArrayList spareListeners = new ArrayList();

    public LabelPassState(TaskRunner taskRunner, boolean z) {
        this.taskRunner = taskRunner;
        this.trackUpdates = z;
    }

    public final synchronized void startPass() {
        this.passStarted = true;
        this.passPending = false;
        this.updateRequested = false;
        this.taskRunner.publishIfChanged(Boolean.FALSE);
        // The lists swap roles, so the old pending list becomes spare. If that list still held
        // listeners, a warning is logged and it is cleared, so the new pass starts with none
        // carried over.
        ArrayList arrayList = this.pendingListeners;
        this.pendingListeners = this.spareListeners;
        this.spareListeners = arrayList;
        if (!arrayList.isEmpty()) {
            MapsUtils.logWarning(LogLevel.WARNING, "Logic error in label pass completion; had pending listeners when starting a new pass", '\u045d', LOADER);
            this.spareListeners.clear();
        }
    }

    /**
     * Idle means no pass is started or pending; with trackUpdates, no update may be requested
     * either.
     */
    public final synchronized boolean isIdle() {
        if (this.trackUpdates) {
            return (this.passPending || this.passStarted || this.updateRequested) ? false : true;
        } else if (!this.passPending && !this.passStarted) {
            return true;
        } else {
            return false;
        }
    }
}
