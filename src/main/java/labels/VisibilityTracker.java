package labels;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The visibility of the labeler's placed labels by key (IconLabeler.visibilityTracker): rh.he_2 sets it from each
 * label's placement type, removes a label's key when it goes, and publishes a snapshot after each pass.
 */
public final class VisibilityTracker {
    private final HashMap<Object, LabelVisibility> visibility = new HashMap<>();

    public synchronized void setVisibility(Object key, LabelVisibility value) {
        visibility.put(key, value);
    }

    public synchronized void remove(Object key) {
        visibility.remove(key);
    }

    public synchronized Map<Object, LabelVisibility> snapshot() {
        return Collections.unmodifiableMap(new HashMap<>(visibility));
    }
}
