/*
 * Holds one tile fetch as an immutable value: the tile key, whether the request is local, a
 * minimum zoom for ancestor fetches, whether ancestor fetches are local, and a viewport center.
 */
package maps.render;

import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

public final class TileFetchRequest {
    public final cn_2 tileKey;

    public final boolean localRequest;

    public final int minZoomForAncestorTileFetch;

    public final boolean ancestorsAreLocalRequests;

    public final n0_2 viewportCenter;


    /**
     * The short form reuses isLocalRequest for the ancestor flag and takes the minimum ancestor
     * zoom from tileKey.a, the field GlTilePrepper reads as zoom. It uses new n0_2(0) as the
     * viewport center.
     */
    public TileFetchRequest(cn_2 tileKey, boolean isLocalRequest) {
        this(
                tileKey,
                isLocalRequest,
                tileKey.a,
                isLocalRequest,
                new n0_2(0));
    }


    public TileFetchRequest(
            cn_2 tileKey,
            boolean isLocalRequest,
            int minZoomForAncestorTileFetch,
            boolean ancestorsAreLocalRequests,
            n0_2 viewportCenter) {
        this.tileKey = tileKey;
        this.localRequest = isLocalRequest;
        this.minZoomForAncestorTileFetch = minZoomForAncestorTileFetch;
        this.ancestorsAreLocalRequests = ancestorsAreLocalRequests;
        this.viewportCenter = viewportCenter;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(tileKey);
        String valueOf2 = String.valueOf(localRequest);
        int minZoomForAncestorTileFetch = this.minZoomForAncestorTileFetch;
        String valueOf3 = String.valueOf(ancestorsAreLocalRequests);
        String valueOf4 = String.valueOf(viewportCenter);
        // The 92 reserved characters are exactly the four literal labels appended below (17 + 30 +
        // 28 + 17). The output starts with the key itself and has no class name.
        StringBuilder sb = new StringBuilder(valueOf.length() + 92 + valueOf2.length()
                + String.valueOf(minZoomForAncestorTileFetch).length() + valueOf3.length()
                + valueOf4.length());
        sb.append(valueOf);
        sb.append(", isLocalRequest=");
        sb.append(valueOf2);
        sb.append(", minZoomForAncestorTileFetch=");
        sb.append(minZoomForAncestorTileFetch);
        sb.append(", ancestorsAreLocalRequests=");
        sb.append(valueOf3);
        sb.append(", viewportCenter=");
        sb.append(valueOf4);

        return sb.toString();
    }
}
