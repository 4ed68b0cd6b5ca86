package app.fenvorio;

/** How a client parameters request ended, as it is recorded. */
public enum RequestStatus {
    SUCCESS,
    FAILURE,
    CANCELLED
}
