package com.google.android.libraries.navigation.internal.pk;

import app.messages5.TileType;

import context.FetchContext;

/**
 * Freshness rules of map tiles: a describes the rule that applies to a tile type, b whether the type
 * is always considered fresh, c the fetch time and d the expiry time to record for a tile fetched in the given fetch context
 * (-1 when none applies).
 */
public interface p_2 {
    String a(TileType tileType);

    boolean b(TileType tileType);

    long c(TileType tileType, FetchContext context);

    long d(TileType tileType, FetchContext context);
}
