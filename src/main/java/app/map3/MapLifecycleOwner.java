/*
 * Lifecycle owner for a map whose registry is created bound to this instance and is returned by
 * getLifecycle; state starts at 0, and the options and listener fields stay null until assigned
 * from outside.
 */
package app.map3;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import app.core3.Endpoint;
import net.lanberio.NetworkMonitor;

public final class MapLifecycleOwner implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry;
    public int state;
    public Endpoint mapOptions;
    public NetworkMonitor mapListener;

    public MapLifecycleOwner() {
        super();
        this.lifecycleRegistry = new LifecycleRegistry((LifecycleOwner) this);
        this.state = 0;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return (Lifecycle) this.lifecycleRegistry;
    }
}
