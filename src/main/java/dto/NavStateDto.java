package dto;

/** The navigator's state as the navigation-info channel sends it to the Dart side. */
public enum NavStateDto {
    UNKNOWN,
    ENROUTE,
    REROUTING,
    STOPPED
}
