package com.google.android.libraries.navigation.internal.dispatch;

import app.messages5.TileType;

import com.google.android.libraries.navigation.internal.pk.n_2;
import com.google.android.libraries.navigation.internal.pk.p_2;

import java.util.function.Supplier;

import context.FetchContext;

/**
 * What the tile drawables are handed as their feature flags (maps.render.TileDrawableFactory's
 * n_2): the map's tile freshness rules, and the 3D building config that building tiles take their
 * fade heights from.
 */
public final class FeatureFlagsImpl implements n_2 {
    public final p_2 freshness;
    public final Supplier buildingConfig;

    public FeatureFlagsImpl(p_2 freshness, Supplier buildingConfig) {
        this.freshness = freshness;
        this.buildingConfig = buildingConfig;
    }

    @Override
    public String a(TileType tileType) {
        return freshness.a(tileType);
    }

    @Override
    public boolean b(TileType tileType) {
        return freshness.b(tileType);
    }

    @Override
    public long c(TileType tileType, FetchContext context) {
        return freshness.c(tileType, context);
    }

    @Override
    public long d(TileType tileType, FetchContext context) {
        return freshness.d(tileType, context);
    }
}
