package time.instant;

import time.base.TimeStamp;

/** An immutable instant: milliseconds since the epoch, read in a given chronology. */
public final class TimeInstant extends TimeStamp {
    private final long millis;
    /** The chronology the instant is read in, e.g. time.chrono.IsoCalendar.instance(). */
    public final Object chronology;

    public TimeInstant(long millis, Object chronology) {
        this.millis = millis;
        this.chronology = chronology;
    }

    @Override
    public long millis() {
        return millis;
    }
}
