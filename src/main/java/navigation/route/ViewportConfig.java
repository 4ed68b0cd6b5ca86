/*
 * Holds a zoom range, dark and compact flags and an Endpoint style, which may be null, with value
 * equality over those five final fields. The mutable muted and repeated fields are left out of
 * equals, hashCode and toString. Two configs that differ only in those flags therefore compare
 * equal and hash alike.
 */
package navigation.route;

import app.core3.Endpoint;

public final class ViewportConfig {

    public final int minZoom;
    public final int maxZoom;
    public final boolean dark;
    public final boolean compact;
    public final Endpoint style;
    /** RouteTask's names (an alert's muted and repeated flags); nothing in the tree sets them. */
    public boolean muted;
    public boolean repeated;

    public ViewportConfig(int minZoom, int maxZoom, boolean dark, boolean compact, Endpoint style) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.dark = dark;
        this.compact = compact;
        this.style = style;
    }

    public int getMinZoom() {
        return minZoom;
    }

    public int getMaxZoom() {
        return maxZoom;
    }

    public boolean isDark() {
        return dark;
    }

    public boolean isCompact() {
        return compact;
    }

    public Endpoint getStyle() {
        return style;
    }

    // ===== Equality =====

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ViewportConfig) {
            ViewportConfig that = (ViewportConfig) o;
            // Compares style in a null-safe way: two null styles are equal, and a null style never
            // equals a non-null one.
            return this.minZoom == that.minZoom
                    && this.maxZoom == that.maxZoom
                    && this.dark == that.dark
                    && this.compact == that.compact
                    && (this.style == null ? that.style == null : this.style.equals(that.style));
        }
        return false;
    }

    // ===== HashCode =====

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 1000003 in the order equals checks them. Booleans map
        // to 1231 or 1237, as Boolean.hashCode does, and a null style contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= minZoom;
        h *= 1000003;
        h ^= maxZoom;
        h *= 1000003;
        h ^= dark ? 1231 : 1237;
        h *= 1000003;
        h ^= compact ? 1231 : 1237;
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        return h;
    }

    // ===== ToString =====

    @Override
    public String toString() {
        // Prints the five compared fields in order, for example "{3, 18, true, false, null}" for a
        // config with no style.
        return "{" + Integer.valueOf(minZoom) + ", " + Integer.valueOf(maxZoom) + ", " + Boolean.valueOf(dark) + ", " + Boolean.valueOf(compact) + ", " + String.valueOf(style) + "}";
    }

}
