package app.events;

/**
 * A guidance session's route cache as the session sees it (NavSessionManager.eventBus, the
 * GuidanceController's routeCache): holder.future is the future of the cache's value, which the
 * session's refresh listener follows while the session runs.
 */
public final class EventBus {
    public final Holder holder;

    public EventBus(Holder holder) {
        this.holder = holder;
    }

    /** Holder of the cache's current future (read as an app.async.DeferredFuture). */
    public static final class Holder {
        public final Object future;

        public Holder(Object future) {
            this.future = future;
        }
    }
}
