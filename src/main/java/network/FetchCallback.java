package network;

import nav.actions.TileResponse;
import net.eldatra.error.FetchError;

/** Where a {@link TileFetcher} reports one fetch: the tile server's response, or why it failed. */
public interface FetchCallback {
    void onResponse(TileResponse response);

    void onError(FetchError error);
}
