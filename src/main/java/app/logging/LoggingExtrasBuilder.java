package app.logging;

/** Builder of {@link LoggingExtras}; the presenters set no values before build(). */
public final class LoggingExtrasBuilder {

    public LoggingExtras build() {
        return new LoggingExtras();
    }
}
