/*
 * Holds a public set of ChangeListener objects and a version counter. bumpVersion raises the
 * counter under this object's monitor and then calls notifyListeners. notifyListeners copies the
 * set under the same monitor and invokes each onChanged after releasing it.
 */
package events;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ChangeNotifier {

    public final HashSet<ChangeListener> listeners;
    public int version;

    public ChangeNotifier() {
        this.listeners = new HashSet<>();
        this.version = 0;
    }

    public final void bumpVersion() {
        synchronized (this) {
            version++;
        }
        notifyListeners();
    }

    public final void notifyListeners() {
        // Listeners are called on a copy, outside the lock.
        Set<ChangeListener> set;
        synchronized (this) {
            set = new HashSet<>();
            set.addAll(listeners);
        }
        Iterator<ChangeListener> it = set.iterator();
        while (it.hasNext()) {
            it.next().onChanged();
        }
    }
}
