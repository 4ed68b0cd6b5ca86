package app.offline;

import app.clearcut.ClearcutController;

import logging.NativeLoader;

/**
 * The offline side of one directions fetch (DirectionsFetchTask makes one per fetch): pending until
 * the fetcher's offline result marks it SUCCESS or ERROR, when its subscription to that result is
 * cancelled. The callback is told of a success only when SUCCESS is the state expected of it.
 */
public final class OfflineRequest {
    public static final NativeLoader logger = NativeLoader.getLogger("app.offline.OfflineRequest");

    public final ClearcutController registry;
    public OfflineState state = OfflineState.PENDING;
    public OfflineState expectedState = OfflineState.SUCCESS;
    public final Subscription subscription = new Subscription();
    public Callback callback = elapsedMillis -> {};

    public OfflineRequest(ClearcutController registry) {
        this.registry = registry;
    }

    /** Told of a successful offline result. */
    public interface Callback {
        void onSuccess(long elapsedMillis);
    }

    /** The request's subscription to its offline result; cancelled once the result is in. */
    public static final class Subscription {
        public boolean cancelled;

        public void cancel() {
            cancelled = true;
        }
    }
}
