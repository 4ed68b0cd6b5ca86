package callbacks;

import cache.style.TileRequest;
import cache.style.TileRequestManager;

import com.google.android.libraries.geo.mapcore.internal.model.cm_2;

import context.FetchContext;
import nav.actions.TileResponse;
import net.eldatra.error.FetchError;
import network.FetchCallback;

import java.io.IOException;

/**
 * Where a tile fetch reports (network.FetchRequest.callback). The tree builds it only as
 * {@code new DispatchCallback(9, manager, request, false)} (TileRequestManager.fetchFromNetwork):
 * kind 9 hands the fetch's outcome back to the tile request manager under its lock. A response
 * is decoded (decodeNetworkTile: cached, stored, counted); the request's coordinates leave the
 * backoff and its listener gets code 1 with the tile. A response that cannot be read (I/O error)
 * reaches the listener as code 3 and backs the coordinates off; one that does not unpack only backs
 * them off; a response without a tile (or a prefetch) notifies nobody. A failed fetch goes to
 * onFetchError.
 */
public final class DispatchCallback implements FetchCallback {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final boolean flag;

    public DispatchCallback(int kind, Object target, Object argument, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }

    @Override
    public void onResponse(TileResponse response) {
        TileRequestManager manager = (TileRequestManager) this.target;
        TileRequest request = (TileRequest) this.argument;
        synchronized (manager.lock) {
            cm_2 tile;
            try {
                tile = manager.decodeNetworkTile(request, response, new FetchContext(manager.clock));
            } catch (Exception e) {
                // decodeNetworkTile throws IOException and TileUnpackException undeclared.
                manager.backoffTracker.recordFailure(request.coords);
                if (e instanceof IOException) {
                    manager.deliverResult(request, 3, null);
                }
                return;
            }
            manager.backoffTracker.entries.remove(request.coords);
            if (tile != null && !request.isPrefetching()) {
                manager.deliverResult(request, 1, tile);
            }
        }
    }

    @Override
    public void onError(FetchError error) {
        TileRequestManager manager = (TileRequestManager) this.target;
        synchronized (manager.lock) {
            manager.onFetchError((TileRequest) this.argument, error);
        }
    }
}
