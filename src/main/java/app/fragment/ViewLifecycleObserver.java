/*
 * Observes LifecycleOwner values for a FragmentHost and throws IllegalStateException when an owner
 * arrives while the host's pendingView flag is set.
 */
package app.fragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class ViewLifecycleObserver implements Observer {
    public final FragmentHost host;

    public ViewLifecycleObserver(FragmentHost host) {
        this.host = host;
    }

    @Override 
    public final void onChanged(Object value) {
        LifecycleOwner owner = (LifecycleOwner) value;
        // Null values are ignored; only a non-null owner triggers the check.
        if (owner != null) {
            FragmentHost host = this.host;
            if (host.pendingView) {
                host.getClass();
                throw new IllegalStateException("Fragment " + host + " did not return a View from onCreateView() or this was called before onCreateView().");
            }
        }
    }
}
