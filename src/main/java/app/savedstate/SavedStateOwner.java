package app.savedstate;

import androidx.lifecycle.LifecycleOwner;

/** An owner whose state is saved and restored through its registry (a fragment). */
public interface SavedStateOwner extends LifecycleOwner {
    StateRegistry getStateRegistry();
}
