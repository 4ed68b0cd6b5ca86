package network;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import app.messages5.TileType;
import requests.RequestParams;

/**
 * One tile fetch handed to the {@link TileFetcher} (cache/style/TileRequestManager.fetchFromNetwork):
 * the tile type and coordinates, the version the caller already holds ("" for none), whether the
 * cached copy is to be replaced, where the result goes (TileRequestManager's DispatchCallback), the request's details and its priority
 * (1 normal, 3 prefetch; lower goes first).
 */
public final class FetchRequest {
    public final TileType tileType;
    public final cn_2 coords;
    public final String versionToken;
    public final boolean invalidate;
    public final FetchCallback callback;
    public final RequestParams params;
    public final int priority;

    public FetchRequest(TileType tileType, cn_2 coords, String versionToken, boolean invalidate,
            FetchCallback callback, RequestParams params, int priority) {
        this.tileType = tileType;
        this.coords = coords;
        this.versionToken = versionToken;
        this.invalidate = invalidate;
        this.callback = callback;
        this.params = params;
        this.priority = priority;
    }

    @Override
    public String toString() {
        return "FetchRequest{" + tileType + ", " + coords + ", version=" + versionToken + ", priority=" + priority + "}";
    }
}
