package app.notices;

/** The kinds of mid-trip notices the notice scheduler shows. */
public enum NoticeType {
    TRAFFIC_INCIDENT
}
