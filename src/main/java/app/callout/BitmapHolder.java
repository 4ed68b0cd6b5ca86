/*
 * Wraps a bitmap for a MarkerCache and hands out a CameraController for it on demand. load() puts
 * a v9.k_2.d wrapper around a LazyBitmapSource into the pending slot if that slot is empty, then
 * returns what the stored object's bg() yields. release() empties the slot and passes that
 * object's bg() result to the owner's host removeLayer. When threadSafe is true, both methods run
 * under this object's monitor, so a load and a release never interleave.
 */
package app.callout;

import android.graphics.Bitmap;

import java.util.concurrent.atomic.AtomicReference;

import map.render.CameraController;

public final class BitmapHolder {
    /**
     * Holds at most one a0_2 object at a time. It is null after construction and after each
     * release.
     */
    public final AtomicReference pending;
    public final Bitmap bitmap;
    public final boolean threadSafe;
    public final MarkerCache owner;

    public BitmapHolder(MarkerCache markerCache, Bitmap bitmap, boolean threadSafe) {
        this.owner = markerCache;
        this.pending = new AtomicReference();
        this.bitmap = bitmap;
        this.threadSafe = threadSafe;
    }

    public final CameraController load() {
        if (this.threadSafe) {
            synchronized (this) {
                AtomicReference atomicReference = this.pending;
                // The synchronized path builds its source with kind 0 and the unsynchronized path
                // below uses kind 1; the kind is the only difference between the two paths.
                LazyBitmapSource lazyObject = new LazyBitmapSource(this, 0);
                v9.a0_2 memoized = v9.k_2.d(lazyObject);
                // Publish the lazy layer once; a value stored by another caller wins.
                while (true) {
                    // The loop runs again only if the slot was non-null at the compareAndSet and
                    // null again at get(), as when a release runs in between. If another value is
                    // already stored, the wrapper built in this call is dropped.
                    if (atomicReference.compareAndSet(null, memoized) || atomicReference.get() != null) {
                        break;
                    }
                }
                v9.a0_2 createLayer = (v9.a0_2) atomicReference.get();
                // getClass() throws NullPointerException if the slot was emptied after the loop,
                // instead of calling bg() on null.
                createLayer.getClass();
                return (CameraController) createLayer.bg();
            }
        }
        AtomicReference atomicReference2 = this.pending;
        LazyBitmapSource lazyObject2 = new LazyBitmapSource(this, 1);
        v9.a0_2 memoized2 = v9.k_2.d(lazyObject2);
        while (true) {
            if (atomicReference2.compareAndSet(null, memoized2) || atomicReference2.get() != null) {
                break;
            }
        }
        v9.a0_2 createLayer2 = (v9.a0_2) atomicReference2.get();
        createLayer2.getClass();
        return (CameraController) createLayer2.bg();
    }

    public final void release() {
        if (this.threadSafe) {
            synchronized (this) {
                // getAndSet(null) hands the stored object to exactly one caller. A repeated
                // release finds null and removes nothing, and the next load stores a new wrapper.
                v9.a0_2 acquireLayer = (v9.a0_2) this.pending.getAndSet(null);
                if (acquireLayer != null) {
                    this.owner.host.removeLayer((CameraController) acquireLayer.bg());
                }
            }
        } else {
            v9.a0_2 acquireLayer2 = (v9.a0_2) this.pending.getAndSet(null);
            if (acquireLayer2 != null) {
                this.owner.host.removeLayer((CameraController) acquireLayer2.bg());
            }
        }
    }

}
