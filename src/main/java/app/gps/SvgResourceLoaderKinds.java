package app.gps;

import collections.CollectionUtils;
import lifecycle.ObservableLifecycle;
import lifecycle.StateObserver;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The lifecycle-observer kind of the merged SvgResourceLoader, moved unchanged (caller-less-kinds
 * rule: no file builds it): source is a weakly held observer Set; observers hear the current
 * state when added and onDestroy when the observers are destroyed.
 */
public final class SvgResourceLoaderKinds implements ObservableLifecycle {

    public Object source;
    public boolean started;
    public boolean destroyed;

    public SvgResourceLoaderKinds(int mode) {
        switch (mode) {
            default:
                // A WeakHashMap-backed set does not keep its observers reachable.
                source = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    public SvgResourceLoaderKinds() {
    }

    @Override
    public void addObserver(StateObserver observer) {
        ((Set) source).add(observer);
        // Notify the new observer if we need to.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeObserver(StateObserver observer) {
        ((Set) source).remove(observer);
    }

    public void destroyObservers() {
        // Set first so observers added during the onDestroy calls are destroyed at once.
        destroyed = true;
        Iterator iterator = CollectionUtils.snapshot((Set) source).iterator();
        while (iterator.hasNext()) {
            StateObserver handler = (StateObserver) iterator.next();
            handler.onDestroy();
        }
    }
}
