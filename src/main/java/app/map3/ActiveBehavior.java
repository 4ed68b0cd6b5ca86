/*
 * A BaseListener that refreshes when it is made active and otherwise ignores state changes, since
 * deactivation and pausing do nothing.
 */
package app.map3;

import app.core3.Endpoint;

import app.text.CharSequenceSource;

public final class ActiveBehavior extends BaseListener {

    public ActiveBehavior(ThemedResources reference, CameraController pipeline,
            CharSequenceSource source, Entry entry, MapUtils utils,
            MapHandle handle, Endpoint endpoint, LocationListener2 listener) {
        super(reference, pipeline, source, entry, utils, handle, endpoint, listener);
    }

    @Override
    public final void setActive(boolean active) {
        // Only the switch to active calls refresh; passing false leaves the listener as it was.
        if (active) {
            refresh();
        }
    }

    @Override
    public final void setPaused(boolean paused) {
    }
}
