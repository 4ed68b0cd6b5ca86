package app.gps;


import app.adapter.ModelNode;
import app.adapter.ViewBindings;
import collections.CollectionUtils;
import core.CoreUtils;
import lifecycle.ObservableLifecycle;
import lifecycle.StateObserver;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;



/**
 * Each use keeps a different type in source: float[] for SNR sets, an observer Set, or a
 * ModelNode; a mismatched cast throws ClassCastException. (Its SVG kind, mode 3 with parseSvg, is
 * app.gps.SvgPictureParser.)
 */
public final class SvgResourceLoader implements ObservableLifecycle {

    // FIELD

    public Object source;
    public boolean started;
    public boolean destroyed;

    // CONSTRUCTOR

    public SvgResourceLoader(int mode) {
        switch (mode) {
            default:
                // A WeakHashMap-backed set does not keep its observers reachable.
                source = Collections.newSetFromMap(new WeakHashMap());
                return;
        }
    }

    public SvgResourceLoader(ModelNode modelNode) {
        source = modelNode;
    }

    public SvgResourceLoader() {
    }

    // INTERFACE

    /**
     * True only for a repeat of the stored set with a positive value, once any call has seen a
     * fractional SNR; e.g. 12.5,30 twice gives false, then true.
     */
    public boolean isDuplicateSnrSet(float[] data) {
        boolean anyPositive = false;
        for (int i = 0; i < data.length; ++i) {
            float obs = data[i];
            anyPositive |= obs > 0F;
            if (obs % 1F != 0F) {
                destroyed = true;
            }
        }
        if (started && Arrays.equals(data, (float[]) source) && anyPositive
                && destroyed) {
            return true;
        } else {
            // The array is kept by reference as the next baseline.
            source = data;
            started = true;
            return false;
        }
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

    public void release() {
        // Only valid while started.
        CoreUtils.checkState(started);
        started = false;
        if (destroyed) {
            ViewBindings.invalidateBinding((ModelNode) source);
        }
    }

    @Override
    public void removeObserver(StateObserver observer) {
        ((Set) source).remove(observer);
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
