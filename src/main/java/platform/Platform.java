package platform;

/** The platform a log entry is reported for. */
public enum Platform {
    DEFAULT
}
