package timezone;

import java.io.Serializable;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * A time zone given by its offsets from UTC in milliseconds at each instant, and the instants at
 * which they change.
 */
public abstract class Chronology implements Serializable {
    private static final long serialVersionUID = 5546345482340108586L;

    public final String id;

    public Chronology(String id) {
        if (id == null) {
            throw new IllegalArgumentException("Id must not be null");
        }
        this.id = id;
    }

    public final String getID() {
        return id;
    }

    /** The key of the zone's name at the instant, such as "UTC" or "PST". */
    public abstract String getNameKey(long instant);

    /** The offset in milliseconds at the instant. */
    public abstract int getOffset(long instant);

    /** The standard offset at the instant, without daylight saving. */
    public abstract int getStandardOffset(long instant);

    public abstract boolean isFixed();

    /** The next instant after the given one at which the offset changes, or the instant itself. */
    public abstract long nextTransition(long instant);

    /** The last instant before the given one at which the offset changed, or the instant itself. */
    public abstract long previousTransition(long instant);

    /**
     * The offset to subtract from a local time to get the instant. Around a gap or an overlap,
     * the earlier offset is chosen.
     */
    public int getOffsetFromLocal(long localInstant) {
        int offsetLocal = getOffset(localInstant);
        long instantAdjusted = localInstant - offsetLocal;
        int offsetAdjusted = getOffset(instantAdjusted);
        if (offsetLocal != offsetAdjusted) {
            if (offsetLocal - offsetAdjusted < 0) {
                long nextLocal = nextTransition(instantAdjusted);
                long nextAdjusted = nextTransition(localInstant - offsetAdjusted);
                if (nextLocal != nextAdjusted) {
                    return offsetLocal;
                }
            }
        } else if (offsetLocal >= 0) {
            long prev = previousTransition(instantAdjusted);
            if (prev < instantAdjusted) {
                int offsetPrev = getOffset(prev);
                int diff = offsetPrev - offsetLocal;
                if (instantAdjusted - prev <= diff) {
                    return offsetPrev;
                }
            }
        }
        return offsetAdjusted;
    }

    /** The java.util zone of the same id. */
    public TimeZone toTimeZone() {
        return isFixed() ? new SimpleTimeZone(getOffset(0L), id) : TimeZone.getTimeZone(id);
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public int hashCode() {
        return 57 + id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
