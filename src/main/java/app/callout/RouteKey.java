/*
 * Immutable key for one route callout. It holds three required references, five nullable ones, an
 * index and an enabled flag. equals and hashCode cover those ten fields and check the nullable
 * five null-safely. hashCode and toString also include a constant false between label and tag, and
 * toString prints two constant null entries after extra. newBuilder starts a RouteOptionsBuilder
 * with the required references and an index already filled in.
 */
package app.callout;

import java.util.Objects;

import app.values.IntValue;
import nav.events.LogTag;

public final class RouteKey {
    public final StyleKey config;
    public final LabelState options;
    public final LogTag location;
    public final CalloutProvider mode;
    public final String label;
    public final String tag;
    public final int index;
    public final Integer count;
    public final IntValue extra;
    public final boolean enabled;

    public RouteKey(StyleKey config, LabelState options, LogTag location, CalloutProvider mode, String label, String tag, int n, Integer n2, IntValue intValue, boolean bl) {
        this.config = config;
        this.options = options;
        this.location = location;
        this.mode = mode;
        this.label = label;
        this.tag = tag;
        this.index = n;
        this.count = n2;
        this.extra = intValue;
        this.enabled = bl;
    }

    public static RouteOptionsBuilder newBuilder(StyleKey config, LabelState options, LogTag location, int n) {
        RouteOptionsBuilder builder = new RouteOptionsBuilder();
        builder.key = config;
        builder.layer = options;
        // Only location is null-checked here; a null config or options is stored in the builder
        // unchanged.
        Objects.requireNonNull(location);
        builder.shape = location;
        builder.zIndex = n;
        // Flag bits 1 and 2 are set here and bit 4 after enabled is assigned, so the returned
        // builder's flags end with 7 in their low three bits.
        byte flags = (byte) ((byte) (builder.flags | 2) | 1);
        builder.enabled = false;
        builder.flags = (byte) (flags | 4);
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof RouteKey) {
            RouteKey other = (RouteKey) object;
            IntValue intValue = other.extra;
            Integer n = other.count;
            String string2 = other.tag;
            String string3 = other.label;
            CalloutProvider rateValue = other.mode;
            // The three required fields are compared by calling equals on this instance's values,
            // so they must be non-null here. The rest are compared null-safely, and two nulls
            // count as equal.
            if (this.config.equals(other.config) && this.options.equals(other.options) && this.location.equals(other.location)) {
                CalloutProvider rateValue2 = this.mode;
                if (rateValue2 == null ? rateValue == null : rateValue2.equals(rateValue)) {
                    String label = this.label;
                    if (label == null ? string3 == null : label.equals(string3)) {
                        String tag = this.tag;
                        if ((tag == null ? string2 == null : tag.equals(string2)) && this.index == other.index) {
                            Integer count = this.count;
                            if (count == null ? n == null : count.equals(n)) {
                                IntValue extra = this.extra;
                                if ((extra == null ? intValue == null : extra.equals(intValue)) && this.enabled == other.enabled) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ((this.config.hashCode() ^ 0xf4243) * 1000003 ^ this.options.hashCode()) * 1000003 ^ this.location.hashCode();
        CalloutProvider mode = this.mode;
        // A null provider contributes 0, as every nullable field below does.
        int hash1 = (hash * 1000003 ^ (mode == null ? 0 : mode.hashCode())) * 1000003;
        String label = this.label;
        int n4 = label == null ? 0 : label.hashCode();
        String tag = this.tag;
        // 0x4d5 is the hash of the constant false value.
        int hash2 = ((((hash1 ^ n4) * 1000003 ^ 0x4d5) * 1000003 ^ (tag == null ? 0 : tag.hashCode())) * 1000003 ^ this.index) * 1000003;
        Integer count = this.count;
        int hash3 = (hash2 ^ (count == null ? 0 : count.hashCode())) * 1000003;
        IntValue extra = this.extra;
        // 583896283 equals 1000003 cubed modulo 2^32. This single multiply therefore stands for
        // three rounds with nothing XORed between them, matching the two constant null entries
        // toString writes after extra.
        return (hash3 ^ (extra != null ? extra.hashCode() : 0)) * 583896283 ^ (true == this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String string2 = String.valueOf(this.config);
        String string3 = String.valueOf(this.options);
        String string4 = String.valueOf(this.location);
        String string5 = String.valueOf(this.mode);
        String string6 = String.valueOf(this.extra);
        int length = string2.length();
        int length1 = string3.length();
        int length2 = string4.length();
        int length3 = string5.length();
        String string7 = this.label;
        int length4 = String.valueOf(string7).length();
        int length5 = String.valueOf(false).length();
        String string8 = this.tag;
        int length6 = String.valueOf(string8).length();
        int n = this.index;
        int length7 = String.valueOf(n).length();
        Integer n2 = this.count;
        int length8 = String.valueOf(n2).length();
        int length9 = string6.length();
        int length10 = "null".length();
        boolean bl = this.enabled;
        // The sum estimates the printed length, and each 2 is one ", " separator. The 8, the
        // length of "null" and the following 2 size the ", null, null, " text after extra.
        // StringBuilder grows if the estimate falls short.
        int capacity = length + 3 + length1 + 2 + length2 + 2 + length3 + 2 + length4 + 2 + length5 + 2 + length6 + 2
                + length7 + 2 + length8 + 2 + length9 + 8 + length10 + 2 + String.valueOf(bl).length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        unnamed.Appender.appendAll(builder, "{", string2, ", ", string3);
        unnamed.Appender.appendAll(builder, ", ", string4, ", ", string5);
        // The literal ", false, " writes the constant false that length5 counts.
        unnamed.Appender.appendAll(builder, ", ", string7, ", false, ", string8);
        builder.append(", ");
        builder.append(n);
        builder.append(", ");
        builder.append(n2);
        unnamed.Appender.appendWithFlag(", ", string6, ", null, null, ", builder, bl);
        return builder.append("}").toString();
    }
}
