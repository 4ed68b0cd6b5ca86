package app.offline;

/** The states of an offline directions request: pending until it succeeds or fails. */
public enum OfflineState {
    PENDING,
    SUCCESS,
    ERROR
}
