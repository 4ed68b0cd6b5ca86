package tasks;

import network.FetchRequest;
import network.TileFetcher;

/**
 * The fetch run of one tile request on the fetcher's executor (TileRequestManager.fetchFromNetwork;
 * kind 12 of the missing tasks.DispatchRunnable that TileRequestManager creates; the tree gives no body: written).
 */
public final class TileFetchTask implements Runnable {
    public final TileFetcher fetcher;
    public final FetchRequest request;

    public TileFetchTask(TileFetcher fetcher, FetchRequest request) {
        this.fetcher = fetcher;
        this.request = request;
    }

    @Override
    public void run() {
        fetcher.fetch(request);
    }
}
