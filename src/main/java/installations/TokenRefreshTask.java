/*
 * Runs one of two jobs on the installation manager, picked by kind. Kinds 0 and 1 delegate to
 * update, while any other kind performs a full refresh cycle. The cycle reads the persisted entry
 * under LOCK and a FlagFactory lock, then either registers the installation or fetches a token
 * with no lock held. It then writes the result back under the same locks, caches the id and
 * notifies listeners of success or failure. Every store access takes both locks in the same order.
 */
package installations;

import android.text.TextUtils;

import core.AppHandle;
import persistence.InstallationEntry;
import sync.FlagFactory;

import java.io.IOException;
import java.util.Iterator;

public final class TokenRefreshTask implements Runnable {
    /**
     * Values 0 and 1 both call owner.update(); every other value runs the inline refresh.
     */
    public final int kind;
    public final InstallationManager owner;

    public TokenRefreshTask(InstallationManager manager, int kind) {
        this.kind = kind;
        this.owner = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.update();
                break;
            case 1:
                this.owner.update();
                break;
            default:
                InstallationManager manager = this.owner;
                Object lock = InstallationManager.LOCK;
                InstallationEntry persisted;
                synchronized (lock) {
                    AppHandle app = manager.app;
                    app.ensureActive();
                    // FlagFactory.acquire may return null, so release is guarded, and the finally
                    // block frees the lock even when read throws.
                    FlagFactory fileLock = FlagFactory.acquire(app.context);
                    try {
                        persisted = manager.store.read();
                    } finally {
                        if (fileLock != null) {
                            fileLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                // Network work happens outside both locks, so other store readers and writers are
                // not held up while it runs.
                try {
                    int status = persisted.status;
                    if (status != 5 && status != 3) {
                        // When no refresh is needed the task returns without writing or notifying
                        // anything.
                        if (!manager.tokenChecker.needsRefresh(persisted)) {
                            return;
                        }
                        updated = manager.fetchToken(persisted);
                    } else {
                        updated = manager.registerInstallation(persisted);
                    }
                } catch (InstallationsException e) {
                    // Either network call failing is reported once, and the stored entry is left
                    // as it was.
                    manager.notifyFailure(e);
                    return;
                }
                synchronized (lock) {
                    AppHandle app = manager.app;
                    app.ensureActive();
                    FlagFactory fileLock = FlagFactory.acquire(app.context);
                    try {
                        manager.store.write(updated);
                    } finally {
                        if (fileLock != null) {
                            fileLock.release();
                        }
                    }
                }
                synchronized (manager) {
                    // Listeners are only consulted when some are registered and the id differs
                    // between the read and the updated entry; TextUtils.equals treats two nulls as
                    // equal.
                    if (manager.listeners.size() != 0 && !TextUtils.equals(persisted.id, updated.id)) {
                        Iterator iterator = manager.listeners.iterator();
                        if (iterator.hasNext()) {
                            // No listener type is usable here, so any registered entry fails
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Status 4 publishes the new id to cachedId under the manager's monitor, the same
                // monitor that guards the listener set.
                if (updated.status == 4) {
                    String id = updated.id;
                    synchronized (manager) {
                        manager.cachedId = id;
                    }
                }
                int status = updated.status;
                // Status 5 reports a generic failure, and statuses 1 and 2 report that the id must
                // be recreated. All other statuses report success with the updated entry.
                if (status == 5) {
                    manager.notifyFailure(new InstallationsException());
                } else if (status != 2 && status != 1) {
                    manager.notifySuccess(updated);
                } else {
                    manager.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
