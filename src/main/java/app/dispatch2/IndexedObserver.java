package app.dispatch2;

import app.async.DetailsMessage;
import app.async.ListenerFuture;

import app.location.LocationFix;

import dn.TrafficManager;

/**
 * A listener of an observable whose work is picked by kind. The tree builds only kind 5
 * (dn.TrafficManager.startLocationUpdates, on the location source's updates): each new fix asks
 * the manager for the traffic report of its cell. Before the first fix the observable has no value,
 * and there is nothing to ask for.
 */
public final class IndexedObserver implements DetailsMessage {
    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUpdate(ListenerFuture source) {
        switch (kind) {
            case 5: {
                LocationFix fix = (LocationFix) source.getValue();
                if (fix != null) {
                    ((TrafficManager) target).requestReport(fix);
                }
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
