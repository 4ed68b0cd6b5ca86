/*
 * Each of the six shared instances is fixed to one source type by its kind code. The methods c, b
 * and a all switch on that code, so a new kind must be added to every switch. Any code above 4
 * falls through to the string case.
 */
package ne0;

import java.time.Instant;
import java.util.Calendar;
import java.util.Date;

/** The instant converters: from instants, ISO strings, calendars, dates, epoch millis and null. */
public final class a_2 implements c_2 {
    public static final a_2 e = new a_2(0);
    public static final a_2 f = new a_2(1);
    public static final a_2 g = new a_2(2);
    public static final a_2 h = new a_2(3);
    public static final a_2 i = new a_2(4);
    public static final a_2 j = new a_2(5);

    /** 0 calendar, 1 date, 2 long, 3 null, 4 instant, 5 string. */
    public final int kind;

    private a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Class c() {
        switch (kind) {
            case 0:
                return Calendar.class;
            case 1:
                return Date.class;
            case 2:
                return Long.class;
            case 3:
                return null;
            case 4:
                return ke0.p_2.class;
            default:
                return String.class;
        }
    }

    @Override
    public ml.a_2 b(Object object, ke0.i zone) {
        if (zone == null) {
            // When no zone is given, a calendar keeps its own zone's id, and every other kind
            // takes the JVM's default zone.
            zone = kind == 0 ? ke0.i.c(((Calendar) object).getTimeZone().getID()) : ke0.i.c(java.util.TimeZone.getDefault().getID());
        }
        return new ml.a_2(zone);
    }

    @Override
    public long a(Object object, ml.a_2 chronology) {
        switch (kind) {
            case 0:
                return ((Calendar) object).getTimeInMillis();
            case 1:
                return ((Date) object).getTime();
            case 2:
                return (Long) object;
            case 3:
                // The null converter ignores its object and answers the current time, so
                // converting null gives now.
                return System.currentTimeMillis();
            case 4:
                return ((ke0.p_2) object).a;
            default:
                // Instant.parse reads ISO-8601 UTC text, so "1970-01-01T00:00:01Z" gives 1000, and
                // other text throws DateTimeParseException.
                return Instant.parse((String) object).toEpochMilli();
        }
    }
}
