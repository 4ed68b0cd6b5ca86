package dispatch;

import app.dispatch2.DispatchModule;

import events.EventBus;

/**
 * The navigation service's dispatcher (app.runtime.MultiplexProvider kind 6): its dispatch module
 * and the app's event bus it runs on. The service's foreground controller keeps it as a lazy
 * (app.foreground.ForegroundServiceController.dispatcher); nothing in the tree calls it further.
 */
public final class DispatchRunner {
    public final DispatchModule module;
    public final EventBus bus;

    public DispatchRunner(DispatchModule module, EventBus bus) {
        this.module = module;
        this.bus = bus;
    }
}
