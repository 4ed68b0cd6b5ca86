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
import tilemeta.TileMetadata;
import tilemeta.TileMetadataBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.DataFormatException;

/**
 * A decoded vector tile (the tile unpackers' result, cache.style.NetworkTileUnpacker and
 * DiskTileUnpacker): its type {@link #m}, coordinates, whether it came stale from the network, and
 * the metadata it was fetched with, completed with the version and format the tile itself names,
 * and its features {@link #f} (cb_2: areas g_2, lines av_2, points PointFeature) in tile coordinates.
 */
public final class da_2 implements cm_2 {
    public final TileType m;
    public final cn_2 coords;
    public final boolean stale;
    public final TileMetadata metadata;
    public final List f;

    public da_2(TileType type, cn_2 coords, boolean stale, TileMetadata metadata, List features) {
        this.m = type;
        this.coords = coords;
        this.stale = stale;
        this.metadata = metadata;
        this.f = features;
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
     * the tile becomes one decoded feature of its kind; a point takes its first x, y pair.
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
        for (Object entry : tile.features_) {
            BlazeFeature feature = (BlazeFeature) entry;
            int[] points = feature.points();
            switch (feature.kind_) {
                case 3:
                    features.add(new g_2(new c_2(points, c_2.l, 0, 0, 0, 0.0f)));
                    break;
                case 8:
                    features.add(new av_2(new c_2[] {new c_2(points, c_2.l, 0, 0, 0, 0.0f)}, null, false));
                    break;
                case 13:
                    features.add(new PointFeature(points[0], points[1], feature.name_));
                    break;
                default:
                    // A kind the tile's drawables do not draw is dropped.
                    break;
            }
        }
        return new s_2(cu_2.SUCCESS, Holder.of(new da_2(type, coords, stale, (TileMetadata) builder.u(), features)));
    }
}
