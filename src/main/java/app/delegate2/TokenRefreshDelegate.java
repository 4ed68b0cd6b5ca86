/*
 * Runs a TokenManager's refresh cycle. persistTimestamp computes an absolute expiry, hands the
 * token to the manager, and writes expiry, token and owner id to an app-private file.
 * scheduleBackoff asks for a refresh after a delay that grows with each call. cancelPendingTask
 * stops any pending refresh, stores the new state and completes a waiting listener.
 */
package app.delegate2;

import android.app.Application;
import checks.Checks;
import env.EnvironmentHolder;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Future;
import app.camera4.PendingListenerHolder;
import platform.AppFileStore;
import session.TokenManager;

/**
 * The auth token refresher's callbacks on its session.TokenManager (ObjectDelegate's token kind,
 * split off): stores a received token, schedules the next refresh with backoff, and cancels a
 * pending refresh.
 */
public final class TokenRefreshDelegate {
    public final Object delegate;

    public TokenRefreshDelegate(Object object) {
        this.delegate = object;
    }

    public final void persistTimestamp(long expiresInMillis, String token) {
        TokenManager manager = (TokenManager) this.delegate;
        // nextRefreshMillis is reset to -1 before the token is handed over.
        manager.nextRefreshMillis = -1L;
        // Absolute expiry is the clock's now plus expiresInMillis; for example, now 1,000,000 ms
        // plus 3,600,000 gives 4,600,000.
        long expiresAtMillis = manager.clock.now().plusMillis(expiresInMillis).toEpochMilli();
        manager.onTokenReceived(token, expiresAtMillis, expiresInMillis);
        AppFileStore fileStore = manager.fileStore;
        String ownerId = manager.ownerId;
        // Writes are serialized on the file store. If the file cannot be opened, the token is not
        // persisted. Write and close errors are swallowed, so this method never throws
        // IOException.
        synchronized (fileStore) {
            FileOutputStream fileOutputStream;
            try {
                // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier contents. A reader
                // must take the long, then the two UTF strings, in that order.
                fileOutputStream = ((Application) fileStore.application).openFileOutput("_m_t", 0);
            } catch (FileNotFoundException notFound) {
                notFound.getMessage();
                return;
            }
            DataOutputStream dataOutputStream = new DataOutputStream(fileOutputStream);
            try {
                dataOutputStream.writeLong(expiresAtMillis);
                dataOutputStream.writeUTF(token);
                dataOutputStream.writeUTF(ownerId);
            } catch (IOException writeError) {
                writeError.getMessage();
            } finally {
                try {
                    dataOutputStream.close();
                } catch (IOException closeError) {
                    closeError.getMessage();
                }
            }
        }
    }

    public final void scheduleBackoff() {
        TokenManager manager = (TokenManager) this.delegate;
        // The delay is min(MAX, 1.6^attempt * BASE + random * JITTER). attempt rises only after
        // scheduling, so the first call uses a factor of 1 and attempt 2 uses 2.56.
        manager.scheduleRefresh(Math.min(TokenManager.MAX_DELAY_MILLIS, (long) ((Math.pow(1.6d, manager.attempt) * TokenManager.BASE_DELAY_MILLIS) + (manager.random.nextDouble() * TokenManager.JITTER_MILLIS))));
        manager.attempt++;
    }

    public final void cancelPendingTask(short state) {
        TokenManager manager = (TokenManager) this.delegate;
        // Everything runs under the manager's lock. A pending future is cancelled with
        // interruption before the new state is stored.
        synchronized (manager) {
            Future future = manager.pendingFuture;
            if (future != null) {
                future.cancel(true);
            }
            manager.state = state;
            PendingListenerHolder pendingListener = manager.pendingListener;
            if (pendingListener != null) {
                EnvironmentHolder environmentHolder = (EnvironmentHolder) pendingListener.first;
                PendingListenerHolder nextListener = (PendingListenerHolder) pendingListener.second;
                Object owner = ((com.google.android.libraries.navigation.environment.NavApiComponent) environmentHolder.environment).t0().a;
                // The environment's owner must be a TokenManager. Its pendingListener is cleared
                // under that owner's own lock before the next listener is completed with 1.
                Checks.checkState(owner instanceof TokenManager);
                TokenManager ownerManager = (TokenManager) owner;
                synchronized (ownerManager) {
                    ownerManager.pendingListener = null;
                }
                nextListener.complete(1);
            }
        }
    }
}
