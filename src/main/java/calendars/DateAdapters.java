/*
 * Converts date-like values to a long and picks an AppContext for them; kind2, set once by the
 * constructor, selects the case: 0 Calendar, 1 Date, 2 Long, 4 Temporal, 5 String parsed by
 * Formatters.PARSER, while kind 3 leaves a and b to f_2. c returns a class for each kind.
 */
package calendars;

import com.bumptech.glide.f_2;

import java.util.Calendar;
import java.util.Date;

import time.chrono.GregorianChronology;
import time.chrono.ISOChronology;

import camera.AppContext;

import formats.Formatters;

import timezone.Chronology;
import timezone.Temporal;

public final class DateAdapters extends f_2
    implements Adapter2 {

  @Override
  public long a(Temporal day, AppContext location) {
    // Each case casts the value through Object, so a value of another class throws
    // ClassCastException, and a null Long throws NullPointerException on unboxing.
    switch (kind2) {
      case 0: return ((Calendar) (Object) day).getTime().getTime();

      case 1: return ((Date) (Object) day).getTime();

      case 2: return (Long) (Object) day;

      case 4: return day.getMillis();

      case 5:
        String toParse = (String) (Object) day;
        return Formatters.PARSER.withContext(location).parseMillis(toParse);
    }

    // Kind 3, or any kind above 5, falls through to f_2's conversion.
    return super.a(day, location);
  }

  @Override
  public AppContext b(Temporal day, Chronology chronology) {
    switch (kind2) {
      case 0:
        return day.getClass().getName().endsWith(".BuddhistCalendar")
            ? GregorianChronology.getInstance(chronology)
            : ISOChronology.getInstance(chronology);

      case 4: {
        AppContext result = day.getContext();
        // A value without its own context gets ISO; one whose chronology differs is switched, with
        // ISO again if withChronology returns null; a match is kept as is.
        if (result == null) {
          result = ISOChronology.getInstance(chronology);
        } else if (result.getChronology() != chronology) {
          result = result.withChronology(chronology);
          if (result == null) {
            result = ISOChronology.getInstance(chronology);
          }
        }

        return result;
      }
    }

    return super.b(day, chronology);
  }

  @Override
  public final Class c() {
    switch (kind2) {
      case 0: return Calendar.class;

      case 1: return Date.class;

      case 2: return Long.class;

      // NULLABLE reports no class.
      case 3: return null;

      case 4: return calendartypes.CalendarType.class;
    }

    return String.class;
  }

  public DateAdapters(int m) {
    super(12);
    this.kind2 = m;
  }

  public final int kind2;

  public static final DateAdapters CALENDAR = new DateAdapters(0);

  public static final DateAdapters DATE = new DateAdapters(1);

  public static final DateAdapters LONG = new DateAdapters(2);

  public static final DateAdapters NULLABLE = new DateAdapters(3);

  public static final DateAdapters TIME = new DateAdapters(4);

  public static final DateAdapters STRING = new DateAdapters(5);
}
