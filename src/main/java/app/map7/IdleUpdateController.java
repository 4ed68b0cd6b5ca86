package app.map7;

import animation.ComponentHolder;

import location.updates.UpdateController;
import location.updates.UpdateFrequency;

/**
 * The drive provider of animation.ProviderSwitcher (UriFileUtils's UpdateController kind, moved
 * by the kind-switched rule): starting, stopping, the frequency and its listeners change nothing,
 * so while it is the switcher's active provider no location updates are requested.
 */
public final class IdleUpdateController implements UpdateController {

    public IdleUpdateController() {
    }

    @Override
    public void removeListener(ComponentHolder componentHolder) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void start() {
    }

    @Override
    public void addListener(ComponentHolder componentHolder) {
    }

    @Override
    public void setFrequency(UpdateFrequency frequency) {
    }
}
