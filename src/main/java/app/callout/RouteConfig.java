/*
 * Immutable value that pairs a route with the settings used to draw it. equals, hashCode and
 * toString each take all nine fields in declaration order. Two configs therefore match as keys
 * only when every field matches.
 */
package app.callout;

import navigation.route.DurationCalculator;

import app.proto13.MapConfigMessage;

import app.text.TextBuilder;
import text.FlagConcat;

public final class RouteConfig {
    public final MapConfigMessage prototype;
    public final int count;
    public final com.google.android.libraries.navigation.internal.pk.c_2 colors;
    public final boolean dashed;
    public final boolean hidden;
    public final DurationCalculator route;
    public final StyledLengthLabel zoomInfo;
    public final int level;
    public final boolean active;

    public RouteConfig(MapConfigMessage mapConfigMessage, int n, com.google.android.libraries.navigation.internal.pk.c_2 colors, boolean bl, boolean bl2, DurationCalculator durationCalculator, StyledLengthLabel styledLengthLabel, int n2, boolean bl3) {
        this.prototype = mapConfigMessage;
        this.count = n;
        this.colors = colors;
        this.dashed = bl;
        this.hidden = bl2;
        this.route = durationCalculator;
        this.zoomInfo = styledLengthLabel;
        this.level = n2;
        this.active = bl3;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof RouteConfig) {
                RouteConfig other = (RouteConfig) object;
                // Object fields are compared by calling equals on this instance's values, so a
                // null prototype, colors, route or zoomInfo here throws NullPointerException.
                // Nulls on the other side compare unequal.
                if (this.prototype.equals(other.prototype) && this.count == other.count && this.colors.equals(other.colors)
                        && this.dashed == other.dashed && this.hidden == other.hidden && this.route.equals(other.route)
                        && this.zoomInfo.equals(other.zoomInfo) && this.level == other.level && this.active == other.active) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MapConfigMessage prototype = this.prototype;
        int n;
        // Uses the memoized hash unless the message is still mutable.
        if (prototype.o()) {
            n = prototype.s();
        } else {
            n = prototype.az;
            // A cached value of 0 means the hash is not yet computed, so a message whose hash
            // really is 0 is recomputed on every call.
            if (n == 0) {
                n = prototype.s();
                prototype.az = n;
            }
        }
        // The first field is XORed with 0xf4243, which equals 1000003, and each later field is
        // folded in as h = (h * 1000003) ^ field. Booleans add 1231 for true and 1237 for false,
        // the same values Boolean.hashCode uses. Int overflow wraps silently.
        return ((((((((n ^ 0xf4243) * 1000003 ^ this.count) * 1000003 ^ this.colors.hashCode()) * 1000003 ^ (true != this.dashed ? 1237 : 1231))
                * 1000003 ^ (true != this.hidden ? 1237 : 1231)) * 1000003 ^ this.route.hashCode()) * 1000003 ^ this.zoomInfo.hashCode()) * 1000003 ^ this.level)
                * 1000003 ^ (true != this.active ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String object = String.valueOf(this.prototype);
        String object2 = String.valueOf(this.colors);
        String object3 = String.valueOf(this.route);
        String string2 = String.valueOf(this.zoomInfo);
        int length = object.length();
        int n = this.count;
        int length1 = String.valueOf(n).length();
        int length2 = object2.length();
        boolean bl = this.dashed;
        int length3 = String.valueOf(bl).length();
        boolean bl2 = this.hidden;
        int length4 = String.valueOf(bl2).length();
        int length5 = object3.length();
        int length6 = string2.length();
        int n2 = this.level;
        int length7 = String.valueOf(n2).length();
        boolean bl3 = this.active;
        // Capacity is the expected printed length. The 3 covers the opening brace and the first ",
        // ", each 2 covers a later separator, and the extra 1 in the constructor covers the
        // closing brace. A short estimate only makes StringBuilder grow.
        int capacity = length + 3 + length1 + 2 + length2 + 2 + length3 + 2 + length4 + 2 + length5 + 2 + length6 + 2
                + length7 + 2 + String.valueOf(bl3).length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        TextBuilder.appendFields(n, "{", object, ", ", builder);
        unnamed.Appender.appendWithFlag(", ", object2, ", ", builder, bl);
        FlagConcat.appendFlagAndValue(", ", ", ", object3, builder, bl2);
        TextBuilder.appendFields(n2, ", ", string2, ", ", builder);
        return builder.append(", ").append(bl3).append("}").toString();
    }
}
