/*
 * Unpacks vector tiles read from disk into an s_2 result through da_2.l, then logs the outcome.
 * The ClearcutController, the LabelState's style config and strictMode are fixed at construction
 * and reused for every tile. Any RuntimeException during unpacking or logging becomes an
 * UNEXPECTED_EXCEPTION result, so callers always get an s_2 back rather than an exception.
 */
package cache.style;

import app.clearcut.ClearcutController;
import tilemeta.TileMetadata;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;
import com.google.android.libraries.geo.mapcore.internal.model.cu_2;
import com.google.android.libraries.geo.mapcore.internal.model.da_2;
import com.google.android.libraries.geo.mapcore.internal.model.s_2;
import app.core3.EmptyPayload;
import logging.ErrorReporter;
import logging.NativeLoader;
import app.mapcore.RouteBuilder;
import app.messages5.TileType;

import java.util.logging.Level;

public final class DiskTileUnpacker implements RouteBuilder
{
    public static final NativeLoader LOG =
            NativeLoader.forName("com.google.android.libraries.navigation.internal.sf.cj");

    public final ClearcutController store;
    public final LabelState config;
    public final boolean strictMode;

    public DiskTileUnpacker(ClearcutController store, LabelState config, boolean strictMode)
    {
        this.store = store;
        this.config = config;
        this.strictMode = strictMode;
    }

    @Override
    public final s_2 buildRoute(TileMetadata tileId, TileType tileType, cn_2 coords, byte[] tileBytes, boolean isStale, int tileSize)
    {
        try {
            // The caller's isStale flag is passed through unchanged, unlike the network path,
            // which always passes true.
            s_2 result =
                    da_2.l(
                            tileId, tileType, coords, tileBytes, isStale, store, tileSize, config.styleConfig, strictMode);
            // A SUCCESS status is logged at FINE, and any other status is logged at WARNING. This
            // keeps failed unpacks visible without flooding the log.
            Level level = result.a == cu_2.SUCCESS ? Level.FINE : Level.WARNING;
            LOG.at(level)
                    .withSite(1382)
                    .log(
                            "Disk vector tile unpack result for tile type %s and coords %s - %s",
                            tileType.name(),
                            coords,
                            result.a);
            return result;
        } catch (RuntimeException e) {
            return new s_2(cu_2.UNEXPECTED_EXCEPTION, EmptyPayload.INSTANCE);
        }
    }

}
