package com.google.android.libraries.geo.mapcore.internal.model;

import app.clearcut.ClearcutController;
import app.core3.Holder;
import app.messages5.StyleConfig;
import app.messages5.TileType;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import compression.BufferPool;
import compression.DecodeBuffer;
import compression.InflaterHelper;
import com.google.android.libraries.navigation.internal.pk.c_2;
import tiledata.BlazeFeature;
import tiledata.BlazeTile;
import tiledata.TileData;
import app.clientparams.ClientParams;
import app.messages4.TypedMessage;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import tilemeta.TileMetadata;
import tilemeta.TileMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;

/**
 * A decoded vector tile (the tile unpackers' result, cache.style.NetworkTileUnpacker and
 * DiskTileUnpacker): its type {@link #m}, coordinates, whether it came stale from the network, and
 * the metadata it was fetched with, completed with the version and format the tile itself names,
 * and its features {@link #f} (cb_2: areas g_2, lines av_2, points PointFeature) in tile coordinates.
 */
public final class da_2 implements cm_2, TileInput {
    public final TileType m;
    public final cn_2 coords;
    public final boolean stale;
    public final TileMetadata metadata;
    public final List f;
    /**
     * What the tile's drawables (GlVectorTile, through maps.render.GlTilePrepper) read: its drawing
     * data (coordinates, polyline decoder, version; the tile spans 256 << 4 units), the style table
     * its features' styles are entries of (the tile's own), the digest of the table it was styled
     * against, its label entries (a named point's label, {@link #labelList}), and what this tile form
     * leaves empty: route bounds, extras, the label model, pending labels, data epoch, copyrights,
     * overlays, icon data and the indoor level parameters.
     */
    public final TileData tile;
    public cf_2 styles = new cf_2(new cd_2[0], new HashMap<>());
    public byte[] styleDigest = new byte[0];
    public app.messages4.RouteBounds[] routeBounds = new app.messages4.RouteBounds[0];
    public y9.s2_2 extras = y9.t7_2.h;
    public byte[] labelModel;
    public TypedMessage labelList = TypedMessage.defaultInstance;
    public y9.k2_2 pendingLabels = y9.o7_2.e;
    public int epoch;
    public y9.k2_2 copyrights = y9.o7_2.e;
    public y9.k2_2 regionalCopyrights = y9.o7_2.e;
    public app.messages4.Batch overlays;
    public byte[] h;
    public ClientParams params = ClientParams.DEFAULT_INSTANCE;

    public da_2(TileType type, cn_2 coords, boolean stale, TileMetadata metadata, List features) {
        this.m = type;
        this.coords = coords;
        this.stale = stale;
        this.metadata = metadata;
        this.f = features;
        this.tile = new TileData(coords, new x_2(), metadata.tileVersion, 1, 4);
    }

    /** The tile's expiration (flag 0x40, when the metadata names one) and stale (0x20) times and its key. */
    public static final class Metadata {
        public final int flags;
        public final long expirationTime;
        public final long staleTime;
        public final String key;

        Metadata(int flags, long expirationTime, long staleTime, String key) {
            this.flags = flags;
            this.expirationTime = expirationTime;
            this.staleTime = staleTime;
            this.key = key;
        }
    }

    public Metadata getMetadata() {
        return new Metadata(metadata.expireTimeMillis > 0L ? 0x40 : 0, metadata.expireTimeMillis, -1L,
                metadata.versionToken);
    }

    @Override
    public TileType getTileType() {
        return m;
    }

    @Override
    public int getDrawOrder() {
        return 0;
    }

    @Override
    public TileType a() {
        return m;
    }

    @Override
    public TileMetadata b() {
        return metadata;
    }

