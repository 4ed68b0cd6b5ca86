/*
 * Immutable triple of a long timestamp, an enabled flag and an ActivityDefaults value, with
 * equality, hashing and brace-wrapped text over all three.
 */
package app.model;

import collect.ActivityDefaults;
import collect.CollectionUtils;

import app.format.Appender;

public final class TimedFlag {
    public final boolean enabled;
    public final long timestamp;
    public final ActivityDefaults value;

    /**
     * The parameter order (timestamp, enabled, value) differs from the field declaration order.
     */
    public TimedFlag(long j, boolean enabled, ActivityDefaults activityDefaults) {
        this.timestamp = j;
        this.enabled = enabled;
        this.value = activityDefaults;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TimedFlag)) {
            return false;
        }
        TimedFlag timedFlag = (TimedFlag) obj;
        if (this.timestamp == timedFlag.timestamp && this.enabled == timedFlag.enabled && CollectionUtils.areEqual(this.value, timedFlag.value)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // The timestamp hashes like Long.hashCode by XORing its high 32 bits into the low ones;
        // for example, 2^32 + 5 hashes as 1 ^ 5 = 4.
        int hashCode = (1000003 ^ ((int) (this.timestamp ^ (this.timestamp >>> 32)))) * 1000003;
        // The flag hashes as 1231 for true and 1237 for false, matching Boolean.hashCode.
        if (this.enabled) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((hashCode ^ i) * 1000003) ^ this.value.hashCode();
    }

    public final String toString() {
        String valueText = String.valueOf(this.value);
        long j = this.timestamp;
        boolean enabled = this.enabled;
        // Sizing counts 3 for "{" and the first separator, 2 for the second separator and, below,
        // 1 for the closing brace.
        int capacity = Appender.sumLengths(String.valueOf(j).length(), 3, String.valueOf(enabled).length(), 2, valueText.length());
        StringBuilder builder = new StringBuilder(capacity + 1);
        Appender.appendLong(builder, "{", j, ", ");
        return builder.append(enabled).append(", ").append(valueText).append("}").toString();
    }
}
