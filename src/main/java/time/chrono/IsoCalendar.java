package time.chrono;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.Year;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

import timezone.Chronology;
import timezone.Condition2;
import timezone.DurationField;
import timezone.ModeState;
import timezone.UtcTimeZone;

/**
 * The ISO-8601 calendar read in UTC: the chronology an instant starts in before a zone is applied
 * (labels.TimestampedEntry stamps its entries in it), and the calendar whose year and eras
 * AbsoluteYearField reads. One shared instance. Its fields count on java.time's ISO calendar.
 */
public final class IsoCalendar {
    private static final IsoCalendar UTC = new IsoCalendar(UtcTimeZone.INSTANCE);

    /** The time zone the calendar's fields are read in. */
    public final Chronology zone;

    /** The year, counted through zero (year 0 is the year before year 1). */
    public final Condition2 yearField = new YearField();

    /** The era: the years before year 1, and the years from it. */
    public final DurationField erasField = new UnitField(ChronoUnit.ERAS);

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

    static OffsetDateTime utc(long instant) {
        return Instant.ofEpochMilli(instant).atOffset(ZoneOffset.UTC);
    }

    static long millis(OffsetDateTime dateTime) {
        return dateTime.toInstant().toEpochMilli();
    }

    /** A calendar unit added in UTC. */
    static final class UnitField extends DurationField {
        private final ChronoUnit unit;

        UnitField(ChronoUnit unit) {
            this.unit = unit;
        }

        @Override
        public String getType() {
            return unit.toString().toLowerCase(Locale.ROOT);
        }

        @Override
        public long add(long instant, int value) {
            return addLong(instant, value);
        }

        @Override
        public long addLong(long instant, long value) {
            return millis(utc(instant).plus(value, unit));
        }
    }

    /** The year in UTC; its values are the years that millisecond instants hold whole. */
    static final class YearField extends Condition2 {
        private static final int MIN_YEAR = utc(Long.MIN_VALUE).getYear() + 1;
        private static final int MAX_YEAR = utc(Long.MAX_VALUE).getYear() - 1;
        private final DurationField years = new UnitField(ChronoUnit.YEARS);
        private final DurationField days = new UnitField(ChronoUnit.DAYS);

        @Override
        public ModeState getType() {
            return ModeState.YEAR;
        }

        @Override
        public int get(long instant) {
            return utc(instant).getYear();
        }

        @Override
        public long set(long instant, int value) {
            com.bumptech.glide.c_2.U(this, value, MIN_YEAR, MAX_YEAR);
            // 29 February becomes 28 February in a year that is not a leap year
            return millis(utc(instant).withYear(value));
        }

        @Override
        public long add(long instant, int value) {
            return addLong(instant, value);
        }

        @Override
        public long addLong(long instant, long value) {
            return millis(utc(instant).plusYears(value));
        }

        @Override
        public long roundFloor(long instant) {
            return millis(utc(instant).toLocalDate().withDayOfYear(1).atStartOfDay().atOffset(ZoneOffset.UTC));
        }

        @Override
        public long roundCeiling(long instant) {
            long floor = roundFloor(instant);
            return floor == instant ? instant : addLong(floor, 1);
        }

        @Override
        public long remainder(long instant) {
            return instant - roundFloor(instant);
        }

        @Override
        public int getMinimumValue() {
            return MIN_YEAR;
        }

        @Override
        public int getMaximumValue() {
            return MAX_YEAR;
        }

        @Override
        public DurationField getDurationField() {
            return years;
        }

        /** Nothing bounds the year. */
        @Override
        public DurationField getRangeDurationField() {
            return null;
        }

        @Override
        public DurationField getLeapDurationField() {
            return days;
        }

        @Override
        public boolean isLeap(long instant) {
            return Year.isLeap(get(instant));
        }
    }
}
