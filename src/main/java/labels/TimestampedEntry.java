/*
 * Pairs a key and a source with a mutable timestamp so entries can be ordered by time while being
 * matched by key. Each new entry starts at millisecond 0 in the ISO calendar, so until the
 * timestamp field is reassigned, all entries compare as 0. compareTo orders by millis, while
 * equals and hashCode look only at the key.
 */
package labels;

import com.google.android.libraries.navigation.internal.pk.b0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import time.base.TimeStamp;

import time.instant.TimeInstant;

import time.chrono.IsoCalendar;

public final class TimestampedEntry implements Comparable {
    public TimeInstant timestamp;
    public final b0_2 key;

    public final n0_2 source;

    public TimestampedEntry(b0_2 key, n0_2 source) {
        this.key = key;

        this.source = source;

        long initialMillis = 0;
        this.timestamp = new TimeInstant(initialMillis, IsoCalendar.instance());
    }

    @Override
    public final int compareTo(Object obj) {
        TimestampedEntry timestampedEntry = (TimestampedEntry) obj;

        TimeStamp timeStamp = timestampedEntry.timestamp;
        // getClass throws NullPointerException if this entry's timestamp was set to null, before
        // any comparison.
        timestamp.getClass();
        // The same TimeInstant instance on both sides returns 0 without reading millis.
        if (timestamp != timeStamp) {
            long otherMillis = timeStamp.millis();

            long millis = timestamp.millis();
            if (millis != otherMillis) {

                return millis < otherMillis ? -1 : 1;
            }

        }

        return 0;
    }

    @Override
    public final boolean equals(Object obj) {

        if (!(obj instanceof TimestampedEntry)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        TimestampedEntry timestampedEntry = (TimestampedEntry) obj;

        // Timestamp and source are ignored; two entries with equal keys are equal even if their
        // times differ.
        return key.equals(timestampedEntry.key);
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
