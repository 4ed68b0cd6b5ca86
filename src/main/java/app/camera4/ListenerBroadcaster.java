/*
 * Forwards each change event to every non-null listener in the owner's listener set, in the set's
 * iteration order.
 */
package app.camera4;

import cache.FloatCache;
import java.util.Set;
import mapevents.ChangeListener;

public final class ListenerBroadcaster
implements ChangeListener {
    public final SdkEventBuilder owner;

    public ListenerBroadcaster(SdkEventBuilder sdkEventBuilder) {
        this.owner = sdkEventBuilder;
    }

    @Override
    public final void onChange(FloatCache floatCache) {
        for (ChangeListener changeListener : (Set<ChangeListener>) this.owner.listeners) {
            // Null entries in the set are skipped rather than failing.
            if (changeListener != null) {
                changeListener.onChange(floatCache);
            }
        }
    }
}
