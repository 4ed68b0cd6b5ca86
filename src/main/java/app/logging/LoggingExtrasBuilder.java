package app.logging;

/** Builder of {@link LoggingExtras}; the prompt presenters set no values before build(). */
public final class LoggingExtrasBuilder {
    /** The travel mode the logged view was shown in; 0 when not set (the speedometer sets 3 while closed). */
    public int travelMode;

    public LoggingExtras build() {
        LoggingExtras extras = new LoggingExtras();
        extras.travelMode = this.travelMode;
        return extras;
    }
}
