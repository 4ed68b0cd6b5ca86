package app.location;

/**
 * The location state a navigation options state holds (app.navigation.options.BaseState.location,
 * never read there). Its one reader, navcore's ModeGaugeListener (out of the build), reads its
 * three signal levels as `signals` (app.signal.SignalLevels, not in the build yet); that field comes
 * with SignalLevels. Nothing in the tree makes one, so for now it is a plain identity type.
 */
public final class LocationState {
}
