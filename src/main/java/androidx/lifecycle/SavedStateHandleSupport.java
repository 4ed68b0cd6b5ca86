package androidx.lifecycle;

import android.os.Bundle;

import java.util.function.Supplier;

import app.savedstate.SavedStateOwner;
import app.savedstate.StateRegistry;

/**
 * Saved-state handles for an owner (lifecycle-viewmodel-savedstate is served only as an AAR; this is
 * written from the tree's one caller, Fragment2, over the tree's own registry, app.savedstate): the
 * owner's registry gets, once, a provider that keeps the handles' state restored for the owner.
 */
public final class SavedStateHandleSupport {
    static final String KEY = "app.savedstate.handles";

    private SavedStateHandleSupport() {
    }

    public static void enableSavedStateHandles(SavedStateOwner owner) {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state != Lifecycle.State.INITIALIZED && state != Lifecycle.State.CREATED) {
            throw new IllegalArgumentException("Saved-state handles are enabled before the owner starts");
        }
        StateRegistry registry = owner.getStateRegistry();
        if (registry.getProvider(KEY) == null) {
            registry.registerProvider(KEY, new HandlesState(registry));
        }
    }

    /** The handles' state: what was restored under the key (read once the registry is restored). */
    static final class HandlesState implements Supplier<Bundle> {
        private final StateRegistry registry;
        private Bundle state;

        HandlesState(StateRegistry registry) {
            this.registry = registry;
        }

        @Override
        public Bundle get() {
            if (state == null) {
                Bundle restored = registry.restored ? registry.consumeRestoredState(KEY) : null;
                state = restored == null ? new Bundle() : restored;
            }
            return state;
        }
    }
}
