/*
 * Immutable pair of a long timestamp and an ActivityDefaults position; two instances are equal
 * when the timestamps match and CollectionUtils.equal accepts the positions.
 */
package guidance;

import collect.ActivityDefaults;
import collect.CollectionUtils;

public final class TimedPosition {

    public final long timestamp;
    public final ActivityDefaults position;

    public TimedPosition(long timestamp, ActivityDefaults position) {
        this.timestamp = timestamp;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TimedPosition) {
            TimedPosition other = (TimedPosition) obj;
            return timestamp == other.timestamp && CollectionUtils.equal(position, other.position);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long a = this.timestamp;
        // Folds the high and low halves of the timestamp as Long.hashCode does, then mixes in
        // position, which must be non-null.
        int hash = ((int) (a ^ a >>> 32)) ^ 1000003;
        return hash * 1000003 ^ this.position.hashCode();
    }

    @Override
    public final String toString() {
        String positionString = String.valueOf(position);
        long timestamp = this.timestamp;
        // For example, timestamp 12 with position text p prints {12, p}, which is 7 characters and
        // matches 2 + 3 + 1 + 1.
        StringBuilder sb = new StringBuilder(String.valueOf(timestamp).length() + 3 + positionString.length() + 1);
        sb.append("{");
        sb.append(timestamp);
        sb.append(", ");
        sb.append(positionString);
        sb.append("}");
        return sb.toString();
    }
}
