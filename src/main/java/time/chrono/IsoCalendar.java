package time.chrono;

import timezone.Chronology;
import timezone.UtcTimeZone;

/**
 * The ISO-8601 calendar read in UTC: the chronology an instant starts in before a zone is applied
 * (labels.TimestampedEntry stamps its entries in it). One shared instance.
 */
public final class IsoCalendar {
    private static final IsoCalendar UTC = new IsoCalendar(UtcTimeZone.INSTANCE);

    /** The time zone the calendar's fields are read in. */
    public final Chronology zone;

    private IsoCalendar(Chronology zone) {
        this.zone = zone;
    }

    /** The ISO calendar in UTC. */
    public static IsoCalendar instance() {
        return UTC;
    }

    @Override
    public String toString() {
        return "ISOChronology[" + zone.getID() + "]";
    }
}
