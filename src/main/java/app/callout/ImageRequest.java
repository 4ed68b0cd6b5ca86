/*
 * Pairs one marker TimestampMessage with its MarkerCache and obtains a CameraController for it
 * through an ImageTask. It follows the same slot protocol as BitmapHolder. MarkerCache.requestFor
 * returns one instance for equal keys, so every caller holding that instance shares this pending
 * slot, its layer and its release.
 */
package app.callout;

import java.util.concurrent.atomic.AtomicReference;

import app.messages4.TimestampMessage;
import map.render.CameraController;

public final class ImageRequest {
    public final MarkerCache owner;
    public final AtomicReference pending;
    public final TimestampMessage request;
    public final boolean threadSafe;

    public ImageRequest(MarkerCache markerCache, TimestampMessage markerRequest, boolean threadSafe) {
        this.owner = markerCache;
        this.pending = new AtomicReference();
        this.request = markerRequest;
        this.threadSafe = threadSafe;
    }

    public final CameraController load() {
        // Kind 0 is used under the lock and kind 1 without it. ImageTask builds a shader from the
        // same request for either kind.
        int i = 0;
        if (true == this.threadSafe) {
            synchronized (this) {
                AtomicReference atomicReference = this.pending;
                ImageTask lazyObject = new ImageTask(this, i);
                v9.a0_2 memoized = v9.k_2.d(lazyObject);
                // Publish the lazy layer once; a value stored by another caller wins.
                while (true) {
                    // compareAndSet stores this call's wrapper only into an empty slot. Otherwise
                    // the value already stored is used and this call's wrapper is dropped. The
                    // loop repeats only if a release cleared the slot between the two tests.
                    if (atomicReference.compareAndSet(null, memoized) || atomicReference.get() != null) {
                        break;
                    }
                }
                v9.a0_2 mapLayer = (v9.a0_2) atomicReference.get();
                // Throws NullPointerException if the slot was emptied after the loop, rather than
                // calling bg() on null.
                mapLayer.getClass();
                return (CameraController) mapLayer.bg();
            }
        }
        AtomicReference atomicReference2 = this.pending;
        ImageTask lazyObject2 = new ImageTask(this, 1);
        v9.a0_2 memoized2 = v9.k_2.d(lazyObject2);
        while (true) {
            if (atomicReference2.compareAndSet(null, memoized2) || atomicReference2.get() != null) {
                break;
            }
        }
        v9.a0_2 mapLayer2 = (v9.a0_2) atomicReference2.get();
        mapLayer2.getClass();
        return (CameraController) mapLayer2.bg();
    }


    public final void release() {
        if (this.threadSafe) {
            synchronized (this) {
                // Only one caller can receive the stored object, so repeated release calls remove
                // the layer at most once.
                v9.a0_2 andSet = (v9.a0_2) this.pending.getAndSet(null);
                if (andSet != null) {
                    this.owner.host.removeLayer((CameraController) andSet.bg());
                }
            }
            return;
        }
        v9.a0_2 andSet2 = (v9.a0_2) this.pending.getAndSet(null);
        if (andSet2 != null) {
            this.owner.host.removeLayer((CameraController) andSet2.bg());
        }
    }
}
