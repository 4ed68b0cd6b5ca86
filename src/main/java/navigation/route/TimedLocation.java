/*
 * An immutable record of a source value with an optional speed, a timestamp, a count and an index,
 * compared and hashed by all five. An index of 0 means unset: it hashes as 0 and prints "null",
 * while any other index prints one lower.
 */
package navigation.route;

import com.google.android.libraries.navigation.internal.pk.h0_2;
import format.Appender;
import unnamed.RuntimeUtils;

public final class TimedLocation {
    public final h0_2 source;
    public final Float speed;
    public final long timestamp;
    public final int count;
    public final int index;

    public TimedLocation(h0_2 source, Float speed, long timestamp, int count, int index) {
        this.source = source;
        this.speed = speed;
        this.timestamp = timestamp;
        this.count = count;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TimedLocation) {
            TimedLocation that = (TimedLocation) other;
            int otherIndex = that.index;
            Float otherSpeed = that.speed;
            // source is dereferenced without a null check here and in hashCode, so it must be
            // non-null. speed may be null, and a null speed matches only null.
            if (this.source.equals(that.source)) {
                Float speed = this.speed;
                if ((speed == null ? otherSpeed == null : speed.equals(otherSpeed))
                        && this.timestamp == that.timestamp && this.count == that.count) {
                    int index = this.index;
                    // Both branches amount to plain equality of index.
                    if (index == 0 ? otherIndex == 0 : index == otherIndex) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode() ^ 1000003;
        int indexHash = 0;
        Float speed = this.speed;
        result = (result * 1000003 ^ (speed == null ? 0 : speed.hashCode())) * 1000003;
        long timestamp = this.timestamp;
        // Folds the long into an int by XORing its high and low halves. A timestamp of 2^32 + 5
        // gives 1 ^ 5 = 4.
        result = ((result ^ (int) (timestamp >>> 32 ^ timestamp)) * 1000003 ^ this.count) * 1000003;
        int index = this.index;
        // A nonzero index is folded in as its own value and 0 leaves 0, so this equals XORing the
        // raw index. Unlike earlier fields, it gets no trailing multiply.
        if (index != 0) {
            if (index == 0) {
                throw null;
            }
            indexHash = index;
        }
        return result ^ indexHash;
    }

    @Override
    public final String toString() {
        String sourceText = String.valueOf(this.source);
        int index = this.index;
        String indexName;
        if (index != 0) {
            if (index == 0) {
                throw null;
            }
            // An index of 3 prints as "2".
            index--;
            indexName = Integer.toString(index);
        } else {
            indexName = "null";
        }
        String indexText = String.valueOf(indexName);
        Float speed = this.speed;
        long timestamp = this.timestamp;
        int count = this.count;
        // The 3 covers "{" plus the first ", ", and each 2 is a later ", ". The +1 below makes
        // room for the closing "}", giving output like "{S, 1.5, 1000, 2, null}", where S is the
        // source's text.
        int capacity = RuntimeUtils.sum9(sourceText.length(), 3, String.valueOf(speed).length(), 2,
                String.valueOf(timestamp).length(), 2, String.valueOf(count).length(), 2, indexText.length());
        StringBuilder sb = new StringBuilder(capacity + 1);
        sb.append("{");
        sb.append(sourceText);
        sb.append(", ");
        sb.append(speed);
        Appender.appendLong(sb, ", ", timestamp, ", ");
        return sb.append(count).append(", ").append(indexText).append("}").toString();
    }
}
