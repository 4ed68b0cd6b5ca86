package app.savedstate;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The saved state of one owner, by key: a provider is registered under each key that saves state
 * (nothing in the tree saves a fragment's state yet), and the state restored for a key is handed
 * out once (consumeRestoredState).
 */
public final class StateRegistry {
    private final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();
    private Bundle restoredState;
    public boolean attached;
    public boolean restored;

    public void registerProvider(String key, Supplier<Bundle> provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("A state provider is already registered under " + key);
        }
        providers.put(key, provider);
    }

    public Supplier<Bundle> getProvider(String key) {
        return providers.get(key);
    }

    /** The state restored for the key, once; null when none was saved. Only after restore(). */
    public Bundle consumeRestoredState(String key) {
        if (!restored) {
            throw new IllegalStateException("The registry's state is not restored yet");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    void restore(Bundle savedState) {
        if (!attached) {
            throw new IllegalStateException("The registry is restored before it is attached");
        }
        if (restored) {
            throw new IllegalStateException("The registry is already restored");
        }
        restoredState = savedState == null ? null : savedState.getBundle(SavedStateController.KEY);
        restored = true;
    }
}
