package com.google.android.libraries.geo.mapcore.internal.model;

/** Small helpers of the tile model: flag tests and version checks. */
public final class ai_2 {
    private ai_2() {}

    /** The icon data an indoor level tile carries when its tile has icon data (GlTilePrepper): none of its own. */
    public static final byte[] a = new byte[0];

    /** Adds {@code item} to its level's list in {@code byLevel} when its icon names a level; an item with no icon is on no level. */
    public static void a(Object item, icons.Icon icon, java.util.HashMap byLevel) {
        if (icon != null) {
            ((java.util.List) byLevel.computeIfAbsent(icon.level, level -> new java.util.ArrayList())).add(item);
        }
    }

    /** True when {@code a} and {@code b} share a set bit (a flag test; the order does not matter). */
    public static boolean f(int a, int b) {
        return (a & b) != 0;
    }

    /** True when a tile of {@code version} is supported by the configured minimum {@code threshold}. */
    public static boolean d(int version, int threshold) {
        return version >= threshold;
    }

    /**
     * The share of the wanted results that can be had: matched over maxResults, capped at 1; 0 when
     * nothing is wanted (app.navigation.support.NavUtils ranks route requests by it).
     */
    public static float a(int matched, int maxResults) {
        if (maxResults <= 0) {
            return 0.0f;
        }
        return Math.min(matched, maxResults) / (float) maxResults;
    }

    /**
     * True when the tile of {@code meta} has expired: its expire time is set (presence bit 0x20)
     * and is not after the clock's now (cache/style/TileRequestManager then asks for an update).
     */
    public static boolean c(tilemeta.TileMetadata meta, app.time.TimeSpan clock) {
        return (meta.presenceBits & 0x20) != 0 && meta.expireTimeMillis <= clock.instant().toEpochMilli();
    }

    /**
     * The speed-alert report a fetched tile's metadata carries (TileRequestManager.fillMetadata): the
     * legal country and language the tile server made the tile for; the map config, model and
     * coordinates name the tile it belongs to.
     */
    public static app.clientparams.SpeedAlertReport a(com.google.android.libraries.navigation.internal.pk.m_2 config, b_2 model,
            cn_2 coords, String country, String language) {
        app.clientparams.SpeedAlertReport report = new app.clientparams.SpeedAlertReport();
        report.countryCode = country;
        report.languageTag = language;
        return report;
    }
}
