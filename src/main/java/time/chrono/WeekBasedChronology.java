/*
 * Provides chronologies with a leap year every fourth year and no year zero, cached once per zone
 * and per minimum days in the first week. getInstance builds a UTC instance with a null base and
 * wraps that instance in ZonedChronology for other zones. withUTC, withZone and readResolve all go
 * back through getInstance, so matching settings yield the cached object, and only the UTC form
 * adjusts its year fields in assemble.
 */
package time.chrono;

import java.util.concurrent.ConcurrentHashMap;

import camera.AppContext;
import time.field.SkipZeroField;
import timezone.Chronology;
import timezone.FieldValueException;
import timezone.ModeState;

public final class WeekBasedChronology
extends ItemAdapter {
    public static final WeekBasedChronology DEFAULT_INSTANCE;
    private static final long serialVersionUID = -8731039522547897247L;
    /**
     * Maps a zone to an array of seven instances, where slot minDays-1 holds the instance for that
     * minDays.
     */
    public static final ConcurrentHashMap chronologyCache;

    static {
        // The cache must exist before DEFAULT_INSTANCE is built, since getInstance reads it.
        chronologyCache = new ConcurrentHashMap();
        DEFAULT_INSTANCE = WeekBasedChronology.getInstance(Chronology.UTC, 4);
    }

    public WeekBasedChronology(ZonedChronology zonedChronology, int minDays) {
        super(zonedChronology, minDays);
    }

    private Object readResolve() {
        // A stored minDays of 0 is read back as 4, the value DEFAULT_INSTANCE uses.
        int minDays = this.minDaysInFirstWeek == 0 ? 4 : this.minDaysInFirstWeek;
        AppContext appContext = this.base;
        if (appContext == null) {
            return WeekBasedChronology.getInstance(Chronology.UTC, minDays);
        }
        return WeekBasedChronology.getInstance(appContext.getZone(), minDays);
    }

    @Override
    public final AppContext withUTC() {
        return WeekBasedChronology.getInstance(Chronology.UTC, this.minDaysInFirstWeek);
    }

    @Override
    public final AppContext withZone(Chronology chronology) {
        if (chronology == null) {
            chronology = Chronology.getDefault();
        }
        if (chronology == this.getZone()) {
            return this;
        }
        return WeekBasedChronology.getInstance(chronology, this.minDaysInFirstWeek);
    }

    @Override
    public final void assemble(Descriptors descriptors) {
        // Zoned instances skip this; only the UTC form, with a null base, wraps year and weekyear
        // in SkipZeroField after the base fields are set up.
        if (this.base == null) {
            super.assemble(descriptors);
            descriptors.year = new SkipZeroField(this, descriptors.year);
            descriptors.weekyear = new SkipZeroField(this, descriptors.weekyear);
        }
    }

    @Override
    public final long calculateFirstDayOfYearMillis(int year) {
        // leap years are counted relative to 1968
        int relativeYear = year - 1968;
        // For year 1970, relativeYear is 2 and the year is not leap, so leapYears is 1 and days
        // are 731, giving 1123200000 ms after the subtraction; for years up to 1968 the shift
        // floors, so 1964 gives -1 and -1461 days.
        int leapYears = relativeYear <= 0 ? year - 1965 >> 2 : (!this.isLeapYear(year) ? (relativeYear >> 2) + 1 : relativeYear >> 2);
        return 86400000L * ((long)relativeYear * 365L + (long)leapYears) - 62035200000L;
    }

    @Override
    public final long getApproxMillisAtEpochDividedByTwo() {
        return 31083663600000L;
    }

    @Override
    public final long getAverageMillisPerMonth() {
        // One twelfth of the average year of 31557600000 ms, which is 365.25 days.
        return 2629800000L;
    }

    @Override
    public final long getAverageMillisPerYear() {
        return 31557600000L;
    }

    @Override
    public final long getAverageMillisPerYearDividedByTwo() {
        return 15778800000L;
    }

    @Override
    public final long getDateMidnightMillis(int year, int month, int day) {
        // there is no year zero, so negative years are shifted up by one
        if (year <= 0) {
            if (year == 0) {
                throw new FieldValueException(ModeState.YEAR, Integer.valueOf(year), null, null);
            }
            // For example, year -1 becomes 0 before the base calculation.
            year++;
        }
        return super.getDateMidnightMillis(year, month, day);
    }

    @Override
    public final int getMaxYear() {
        return 292272992;
    }

    @Override
    public final int getMinYear() {
        return -292269054;
    }

    public static WeekBasedChronology getInstance(Chronology chronology, int minDays) {
        Chronology chronology2 = chronology == null ? Chronology.getDefault() : chronology;
        ConcurrentHashMap concurrentHashMap = chronologyCache;
        // one cached instance per zone and minimum days in the first week
        WeekBasedChronology[] weekBasedChronologyArray = (WeekBasedChronology[]) concurrentHashMap.get(chronology2);
        if (weekBasedChronologyArray == null) {
            weekBasedChronologyArray = new WeekBasedChronology[7];
            // putIfAbsent settles a race: a thread that loses adopts the array another thread
            // stored, so all callers share one array per zone.
            WeekBasedChronology[] existingArray = (WeekBasedChronology[]) concurrentHashMap.putIfAbsent(chronology2, weekBasedChronologyArray);
            if (existingArray != null) {
                weekBasedChronologyArray = existingArray;
            }
        }
        WeekBasedChronology weekBasedChronology;
        try {
            // A minDays outside 1 to 7 puts the index outside the array, and that error is turned
            // into IllegalArgumentException.
            weekBasedChronology = weekBasedChronologyArray[minDays - 1];
        }
        catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Invalid min days in first week: ");
            stringBuilder.append(minDays);
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        if (weekBasedChronology == null) {
            WeekBasedChronology utcChronology;
            WeekBasedChronology[] weekBasedChronologyArray2 = weekBasedChronologyArray;
            // Locking only this zone's array and reading the slot again keeps two threads from
            // storing different instances.
            synchronized (weekBasedChronologyArray2) {
                weekBasedChronology = weekBasedChronologyArray[minDays - 1];
                if (weekBasedChronology == null) {
                    if (chronology2 == Chronology.UTC) {
                        weekBasedChronology = new WeekBasedChronology(null, minDays);
                    } else {
                        // Other zones wrap the cached UTC instance with the same minDays; this
                        // recursive call locks the UTC array, not the one already held.
                        utcChronology = WeekBasedChronology.getInstance(Chronology.UTC, minDays);
                        weekBasedChronology = new WeekBasedChronology(ZonedChronology.getInstance(utcChronology, chronology2), minDays);
                    }
                    weekBasedChronologyArray[minDays - 1] = weekBasedChronology;
                }
            }
        }
        return weekBasedChronology;
    }

    @Override
    public final boolean isLeapYear(int year) {
        // Tests divisibility by four with a bit mask, which works the same for negative years in
        // two's complement: -4 is leap and -1 is not.
        return (year & 3) == 0;
    }
}
