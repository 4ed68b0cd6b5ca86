package activity.result;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * The lifecycle that a registry key is bound to, with the observers added to it for that key, so
 * they can all be removed from it when the key is forgotten.
 */
public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList observers = new ArrayList();

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }
}
