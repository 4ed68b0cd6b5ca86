/*
 * Callable whose behavior depends on kind, with the payload cast to the type that kind expects.
 * Kind 1 runs a Runnable and returns null, 4 clears a scheduler's delayArmed flag and returns
 * false, 5 opens a fixed shared preferences file in private mode, 8 returns a client config's
 * value, and unlisted kinds return the payload cast to File; kinds 0, 2, 3, 6 and 7 throw
 * AssertionError.
 */
package app.tasks;

import app.incident2.RefreshScheduler;
import app.concurrent.FloatCache;
import inject.ClientConfig;

import java.io.File;
import prefs.store.PrefsStoreImpl;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object payload;

    public TaskCallable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The FloatCache argument is not stored; only the Runnable is kept, as a kind 1 payload.
     */
    public TaskCallable(FloatCache source, Runnable payload) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 1:
                ((Runnable) payload).run();
                return null;
            case 4:
                ((RefreshScheduler) payload).delayArmed = false;
                return false;
            case 5: {
                PrefsStoreImpl prefsStore = (PrefsStoreImpl) payload;
                return prefsStore.context.getSharedPreferences("com.google.geo_sdk.PREFERENCES_FILE", 0);
            }
            case 8: {
                return ((ClientConfig) payload).get();
            }
            // Kinds 0, 2, 3, 6 and 7 are in TaskCallableKinds (out of the build until their classes
            // exist); their users name this hub.
            case 0:
            case 2:
            case 3:
            case 6:
            case 7:
                throw new AssertionError("TaskCallable kind " + kind + " is in TaskCallableKinds");
            default:
                return (File) payload;
        }
    }
}