    /** The tile's bytes, checked present (the unpacker checks them before and after reading its header). */
    public static byte[] i(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("tile bytes");
        }
        return bytes;
    }

    /**
     * Decodes one tile: its bytes are a deflate-compressed {@link BlazeTile}. Bytes that do not
     * inflate or parse give IO_ERROR; a decoded tile gives SUCCESS with the tile, its metadata
     * carrying the tile's version and format. The clearcut store, size, style config and strict
     * flag are the unpacker's settings; the plain tile form has nothing they change. Each feature of
     * the tile becomes one decoded feature of its kind; a point takes its first x, y pair, and a named
     * point with a text size also gives a label entry.
     */
    public static s_2 l(TileMetadata metadata, TileType type, cn_2 coords, byte[] bytes, boolean stale,
            ClearcutController store, int size, StyleConfig styleConfig, boolean strict) {
        DecodeBuffer buffer = BufferPool.acquire();
        BlazeTile tile;
        try {
            InflaterHelper.inflate(bytes, bytes.length, buffer);
            tile = (BlazeTile) b0_2.M(BlazeTile.defaultInstance_, Arrays.copyOf(buffer.getBytes(), buffer.getLength()), null);
        } catch (DataFormatException | java.io.IOException e) {
            return new s_2(cu_2.IO_ERROR, Holder.absent());
        } finally {
            BufferPool.release(buffer);
        }
        TileMetadataBuilder builder = (TileMetadataBuilder) TileMetadata.DEFAULT_INSTANCE.v(metadata);
        if (!builder.b.o()) {
            builder.r();
        }
        TileMetadata decoded = (TileMetadata) builder.b;
        decoded.tileVersion = tile.tileVersion_;
        decoded.format = tile.format_;
        decoded.presenceBits |= 0x80 | 8;
        List features = new ArrayList();
        List labels = new ArrayList();
        // The tile's style table: one entry for each kind, colour and width its features name.
        List<cd_2> styles = new ArrayList<>();
        Map<List<Object>, Integer> styleIndex = new HashMap<>();
        for (Object entry : tile.features_) {
            BlazeFeature feature = (BlazeFeature) entry;
            int[] points = feature.points();
            cb_2 item;
            switch (feature.kind_) {
                case 3:
                    item = new g_2(new c_2(points, c_2.l, 0, 0, 0, 0.0f));
                    break;
                case 8:
                    // The tile form's lines are roads.
                    item = new RoadSegment(new c_2[] {new c_2(points, c_2.l, 0, 0, 0, 0.0f)});
                    break;
                case 13:
                    item = new PointFeature(points[0], points[1], feature.name_);
                    break;
                default:
                    // A kind the tile's drawables do not draw is dropped.
                    continue;
            }
            if (feature.color_ != 0) {
                List<Object> key = Arrays.asList(feature.kind_, feature.color_, feature.width_);
                Integer index = styleIndex.get(key);
                if (index == null) {
                    index = styles.size() + 1;
                    // Lines stroke with it, and the area programs fill with a style's first stroke colour.
                    am_2 style = new am_2(null, new cc_2[] {new cc_2(feature.color_, feature.width_, null)});
                    style.styleId = index;
                    style.fillColor = feature.color_;
                    style.strokeWidth = feature.width_;
                    styles.add(new cd_2(index, new am_2[] {style}, null));
                    styleIndex.put(key, index);
                }
                item.style = new ModelValue(-1, index, -1L);
            }
            features.add(item);
            if (feature.kind_ == 13 && feature.textSize_ > 0 && !feature.name_.isEmpty()) {
                // The tile's labels are tiered in the order it gives them (the labeler places lower tiers first).
                app.messages4.RouteRequest2 label = label(feature, coords, styles, styleIndex);
                label.tier = labels.size();
                labels.add(label);
            }
        }
        da_2 decodedTile = new da_2(type, coords, stale, (TileMetadata) builder.u(), features);
        decodedTile.styles = new cf_2(styles.toArray(new cd_2[0]), new HashMap<>());
        decodedTile.labelList = new TypedMessage();
        decodedTile.labelList.entries = new p1_2(labels.toArray(), labels.size(), false);
        return new s_2(cu_2.SUCCESS, Holder.of(decodedTile));
    }

    /**
     * A named point's label entry: placed by geometry (bit 8), its geometry the point in world units
     * (encoded as a one-point polyline, as the tile's polyline decoder reads it), its text the name in
     * the label's text style (an entry of the tile's style table).
     */
    private static app.messages4.RouteRequest2 label(BlazeFeature feature, cn_2 coords, List<cd_2> styles,
            Map<List<Object>, Integer> styleIndex) {
        List<Object> key = Arrays.asList("label", feature.textColor_, feature.textOutline_, feature.textSize_);
        Integer index = styleIndex.get(key);
        if (index == null) {
            index = styles.size() + 1;
            am_2 style = new am_2(new q(feature.textColor_, feature.textOutline_, feature.textSize_, q.m.d));
            style.styleId = index;
            styles.add(new cd_2(index, new am_2[] {style}, null));
            styleIndex.put(key, index);
        }
        app.messages4.Waypoint part = new app.messages4.Waypoint();
        part.label = feature.name_;
        part.sequence = 1;
        part.bitField0_ = 4;
        part.timestamp = index;
        app.messages4.WaypointList parts = new app.messages4.WaypointList();
        parts.ensureMutable();
        parts.waypoints.add(part);
        parts.bitField0 = 2;
        parts.timestamp = index;
        // The tile's world square from its south-west corner (e, f); tile y runs south from its top.
        long size = (1L << 30) >> coords.a;
        int[] points = feature.points();
        app.messages4.Settings2 geometry = new app.messages4.Settings2();
        geometry.encodedPoint = encodePoint((int) (coords.e + points[0] * size / 4096),
                (int) (coords.f + size - points[1] * size / 4096));
        app.messages4.RouteRequest2 label = new app.messages4.RouteRequest2();
        label.bitField0 = 8;
        label.filter = geometry;
        label.origin = parts;
        return label;
    }

    /** One point as the polyline decoder reads it (x_2): zigzag varints of x and y. */
    private static com.google.android.libraries.navigation.internal.proto.v2_2 encodePoint(int x, int y) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int value : new int[] {x, y}) {
            int zigzag = (value << 1) ^ (value >> 31);
            while ((zigzag & ~0x7f) != 0) {
                out.write((zigzag & 0x7f) | 0x80);
                zigzag >>>= 7;
            }
            out.write(zigzag);
        }
        byte[] bytes = out.toByteArray();
        return com.google.android.libraries.navigation.internal.proto.v2_2.K0(bytes, 0, bytes.length);
    }
}
