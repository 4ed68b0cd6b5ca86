/*
 * Carries a RouteOptions header, a RouteTarget, a TileResponse, a label, an s0 list, a route type
 * and the tileTypes and ttlSeconds pair, with bo serving selector calls. Unlike the field-less
 * classes in this package, it keeps memoizedIsInitialized: selector 1 returns the stored byte
 * rather than a constant, and any unmatched selector overwrites that byte depending on whether arg
 * is null, instead of throwing.
 */
package app.config7;

import app.imaging.ImageRequest;
import app.map.TileResponse;
import navigation.messages2.AccountInfo;
import app.routing.RouteTarget;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class RouteRequest extends b0_2 implements h1_2 {
    public static final RouteRequest defaultInstance = new RouteRequest();
    private static volatile m1_2 parser;

    public RouteOptions header;
    public RouteTarget target;
    public TileResponse extra;
    public String label = "";
    public s0 items = p1_2.e;
    public int routeType;
    /**
     * A retention policy's per-request-type entry as beltetor.BelteTorTtlProvider reads it: the tile
     * types it covers (numbers of app.messages5.TileType) and their TTL in seconds. Nothing in the
     * tree sets them.
     */
    public com.google.android.libraries.navigation.internal.proto.j0_2 tileTypes = com.google.android.libraries.navigation.internal.proto.c0_2.e;
    public int ttlSeconds;
    /**
     * Starts at 2; only the default branch of bo changes it, to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private AccountInfo meta;

    @Override
    public final Object bo(int methodToInvoke, b0_2 arg) {
        switch (methodToInvoke - 1) {
            case 0: return this.memoizedIsInitialized;
            case 2:
                // Eight entries, seven strings followed by ImageRequest.class, are rebuilt on
                // every call and handed to a new q1_2.
                Object[] objects = new Object[] {
                        "", "", "", "", "", "",
                        "", ImageRequest.class
                };
                return new q1_2(defaultInstance, "", objects);
            case 3: return new RouteRequest();
            case 4: return new RouteRequestBuilder(defaultInstance);
            case 5: return defaultInstance;
            case 6:
                // The local copy and the locked recheck mean concurrent first callers share one
                // w_2 stored in the volatile parser.
                m1_2 liteParser = parser;
                if (liteParser == null) {
                    synchronized (RouteRequest.class) {
                        liteParser = parser;
                        if (liteParser == null) {
                            parser = liteParser = new w_2(defaultInstance);
                        }
                    }
                }
                return liteParser;
            default:
                // Example: bo(2, null) stores 0 and returns null, after which bo(1, null) returns
                // 0; a non-null arg stores 1 instead. This branch always returns null and never
                // throws.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        // Runs after defaultInstance has been constructed, so p$1 and the b0_2.aC entry see a
        // finished instance.
        defaultInstance.p$1();
        b0_2.aC.put(RouteRequest.class, defaultInstance);
    }
}
