package com.google.android.libraries.navigation.internal.pk;

/** A feature id as used by indoor buildings and levels; the same value as b0_2. */
public final class a0_2 extends b0_2 {
    public a0_2(long cellId, long fprint) {
        super(cellId, fprint);
    }

    // Parses "0x<hex>:0x<hex>"; null for null, empty or malformed text.
    public static a0_2 e(String text) {
        long[] parts = parse(text);
        return parts == null ? null : new a0_2(parts[0], parts[1]);
    }
}
