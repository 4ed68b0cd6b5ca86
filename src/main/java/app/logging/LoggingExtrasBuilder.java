package app.logging;

import metadata.Metadata;

/** Builder of {@link LoggingExtras}; the prompt presenters set no values before build(). */
public final class LoggingExtrasBuilder {
    /** The travel mode the logged view was shown in; 0 when not set (the speedometer sets 3 while closed). */
    public int travelMode;
    /** The request extensions of the logged view (app.binding2.ViewBinder packs a TrafficRequest here); null when unset. */
    public Metadata metadata;

    public LoggingExtras build() {
        LoggingExtras extras = new LoggingExtras();
        extras.travelMode = this.travelMode;
        extras.metadata = this.metadata;
        return extras;
    }
}
