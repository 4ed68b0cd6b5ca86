/*
 * Value key of start and end ActivityDefaults, a trace id and a duration, compared field by field.
 * toString shows only the start elements joined with " -> ".
 */
package app.trace;

import android.text.TextUtils;

import java.util.UUID;

import collect.ActivityDefaults;
import collect.CollectionUtils;

public final class SpanKey {
    public final long durationNanos;
    public final ActivityDefaults end;
    public final ActivityDefaults start;
    public final UUID traceId;

    public SpanKey(ActivityDefaults activityDefaults, ActivityDefaults activityDefaults2, UUID uuid, long j) {
        this.start = activityDefaults;
        this.end = activityDefaults2;
        this.traceId = uuid;
        this.durationNanos = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SpanKey) {
            SpanKey spanKey = (SpanKey) obj;
            // traceId is compared through equals on this side, so it must be non-null here.
            if (CollectionUtils.equalObjects(this.start, spanKey.start) && CollectionUtils.equalObjects(this.end, spanKey.end) && this.traceId.equals(spanKey.traceId) && this.durationNanos == spanKey.durationNanos) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiply-xor mixing by 1000003. The long is folded by xoring its halves, so
        // durationNanos 0x100000002 contributes 1 ^ 2 = 3.
        return ((((((this.start.hashCode() ^ 1000003) * 1000003) ^ this.end.hashCode()) * 1000003) ^ this.traceId.hashCode()) * 1000003) ^ ((int) (this.durationNanos ^ (this.durationNanos >>> 32)));
    }

    @Override
    public final String toString() {
        return TextUtils.join(" -> ", this.start);
    }
}
