package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

/** Attaches an owner's registry to its lifecycle and restores the registry's state. */
public final class SavedStateController {
    /** The key the registry's state is saved under in the owner's state. */
    static final String KEY = "app.savedstate.registry";

    public final SavedStateOwner owner;
    public final StateRegistry registry = new StateRegistry();

    public SavedStateController(SavedStateOwner owner) {
        this.owner = owner;
    }

    /** Only while the owner's lifecycle is still INITIALIZED. */
    public void attach() {
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("The registry is attached after its owner was created");
        }
        if (registry.attached) {
            throw new IllegalStateException("The registry is already attached");
        }
        registry.attached = true;
    }

    /** Restores the registry from the owner's saved state (null: nothing saved), before the owner starts. */
    public void restore(Bundle savedState) {
        if (!registry.attached) {
            attach();
        }
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException("The registry is restored after its owner started");
        }
        registry.restore(savedState);
    }
}
