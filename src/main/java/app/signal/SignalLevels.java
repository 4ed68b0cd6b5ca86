package app.signal;

/**
 * The three signal levels of a location state (app.location.LocationState.signals). Its one reader,
 * ModeGaugeListener (navcore), compares each with 1 and 2 to pick the navigation mode gauge's value;
 * nothing in the tree sets them, so a holder is all the tree shows.
 */
public final class SignalLevels {
    public int primary;
    public int secondary;
    public int tertiary;
}
