package mapevents;

import cache.FloatCache;

/**
 * Told of a change. Its shape: app.camera4.ListenerBroadcaster implements it and calls it on each
 * listener of its owner.
 */
public interface ChangeListener {
    void onChange(FloatCache floatCache);
}
