package app.proto13;

/** The message whose parser GalnoRelConverter loads before it parses a waypoint's preferences. */
public final class ParserHolder {
    public static final PreferencesMessage PARSER = PreferencesMessage.DEFAULT_INSTANCE;

    private ParserHolder() {
    }
}
