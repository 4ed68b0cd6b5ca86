// Stand-in for androidx.lifecycle:lifecycle-runtime's ViewTreeLifecycleOwner (an AAR served only
// from Google Maven, not here): the lifecycle owner set on a view of a view tree. Only the member the
// tree calls, set; the owner is held per view (weakly, as a view tag would live with the view).
package androidx.lifecycle;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeLifecycleOwner {
    private static final Map<View, LifecycleOwner> OWNERS = new WeakHashMap<>();

    private ViewTreeLifecycleOwner() {
    }

    /** Sets the view's lifecycle owner; null removes it. */
    public static void set(View view, LifecycleOwner owner) {
        synchronized (OWNERS) {
            if (owner == null) {
                OWNERS.remove(view);
            } else {
                OWNERS.put(view, owner);
            }
        }
    }
}
