package gps;

import java.util.Calendar;

/** Keeps the latest GGA (fix data) NMEA sentence heard from the GNSS chip and when it came. */
public final class NmeaTracker {
  public String latestGgaSentence;
  public Calendar latestGgaTime;
}
