/*
 * Lifecycle observer that, when its owner is destroyed, clears the stub's surface callback and
 * then removes itself from that owner's lifecycle.
 */
package androidx.car.app.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class j_2 implements DefaultLifecycleObserver {
    public final RemoteUtils$SurfaceCallbackStub a;

    public final void onDestroy(LifecycleOwner owner) {
        this.a.mSurfaceCallback = null;
        owner.getLifecycle().removeObserver(this);
    }

    public j_2(RemoteUtils$SurfaceCallbackStub stub) {
        this.a = stub;
    }
}
