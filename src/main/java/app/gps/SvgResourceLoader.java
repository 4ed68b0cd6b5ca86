package app.gps;

import app.adapter.ModelNode;
import app.adapter.ViewBindings;
import collections.CollectionUtils;
import core.CoreUtils;
import lifecycle.ObservableLifecycle;
import lifecycle.StateObserver;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The speedometer's view invalidation: source is the ModelNode whose bound views are invalidated,
 * at once or, while started, on release(). (Its SVG kind, mode 3 with parseSvg, is
 * app.gps.SvgPictureParser; its SNR-set kind is app.gps.SnrSetFilter.) Its lifecycle-observer kind
 * (constructors (int) and (), no file builds it) keeps source as a weakly held observer Set; observers
 * hear the current state when added and onDestroy when the observers are destroyed.
 */
public final class SvgResourceLoader implements ObservableLifecycle {

    // FIELD

    public Object source;
    public boolean started;
    public boolean destroyed;

    // CONSTRUCTOR

    public SvgResourceLoader(ModelNode modelNode) {
        source = modelNode;
    }

    public SvgResourceLoader(int mode) {
        switch (mode) {
            default:
                // A WeakHashMap-backed set does not keep its observers reachable.
                source = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    public SvgResourceLoader() {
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

    // INTERFACE

    public void release() {
        // Only valid while started.
        CoreUtils.checkState(started);
        started = false;
        if (destroyed) {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }

    /**
     * While started, invalidation is deferred to release().
     */
    public void requestDestroy() {
        if (started) {
            destroyed = true;
        } else {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }
}
