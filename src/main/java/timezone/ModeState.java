package timezone;

/**
 * The kind of a calendar field (time.chrono.AbsoluteYearField is the year of the era,
 * WeekBasedChronology's rejected year zero is a year); the fields' getType() gives it. Only the
 * kinds that the tree names are here.
 */
public enum ModeState {
    YEAR,
    YEAR_OF_ERA
}
