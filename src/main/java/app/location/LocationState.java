package app.location;

/**
 * The location state a navigation options state holds (app.navigation.options.BaseState.location,
 * never read there). Its one reader, navcore's ModeGaugeListener (out of the build), reads its
 * three signal levels as `signals` (app.signal.SignalLevels). Nothing in the tree makes one or sets
 * the levels.
 */
public final class LocationState {
    /** The three signal levels ModeGaugeListener reads; null until something sets them. */
    public app.signal.SignalLevels signals;
}
