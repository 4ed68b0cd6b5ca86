package app.tasks;

import prefs.store.PrefsStoreImpl;

import java.util.concurrent.Callable;

/**
 * The SDK preferences file's opening: kind 5 of the merged TaskCallable, moved here (same lines, from
 * TaskCallableKinds) under the kind-switched rule; its one creator is prefs.store.PrefsStoreImpl,
 * which submits it as its init task, and TaskCallable's case 5 hands over to it.
 */
public final class PreferencesFileCallable implements Callable {
    public final Object payload;

    public PreferencesFileCallable(PrefsStoreImpl prefsStore) {
        this.payload = prefsStore;
    }

    @Override
    public final Object call() {
                PrefsStoreImpl prefsStore = (PrefsStoreImpl) payload;
                // Mode 0 is Context.MODE_PRIVATE.
                return prefsStore.context.getSharedPreferences("com.google.geo_sdk.PREFERENCES_FILE", 0);
    }
}
